/*
 * Base class for components that exchange commands with the "cluster" system service. Construction
 * looks the service up and registers this object as its listener, retrying every 1000 ms on the
 * Handler until the service exists. Incoming bundles are unpacked into a command id and passed to
 * the subclass's abstract handler, unless their sender is this class's simple name. Outgoing
 * commands are stamped with that same name, so a manager does not receive its own commands back.
 */
package android.cluster;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public abstract class BaseStateManager extends IClusterStateListener.Stub{
    public String mSelf = "";
    public String mTag = "ClusterBaseStateManager";
    private IClusterManager mClusterManager = null;
    public Context mContext = null;

    private static final int MSG_CLUSTER_REGISTER_RETRY = 0;
    private static final int CLUSTER_REGISTER_RETRY_DELAY = 1000;
    private int mRegisterRetryTimes = 0;

    /**
     * The field is initialised before the constructor body runs, using the no-argument Handler
     * constructor, so the constructing thread must have a Looper; retry messages are handled on
     * that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLUSTER_REGISTER_RETRY:
                    registerClusterService();
                    break;
            }
        }
    };

    public BaseStateManager(Context context) {
        mContext = context;
        mSelf = this.getClass().getSimpleName();
        mTag = "Cluster" + mSelf;
        registerClusterService();
    }

    private void registerClusterService() {
        mClusterManager = IClusterManager.Stub.asInterface(ServiceManager.getService("cluster"));
        if (mClusterManager == null) {
            mHandler.sendEmptyMessageDelayed(MSG_CLUSTER_REGISTER_RETRY, CLUSTER_REGISTER_RETRY_DELAY);
            mRegisterRetryTimes++;
        } else {
            try {
                mClusterManager.registerReceiveCommand(this);
            } catch (RemoteException e) {
               Log.e(mTag, "register error:" + e);
            }
        }
    }

    public abstract void onReceiveCommand(int commandId, Bundle bundle);

    @Override
    public final void onReceiveCommand(Bundle bundle) {
        // Expects a non-null bundle; a bundle without a command id reads as 0.
        String sender = bundle.getString(ClusterManager.Key.CLUSTER_SENDER);
        int commandId = bundle.getInt(ClusterManager.Key.CLUSTER_COMMADN_ID);
        // ignore commands that this manager sent itself
        if (!mSelf.equals(sender)) {
            onReceiveCommand(commandId, bundle);
        }
    }

    public final void sendCommand(int commandId, int state) {
        Bundle data = new Bundle();
        data.putInt(ClusterManager.Key.CLUSTER_STATE, state);
        sendCommand(commandId, data);
    }

    public final void sendCommand(int commandId, Bundle data) {
        // This lookup covers sends made before a pending registration retry has found the service.
        if (mClusterManager == null) mClusterManager = IClusterManager.Stub.asInterface(ServiceManager.getService("cluster"));
        if (mClusterManager == null) {
            Log.e(mTag, "sendCommand: no cluster service, command " + commandId + " dropped");
            return;
        }
        // The caller's bundle is modified in place.
        data.putString(ClusterManager.Key.CLUSTER_SENDER, mSelf);//set sender
        try {
            mClusterManager.sendCommand(commandId, data);
        } catch (RemoteException e) {
            Log.e(mTag, "sendCommand error:" + e);
        }
    }
}
