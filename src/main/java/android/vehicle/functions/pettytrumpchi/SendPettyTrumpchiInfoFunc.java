/*
 * Thin client wrapper for the small-screen info calls. Each method passes its own PacketCode
 * constant, together with the caller's id and value, to IVehicleManager.sendPettyTrumpchiInfo and
 * returns the service's answer. A RemoteException is printed and turned into false, so callers get
 * the same false whether the service returned false or the binder call failed.
 */
package android.vehicle.functions.pettytrumpchi;

import android.content.Context;
import android.os.RemoteException;
import android.vehicle.IVehicleManager;
import android.vehicle.packetHelper.PacketCode;

/**
 * 小屏信息发送：每个方法把对应数据包的code与字段编号、值交给服务
 */
public class SendPettyTrumpchiInfoFunc {
    private static Context mContext;
    /**
     * Both fields are static, so constructing any instance replaces the context and service seen
     * by every instance. The methods read mService, so a constructor must have run before any of
     * them is called.
     */
    private static IVehicleManager mService;

    public SendPettyTrumpchiInfoFunc(Context context, IVehicleManager service) {
        mContext = context;
        mService = service;
    }

    public boolean sendMediaConnectState(int id, int value) {
        try {
            // id and value are forwarded without range checks; interpreting them is left to the
            // service.
            return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_MEDIA_CONNECT_STATE, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendMediaInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_MEDIA_INFO, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendBTCallInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_BTCALL_INFO, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendTunerInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_TUNER_INFO, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendGPSInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_GPS_INFO, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendNaviInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_NAVI_INFO, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendPosInfo(int id, int value) {
        try {
            return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_POS_INFO, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
