/*
 * Client-side entry point for sending commands to the cluster service, plus the bundle keys,
 * command ids and state values shared by senders and listeners. Whether a cluster exists is worked
 * out once from the stored vehicle platform and cached in static fields, and sendCommand only
 * talks to the service when that check passes. Each outgoing bundle is stamped with the app's
 * package name as sender. If the binder call fails, the command and bundle go instead to a fixed
 * service component through an explicit Intent. The service handle, package name and cluster type
 * are static, so all instances share them.
 */
package android.cluster;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ServiceManager;
import android.util.Log;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;

public class ClusterManager {

	private static final String TAG = "ClusterManager";
    /**
     * Static, so constructing any instance replaces the handle used by every other instance; it
     * may be null until getService looks it up.
     */
    private static IClusterManager mService;
    /**
     * Null means not yet computed; any non-null value assigned to this public field is returned as
     * is, overriding the platform check.
     */
    public static Boolean sIsEnable;
    /**
     * Cache for isCluster; null means the platform has not been read yet.
     */
    public static Boolean sIsCluster;
    private Context mContext;
    /**
     * Package name taken from the first instance whose context was used, then reused as the sender
     * by all later sends.
     */
    private static String sPkg;
    public static boolean DEBUG;
    /**
     * Stays 0 until setClusterType is called, which matches no CLUSTER_TYPE_* value, so isLvds is
     * false before then.
     */
    public static int sClusterType;

    public ClusterManager(Context context, IClusterManager service) {
        mService = service;
        mContext = context;
    }

    /**
     * Returns null if the "cluster" service is not registered, and the lookup is repeated on every
     * call until it succeeds.
     */
    private IClusterManager getService() {
        if (mService == null) {
            mService = IClusterManager.Stub.asInterface(ServiceManager.getService("cluster"));
        }

        return mService;
    }
    
    public static boolean isCluster(){
    	if (sIsCluster == null) {
    		// Read once per process; after that the cached answer is returned even if the stored
    		// platform changes.
    		int platform = SettingBackup.getInstance().readInt(SettingBackup.BackupIndex.VEHICLE_PLATFORM);
    		sIsCluster = platform == VehicleManager.VEHICLE_PLATFORM_A10
    				|| platform == VehicleManager.VEHICLE_PLATFORM_A06
    				|| platform == VehicleManager.VEHICLE_PLATFORM_A35;
    	}
       return sIsCluster;
    }

    public static boolean isEnabled() {
        if (sIsEnable == null) {
        	// Defaults to the platform check, so isEnabled and isCluster agree unless sIsEnable
        	// was set directly.
        	sIsEnable = isCluster();
        }
        return sIsEnable;
    }

    public static void setClusterType(int clusterType) {
    	sClusterType = clusterType;
    }

    public static boolean isLvds() {
        // Example: after setClusterType(State.CLUSTER_TYPE_12_3_INCH) this returns true; after
        // setClusterType(State.CLUSTER_TYPE_10_INCH) it returns false.
        return sClusterType == State.CLUSTER_TYPE_12_3_INCH;
    }

    public static boolean isUserBuild() {
        // Build.TYPE is "user" for release images and "userdebug" or "eng" otherwise, so only
        // release builds answer true.
        return "user".equals(Build.TYPE);
    }
    
    /**
     * Wraps a single state value under Key.CLUSTER_STATE and sends it like any other bundle.
     */
    public final void sendCommand(int commandId, int state) {
        Bundle data = new Bundle();
        data.putInt(ClusterManager.Key.CLUSTER_STATE, state);
        sendCommand(commandId, data);
    }

    
    /**
     * Extra names and component used by the Intent fallback in sendCommand.
     */
    public static final String CLUSTER_EXTRA_DATA = "cluster.extra.data";
    public static final String CLUSTER_EXTRA_CMD = "cluster.extra.cmd";
    public static final String CLUSTER_SERVICE_PKG = "gaei.cluster.service";
    public static final String CLUSTER_SERVICE_CLASS = "gaei.cluster.service.ClusterStartService";
    
    
    /**
     * The sender here is the package name, whereas BaseStateManager stamps its class's simple
     * name.
     */
    public final void sendCommand(int commandId, Bundle data) {
        // Cached on first use; with no context the sender stays null until an instance that has a
        // context sends.
        if (sPkg == null) {
            if (mContext != null) {
                sPkg = mContext.getPackageName();
            }
        }
        // The caller's bundle is modified, and on failure this same bundle travels in the Intent.
        data.putString(ClusterManager.Key.CLUSTER_SENDER, sPkg);
        try {
            // When the cluster is disabled, the command is dropped silently and there is no
            // fallback.
            if (ClusterManager.isEnabled()) {
                // If the service is not registered, getService returns null and this throws
                // NullPointerException, which the catch below turns into the Intent fallback, just
                // as it does for a RemoteException.
                getService().sendCommand(commandId, data);
            }
        } catch (Exception e) {
            Log.e(TAG, "sendCommand failed:", e);
            if (mContext != null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(CLUSTER_SERVICE_PKG, CLUSTER_SERVICE_CLASS));
                intent.putExtra(CLUSTER_EXTRA_CMD, commandId);
                intent.putExtra(CLUSTER_EXTRA_DATA, data);
                // Starts the fixed component with the command id and bundle as extras; without a
                // context, only the error log is written.
                mContext.startService(intent);
                Log.i(TAG, "sendCommand another way.");
            }
        }
    }
    
    /**
     * Bundle key names: sender and receiver must use the same constant, because a lookup under a
     * different key finds nothing (getString returns null and getInt returns 0).
     */
    public final static class Key {

        /**
         * Written by both sendCommand variants; BaseStateManager compares it to drop its own
         * commands.
         */
        public static final String CLUSTER_SENDER = "sender";
        /**
         * Read by BaseStateManager to get the command id for its handler.
         */
        public static final String CLUSTER_COMMADN_ID = "commandId";
        public static final String CLUSTER_STATE = "state";
        public static final String CLUSTER_TIME_MODE = "timeMode";

        /**
         * Times are split into hour, minute and second fields; the CUR_ and TOTAL_ groups below
         * follow the same split.
         */
        public static final String CLUSTER_HOUR = "hour";
        public static final String CLUSTER_MINUTE = "minute";
        public static final String CLUSTER_SECOND = "second";
        public static final String CLUSTER_INTEGER = "integer";

        public static final String CLUSTER_CUR_HOUR = "curHour";
        public static final String CLUSTER_CUR_MINUTE = "curMinute";
        public static final String CLUSTER_CUR_SECOND = "curSecond";

        public static final String CLUSTER_TOTAL_HOUR = "totalHour";
        public static final String CLUSTER_TOTAL_MINUTE = "totalMinute";
        public static final String CLUSTER_TOTAL_SECOND = "totalSecond";

        public static final String RADIO_TYPE = "radioType";
        public static final String RADIO_FREQ = "radioFreq";

        public static final String MEDIA_APP_NAME = "mediaAppName";
        public static final String MEDIA_ALBUM_URI = "albumUri";
        public static final String MEDIA_ALBUM_PATH = "albumPath";
        public static final String MEDIA_NAME = "mediaName";
        public static final String MEDIA_CUR_TIME = "curTime";
        public static final String MEDIA_TOTAL_TIME = "totalTime";

        public static final String BT_CALL_STATE = "callState";
        public static final String BT_CALL_LOG = "callLog";
        public static final String BT_CALL_NAME = "callName";
        public static final String BT_CALL_NUM = "callNum";

        public static final String NAVI_LONGITUDE = "longitude";//经度
        public static final String NAVI_LATITUDE = "latitude";
        public static final String NAVI_AZIMUTH = "azimuth";
        public static final String NAVI_ALTITUDE = "altitude";

        public static final String NAVI_DISTANCE = "distance";
        public static final String NAVI_ROAD_NAME = "roadName";

        public static final String EBCALL_TYPE = "ebcallType";
    }

    /**
     * Command ids are grouped by base: ICM ids start at 1000 and ACU ids at 0. Sub-bases are 100
     * for media, 200 for radio, 300 for BT, 400 for navi and 500 for settings, with literals 601
     * and 602 for ACU_EBCALL and ACU_PHONE_TYPE. Ids are compared as plain ints, so each one must
     * stay unique across all groups.
     */
    public static final class Cmd {

        private static final int ACU = 0;
        private static final int ICM = 1000;

        // ICM
        public static final int ICM_STATE_RECOVERY_REQUEST = ICM + 1; // 1001
        public static final int ICM_DISPLAY = ICM + 2; // 1002
        public static final int ICM_DRIVE_MODE = ICM + 3; // 1003
        public static final int ICM_CLUSTER_TYPE = ICM + 4; // 1004
        public static final int ICM_KEY_EVENT = ICM + 5; // 1005
        public static final int ICM_THEME = ICM + 6; // 1006

        /**
         * Base 0 gives ids 1 to 12 for this block; for example, ACU_ICM_SYNC_DRIVE_MODE = 0 + 12 =
         * 12.
         */
        public static final int ACU_STATE_RECOVERY_RESPONSE = ACU + 1;
        public static final int ACU_CARLIFE_STATE = ACU + 2;
        public static final int ACU_USB_STATE = ACU + 3;
        public static final int ACU_AUDIO_SOURCE = ACU + 4;

        public static final int ACU_DISPLAY_REQUEST = ACU + 5;

        public static final int ACU_CLUSTER_VIEW_READY = ACU + 6;
        public static final int ACU_SYSTEM_READY = ACU + 7;
        public static final int ACU_APP_MEDIA_READY = ACU + 8;
        public static final int ACU_APP_NAVI_READY = ACU + 9;
        public static final int ACU_APP_PHONE_READY = ACU + 10;

        public static final int ACU_ICM_SYNC_DISPLAY = ACU + 11;
        public static final int ACU_ICM_SYNC_DRIVE_MODE = ACU + 12;

        private static final int ACU_MEDIA = 100;
        public static final int ACU_MEDIA_NAME = ACU_MEDIA + 1;
        public static final int ACU_MEDIA_TIME = ACU_MEDIA + 2;
        public static final int ACU_MEDIA_STATE = ACU_MEDIA + 3;
        public static final int ACU_MEDIA_ALBUM = ACU_MEDIA + 4;
        public static final int ACU_MEDIA_APP_NAME = ACU_MEDIA + 5;

        private static final int ACU_RADIO = 200;
        public static final int ACU_RADIO_TYPE = ACU_RADIO + 1;
        public static final int ACU_RADIO_FREQUENCY = ACU_RADIO + 2;
        public static final int ACU_RADIO_SCAN_MODE = ACU_RADIO + 3;

        private static final int ACU_BT = 300;
        public static final int ACU_BT_CONNECT_STATE = ACU_BT + 1;
        public static final int ACU_BT_CALL_STATE = ACU_BT + 2;
        public static final int ACU_BT_CALL_LOG = ACU_BT + 3;
        public static final int ACU_BT_CALL_NAME = ACU_BT + 4;
        /**
         * The BT ids are 301 to 304 and 306 to 308; 305 is not assigned.
         */
        public static final int ACU_BT_CALL_NUMBER = ACU_BT + 6;
        public static final int ACU_BT_CALL_TIME = ACU_BT + 7;
        public static final int ACU_BT_CALL_INFO = ACU_BT + 8;

        /**
         * Navi ids span 401 to 420 but are declared out of order: ACU_NAVI_TOTAL_TIME is 412 and
         * ACU_NAVI_ROUTE_DISTANCE is 415. Check the sums, not the declaration order, before adding
         * an id.
         */
        private static final int ACU_NAVI  = 400;
        public static final int ACU_NAVI_ALTITUDE = ACU_NAVI + 1;
        public static final int ACU_NAVI_SEA_LEVEL = ACU_NAVI + 2;
        public static final int ACU_NAVI_GPS_SIGNAL = ACU_NAVI + 3;
        public static final int ACU_NAVI_AZIMUTH = ACU_NAVI + 4;
        public static final int ACU_NAVI_TOTAL_DISTANCE = ACU_NAVI + 5;
        public static final int ACU_NAVI_UNIT = ACU_NAVI + 6;
        public static final int ACU_NAVI_POSITION = ACU_NAVI + 7;
        public static final int ACU_NAVI_STATE = ACU_NAVI + 8;
        public static final int ACU_NAVI_TBT = ACU_NAVI + 9;
        public static final int ACU_NAVI_RC = ACU_NAVI + 10;
        public static final int ACU_NAVI_WS = ACU_NAVI + 11;
        public static final int ACU_NAVI_ROUTE_DISTANCE_REMAIN = ACU_NAVI + 13;
        public static final int ACU_NAVI_ROUTE_PROGRESS = ACU_NAVI + 14;
        public static final int ACU_NAVI_TOTAL_TIME = ACU_NAVI + 12;
        public static final int ACU_NAVI_ROUTE_REMAIN = ACU_NAVI + 16;
        public static final int ACU_NAVI_ROUTE_UNIT = ACU_NAVI + 17;
        public static final int ACU_NAVI_CUR_ROAD = ACU_NAVI + 18;
        public static final int ACU_NAVI_NEXT_ROAD = ACU_NAVI + 19;
        public static final int ACU_NAVI_ROUTE_DISTANCE = ACU_NAVI + 15;
        public static final int ACU_NAVI_SPEED_LIMIT = ACU_NAVI + 20;
        
        private static final int ACU_SET = 500;
        public static final int ACU_SET_LANGUAGE = ACU_SET + 1;
        public static final int ACU_SET_TIME = ACU_SET + 2;
        public static final int ACU_SET_TIME_MODE = ACU_SET + 3;
        public static final int ACU_SET_SPEED_WARNING = ACU_SET + 4;
        
        /**
         * These ids are literals outside the base-plus-offset scheme.
         */
        public static final int ACU_EBCALL = 601;
        public static final int ACU_PHONE_TYPE = 602;

        /**
         * Membership test over a fixed set of twelve ids; any other id, including unknown ones,
         * returns false. Example: ACU_NAVI_TBT is 409 and returns true, while ACU_MEDIA_NAME,
         * which is 101, returns false. Case labels must be distinct constants, so a new id that
         * collides with a listed one fails to compile.
         */
        public static boolean isLvdsCmd(int commandId) {
            switch(commandId) {
                case ACU_APP_MEDIA_READY:
                case ACU_APP_NAVI_READY:
                case ACU_APP_PHONE_READY:
                case ACU_ICM_SYNC_DISPLAY:
                case ACU_ICM_SYNC_DRIVE_MODE:
                case ACU_SET_LANGUAGE:
                case ACU_SET_TIME_MODE:
                case ACU_NAVI_TBT:
                case ACU_NAVI_RC:
                case ACU_NAVI_WS:
                case ACU_NAVI_ROUTE_REMAIN:
                case ACU_SYSTEM_READY:
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * State values only have meaning within a category, because the same number recurs: 0x01 is
     * STATE_READY, USB_DISCONNECT, BT_DISCONNECT and DRIVE_MODE_NORMAL alike. A receiver therefore
     * has to interpret a state by the command id it arrived with.
     */
    public final static class State {
        // common use
        public static final int STATE_NOT_READY = 0x00;
        public static final int STATE_READY = 0x01;

        // carlife
        public static final int CARLIFE_DISCONNECT = 0x01;
        public static final int CARLIFE_CONNECTING = 0x02;
        public static final int CARLIFE_CONNECTED = 0x03;

        // usb
        public static final int USB_DISCONNECT = 0x01;
        public static final int USB_CONNECTING = 0x02;
        public static final int USB_CONNECTED = 0x03;

        // media
        public static final int MEDAI_STATE_NOT_ACTIVE = 0x00;
        public static final int MEDAI_STATE_STOP = 0x01;
        public static final int MEDAI_STATE_PAUSE = 0x02;
        public static final int MEDAI_STATE_START = 0x03;

        // audio source
        public static final int AUDIO_SOURCE_OFF = 0x00;
        public static final int AUDIO_SOURCE_CD = 0x01;
        public static final int AUDIO_SOURCE_USB = 0x02;
        public static final int AUDIO_SOURCE_IPod = 0x03;
        public static final int AUDIO_SOURCE_AUX = 0x04;
        public static final int AUDIO_SOURCE_SD = 0x05;
        public static final int AUDIO_SOURCE_BT_MUSIC = 0x06;
        public static final int AUDIO_SOURCE_PHONE = 0x07;
        public static final int AUDIO_SOURCE_G_LINK = 0x0A;
        public static final int AUDIO_SOURCE_FM = 0x0B;
        public static final int AUDIO_SOURCE_AM = 0x0F;
        public static final int AUDIO_SOURCE_OIRT = 0x12;
        public static final int AUDIO_SOURCE_MW = 0x13;
        public static final int AUDIO_SOURCE_LW = 0x14;
        public static final int AUDIO_SOURCE_CARPLAY = 0x15;
        public static final int AUDIO_SOURCE_CARLIFE = 0x16;
        public static final int AUDIO_SOURCE_OL_MUSIC = 0x17; //Online Music
        public static final int AUDIO_SOURCE_OL_RADIO = 0x18;//Online Radio

        public static final int BT_PHONE_NOT_ACTIVE = 0x00;
        public static final int BT_PHONE_INCOMING = 0x01;
        public static final int BT_PHONE_DIALING = 0x02;
        public static final int BT_PHONE_CALL = 0x03;
        public static final int BT_PHONE_END = 0x04;
        public static final int BT_PHONE_MISS_CALL = 0x05;
        public static final int BT_PHONE_HOLD = 0x06;

        public static final int BT_DISCONNECT = 0x01;
        public static final int BT_CONNECTING = 0x02;
        public static final int BT_CONNECTED = 0x03;

        //radio type
        public static final int RADIO_TYPE_FM = 0x0B;
        public static final int RADIO_TYPE_AM = 0x0F;

        public static final int RADIO_SCAN_MODE_NORMAL = 0x00;
        public static final int RADIO_SCAN_MODE_AST = 0x02;
        public static final int RADIO_SCAN_MODE_SCAN = 0x03;//Scan Radio station

        public static final int NAVI_STATE_NOT = 0x00;
        public static final int NAVI_STATE_PLANNING = 0x01;// 规划线路中。
        public static final int NAVI_STATE_START = 0x02;// 已启动
        public static final int NAVI_STATE_NAVIGATING = 0x03;// 产生过诱导
        public static final int NAVI_STATE_OVER = 0x04;// 已结束

        /**
         * NAVI_UNIT_* and the NAVI_METER group further down use the same values, 1 to 3.
         */
        public static final int NAVI_UNIT_METER = 0x01; // 米
        public static final int NAVI_UNIT_KILO = 0x02; // 千米(公里)
        public static final int NAVI_UNIT_MILE = 0x03; // 英里

        //DRIVE MODE
        public static final int DRIVE_MODE_NORMAL = 0x01;
        public static final int DRIVE_MODE_ECO = 0x02;
        public static final int DRIVE_MODE_SPORT = 0x03;

        public static final int KEY_EVENT_UP = 0x01;
        public static final int KEY_EVENT_DOWN = 0x02;
        public static final int KEY_EVENT_LEFT = 0x03;
        public static final int KEY_EVENT_RIGHT = 0x04;
        public static final int KEY_EVENT_OK = 0x05;

        public static final int DISPLAY_NAVI = 0x01;
        public static final int DISPLAY_MEDIA = 0x05;
        public static final int DISPLAY_PHONE = 0x06;
        public static final int DISPLAY_PHONE_LINK = 0x07;
        public static final int DISPLAY_NAVI_WARNING = 0x08;

        public static final int THEME_CLASSIC = 0x01;
        public static final int THEME_TECHNOLOGY = 0x02;

        //ebcall
        public static final int EBCALL_NOT_ACTIVE = 0x00;
        public static final int EBCALL_CALL = 0x02;
        public static final int EBCALL_TALKING = 0x03;
        public static final int EBCALL_END = 0x04;

        //Time mode
        public static final int TIME_MODE_24 = 0x01;//24h
        public static final int TIME_MODE_12 = 0x02;//12h

        //cluster type
        public static final int CLUSTER_TYPE_7_INCH = 0x01;
        public static final int CLUSTER_TYPE_10_INCH = 0x02;
        public static final int CLUSTER_TYPE_12_3_INCH = 0x03;

        //language
        public static final int LANGUAGE_NOT_USED = 0x00;
        public static final int LANGUAGE_CHN = 0x01;
        public static final int LANGUAGE_ENG = 0x02;
        public static final int LANGUAGE_RUSS = 0x03;
        public static final int LANGUAGE_ARABIC = 0x04;

        //phone type
        public static final int PHONE_TYPE_NONE = 0x00;
        public static final int PHONE_TYPE_BT = 0x01;
        public static final int PHONE_TYPE_ECALL = 0x02;
        public static final int PHONE_TYPE_BCALL = 0x03;

        //navi
        public static final int NAVI_NO_SIGNAL = 0x00;
        public static final int NAVI_HAVE_SIGNAL = 0x01;

        public static final int NAVI_BELOW_SEA_LEVEL = 0x00;
        public static final int NAVI_ABOVE_SEA_LEVEL = 0x01;

        public static final int NAVI_METER = 0x01;
        public static final int NAVI_KILOMETER = 0x02;
        public static final int NAVI_MILE = 0x03;
    }
}
