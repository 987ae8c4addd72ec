/*
 * Unpacks a three-byte body-settings payload into single-bit flags and small 2-bit codes, which
 * the getters expose as booleans or enum constants. decode is given the last packet of this type.
 * For the two mirror-fold codes, a value out of range falls back to that packet's value, or to
 * this object's own current value when no such packet is given. All other fields are overwritten
 * from the bits each time.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_CONFIG_BODY, policyValidate = 1)
public class ConfigBodyStatus extends NotifyPacket {

	/**
	 * 遥控解锁所有车门
	 * 
	 * @return true-只解锁左前门；false-解锁所有车门
	 */
	private boolean m_bRemoteUnlockOnlyLeft = false;

	/**
	 * 是否开启速度锁门
	 * 
	 * @return true-开启速度锁门；false-关闭速度锁门
	 */
	private boolean m_bOpenSpeedLock = false;

	/**
	 * 是否开启自动解锁功能
	 * 
	 * @return true-开启自动解锁；false-关闭自动解锁
	 */
	private boolean m_bOpenAutoUnlock = false;

	/**
	 * 是否开启遥控车窗功能
	 * 
	 * @return true-开启遥控车窗；false-关闭遥控车窗
	 */
	private boolean m_bOpenRemoteWin = false;

	/**
	 * 是否开启后背门感应
	 * 
	 * @return true-开启后背门感应；false-关闭后背门感应
	 */
	private boolean m_bOpenBackDoorSense = false;

	/**
	 * 智能锁车 是否打开：是–1;否-0
	 */
	private boolean m_bIntelAutoLock = false;

	/**
	 * 智能解锁 是否打开：是–1;否-0
	 */
	private boolean m_bIntelAutoUnlock = false;

	/**
	 * 雨刮自动模式 是否打开: 是--1; 否--0.
	 * 荣威MG与传祺GA6有差异，无法沟通时，默认true
	 */
	private boolean mAutoWiperMode = true;

	/**
	 * 是否荣威MG或其他相同配置车型：手机空中充电功能(移除A)
	 */
	private boolean mPhoneChargeOnAir = true;

	/**
	 * 后背门感应设置
	 * 
	 * @return 关闭；开启；离车开启；0，1，2
	 */
	private int m_nBackDoorSenseOpen = 0;

	/**
	 * 后背门感应脚踢开启功能
	 * 
	 * @return true-开启脚踢后背门功能；false-关闭脚踢后背门功能
	 */
	private boolean m_bBackDoorKickOpen;

	/**
	 * 后视镜自动展开功能
	 * 
	 * @return true-开启后视镜自动展开；false-关闭后视镜自动展开
	 */
	private boolean m_bOpenBackMirrorAutoUnfold;

	/**
	 * 前雨刮保养模式
	 * 
	 * @return 开启--true； 关闭--false
	 */
	private boolean m_bOpenFrontWiperMaintence;

	/**
	 * 后雨刮智能模式控制
	 * 
	 * @return 开启--true； 关闭--false
	 */
	private boolean m_bOpenRearWiperAuto;

	/**
	 * 解锁鸣笛提示
	 * 
	 * @return 开启--true； 关闭--false
	 */
	private boolean m_bUnlockWhistleTips;

	/**
	 * 外后视镜自动收折幅度控制
	 * 
	 * @return 关闭；开启；设置；0，1，2、
	 */
	private int m_nOuterBackMirDegreeAutoMeasure;

	/**
	 * 外后视镜手动收折幅度控制
	 * 
	 * @return 关闭；开启；设置；0，1，2
	 */
	private int m_nOuterBackMirDegreeHandMeasure;

	/**
	 * 行车记录仪熄火自动录像控制
	 * 
	 * @return 开启--true； 关闭--false
	 */
	private boolean m_bTachographAutoRecord;

	/**
	 * 是否开启遥控声音
	 */
	private boolean m_bOpenRemoteVoice;

	/**
	 * Raw 2-bit code from bits 5-6 of byte 2, ranging from 0 to 3. It is turned into a GXQ_MODE
	 * only by getGXQMode.
	 */
	private int gXiaoQiMode = 0;

	/**
	 * Ordinals match the 2-bit code from byte 1: 0 CLOSE, 1 ONLY_OPEN, 2 VOICE_OPEN, 3 NOT_USE.
	 */
	public static enum BackDoorSenseOpen {
		CLOSE, ONLY_OPEN, VOICE_OPEN, NOT_USE
	}

	/**
	 * Only ordinals 0-2 are ever stored, because decode limits both mirror codes to that range.
	 */
	public static enum MirDegreeMeasure {
		CLOSE, OPEN, SET
	}

	public static enum GXQ_MODE {
		Full_Mode, Succinct_Mode, NOUSE
	}

	@Override
	public void init() {

	}

	@Override
	public Packet decode(byte[] dataArray, Packet lastUnit) {
		if (!checkInput(dataArray, 3))
			return null;
		// refPkt is set only when lastUnit is a ConfigBodyStatus. For null or any other type, the
		// fallbacks below use this object's current fields.
		ConfigBodyStatus refPkt = null;

		boolean hasLastPkt = false;
		if (lastUnit instanceof ConfigBodyStatus) {
			refPkt = (ConfigBodyStatus) lastUnit;
			hasLastPkt = true;
		}

		// Byte 0 is a bit field. Bits 0-7 are, in order: unlock only the left door, speed lock,
		// auto unlock, remote windows, phone charging, smart lock, smart unlock and auto wiper.
		// For example, 0x85 sets bits 0, 2 and 7, so only unlock-left, auto-unlock and auto-wiper
		// are true.
		m_bRemoteUnlockOnlyLeft = (dataArray[0] & 0x01) != 0;

		m_bOpenSpeedLock = (dataArray[0] & 0x02) != 0;

		m_bOpenAutoUnlock = (dataArray[0] & 0x04) != 0;

		m_bOpenRemoteWin = (dataArray[0] & 0x08) != 0;

		mPhoneChargeOnAir = (dataArray[0] & (1 << 4)) != 0;

		m_bIntelAutoLock = (dataArray[0] & (1 << 5)) != 0;

		m_bIntelAutoUnlock = (dataArray[0] & (1 << 6)) != 0;

		// Masking with 1 << 7 after the byte is widened to int still isolates bit 7. The extra
		// sign bits do not affect the result.
		mAutoWiperMode = (dataArray[0] & (1 << 7)) != 0;

		// Bits 0-1 of byte 1 give a code from 0 to 3, which BackDoorSenseOpen covers in full. Bits
		// 2-6 hold the flags that follow.
		m_nBackDoorSenseOpen = dataArray[1] & 0x03;

		m_bBackDoorKickOpen = (dataArray[1] & (1 << 2)) != 0;

		m_bOpenBackMirrorAutoUnfold = (dataArray[1] & (1 << 3)) != 0;

		m_bOpenFrontWiperMaintence = (dataArray[1] & (1 << 4)) != 0;

		m_bOpenRearWiperAuto = (dataArray[1] & (1 << 5)) != 0;

		m_bUnlockWhistleTips = (dataArray[1] & (1 << 6)) != 0;

		// The first two bits of byte 2 carry the automatic fold code and the next two carry the
		// manual one. Each is checked against 0-2. For example, 0x0E gives automatic 2 but manual
		// (0x0C >> 2) = 3, which is out of range, so the previous manual value is kept.
		m_nOuterBackMirDegreeAutoMeasure = getValidInt(dataArray[2] & 0x03, 0,
				2,
				hasLastPkt ? refPkt.m_nOuterBackMirDegreeAutoMeasure : m_nOuterBackMirDegreeAutoMeasure);

		m_nOuterBackMirDegreeHandMeasure = getValidInt(
				(dataArray[2] & (3 << 2)) >> 2, 0, 2,
				hasLastPkt ? refPkt.m_nOuterBackMirDegreeHandMeasure : m_nOuterBackMirDegreeHandMeasure);

		m_bTachographAutoRecord = (dataArray[2] & (1 << 4)) != 0;

		// Because the mask comes before the shift, the signed byte cannot leak sign bits into the
		// code.
		gXiaoQiMode = (dataArray[2] & (3 << 5)) >> 5;
		return this;
	}

	public boolean isRemoteUnlockOnlyLeft() {
		return m_bRemoteUnlockOnlyLeft;
	}

	public boolean isOpenSpeedLock() {
		return m_bOpenSpeedLock;
	}

	public boolean isOpenAutoUnlock() {
		return m_bOpenAutoUnlock;
	}

	public boolean isOpenRemoteWin() {
		return m_bOpenRemoteWin;
	}

	public boolean isOpenBackDoorSense() {
		return m_bOpenBackDoorSense;
	}

	public boolean isIntelAutoLockOpen() {
		return m_bIntelAutoLock;
	}

	public boolean isIntelAutoUnlockOpen() {
		return m_bIntelAutoUnlock;
	}

	/**
	 * 荣威MG及同缘车型：手机空中充电 是否打开：是–1;否-0
	 *
	 * @return true--打开；false--未打开或不支持
	 */
	public boolean isPhoneChargeOnAir() {
		return mPhoneChargeOnAir;
	}

	/**
	 * 雨刮自动模式 是否打开
	 *
	 * @return true--打开；false--未打开或不支持
	 */
	public boolean isAutoWiperMode() {
		return mAutoWiperMode;
	}

	/**
	 * 后背门感应设置
	 * 
	 * @return 后背门感应开启状态
	 */
	public BackDoorSenseOpen getBackDoorSenseOpen() {
		return EnumUtils.intToEnum(m_nBackDoorSenseOpen,
				BackDoorSenseOpen.values());
	}

	/**
	 * 后背门感应脚踢开启功能
	 * 
	 * @return true-开启脚踢后背门功能；false-关闭脚踢后背门功能
	 */
	public boolean isBackDoorKickOpen() {
		return m_bBackDoorKickOpen;
	}

	/**
	 *  后视镜自动展开功能
	 *
	 * @return true-开启后视镜自动展开；false-关闭后视镜自动展开
	 */
	public boolean isOpenBackMirrorAutoUnfold() {
		return m_bOpenBackMirrorAutoUnfold;
	}

	/**
	 * 前雨刮保养模式
	 * 
	 * @return 开启--true； 关闭--false
	 */
	public boolean isOpenFrontWiperMaintence() {
		return m_bOpenFrontWiperMaintence;
	}

	/**
	 * 后雨刮智能模式控制
	 * 
	 * @return 开启--true； 关闭--false
	 */
	public boolean isOpenRearWiperAuto() {
		return m_bOpenRearWiperAuto;
	}

	/**
	 * 解锁鸣笛提示开启状态
	 * 
	 * @return 开启--true； 关闭--false
	 */
	public boolean isUnlockWhistleTipsOpen() {
		return m_bUnlockWhistleTips;
	}

	/**
	 * 外后视镜自动收折幅度控制
	 * 
	 * @return 关闭；开启；设置
	 */
	public MirDegreeMeasure getOuterBackMirDegreeAutoMeasure() {

		return EnumUtils.intToEnum(m_nOuterBackMirDegreeAutoMeasure,
				MirDegreeMeasure.values());
	}

	/**
	 * 外后视镜手动收折幅度控制
	 * 
	 * @return 关闭；开启；设置
	 */
	public MirDegreeMeasure getOuterBackMirDegreeHandMeasure() {
		return EnumUtils.intToEnum(m_nOuterBackMirDegreeHandMeasure,
				MirDegreeMeasure.values());
	}

	/**
	 * 行车记录仪熄火自动录像控制
	 * 
	 * @return 开启--true； 关闭--false
	 */
	public boolean isTachographAutoRecord() {
		return m_bTachographAutoRecord;
	}

	/**
	 * 是否支持瓜小七全精简模式
	 */
	public GXQ_MODE getGXQMode() {
		// Code 0 maps to Full_Mode and code 1 to Succinct_Mode. Codes 2 and 3 stay NOUSE.
		GXQ_MODE mode = GXQ_MODE.NOUSE;
		switch (gXiaoQiMode) {
		case 0:
			mode = GXQ_MODE.Full_Mode;
			break;
		case 1:
			mode = GXQ_MODE.Succinct_Mode;
			break;

		default:
			break;
		}
		return mode;
	}

	/**
	 * 是否开启遥控声音
	 */
	public boolean isOpenRemoteVoice() {
		return m_bOpenRemoteVoice;
	}

}
