package android.vehicle.functions.pettytrumpchi;

import android.content.Context;
import android.os.RemoteException;
import android.vehicle.IVehicleManager;

/**
 * 小屏信息发送：每个方法把对应数据包的code与字段编号、值交给服务
 */
public class SendPettyTrumpchiInfoFunc {
    private static Context mContext;
    private static IVehicleManager mService;

    public SendPettyTrumpchiInfoFunc(Context context, IVehicleManager service) {
        mContext = context;
        mService = service;
    }

    public boolean sendMediaConnectState(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(11201, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendMediaInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(11202, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendBTCallInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(11204, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendTunerInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(11205, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendGPSInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(11206, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendNaviInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(11207, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendPosInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(11208, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
