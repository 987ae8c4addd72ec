package android.cluster;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's "cluster" system service, which is not available here. It keeps
 * the registered listeners and hands each command to all of them, with its id in the bundle.
 * Register it with ShadowServiceManager.addBinderService("cluster", IClusterManager.class, it).
 */
public class ClusterServiceStandIn extends IClusterManager.Stub {
    private final List<IClusterStateListener> mListeners = new ArrayList<>();

    @Override
    public void registerReceiveCommand(IClusterStateListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void sendCommand(int commandId, Bundle data) throws RemoteException {
        data.putInt(ClusterManager.Key.CLUSTER_COMMADN_ID, commandId);
        for (IClusterStateListener listener : mListeners) {
            listener.onReceiveCommand(data);
        }
    }
}
