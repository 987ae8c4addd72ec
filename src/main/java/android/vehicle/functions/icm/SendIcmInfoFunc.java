/*
 * Thin client-side wrappers that forward instrument-cluster data to the vehicle service. Most
 * methods pass a fixed packet code with an id/value pair to sendIcmInfo, the media-time method
 * sends seven values in one sendIcmMediaTime call, and text goes through sendIcmTextInfo. The
 * constructor must run before any send method, because every method reads the service it stores.
 */
package android.vehicle.functions.icm;

import android.content.Context;
import android.os.RemoteException;
import android.vehicle.IVehicleManager;
import android.vehicle.packetHelper.PacketCode;

public class SendIcmInfoFunc {
    /**
     * Static, so every instance shares it, and the most recent constructor call replaces the
     * context and service for all existing instances.
     */
    private static Context mContext;
    private static IVehicleManager mService;

    /**
     * Stores both arguments in the shared static fields; a null service makes each later send
     * method throw NullPointerException, which is not caught because only RemoteException is
     * handled.
     */
    public SendIcmInfoFunc(Context context, IVehicleManager service) {
        mContext = context;
        mService = service;
    }

    /**
     * Each id/value wrapper differs from the others only by the packet code it passes first. A
     * false result can mean the service returned false or the remote call failed.
     */
    public boolean sendIcmAcuReadyState(int id, int value) {
        try {
            return mService.sendIcmInfo(PacketCode.PACKET_SEND_ICM_ACU_READY_STATE, id, value);
        } catch (RemoteException e) {
            // The stack trace is the only record of the failure; callers see just false.
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendIcmAcuTime(int id, int value) {
        try {
            return mService.sendIcmInfo(PacketCode.PACKET_SEND_ICM_ACU_TIME, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendIcmAcuMediaInfo(int id, int value) {
        try {
            return mService.sendIcmInfo(PacketCode.PACKET_SEND_ICM_ACU_MEDIA_INFO, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendIcmAcuMediaTime(int id, int value) {
        try {
            return mService.sendIcmInfo(PacketCode.PACKET_SEND_ICM_ACU_MEDIA_TIME, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sends all seven media values in one service call instead of seven id/value packets; the
     * arguments are passed on in the same order, so callers must keep that order.
     */
    public boolean sendIcmAcuMediaTimeTogether(int aucCurPlatIdInfo, int aucCurPlayMode, int aucCurVoice, int aucCurMusicType, int aucCurTimeStr, int aucTotalTimeStr, int aucCurPlatStateInfo) {
        try {
            return mService.sendIcmMediaTime(aucCurPlatIdInfo, aucCurPlayMode, aucCurVoice, aucCurMusicType, aucCurTimeStr, aucTotalTimeStr, aucCurPlatStateInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendIcmAcuNaviInfo(int id, int value) {
        try {
            return mService.sendIcmInfo(PacketCode.PACKET_SEND_ICM_ACU_NAVI_INFO, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendIcmAcuNaviTime(int id, int value) {
        try {
            return mService.sendIcmInfo(PacketCode.PACKET_SEND_ICM_ACU_NAVI_TIME, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendIcmAcuPhoneInfo(int id, int value) {
        try {
            return mService.sendIcmInfo(PacketCode.PACKET_SEND_ICM_ACU_PHONE_INFO, id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Text goes through its own service call and carries no packet code.
     */
    public boolean sendIcmAcuTextInfo(int id, String value) {
        try {
            return mService.sendIcmTextInfo(id, value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

}
