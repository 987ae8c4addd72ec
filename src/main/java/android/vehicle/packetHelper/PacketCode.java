/*
 * Defines integer packet codes as named constants grouped by numeric span: notify codes below 1000
 * with a diagnostic span inside them, control codes from 1000, configuration codes from 5000, and
 * send codes from 10000 up to 20000. Each group has MIN and MAX markers, so a code's group can be
 * found by comparing it against those bounds, and PACKET_INVALID at -10 lies below every span. The
 * class holds no state and has no methods. The fields are compile-time constants, so Java copies
 * their values into each class that reads them, and a changed value reaches that class only after
 * it is recompiled.
 */
package android.vehicle.packetHelper;

/**
 * No two fields in the class share a value, so all the codes can serve together as case labels of
 * one switch statement. A new code has to keep that true and should sit inside the MIN/MAX span of
 * its group.
 */
public class PacketCode {

    /**
     * invalid packet code
     */
    public static final int PACKET_INVALID = -10;

    /**
     * The bounds alone do not fix whether they are inclusive. With MIN -1 and MAX 999, a strict
     * test on both sides accepts 0 to 998, and an inclusive test accepts -1 to 999. PACKET_INVALID
     * (-10) fails either test.
     */
    public static final int PACKET_NOTIFY_MIN = -1;
    /**
     * notify packet type from acu
     * 通知包code 0 - 999
     */
    public static final int PACKET_NOTIFY_HAVCTATUS = 0;
    /**
     * Values skip numbers such as 1, 3, 21 and 23 to 25, and they are not declared in numeric
     * order (5 comes before 4), so declaration order says nothing about value order.
     */
    public static final int PACKET_NOTIFY_BACKACC = 2;
    public static final int PACKET_NOTIFY_SPEEDINFO = 5;
    public static final int PACKET_NOTIFY_BODYSYSFAULT = 4;
    public static final int PACKET_NOTIFY_CHASSISSYSFAULT = 6;
    public static final int PACKET_NOTIFY_DOORSTATUSNOTIFY = 7;
    public static final int PACKET_NOTIFY_ECODRIVING = 8;
    public static final int PACKET_NOTIFY_POWERFAULT = 9;
    public static final int PACKET_NOTIFY_POWERINFO = 10;
    public static final int PACKET_NOTIFY_FCPSTATUS = 11;
    public static final int PACKET_NOTIFY_FUELINFO = 12;
    public static final int PACKET_NOTIFY_LIGHTSTATUS = 13;
    public static final int PACKET_NOTIFY_ODOINFO = 14;
    public static final int PACKET_NOTIFY_NOTACTIVEALARM = 15;
    public static final int PACKET_NOTIFY_RPAINFO = 16;
    public static final int PACKET_NOTIFY_SRSINFONOTIFY = 17;
    public static final int PACKET_NOTIFY_TPMSSTATUS = 18;
    public static final int PACKET_NOTIFY_VOLTAGEINFO = 19;
    public static final int PACKET_NOTIFY_BRIGHTNESS = 20;
    public static final int PACKET_NOTIFY_CONTRAST = 22;
    public static final int PACKET_NOTIFY_STEERING_KEY = 26;
    public static final int PACKET_NOTIFY_PARKING_LAMP = 27;
    public static final int PACKET_NOTIFY_ODO_INFO_2 = 31;
    public static final int PACKET_NOTIFY_FUEL_INFO_2 = 32;
    public static final int PACKET_NOTIFY_WHEEL_RAD = 41;

    /**
     * The notify codes jump to the hundreds here, from 101 to 141, and they all still lie within
     * the notify bounds of -1 and 999.
     */
    public static final int PACKET_NOTIFY_HYBRID_FAULT = 101;
    public static final int PACKET_NOTIFY_ENERGY_FLOW = 102;
    public static final int PACKET_NOTIFY_ENERGY_RECYCLE = 103;
    public static final int PACKET_NOTIFY_ENERGY_RECYVLE_NOTIFY = 104;
    public static final int PACKET_NOTIFY_ONEPEDAL_RES = 105;
    public static final int PACKET_NOTIFY_ONEPEDAL_NOTIFY = 106;

    public static final int PACKET_NOTIFY_BOOKING_CHARGE_TIME = 111;
    public static final int PACKET_NOTIFY_BOOKING_CHARGE_TIME_LEFT = 112;
    public static final int PACKET_NOTIFY_BOOKING_CHARGE_TIME_RES = 113;

    public static final int PACKET_NOTIFY_ICM_INFO = 131;
    public static final int PACKET_NOTIFY_ICM_ACU_READY_STATE_RSP = 132;

    public static final int PACKET_NOTIFY_WCM_INFO = 141;

    /**
     * 升级设置时间等通知消息
     */
    public static final int PACKET_NOTIFY_MCU_UPGRADE_START_RSP = 121;
    /**
     * 121 to 127 sit between the booking-charge codes (111 to 113) and the ICM codes (131, 132),
     * so these groups interleave by value even though they are declared apart.
     */
    public static final int PACKET_NOTIFY_MCU_UPGRADE_DOWNLOAD_RSP = 122;
    public static final int PACKET_NOTIFY_MCU_UPGRADE_STOP_RSP = 123;
    public static final int PACKET_NOTIFY_MCU_UPGRADE_MCU_STATUS_REQ = 124;
    public static final int PACKET_NOTIFY_TBOX_UPGRADE_VERSION = 125;
    public static final int PACKET_NOTIFY_TBOX_UPGRADE_START_RSP = 126;
    public static final int PACKET_NOTIFY_TBOX_UPGRADE_STOP_RSP = 127;

    /**
     * 507 and 505 are declared apart from the other 500-series notify codes further down. Together
     * with those codes they take every value from 501 to 511.
     */
    public static final int PACKET_NOTIFY_GPS_INFO = 507;
    public static final int PACKET_NOTIFY_VIN_DID_IMEI_INFO = 505;

    /**
     * TBOX 设置的临时配置
     */
    public static final int PACKET_NOTIFY_CONFIG_TEMP_AUTOLOCKSTATUSRES = 301;
    /*自动落锁解锁配置*/
    public static final int PACKET_NOTIFY_CONFIG_TEMP_BIGLIGHTCLOSEDELAYSETRES = 302;
    /*大灯延时配置*/
    public static final int PACKET_NOTIFY_CONFIG_TEMP_RESET = 303;
    /*恢复默认配置*/

    public static final int PACKET_NOTIFY_CAR_SET_SYNC_RES = 304;
    /*车机配置同步返回,PacketNotifyCarSetSyncRsp*/

    /**
     * 车辆配置
     */
    public static final int PACKET_NOTIFY_CONFIG_MIN = 200;
    /**
     * 201 to 206 lie between CONFIG_MIN 200 and CONFIG_MAX 399. The temporary-config codes 301 to
     * 304 declared above also fall in that span, so a test on these bounds matches them too. Every
     * value here is also inside the wider notify bounds.
     */
    public static final int PACKET_NOTIFY_CONFIG_HVAC = 201;
    public static final int PACKET_NOTIFY_CONFIG_SEAT = 202;
    public static final int PACKET_NOTIFY_CONFIG_DA = 203;
    public static final int PACKET_NOTIFY_CONFIG_LIGHT = 204;
    public static final int PACKET_NOTIFY_CONFIG_AUDIO = 205;
    public static final int PACKET_NOTIFY_CONFIG_BODY = 206;
    public static final int PACKET_NOTIFY_CONFIG_MAX = 399;


    /**
     * 401 to 410 skip 409 and lie above CONFIG_MAX 399. A config-range test therefore leaves them
     * out, while a notify-range test keeps them.
     */
    public static final int PACKET_NOTIFY_MPU_PWR_ON = 401; //MPU上电通知
    public static final int PACKET_NOTIFY_MPU_PWR_OFF = 402;//MPU下电通知
    public static final int PACKET_NOTIFY_SCREEN_CHANGE_REQ = 403;//仪表切换屏幕
    public static final int PACKET_NOTIFY_GPU_CHANGE_RES = 404;
    public static final int PACKET_NOTIFY_POWER_MODE_REQ = 405;
    public static final int PACKET_NOTIFY_SCREEN_PROTECT_REQ = 406;//请求进入屏保
    public static final int PACKET_NOTIFY_POWER_OFF_DELAY = 407;//返回GPU未接收到上电通知延时下电通知
    public static final int PACKET_NOTIFY_LCD_STATUS_RES = 408;//GPU返回LCD状态
    public static final int PACKET_NOTIFY_MAINBOARD_TEMP = 410;//ACU主板温度信息

    /**
     * 508 is declared after 509. With 505 and 507 above, these fill 501 to 511 without a gap.
     */
    public static final int PACKET_NOTIFY_MCU_SOFTWARE_INFO = 501;
    public static final int PACKET_NOTIFY_GPU_SOFTWARE_INFO = 502;
    public static final int PACKET_NOTIFY_SIM_INFO = 503;
    public static final int PACKET_NOTIFY_SN_INFO = 504;
    public static final int PACKET_NOTIFY_CLOCK_SYNC_INFO = 506;
    public static final int PACKET_NOTIFY_DID_INFO = 509;
    public static final int PACKET_NOTIFY_PRODUCT_INFO = 508;
    public static final int PACKET_NOTIFY_GPS_RESET_RSP = 510;
    public static final int PACKET_NOTIFY_GPS_INFO_SET_RSP = 511;

    public static final int PACKET_NOTIFY_PHONE_SHOW_SOUND_REQUEST = 601; //GPU请求显示音量控制界面
    public static final int PACKET_NOTIFY_PHONE_STATUS = 602; //GPU返回电话状态
    public static final int PACKET_NOTIFY_PHONE_EXCEPTION = 603; //GPU返回电话异常

    /**
     * 901 and 902 are the highest notify codes under PACKET_NOTIFY_MAX (999).
     */
    public static final int PACKET_NOTIFY_RES_QUIT_SVM = 901;
    public static final int PACKET_NOTIFY_SVM_SHOW_REQ = 902;

    public static final int PACKET_NOTIFY_MAX = 999;

    /**
     * diag 请求包code
     */
    public static final int PACKET_DIAG_MIN = 700;
    /**
     * The diagnostic span of 700 to 800 lies wholly inside the notify span of -1 to 999. A code
     * such as 703 therefore passes both the notify and the diagnostic bound tests, and a check of
     * the notify bounds alone cannot tell the two groups apart. Here 701 is declared after 702,
     * and nothing uses 700 itself.
     */
    public static final int PACKET_DIAG_ECURESET_REQ = 702;
    public static final int PACKET_DIAG_SESSIONCONTOL_REQ = 701;
    public static final int PACKET_DIAG_READDID_REQ = 703;
    public static final int PACKET_DIAG_WIRTEDID_REQ = 704;
    public static final int PACKET_DIAG_IOCONTOL_REQ = 705;
    public static final int PACKET_DIAG_REPORTNUMDTC_REQ = 706;
    public static final int PACKET_DIAG_REPORTSTATUSDTC_REQ = 707;
    public static final int PACKET_DIAG_REPORTSURPPORTDTC_REQ = 708;
    public static final int PACKET_DIAG_CLEARDTC_REQ = 709;
    public static final int PACKET_DIAG_DIAG_REQ = 710;
    public static final int PACKET_DIAG_MAX = 800;

    /**
     * control识别包code 1000 - 3999
     */
    public static final int PACKET_CONTROL_TRANS_MIN = 1000;
    /**
     * The comment above gives 1000 - 3999 while MAX is 4000, which matches an upper bound tested
     * with less-than. The codes used are 1001 to 1004 and 1011 to 1022.
     */
    public static final int PACKET_CONTROL_TRANS_HAVC = 1001;
    public static final int PACKET_CONTROL_TRANS_BCM = 1002;
    public static final int PACKET_CONTROL_TRANS_PEPS = 1003;
    public static final int PACKET_CONTROL_TRANS_HVSM = 1004;
    public static final int PACKET_CONTROL_TRANS_HVAC_VK = 1011;
    public static final int PACKET_CONTROL_TRANS_HVAC_VR = 1012;
    public static final int PACKET_CONTROL_TRANS_PEPS_VR = 1013;
    public static final int PACKET_CONTROL_TRANS_HVSM_VR = 1014;
    public static final int PACKET_CONTROL_TRANS_WINDOW_VR = 1015;
    public static final int PACKET_CONTROL_TRANS_WIPER_VR = 1016;
    public static final int PACKET_CONTROL_TRANS_LAMP_VR = 1017;
    public static final int PACKET_CONTROL_TRANS_CRUISE_VR = 1018;
    public static final int PACKET_CONTROL_TRANS_ICMBL_VR = 1019;
    public static final int PACKET_CONTROL_TRANS_MSM_VR = 1020;
    public static final int PACKET_CONTROL_TRANS_HVAC_CLEAN_VK = 1021;
    public static final int PACKET_CONTROL_TRANS_DOOR_VR = 1022;
    public static final int PACKET_CONTROL_TRANS_MAX = 4000;


    /**
     * ACU--->others 有配置通知的主动配置报文
     */
    public static final int PACKET_CONFIG_TRANS_MIN = 5000;
    /**
     * 5001 to 5009 follow CONFIG_TRANS_MIN without gaps, which leaves 5010 to 6999 free under MAX
     * 7000. No code uses 7000 to 9999, the stretch between this group and the send group.
     */
    public static final int PACKET_CONFIG_TRANS_HVAC = 5001;
    public static final int PACKET_CONFIG_TRANS_SEAT = 5002;
    public static final int PACKET_CONFIG_TRANS_DA = 5003;
    public static final int PACKET_CONFIG_TRANS_BODY = 5004;
    public static final int PACKET_CONFIG_TRANS_LIGHT = 5005;
    public static final int PACKET_CONFIG_TRANS_AUDIO = 5006;
    public static final int PACKET_CONFIG_TRANS_AUTOLOCKSTATUS = 5007;//自动落锁解锁配置
    public static final int PACKET_CONFIG_TRANS_BIGLIGHTOFFDELAY = 5008;//大灯延时配置设置
    public static final int PACKET_CONFIG_TRANS_RESET = 5009;//恢复默认配置
    public static final int PACKET_CONFIG_TRANS_MAX = 7000;


    /**
     * 应用程序到控制程序
     */
    public static final int PACKET_SEND_MIN = 10000;

    /**
     * Send codes are sub-grouped by hundreds inside 10000 to 20000: 100xx, 101xx, 102xx, 103xx,
     * 104xx, 105xx, 106xx and 107xx, then 110xx to 116xx.
     */
    public static final int PACKET_SEND_SET_BRIGHTNESS = 10001;
    public static final int PACKET_SEND_REQ_BRIGHTNESS = 10002;
    public static final int PACKET_SEND_SET_CONTRAST = 10003;
    public static final int PACKET_SEND_REQ_CONTRAST = 10004;
    public static final int PACKET_SEND_SET_VIRTUALBL_BRIGHTNESS = 10005;
    /**
     * 10202 and 10201 belong with 10203 to 10210 declared further down. Together they fill 10201
     * to 10210.
     */
    public static final int PAKCET_SEND_SET_AUTO_LOCK_SET = 10202;
    public static final int PACKET_SEND_SET_LIGHT_OFF_DELAY_SET = 10201;

    /**
     * These run from 10101 to 10110 plus 10114. 10111 to 10113 are declared further down and
     * complete the run up to 10114.
     */
    public static final int PACKET_SEND_MPU_PWR_ON = 10101;
    public static final int PACKET_SEND_MPU_PWR_OFF = 10102;
    public static final int PACKET_SEND_MPU_HEART_BEAT = 10103;
    public static final int PACKET_SEND_OPEN_POWER_IO  = 10104;
    public static final int PACKET_SEND_MPU_LCD_OFF  = 10105;
    public static final int PACKET_SEND_GPU_LCD_OFF  = 10106;
    public static final int PACKET_SEND_RES_POWER_MODE = 10107;
    public static final int PACKET_SEND_RES_SCREEN_PROTECT_CHANGE = 10108;
    public static final int PACKET_SEND_REQ_MPU_PWR_OFF_DELAY = 10109;
    public static final int PACKET_SEND_SEND_SCREEN10X_ON = 10110;
    public static final int PACKET_SEND_REQ_LCD_STATUS = 10114;

    /**
     * 10301 to 10311 run without gaps.
     */
    public static final int PACKET_SEND_REQ_MCU_VERSION = 10301;
    public static final int PACKET_SEND_REQ_GPU_VERSION = 10302;
    public static final int PACKET_SEND_REQ_SIM_INFO = 10303;
    public static final int PACKET_SEND_REQ_SN_INFO = 10304;
    public static final int PACKET_SEND_REQ_DEVICE_INFO = 10305;
    public static final int PACKET_SEND_REQ_TIME_SYNC = 10306;
    public static final int PACKET_SEND_REQ_GPS_INFO = 10307;
    public static final int PACKET_SEND_REQ_PRODUCT_INFO = 10308;
    public static final int PACKET_SEND_REQ_DID_INFO = 10309;
    public static final int PACKET_SEND_REQ_GPS_RESET = 10310;
    public static final int PACKET_SEND_REQ_GPS_INFO_SET = 10311;

    /**
     * These are declared out of order: 10206 comes first, then 10203 to 10205, then 10207 to
     * 10210.
     */
    public static final int PACKET_SEND_SET_BODY_CONFIG = 10206;/*设置车身配置配置项*/
    public static final int PACKET_SEND_SET_HVAC_CONFIG = 10203; /* 设置空调配置配置项 */
    public static final int PACKET_SEND_SET_SEAT_CONFIG = 10204; /* 设置座椅配置配置项 */
    public static final int PACKET_SEND_SET_DA_CONFIG = 10205; /* 设置DA 配置项*/
    public static final int PACKET_SEND_SET_LIGHT_CONFIG = 10207; /* 设置灯光设置配置项*/
    public static final int PACKET_SEND_SET_RESET_CONFIG = 10208; /* 恢复默认配置*/
    public static final int PACKET_SEND_SET_CAR_CONFIG_SWITCH = 10209; /**设置车机配置同步的开关*/
    public static final int PACKET_SEND_CONFIG_CAR_SET_SYNC = 10210; /*车机配置同步,PacketSendCarSetSync*/


    /**
     * These three fill 10111 to 10113, between 10110 and 10114 declared above.
     */
    public static final int PACKET_SEND_SET_LCD_PWR = 10113;
    public static final int PACKET_SEND_SET_TP_ON = 10111;
    public static final int PACKET_SEND_SET_VIRTUALBL_ON = 10112;

    /**
     * 10401 is the only code in the 104xx block.
     */
    public final static int PACKET_SEND_DIAG_RES = 10401;

    //call
    public static final int PACKET_SEND_CALL_DIAL_REQ = 10501;
    public static final int PACKET_SEND_CALL_SWITCH_RSP = 10502;
    public static final int PACKET_SEND_CALL_HANG_UP = 10503;
    public static final int PACKET_SEND_CALL_INTERRUPT = 10504;

    //key
    public static final int PACKET_SEND_MPU_KEY_INFO = 10602;
    /**
     * 10601 is declared after 10602.
     */
    public static final int PACKET_SEND_SET_CAR_INFO_SWITCH = 10601;

    public static final int PACKET_SEND_REQ_QUIT_SVM = 10701;
    public static final int PACKET_SEND_SVM_MOTION_NOTIFY = 10702;

    /**
     * media control
     */
    public static final int PACKET_SEND_MCU_UPGRADE_MIN = 11300;
    /**
     * The media codes 11201 to 11208 lie below PACKET_SEND_MCU_UPGRADE_MIN (11300), which is
     * declared just above them. A test against the MCU upgrade bounds leaves them out, and of the
     * bounds in this class only the general send bounds include them.
     */
    public static final int PACKET_SEND_MEDIA_CONNECT_STATE= 11201;
    public static final int PACKET_SEND_MEDIA_INFO = 11202;
    public static final int PACKET_SEND_ACU_TIME = 11203;
    public static final int PACKET_SEND_BTCALL_INFO = 11204;
    public static final int PACKET_SEND_TUNER_INFO = 11205;
    public static final int PACKET_SEND_GPS_INFO = 11206;
    public static final int PACKET_SEND_NAVI_INFO = 11207;
    public static final int PACKET_SEND_POS_INFO = 11208;

    /**
     * 11301 to 11304, together with 11309 to 11312 declared below, all fall between the MCU
     * upgrade bounds of 11300 and 11400.
     */
    public static final int PACKET_SEND_MCU_UPGRADE_START_REQ = 11301;
    public static final int PACKET_SEND_MCU_UPGRADE_DOWNLOAD_REQ = 11302;
    public static final int PACKET_SEND_MCU_UPGRADE_STOP_REQ = 11303;
    public static final int PACKET_SEND_MCU_UPGRADE_MCU_STATUS_RSP = 11304;

    public static final int PACKET_SEND_TBOX_UPGRADE_MIN = 11500;
    /**
     * 11310 to 11312 fall within the MCU upgrade bounds of 11300 to 11400, so a test against those
     * bounds matches these codes as well.
     */
    public static final int PACKET_SEND_TBOX_UPGRADE_START_REQ = 11311;
    public static final int PACKET_SEND_TBOX_UPGRADE_STOP_REQ = 11312;
    public static final int PACKET_SEND_TBOX_UPGRADE_VERSION_REQ = 11310;
    public static final int PACKET_SEND_TBOX_UPGRADE_MAX = 11600;

    /**
     * 11309 also lies within the MCU upgrade bounds, between 11304 and 11310.
     */
    public static final int PACKET_SEND_MCU_UPGRADE_SWITCH_MODE = 11309;
    public static final int PACKET_SEND_MCU_UPGRADE_MAX = 11400;

    /**
     * Like the booking-charge and ICM codes below, these sit in the 110xx to 112xx part of the
     * send span, outside the MCU and TBOX upgrade MIN/MAX pairs.
     */
    public static final int PACKET_SEND_REQ_RECYCLE_LEVEL = 11001;
    public static final int PACEKT_SEND_SET_ONEPEDAL = 11011;


    /*booking charge*/
    public static final int PACKET_SEND_SET_BOOKING_CHARGE_ON = 11102;
    public static final int PACKET_SEND_REQ_BOOKING_CHARGE_TIME = 11103;
    /**
     * 11251 to 11258 share the 112xx block with the media codes 11201 to 11208, as a separate run
     * starting at 11251.
     */
    public static final int PACKET_SEND_ICM_ACU_TIME = 11251;
    public static final int PACKET_SEND_ICM_ACU_READY_STATE = 11252;
    public static final int PACKET_SEND_ICM_ACU_TEXT_INFO = 11253;
    public static final int PACKET_SEND_ICM_ACU_MEDIA_TIME = 11254;
    public static final int PACKET_SEND_ICM_ACU_NAVI_INFO = 11255;
    public static final int PACKET_SEND_ICM_ACU_NAVI_TIME = 11256;
    public static final int PACKET_SEND_ICM_ACU_PHONE_INFO = 11257;
    public static final int PACKET_SEND_ICM_ACU_MEDIA_INFO = 11258;

    /**
     * The highest send code declared below the markers is 11312, so values from 11601 up to this
     * 20000 marker stay unused.
     */
    public static final int PACKET_SEND_MAX = 20000;
}
