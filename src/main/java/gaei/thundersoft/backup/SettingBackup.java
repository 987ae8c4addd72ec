/*
 * A single shared object carries settings between Java callers and a native backup store. Values
 * are written as JSON text through writeNativeBackup and read back from the text that
 * readNativeBackup returns for an item number. Each BackupIndex constant carries that item number.
 * writeInt, writeIntArray, writeLong and writeString put the number under "BackupItem" next to a
 * value field, and refuse items their switch does not list. The other writers put the payload
 * under the constant's name and accept any item. Every public read and write holds the instance
 * lock, and the native library is loaded when the class initializes, before getInstance can run
 * nativeInit.
 */
package gaei.thundersoft.backup;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public methods fall into two groups. Readers parse the text from readNativeBackup into a
 * Java value. Writers build a JSONObject and hand its text to writeNativeBackup. A writer returns
 * the native result, or false when building the JSON fails or the item is refused; in either of
 * those cases nothing reaches the native side.
 */
public class SettingBackup {
    private static final String TAG = SettingBackup.class.getName();
    /**
     * writeInt, writeIntArray, writeLong and writeString store the item number under this key, so
     * the native side finds the number inside the JSON text itself.
     */
    private static final String BACKUP_ITEM = "BackupItem";
    /**
     * Most typed items keep their payload under this key. readInt, readIntArray, readLong and
     * readString look only here (or under the Bluetooth keys below), so they do not find a value
     * stored under the constant's name.
     */
    private static final String BACKUP_VALUE = "BackupValue";

    /**
     * readInt and writeInt use this payload key for BT_CANSYNC in place of BackupValue.
     */
    private static final String BT_SYNC = "BtSync";
    /**
     * readInt and writeInt use this payload key for BT_AUTO_SYNC_PHONEBOOK in place of
     * BackupValue.
     */
    private static final String BT_SYNC_PHONE_BOOK = "BtSyncPhoneBook";
    /**
     * readString and writeString use this payload key for BT_PAIRED_PHONENAME.
     */
    private static final String BT_NAME = "BtPhoneName";
    /**
     * readString and writeString use this payload key for BT_PAIRED_PHONEMAC.
     */
    private static final String BT_MAC = "BtMac";

    /**
     * DYNAMICAL_GUIDELINE_PARA_HD and _SD need exactly this many elements. writeIntArray refuses
     * any other length, and readIntArray returns null for a stored array of any other length.
     */
    private static final int DYNAMICAL_GUIDELINE_PARA_NUM = 12;
    /**
     * The four left and right STATIC_GUIDELINE items need exactly this many elements, on both read
     * and write.
     */
    private static final int STATIC_GUIDELINE_POS_NUM = 16;
    /**
     * Shifting 4 left by one bit gives 8. That is the element count required for
     * STATIC_GUIDELINE_SAFETY_HD and _SD.
     */
    private static final int STATIC_GUIDELINE_SAFETY_POS_NUM = 4 << 1;

    /**
     * getInstance sets this on first use and nothing here clears it. The static field therefore
     * keeps the one instance reachable for as long as the class stays loaded.
     */
    private static SettingBackup mInstance;

    /**
     * Private, so getInstance is the only way to get an instance. nativeInit needs the library
     * from the static block, and class initialization always runs that block before any
     * constructor.
     */
    private SettingBackup() {
        nativeInit();
    }

    /**
     * static synchronized locks the class object. Two threads arriving together therefore cannot
     * both see null and build two instances, which would call nativeInit twice.
     */
    public static synchronized SettingBackup getInstance() {
        if (mInstance == null) {
            mInstance = new SettingBackup();
        }
        return mInstance;
    }

    // 加载系统库
    static {
        // Runs once, when the class initializes and before any native method can be called. If the
        // library is missing, loadLibrary throws UnsatisfiedLinkError and class initialization
        // fails, so no instance can ever be created.
        System.loadLibrary("backupdata_client_jni");
    }

    /**
     * The garbage collector calls this only once the instance is unreachable. mInstance keeps the
     * shared instance reachable, so this does not run for it while the class is loaded. When it
     * does run, super.finalize goes first and nativeUninit second.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        nativeUninit();
    }

    // 测试接口
    public native void nativeTestWriteInt();

    /**
     * None of the nativeTest methods takes an argument or returns a value, so whatever they do
     * stays on the native side. No read or write method here calls them.
     */
    public native void nativeTestWriteString();

    public native void nativeTestWriteIntArray();

    public native void nativeTestWriteStringArray();

    public native void nativeTestReadInt();

    public native void nativeTestReadString();

    public native void nativeTestReadIntArray();

    public native void nativeTestReadStringArray();

    public native void nativeTestAllIntArray();

    // 本地方法
    private native void nativeInit();

    /**
     * This is the counterpart of the nativeInit call in the constructor, and finalize is its only
     * caller in this class.
     */
    private native void nativeUninit();

    /**
     * Gives back the JSON text the native store holds for an item number. Each reader passes
     * index.index and turns a JSON parse failure into its own default value.
     */
    private native String readNativeBackup(int key);

    /**
     * Takes only the JSON text, with no separate item number. This is why the typed writers put
     * the number into the text under BackupItem. The boolean it returns goes straight back to the
     * writer's caller.
     */
    private native boolean writeNativeBackup(String values);

    /**
     * Each constant carries the item number that readers pass to readNativeBackup and typed
     * writers store as BackupItem. The numbers run from 0 to 216 in declaration order, but the
     * code reads the explicit field and never ordinal(), so moving a constant does not change its
     * number. The name matters too: readByte, readByteArray and the generic writers use
     * index.toString(), which is the constant's name, as the JSON key. Renaming a constant
     * therefore changes the keys those methods write and look up.
     */
    public enum BackupIndex {
        RADIO_LAST_BAND(0), RADIO_LAST_FM_FREQUENCY(1), RADIO_LAST_CHANNELNUM(2), AUDIO_LAST_PLAYFILENAME(3),
        AUDIO_LAST_POSITION(4), AUDIO_LAST_ARTIST(5), AUDIO_LAST_AUDIOMODE(6),
        AUDIO_LAST_CIRCULATIONMODE(7), AUDIO_LAST_SOUNDEFFECTMODE(8), AUDIO_BTMUSIC_CONNECTSTATE(9),
        VIDEO_LAST_PLAYFILENAME(10), VIDEO_LAST_POSITION(11), VIDEO_LAST_PLAYFILESIZE(12),
        VOLUME_LAST_PACKAGENAME(13), VOLUME_LAST_VOLUME(14), VOLUME_MUTE_MODE(15), VOLUME_MEDIA(16),
        VOLUME_NAVI(17), VOLUME_RADIO(18), VOLUME_VR(19), VOLUME_BTMUSIC(20), VOLUME_BTCALL(21),
        VOLUME_EBCALL(22), VOLUME_WARNING(23), VOLUME_ONENAVI(24), LAST_SOURCE_ID(25), LAST_SOURCE_PACKAGENAME(26),
        LAST_SOURCE_CLIENT(27), LAST_SOURCE_STATE(28), LAST_SOURCE_FLAG(29), LAST_SOURCE_ARBIT_STATE(30), LAST_SOURCE_PID(31),
        LAST_SOURCE_UPDATE_TIME(32), BT_PAIRED_PHONENAME(33), BT_PAIRED_PHONEMAC(34), BT_CANSYNC(35),
        BT_AUTO_SYNC_PHONEBOOK(36), BT_DEVICE_LIST_ITEM(37), SETTING_24HOUR(38),
        SETTING_AUDIO_EFFECT(39), SETTING_CUSTOM_SETTING(40), SETTING_SPEED_LEVEL(41),
        SETTING_AUDIO_FIELD_POS_LR(42), SETTING_POWERON_VOLUME_ADJUST(43), SETTING_KEYTONE(44),
        SETTING_REVERSERADAR_VOLUME(45), SETTING_UNLOCK_TONE(46), SETTING_MOBILEDATA_ENABLE(47),
        SETTING_AP_SSID(48), SETTING_AP_PASSWORD(49), SETTING_3D_EFFECT(50), SETTING_SOUND_HIGH(51),
        SETTING_SOUND_MIDDLE(52), SETTING_SOUND_LOW(53), SETTING_SOUND_VR(54), SETTING_VIRTUAL_SOUND(55),
        SETTING_HMI_HDMI_BRIGHLESS(56), SETTING_BRIGHLESS_MODE(57), SETTING_AIR_TIME(58),
        SETTING_AP_ENABLE(59), SETTING_WIFI_ENABLE(60), SETTING_VOICE_ENABLE(61), SETTING_VOICE_ASK(62),
        SETTING_VOICE_ANSWER(63), SETTING_VOICE_LEVLE(64), SETTING_VOICE_CONTINUOUS(65),
        SETTING_VOICE_DISPLAY_MODE(66), SETTING_VOICE_PLAY_MODE(67), SETTING_VOICE_SET(68),
        CAMERA_HD_SD(69), DRIVE_ASSISTANCE(70), DYNAMICAL_GUIDELINE_PARA_HD(71),
        DYNAMICAL_GUIDELINE_PARA_SD(72), STATIC_GUIDELINE_LEFT_HD(73),
        STATIC_GUIDELINE_RIGHT_HD(74), STATIC_GUIDELINE_SAFETY_HD(75),
        STATIC_GUIDELINE_LEFT_SD(76), STATIC_GUIDELINE_RIGHT_SD(77),
        STATIC_GUIDELINE_SAFETY_SD(78), RADAR_NUMBER_CFG(79),
        SETTING_AUDIO_FIELD_POS_FB(80), RADIO_LAST_AM_FREQUENCY(81),
        AIR_CONDITIONING_HMI(82), HVAC_AIR_CIR(83), HVAC_COMFORT(84), HVACF_AQSC(85), SEAT_HMI(86),
        MAIN_SEAT(87), ASSIS_SEAT(88), SPEED_WARN(89), STYLE_MODE(90), LOCK_ANIMATION_HMI(91), REMOTE_UNLOCK(92),
        SPEED_AUTOLOCK(93), AUTO_UNLOCK(94), OSRM_AUTOFOLD(95), HORN(96), FRONT_WIPER_SERPST(97), IAL_FUNC(98),
        AUTOLIGHT_SNS(99), DTRL_FUNC(100), FOLLOWME_HOME(101), USB2(102),
        VEHICLE_PLATFORM(103), VEHICLE_TYPE(104),
        REVERSE_RADAR(105), REAR_CAMERA(106), POWER_RECLAIM_LEVEL(107),
        VEHICLE_BACK_RADAR(108), VEHICLE_FRONT_RADAR(109), VEHICLE_LEFT_RADAR(110), VEHICLE_RIGHT_RADAR(111),
        ENABLE_SETTING_FUNC(112), VSDVC(113), VHVAC_SHOW_TIMER(114), VTP_SIZE(115),
        LAST_SERVICE_NAME(116), LAST_USB_PICTURE_PATH(117), LAST_USB_PICTURE_TYPE(118), LAST_USB_PICTURE_WIDTH(119),
        LAST_USB_PICTURE_LENGTH(120), LAST_USB_PICTURE_SIZE(121), MEDIA_MUTE(122), NAVI_MUTE(123),
        CHIME_TYPE(124), IN_NAVIGATION(125), AUTO_FOG(126), LR_SEAT(127), RR_SEAT(128), L_BLIS(129), R_BLIS(130),
        SPD_LIM(131), AUTO_BREAK(132), BACKDOOR_AUTO_OPEN(133), REMOTE_CTRL_WINDOW(134), BACKMIRROR_AUTO(135), BACKMIRROR_MANU(136),
        DR_RECORD_ENA(137), FAR_LIGHT(138), WEL_LIGHT(139), PARKING_VOL(140), PARKING_VOL_TDEL(141), PARKING_IMG_TDEL(142),
        VIDEO_ENABLE(143), SPEED_LIMIT_NAVIGATE(144), RADIO_STOPLEVEL_FM(145), RADIO_STOPLEVEL_AM(146),
        RADIO_FREQUENCY_SCOPE(147), VR_CRUISE(148), VR_DORMER(149), VR_SUN_CURTAIN(150), VR_WINDOW(151), VR_IAL_FUNC(152),
        VR_OS_LIGHT(153), VR_DOME_LIGHT(154), VR_WIPER(155), VR_TANK_CUP(156), VR_ENGINE(157), VR_METER_BACKUPLIGHT(158),
        VR_HVAC_FUNC(159), VR_SEAT_HEAT(160), VR_SEAT_ADJUST(161), SETTING_HMI_HDMI_DAYLEVEL(162),
        SETTING_HMI_HDMI_NIGHTLEVEL(163), HMI_DR_RECORD(164), HMI_AMP(165), HMI_HVAC(166), HMI_SEAT(167),
        HMI_HUD(168), HMI_BLIS(169), HMI_LAL(170), HMI_CARPLAY(171), HMI_CARLIFE(172), ANI_BLIS(173), ANI_LKAS_LDWS(174),
        ANI_SMART_KEY(175), ANI_SEAT_WELCOME(176), ANI_SEAT_HEAT(177), ANI_LAL(178), ANI_AUTO_LIGHT_SNS(179),
        ANI_AUTO_LOCK(180), VHVAC_SHOW_TIMER2(181), PARKING_VOL2(182), HMI_HDMI_LAMPLEVEL(183),
        VENDOR_VR_TURN_LIGHT(184), VENDOR_SIGNATURE_MAC(185), VENDOR_GXQ_ENA(186), VENDOR_RESERVED_1(187), VENDOR_RESERVED_2(188),
        SETTING_RESERVED_1(189), VENDOR_DOMER_TYPE(190), SETTING_SAKURA_1(191), VENDOR_VHVAC_SHOW_TIMER(192),
        VENDOR_PARKING_VOL(193), VENDOR_LANGUAGE_SYS_CONF(194), VENDOR_IFC_CRUISE_MODE_COF(195), VENDOR_FCW_WARN_CONF(196),
        VENDOR_HUD_CONF(197), VENDOR_PEPS_KICK_SNS_CONF(198), VENDOR_AUTO_WIPER_CONF(199), VENDOR_FAN_SPEED_CONF(200),
        VENDOR_SYS_WIFI_CONF(201), VENDOR_BSD_CONF(202), VENDOR_PROMPT_TYPE_CONF(203), VENDOR_DRIVER_STAT_ALERT_CONF(204),
        VENDOR_MEDIA_IPOD_CONF(205), VENDOR_MEDIA_AUX_CONF(206), VENDOR_MEDIA_SD_CONF(207), VENDOR_MEDIA_DVD_CONF(208),
        VENDOR_WCM_CONF(209), VENDOR_VR_ELEC_TAIL_GATE(210), VENDOR_LOCATION_MODE_CONF(211), VENDOR_SPEAKER_NUM_CONF(212),
        VENDOR_SPEAKER_PROVIDER_CONF(213), VENDOR_ICM_TYPE(214), NEVER_SHOW_DISCLAMER(215), POWER_OFF(216);

        /**
         * The enclosing class reads this field directly as index.index; there is no getter.
         */
        private final int index;

        BackupIndex(int index) {
            this.index = index;
        }
    }

    /**
     * Parses the item's JSON and takes the number stored under the constant's name, the key
     * writeByte uses. It masks the number to its low 8 bits and casts to byte. Examples: a stored
     * 200 gives 200 & 0xff = 200, and the cast gives -56; a stored 511 gives 255, then -1. A
     * missing key or bad JSON also returns -1, so -1 cannot be told apart from a stored 255 or -1.
     */
    public byte readByte(BackupIndex index) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            // The native read happens under the lock, so no write from this object can interleave
            // with it.
            String json = readNativeBackup(index.index);
            byte result = -1;
            try {
                JSONObject object = new JSONObject(json);
                result = (byte) (object.getInt(index.toString()) & 0xff);
            } catch (JSONException e) {
                // The default result stands.
            }
            return result;
        }
    }

    /**
     * Looks up a JSON array under the constant's name, the layout writeByteArray stores. Each
     * element is narrowed the same way readByte does it: [1, 300] becomes {1, 44}, since 300 &
     * 0xff is 44. A stored empty array gives a zero-length array. A missing key, bad JSON or a
     * non-numeric element gives null.
     */
    public byte[] readByteArray(BackupIndex index) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            String json = readNativeBackup(index.index);
            byte[] result = null;
            try {
                JSONObject object = new JSONObject(json);
                JSONArray array = object.getJSONArray(index.toString());
                // The result array is sized from the JSON array, so no length rule applies here,
                // unlike readIntArray.
                result = new byte[array.length()];
                for (int i = 0; i < array.length(); ++i) {
                    result[i] = (byte) (array.getInt(i) & 0xff);
                }
            } catch (JSONException e) {
                // Unlike the other readers, this one prints the stack trace before falling back to
                // its default.
                e.printStackTrace();
                result = null;
            }
            return result;
        }
    }

    /**
     * Only the items listed in the switch are parsed. Any other item, a string item for example,
     * still costs a native read but returns -1 unread. Listed items read BackupValue; the two
     * Bluetooth sync items read their own keys, as writeInt writes them. A missing key or bad JSON
     * also returns -1, so -1 is also what a stored -1 looks like.
     */
    public int readInt(BackupIndex index) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            String json = readNativeBackup(index.index);
            int result = -1;
            // This case list is the same as writeInt's, so any item writable as an int is also
            // readable as one. A new int item must be added to both switches, or writes of it are
            // refused and reads of it return -1.
            switch (index) {
                case RADIO_LAST_BAND:
                case RADIO_LAST_FM_FREQUENCY:
                case RADIO_LAST_AM_FREQUENCY:
                case RADIO_LAST_CHANNELNUM:
                case AUDIO_LAST_POSITION:
                case AUDIO_LAST_AUDIOMODE:
                case AUDIO_LAST_CIRCULATIONMODE:
                case AUDIO_LAST_SOUNDEFFECTMODE:
                case AUDIO_BTMUSIC_CONNECTSTATE:
                case VIDEO_LAST_POSITION:
                case VIDEO_LAST_PLAYFILESIZE:
                case VOLUME_LAST_VOLUME:
                case VOLUME_MUTE_MODE:
                case VOLUME_MEDIA:
                case VOLUME_NAVI:
                case VOLUME_RADIO:
                case VOLUME_VR:
                case VOLUME_BTMUSIC:
                case VOLUME_BTCALL:
                case VOLUME_EBCALL:
                case VOLUME_WARNING:
                case VOLUME_ONENAVI:
                case SETTING_24HOUR:
                case SETTING_AUDIO_EFFECT:
                case SETTING_CUSTOM_SETTING:
                case SETTING_SPEED_LEVEL:
                case SETTING_AUDIO_FIELD_POS_LR:
                case SETTING_POWERON_VOLUME_ADJUST:
                case SETTING_KEYTONE:
                case SETTING_REVERSERADAR_VOLUME:
                case SETTING_UNLOCK_TONE:
                case SETTING_SOUND_HIGH:
                case SETTING_SOUND_MIDDLE:
                case SETTING_SOUND_LOW:
                case SETTING_SOUND_VR:
                case SETTING_VIRTUAL_SOUND:
                case SETTING_HMI_HDMI_BRIGHLESS:
                case SETTING_BRIGHLESS_MODE:
                case SETTING_AIR_TIME:
                case SETTING_AP_ENABLE:
                case SETTING_WIFI_ENABLE:
                case SETTING_MOBILEDATA_ENABLE:
                case SETTING_VOICE_ENABLE:
                case SETTING_VOICE_LEVLE:
                case SETTING_VOICE_CONTINUOUS:
                case SETTING_VOICE_DISPLAY_MODE:
                case SETTING_VOICE_PLAY_MODE:
                case SETTING_VOICE_SET:
                case SETTING_3D_EFFECT:
                case CAMERA_HD_SD:
                case DRIVE_ASSISTANCE:
                case RADAR_NUMBER_CFG:
                case SETTING_AUDIO_FIELD_POS_FB:
                case AIR_CONDITIONING_HMI:
                case HVAC_AIR_CIR:
                case HVAC_COMFORT:
                case HVACF_AQSC:
                case SEAT_HMI:
                case MAIN_SEAT:
                case ASSIS_SEAT:
                case SPEED_WARN:
                case STYLE_MODE:
                case LOCK_ANIMATION_HMI:
                case REMOTE_UNLOCK:
                case SPEED_AUTOLOCK:
                case AUTO_UNLOCK:
                case OSRM_AUTOFOLD:
                case HORN:
                case FRONT_WIPER_SERPST:
                case IAL_FUNC:
                case AUTOLIGHT_SNS:
                case DTRL_FUNC:
                case FOLLOWME_HOME:
                case USB2:
                case VEHICLE_PLATFORM:
                case VEHICLE_TYPE:
                case REVERSE_RADAR:
                case REAR_CAMERA:
                case POWER_RECLAIM_LEVEL:
                case VEHICLE_BACK_RADAR:
                case VEHICLE_FRONT_RADAR:
                case VEHICLE_LEFT_RADAR:
                case VEHICLE_RIGHT_RADAR:
                case ENABLE_SETTING_FUNC:
                case VSDVC:
                case VHVAC_SHOW_TIMER:
                case VTP_SIZE:
                case LAST_USB_PICTURE_WIDTH:
                case LAST_USB_PICTURE_LENGTH:
                case LAST_USB_PICTURE_SIZE:
                case MEDIA_MUTE:
                case NAVI_MUTE:
                case CHIME_TYPE:
                case IN_NAVIGATION:
                case AUTO_FOG:
                case LR_SEAT:
                case RR_SEAT:
                case L_BLIS:
                case R_BLIS:
                case SPD_LIM:
                case AUTO_BREAK:
                case BACKDOOR_AUTO_OPEN:
                case REMOTE_CTRL_WINDOW:
                case BACKMIRROR_AUTO:
                case BACKMIRROR_MANU:
                case DR_RECORD_ENA:
                case FAR_LIGHT:
                case WEL_LIGHT:
                case PARKING_VOL:
                case PARKING_VOL_TDEL:
                case PARKING_IMG_TDEL:
                case VIDEO_ENABLE:
                case SPEED_LIMIT_NAVIGATE:
                case RADIO_STOPLEVEL_FM:
                case RADIO_STOPLEVEL_AM:
                case RADIO_FREQUENCY_SCOPE:
                case VR_CRUISE:
                case VR_DORMER:
                case VR_SUN_CURTAIN:
                case VR_WINDOW:
                case VR_IAL_FUNC:
                case VR_OS_LIGHT:
                case VR_DOME_LIGHT:
                case VR_WIPER:
                case VR_TANK_CUP:
                case VR_ENGINE:
                case VR_METER_BACKUPLIGHT:
                case VR_HVAC_FUNC:
                case VR_SEAT_HEAT:
                case VR_SEAT_ADJUST:
                case SETTING_HMI_HDMI_DAYLEVEL:
                case SETTING_HMI_HDMI_NIGHTLEVEL:
                case HMI_DR_RECORD:
                case HMI_AMP:
                case HMI_HVAC:
                case HMI_SEAT:
                case HMI_HUD:
                case HMI_BLIS:
                case HMI_LAL:
                case HMI_CARPLAY:
                case HMI_CARLIFE:
                case ANI_BLIS:
                case ANI_LKAS_LDWS:
                case ANI_SMART_KEY:
                case ANI_SEAT_WELCOME:
                case ANI_SEAT_HEAT:
                case ANI_LAL:
                case ANI_AUTO_LIGHT_SNS:
                case ANI_AUTO_LOCK:
                case VHVAC_SHOW_TIMER2:
                case PARKING_VOL2:
                case HMI_HDMI_LAMPLEVEL:
                case VENDOR_VR_TURN_LIGHT:
                case VENDOR_GXQ_ENA:
                case VENDOR_RESERVED_1:
                case VENDOR_RESERVED_2:
                case SETTING_RESERVED_1:
                case VENDOR_DOMER_TYPE:
                case SETTING_SAKURA_1:
                case VENDOR_VHVAC_SHOW_TIMER:
                case VENDOR_PARKING_VOL:
                case VENDOR_LANGUAGE_SYS_CONF:
                case VENDOR_IFC_CRUISE_MODE_COF:
                case VENDOR_FCW_WARN_CONF:
                case VENDOR_HUD_CONF:
                case VENDOR_PEPS_KICK_SNS_CONF:
                case VENDOR_AUTO_WIPER_CONF:
                case VENDOR_FAN_SPEED_CONF:
                case VENDOR_SYS_WIFI_CONF:
                case VENDOR_BSD_CONF:
                case VENDOR_PROMPT_TYPE_CONF:
                case VENDOR_DRIVER_STAT_ALERT_CONF:
                case VENDOR_MEDIA_IPOD_CONF:
                case VENDOR_MEDIA_AUX_CONF:
                case VENDOR_MEDIA_SD_CONF:
                case VENDOR_MEDIA_DVD_CONF:
                case VENDOR_WCM_CONF:
                case VENDOR_VR_ELEC_TAIL_GATE:
                case VENDOR_LOCATION_MODE_CONF:
                case VENDOR_SPEAKER_NUM_CONF:
                case VENDOR_SPEAKER_PROVIDER_CONF:
                case VENDOR_ICM_TYPE:
                case NEVER_SHOW_DISCLAMER:
                case POWER_OFF:
                    try {
                        JSONObject object = new JSONObject(json);
                        result = object.getInt(BACKUP_VALUE);
                    } catch (JSONException e) {
                        // The default result stands.
                    }
                    break;
                // BT_CANSYNC keeps its value under BtSync rather than BackupValue, matching
                // writeInt.
                case BT_CANSYNC:
                    try {
                        JSONObject object = new JSONObject(json);
                        result = object.getInt(BT_SYNC);
                    } catch (JSONException e) {
                        // The default result stands.
                    }
                    break;
                // BT_AUTO_SYNC_PHONEBOOK keeps its value under BtSyncPhoneBook, matching writeInt.
                case BT_AUTO_SYNC_PHONEBOOK:
                    try {
                        JSONObject object = new JSONObject(json);
                        result = object.getInt(BT_SYNC_PHONE_BOOK);
                    } catch (JSONException e) {
                        // The default result stands.
                    }
                    break;
                default:
                    break;
            }
            return result;
        }
    }

    /**
     * Returns an array only when the stored BackupValue array has exactly the length the item
     * needs: 12 for the dynamic guideline parameters, 16 for the left and right static guidelines,
     * and 8 for the safety guidelines. A wrong length leaves the result null without any
     * exception. Any other item returns null right after the native read.
     */
    public int[] readIntArray(BackupIndex index) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            String json = readNativeBackup(index.index);
            int[] result = null;
            switch (index) {
                case DYNAMICAL_GUIDELINE_PARA_HD:
                case DYNAMICAL_GUIDELINE_PARA_SD:
                    try {
                        JSONObject object = new JSONObject(json);
                        JSONArray array = object.getJSONArray(BACKUP_VALUE);
                        // Example: an 11-element array stored for DYNAMICAL_GUIDELINE_PARA_HD
                        // fails 11 == 12, so the method returns null rather than a short array.
                        if (array.length() == DYNAMICAL_GUIDELINE_PARA_NUM) {
                            result = new int[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                // A non-integer element throws partway through the loop. The catch
                                // then sets result back to null, so a half-filled array is never
                                // returned.
                                result[i] = array.getInt(i);
                            }
                        }
                    } catch (JSONException e) {
                        result = null;
                    }
                    break;
                case STATIC_GUIDELINE_LEFT_HD:
                case STATIC_GUIDELINE_RIGHT_HD:
                case STATIC_GUIDELINE_LEFT_SD:
                case STATIC_GUIDELINE_RIGHT_SD:
                    try {
                        JSONObject object = new JSONObject(json);
                        JSONArray array = object.getJSONArray(BACKUP_VALUE);
                        // The same length rule applies, with 16 elements required for each left or
                        // right static guideline.
                        if (array.length() == STATIC_GUIDELINE_POS_NUM) {
                            result = new int[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                result[i] = array.getInt(i);
                            }
                        }
                    } catch (JSONException e) {
                        result = null;
                    }
                    break;
                case STATIC_GUIDELINE_SAFETY_HD:
                case STATIC_GUIDELINE_SAFETY_SD:
                    try {
                        JSONObject object = new JSONObject(json);
                        JSONArray array = object.getJSONArray(BACKUP_VALUE);
                        // The same length rule applies, with 8 elements required for each safety
                        // guideline.
                        if (array.length() == STATIC_GUIDELINE_SAFETY_POS_NUM) {
                            result = new int[array.length()];
                            for (int i = 0; i < array.length(); i++) {
                                result[i] = array.getInt(i);
                            }
                        }
                    } catch (JSONException e) {
                        result = null;
                    }
                    break;
                default:
                    break;
            }
            return result;
        }
    }

    /**
     * Only VIDEO_LAST_PLAYFILESIZE is read here, as a long from BackupValue. Every other item
     * returns -1L after the native read. Both writeLong and writeInt store this item under
     * BackupValue, so this reader finds it whichever writer was used.
     */
    public long readLong(BackupIndex index) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            String json = readNativeBackup(index.index);
            long result = -1L;
            switch (index) {
                case VIDEO_LAST_PLAYFILESIZE:
                    try {
                        JSONObject object = new JSONObject(json);
                        result = object.getLong(BACKUP_VALUE);
                    } catch (JSONException e) {
                        // The default result stands.
                    }
                    break;
                default:
                    break;
            }
            return result;
        }
    }

    /**
     * Returns null for items not listed and for a missing key or bad JSON. The paired phone name
     * and MAC come from BtPhoneName and BtMac; every other listed item comes from BackupValue.
     * writeString makes the same split.
     */
    public String readString(BackupIndex index) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            String json = readNativeBackup(index.index);
            String result = null;
            switch (index) {
                case BT_PAIRED_PHONENAME:
                    try {
                        JSONObject object = new JSONObject(json);
                        result = object.getString(BT_NAME);
                    } catch (JSONException e) {
                        // The default result stands.
                    }
                    break;
                case BT_PAIRED_PHONEMAC:
                    try {
                        JSONObject object = new JSONObject(json);
                        result = object.getString(BT_MAC);
                    } catch (JSONException e) {
                        // The default result stands.
                    }
                    break;
                case AUDIO_LAST_PLAYFILENAME:
                case AUDIO_LAST_ARTIST:
                case VIDEO_LAST_PLAYFILENAME:
                case VOLUME_LAST_PACKAGENAME:
                case SETTING_AP_SSID:
                case SETTING_AP_PASSWORD:
                case SETTING_VOICE_ASK:
                case SETTING_VOICE_ANSWER:
                case LAST_SERVICE_NAME:
                case LAST_USB_PICTURE_PATH:
                case LAST_USB_PICTURE_TYPE:
                case VENDOR_SIGNATURE_MAC:
                    try {
                        JSONObject object = new JSONObject(json);
                        result = object.getString(BACKUP_VALUE);
                    } catch (JSONException e) {
                        // The default result stands.
                    }
                    break;
                default:
                    break;
            }
            return result;
        }
    }

    /**
     * Accepts any item and builds a one-field object keyed by the constant's name. For example,
     * RADIO_LAST_BAND with 5 gives {"RADIO_LAST_BAND":5}. The object has no BackupItem, so the
     * native side receives no item number, and readInt does not look at this key; readByte does.
     * The byte widens to int when passed to put: (byte) 0xC8 is written as -56, and readByte maps
     * that back through -56 & 0xff = 200 to (byte) -56.
     */
    public boolean writeByte(BackupIndex index, byte byteValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            // result stays false here and is returned only when JSON building fails. A successful
            // build returns the native result instead.
            boolean result = false;
            JSONObject object = new JSONObject();
            try {
                object.put(index.toString(), byteValue);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Accepts any item and stores the bytes, as ints, in a JSON array under the constant's name,
     * the layout readByteArray expects. An empty array writes an empty JSON array. bytes.length is
     * read in the loop condition, and the catch takes only JSONException, so a null array throws
     * NullPointerException.
     */
    public boolean writeByteArray(BackupIndex index, byte[] bytes) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();

            try {
                for (int i = 0; i < bytes.length; ++i) {
                    array.put(i, bytes[i]);
                }
                object.put(index.toString(), array);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());

        }
    }

    /**
     * The char widens to int when passed to put, so the stored value is its UTF-16 code unit as a
     * number. For example, 'A' is written as 65, not as the string "A".
     */
    public boolean writeChar(BackupIndex index, char charValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            try {
                object.put(index.toString(), charValue);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Each char goes through put(int, int), so the array holds numbers: {'h','i'} becomes
     * [104,105]. A null array throws NullPointerException, which the catch does not take.
     */
    public boolean writeCharArray(BackupIndex index, char[] charArrayValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            try {
                for (int i = 0; i < charArrayValue.length; ++i) {
                    array.put(i, charArrayValue[i]);
                }
                object.put(index.toString(), array);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * JSONObject rejects NaN and infinite doubles with JSONException. For those values this method
     * returns false and makes no native write.
     */
    public boolean writeDouble(BackupIndex index, double doubleValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            try {
                object.put(index.toString(), doubleValue);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * A single NaN or infinite element throws inside the loop. The whole write is then abandoned
     * with false, so nothing partial is sent.
     */
    public boolean writeDoubleArray(BackupIndex index, double[] doubleArrayValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();

            try {
                for (int i = 0; i < doubleArrayValue.length; ++i) {
                    array.put(i, doubleArrayValue[i]);
                }
                object.put(index.toString(), array);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * The float widens to double on its way into put, so the text shows the float's exact binary
     * value: 0.1f is written as 0.10000000149011612, not 0.1. NaN and infinity fail the same way
     * as in writeDouble.
     */
    public boolean writeFloat(BackupIndex index, float floatValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            try {
                object.put(index.toString(), floatValue);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Accepts only the items in the switch; the default branch returns false and never calls the
     * native side. An accepted item is written as an object holding BackupItem and the value. For
     * example, VOLUME_MEDIA (16) with 12 gives BackupItem 16 and BackupValue 12. The value key is
     * BackupValue except for the two Bluetooth sync items, which use BtSync and BtSyncPhoneBook.
     */
    public boolean writeInt(BackupIndex index, int intValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            switch (index) {
                case RADIO_LAST_BAND:
                case RADIO_LAST_FM_FREQUENCY:
                case RADIO_LAST_AM_FREQUENCY:
                case RADIO_LAST_CHANNELNUM:
                case AUDIO_LAST_POSITION:
                case AUDIO_LAST_AUDIOMODE:
                case AUDIO_LAST_CIRCULATIONMODE:
                case AUDIO_LAST_SOUNDEFFECTMODE:
                case AUDIO_BTMUSIC_CONNECTSTATE:
                case VIDEO_LAST_POSITION:
                case VIDEO_LAST_PLAYFILESIZE:
                case VOLUME_LAST_VOLUME:
                case VOLUME_MUTE_MODE:
                case VOLUME_MEDIA:
                case VOLUME_NAVI:
                case VOLUME_RADIO:
                case VOLUME_VR:
                case VOLUME_BTMUSIC:
                case VOLUME_BTCALL:
                case VOLUME_EBCALL:
                case VOLUME_WARNING:
                case VOLUME_ONENAVI:
                case SETTING_24HOUR:
                case SETTING_AUDIO_EFFECT:
                case SETTING_CUSTOM_SETTING:
                case SETTING_SPEED_LEVEL:
                case SETTING_AUDIO_FIELD_POS_LR:
                case SETTING_POWERON_VOLUME_ADJUST:
                case SETTING_KEYTONE:
                case SETTING_REVERSERADAR_VOLUME:
                case SETTING_UNLOCK_TONE:
                case SETTING_SOUND_HIGH:
                case SETTING_SOUND_MIDDLE:
                case SETTING_SOUND_LOW:
                case SETTING_SOUND_VR:
                case SETTING_VIRTUAL_SOUND:
                case SETTING_HMI_HDMI_BRIGHLESS:
                case SETTING_BRIGHLESS_MODE:
                case SETTING_AIR_TIME:
                case SETTING_AP_ENABLE:
                case SETTING_WIFI_ENABLE:
                case SETTING_MOBILEDATA_ENABLE:
                case SETTING_VOICE_ENABLE:
                case SETTING_VOICE_LEVLE:
                case SETTING_VOICE_CONTINUOUS:
                case SETTING_VOICE_DISPLAY_MODE:
                case SETTING_VOICE_PLAY_MODE:
                case SETTING_VOICE_SET:
                case SETTING_3D_EFFECT:
                case CAMERA_HD_SD:
                case DRIVE_ASSISTANCE:
                case RADAR_NUMBER_CFG:
                case SETTING_AUDIO_FIELD_POS_FB:
                case AIR_CONDITIONING_HMI:
                case HVAC_AIR_CIR:
                case HVAC_COMFORT:
                case HVACF_AQSC:
                case SEAT_HMI:
                case MAIN_SEAT:
                case ASSIS_SEAT:
                case SPEED_WARN:
                case STYLE_MODE:
                case LOCK_ANIMATION_HMI:
                case REMOTE_UNLOCK:
                case SPEED_AUTOLOCK:
                case AUTO_UNLOCK:
                case OSRM_AUTOFOLD:
                case HORN:
                case FRONT_WIPER_SERPST:
                case IAL_FUNC:
                case AUTOLIGHT_SNS:
                case DTRL_FUNC:
                case FOLLOWME_HOME:
                case USB2:
                case VEHICLE_PLATFORM:
                case VEHICLE_TYPE:
                case REVERSE_RADAR:
                case REAR_CAMERA:
                case POWER_RECLAIM_LEVEL:
                case VEHICLE_BACK_RADAR:
                case VEHICLE_FRONT_RADAR:
                case VEHICLE_LEFT_RADAR:
                case VEHICLE_RIGHT_RADAR:
                case ENABLE_SETTING_FUNC:
                case VSDVC:
                case VHVAC_SHOW_TIMER:
                case VTP_SIZE:
                case LAST_USB_PICTURE_WIDTH:
                case LAST_USB_PICTURE_LENGTH:
                case LAST_USB_PICTURE_SIZE:
                case MEDIA_MUTE:
                case NAVI_MUTE:
                case CHIME_TYPE:
                case IN_NAVIGATION:
                case AUTO_FOG:
                case LR_SEAT:
                case RR_SEAT:
                case L_BLIS:
                case R_BLIS:
                case SPD_LIM:
                case AUTO_BREAK:
                case BACKDOOR_AUTO_OPEN:
                case REMOTE_CTRL_WINDOW:
                case BACKMIRROR_AUTO:
                case BACKMIRROR_MANU:
                case DR_RECORD_ENA:
                case FAR_LIGHT:
                case WEL_LIGHT:
                case PARKING_VOL:
                case PARKING_VOL_TDEL:
                case PARKING_IMG_TDEL:
                case VIDEO_ENABLE:
                case SPEED_LIMIT_NAVIGATE:
                case RADIO_STOPLEVEL_FM:
                case RADIO_STOPLEVEL_AM:
                case RADIO_FREQUENCY_SCOPE:
                case VR_CRUISE:
                case VR_DORMER:
                case VR_SUN_CURTAIN:
                case VR_WINDOW:
                case VR_IAL_FUNC:
                case VR_OS_LIGHT:
                case VR_DOME_LIGHT:
                case VR_WIPER:
                case VR_TANK_CUP:
                case VR_ENGINE:
                case VR_METER_BACKUPLIGHT:
                case VR_HVAC_FUNC:
                case VR_SEAT_HEAT:
                case VR_SEAT_ADJUST:
                case SETTING_HMI_HDMI_DAYLEVEL:
                case SETTING_HMI_HDMI_NIGHTLEVEL:
                case HMI_DR_RECORD:
                case HMI_AMP:
                case HMI_HVAC:
                case HMI_SEAT:
                case HMI_HUD:
                case HMI_BLIS:
                case HMI_LAL:
                case HMI_CARPLAY:
                case HMI_CARLIFE:
                case ANI_BLIS:
                case ANI_LKAS_LDWS:
                case ANI_SMART_KEY:
                case ANI_SEAT_WELCOME:
                case ANI_SEAT_HEAT:
                case ANI_LAL:
                case ANI_AUTO_LIGHT_SNS:
                case ANI_AUTO_LOCK:
                case VHVAC_SHOW_TIMER2:
                case PARKING_VOL2:
                case HMI_HDMI_LAMPLEVEL:
                case VENDOR_VR_TURN_LIGHT:
                case VENDOR_GXQ_ENA:
                case VENDOR_RESERVED_1:
                case VENDOR_RESERVED_2:
                case SETTING_RESERVED_1:
                case VENDOR_DOMER_TYPE:
                case SETTING_SAKURA_1:
                case VENDOR_VHVAC_SHOW_TIMER:
                case VENDOR_PARKING_VOL:
                case VENDOR_LANGUAGE_SYS_CONF:
                case VENDOR_IFC_CRUISE_MODE_COF:
                case VENDOR_FCW_WARN_CONF:
                case VENDOR_HUD_CONF:
                case VENDOR_PEPS_KICK_SNS_CONF:
                case VENDOR_AUTO_WIPER_CONF:
                case VENDOR_FAN_SPEED_CONF:
                case VENDOR_SYS_WIFI_CONF:
                case VENDOR_BSD_CONF:
                case VENDOR_PROMPT_TYPE_CONF:
                case VENDOR_DRIVER_STAT_ALERT_CONF:
                case VENDOR_MEDIA_IPOD_CONF:
                case VENDOR_MEDIA_AUX_CONF:
                case VENDOR_MEDIA_SD_CONF:
                case VENDOR_MEDIA_DVD_CONF:
                case VENDOR_WCM_CONF:
                case VENDOR_VR_ELEC_TAIL_GATE:
                case VENDOR_LOCATION_MODE_CONF:
                case VENDOR_SPEAKER_NUM_CONF:
                case VENDOR_SPEAKER_PROVIDER_CONF:
                case VENDOR_ICM_TYPE:
                case NEVER_SHOW_DISCLAMER:
                case POWER_OFF:
                    try {
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BACKUP_VALUE, intValue);
                    } catch (Exception e) {
                        return result;
                    }
                    break;
                // This key choice matches readInt, which reads BT_CANSYNC from BtSync.
                case BT_CANSYNC:
                    try {
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BT_SYNC, intValue);
                    } catch (Exception e) {
                        return result;
                    }
                    break;
                case BT_AUTO_SYNC_PHONEBOOK:
                    try {
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BT_SYNC_PHONE_BOOK, intValue);
                    } catch (Exception e) {
                        return result;
                    }
                    break;
                // Items not listed, such as string or guideline items, are refused here instead of
                // being stored under a key their reader would not check.
                default:
                    return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Like readIntArray, this accepts only the guideline items, and it checks the length before
     * building any JSON: 12, 16 or 8 elements depending on the item. A wrong length returns false.
     * For a guideline item, a null array throws NullPointerException at the length check. For any
     * other item, the default branch returns false before the array is touched.
     */
    public boolean writeIntArray(BackupIndex index, int[] intArrayValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            switch (index) {
                case DYNAMICAL_GUIDELINE_PARA_HD:
                case DYNAMICAL_GUIDELINE_PARA_SD:
                    // Example: an 8-element array for DYNAMICAL_GUIDELINE_PARA_HD fails 8 != 12,
                    // so the method returns false and nothing is sent.
                    if (intArrayValue.length != DYNAMICAL_GUIDELINE_PARA_NUM) {
                        return result;
                    }
                    try {
                        for (int i = 0; i < intArrayValue.length; ++i) {
                            array.put(i, intArrayValue[i]);
                        }
                        // The array is built fully before BackupItem and BackupValue are added. A
                        // failure during the loop therefore returns false without any native
                        // write.
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BACKUP_VALUE, array);
                    } catch (JSONException e) {
                        return result;
                    }
                    break;
                case STATIC_GUIDELINE_LEFT_HD:
                case STATIC_GUIDELINE_RIGHT_HD:
                case STATIC_GUIDELINE_LEFT_SD:
                case STATIC_GUIDELINE_RIGHT_SD:
                    if (intArrayValue.length != STATIC_GUIDELINE_POS_NUM) {
                        return result;
                    }
                    try {
                        for (int i = 0; i < intArrayValue.length; ++i) {
                            array.put(i, intArrayValue[i]);
                        }
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BACKUP_VALUE, array);
                    } catch (JSONException e) {
                        return result;
                    }
                    break;
                case STATIC_GUIDELINE_SAFETY_HD:
                case STATIC_GUIDELINE_SAFETY_SD:
                    if (intArrayValue.length != STATIC_GUIDELINE_SAFETY_POS_NUM) {
                        return result;
                    }
                    try {
                        for (int i = 0; i < intArrayValue.length; ++i) {
                            array.put(i, intArrayValue[i]);
                        }
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BACKUP_VALUE, array);
                    } catch (JSONException e) {
                        return result;
                    }
                    break;
                default:
                    return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Accepts any item and stores the list elements, in index order, as a JSON array under the
     * constant's name. There is no BackupItem and no length rule. A null list is rejected by the
     * same check, and with the same exception, as a null index.
     */
    public boolean writeList(BackupIndex index, List list) {
        synchronized (this) {
            if (index == null || list == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();

            try {
                for (int i = 0; i < list.size(); ++i) {
                    array.put(i, list.get(i));
                }
                object.put(index.toString(), array);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Only VIDEO_LAST_PLAYFILESIZE is accepted. It is written with BackupItem 12 and the long
     * under BackupValue, so values beyond the int range that writeInt cannot take still fit. Every
     * other item returns false without a native call.
     */
    public boolean writeLong(BackupIndex index, long longValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            switch (index) {
                case VIDEO_LAST_PLAYFILESIZE:
                    try {
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BACKUP_VALUE, longValue);
                    } catch (Exception e) {
                        return result;
                    }
                    break;
                default:
                    return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Accepts any item and stores the longs under the constant's name, with no length rule and no
     * BackupItem. A null array throws NullPointerException, which the catch does not take.
     */
    public boolean writeLongArray(BackupIndex index, long[] longArrayValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();

            try {
                for (int i = 0; i < longArrayValue.length; ++i) {
                    array.put(i, longArrayValue[i]);
                }
                object.put(index.toString(), array);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Writes the map's entries as top-level fields of one JSON object with no item number and no
     * BackupIndex at all. Every key must be a String. The first non-String key found while
     * iterating aborts with false before anything reaches the native side, so entries added before
     * it are dropped. An empty map writes an empty object. A null map throws NullPointerException.
     */
    public boolean writeMap(Map map) {
        synchronized (this) {
            if (map == null) {
                throw new NullPointerException("index is null");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            try {
                for (Object o : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    // The check runs per entry while iterating, so the map's iteration order
                    // decides how many entries are built before a bad key ends the write.
                    if (!(entry.getKey() instanceof String)) {
                        return result;
                    }
                    object.put((String) entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Accepts the same string items that readString reads and refuses every other item with false.
     * The Bluetooth phone name and MAC go under BtPhoneName and BtMac; all other items go under
     * BackupValue, each beside BackupItem. For example, SETTING_AP_SSID (48) with "car" gives
     * BackupItem 48 and BackupValue "car".
     */
    public boolean writeString(BackupIndex index, String stringValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            switch (index) {
                case AUDIO_LAST_PLAYFILENAME:
                case AUDIO_LAST_ARTIST:
                case VIDEO_LAST_PLAYFILENAME:
                case VOLUME_LAST_PACKAGENAME:
                case SETTING_AP_SSID:
                case SETTING_AP_PASSWORD:
                case SETTING_VOICE_ASK:
                case SETTING_VOICE_ANSWER:
                case LAST_SERVICE_NAME:
                case LAST_USB_PICTURE_PATH:
                case LAST_USB_PICTURE_TYPE:
                case VENDOR_SIGNATURE_MAC:
                    try {
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BACKUP_VALUE, stringValue);
                    } catch (JSONException e) {
                        return result;
                    }
                    break;
                case BT_PAIRED_PHONENAME:
                    try {
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BT_NAME, stringValue);
                    } catch (JSONException e) {
                        return result;
                    }
                    break;
                case BT_PAIRED_PHONEMAC:
                    try {
                        object.put(BACKUP_ITEM, index.index);
                        object.put(BT_MAC, stringValue);
                    } catch (JSONException e) {
                        return result;
                    }
                    break;
                default:
                    return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Accepts any item and stores the strings as a JSON array under the constant's name, with no
     * BackupItem. A null array throws NullPointerException from the loop condition.
     */
    public boolean writeStringArray(BackupIndex index, String[] stringArrayValue) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();

            try {
                for (int i = 0; i < stringArrayValue.length; ++i) {
                    array.put(i, stringArrayValue[i]);
                }
                object.put(index.toString(), array);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Appends each string, in the list's iteration order, to a JSON array stored under the
     * constant's name. A null list is rejected together with a null index by the first check.
     */
    public boolean writeStringList(BackupIndex index, List<String> listString) {
        synchronized (this) {
            if (index == null || listString == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            try {
                for (String s : listString) {
                    array.put(s);
                }
                object.put(index.toString(), array);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Works like writeStringArray for any element type, with each element going through put(int,
     * Object). There is no item check and no length rule. A null array throws NullPointerException
     * from arr.length.
     */
    public <T> boolean writeTypedArray(BackupIndex index, T[] arr) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();

            try {
                for (int i = 0; i < arr.length; ++i) {
                    array.put(i, arr[i]);
                }
                object.put(index.toString(), array);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Does the same steps as writeList, but a null list is not checked first, so it throws
     * NullPointerException from list.size() instead.
     */
    public <T> boolean writeTypedList(BackupIndex index, List<T> list) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();

            try {
                for (int i = 0; i < list.size(); ++i) {
                    array.put(i, list.get(i));
                }
                object.put(index.toString(), array);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Stores one value of any type under the constant's name through put(String, Object). A
     * primitive argument is boxed first, so an int 7 is written as 7.
     */
    public <T> boolean writeTypedObject(BackupIndex index, T value) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            try {
                object.put(index.toString(), value);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }

    /**
     * Follows the same steps as writeTypedObject with a plain Object parameter, so both produce
     * the same text for the same value. Neither adds BackupItem. readInt and readString look under
     * BackupValue, so they do not find values written this way.
     */
    public boolean writeValue(BackupIndex index, Object value) {
        synchronized (this) {
            if (index == null) {
                throw new NullPointerException("index is null.");
            }
            boolean result = false;
            JSONObject object = new JSONObject();
            try {
                object.put(index.toString(), value);
            } catch (JSONException e) {
                return result;
            }
            return writeNativeBackup(object.toString());
        }
    }
}
