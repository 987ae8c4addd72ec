/*
 * Decodes an eight-byte driver-assist payload: speed-alarm threshold, alarm volume, remote-start
 * time, hold, lane and blind-spot settings, turn and cruise modes, and HUD settings. Byte 1 is not
 * read. Values that are range-checked fall back to the last packet's value (or this object's own
 * value when none is given) when out of range. The others are taken straight from their bits.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_CONFIG_DA, policyValidate = 1)
public class ConfigDAStatus extends NotifyPacket {

	public int m_nAlarmForOverSpd = 0; // 超速车辆警报

	public int m_nICMAlarmVoice = 1; // 报警音设置

	/**
	 * Stays at Integer.MIN_VALUE until a decode succeeds.
	 */
	public int m_nRemoteStartTime = Integer.MIN_VALUE;

	/**
	 * Starts at ordinal 3, STEERING_AND_WARNING.
	 */
	public int mVehicleHold = VEHICLE_HOLD.STEERING_AND_WARNING.ordinal();

	public int m_nLdw = 1;
	public boolean m_bSpeedLimit = false;
	public boolean m_bLeftBLIS = false;
	public boolean m_bRightBLIS = false;
	public boolean m_bEpbAutoUse = false;
	public int m_nTurnMode = 1;
	public boolean m_bFrontCrashAlarm = false;
	public boolean m_bActBreakAss = false;
	public boolean m_bXiaoQiMode = false;
	public int m_nHudInfo = 1;
	public int m_nHudBrightness = 3;
	public int m_nHudPos = 50;
	public int mCruiseMode = 1;
	public int mFrontCrashAlarmDistence = 1;

	public static enum LDW_ALARM {
		Not_Used, Advance, Auto
	}

	public static enum TURN_MODE {
		Soft, Normal, Sport, Not_Use
	}

	@Override
	public void init() {

	}

	@Override
	public Packet decode(byte[] dataArray, Packet lastUnit) {
		if (!checkInput(dataArray, 8))
			return null;
		ConfigDAStatus refPkt = null;
		boolean hasLastPkt = false;
		if (lastUnit instanceof ConfigDAStatus) {
			refPkt = (ConfigDAStatus) lastUnit;
			hasLastPkt = true;
		}
		// The low 5 bits count steps of 10. For example, 0x0C gives 120. The raw range reaches
		// 310, so anything above 200 (such as 0x1F) keeps the previous value.
		m_nAlarmForOverSpd = getValidInt(
				(ByteUtils.ByteToInt(dataArray[0]) & 0x1f) * 10, 0, 200,
				hasLastPkt ? refPkt.m_nAlarmForOverSpd : m_nAlarmForOverSpd);

		// Bits 5-6 can give 3, but the 0-2 limit means Not_Used is never stored from a decode.
		m_nICMAlarmVoice = getValidInt(
				(ByteUtils.ByteToInt(dataArray[0]) & 0x60) >> 5, 0, 2,
				hasLastPkt ? refPkt.m_nICMAlarmVoice : m_nICMAlarmVoice);

		// The low 6 bits of byte 2 give a value from 0 to 63, with no range check and no fallback.
		m_nRemoteStartTime = ByteUtils.ByteToInt(dataArray[2]) & 0x3f;
		mVehicleHold = dataArray[3] & 0x03;
		m_nLdw = getValidInt((dataArray[3] & 0x0c) >> 2, 0, 2, hasLastPkt ? refPkt.m_nLdw : m_nLdw);
		m_bSpeedLimit = (dataArray[3] & (1 << 4)) != 0;
		m_bLeftBLIS = (dataArray[3] & (1 << 5)) != 0;
		m_bRightBLIS = (dataArray[3] & (1 << 6)) != 0;
		m_bEpbAutoUse = (dataArray[3] & (1 << 7)) != 0;
		// Turn mode, cruise mode and crash-alarm distance are each 2-bit fields of byte 4, stored
		// without validation. All bit fields are masked before shifting, so the signed byte's sign
		// bits drop out.
		m_nTurnMode = dataArray[4] & 0x03;
		m_bFrontCrashAlarm = (dataArray[4] & (1 << 2)) != 0;
		m_bActBreakAss = (dataArray[4] & (1 << 3)) != 0;
		mCruiseMode = (dataArray[4] & (3 << 4)) >> 4;
		// Bits 6-7 give 0 to 3. getFrontCrashAlarmDistence adds 1, so 0xC0 in byte 4 reports 4.
		mFrontCrashAlarmDistence = (dataArray[4] & (3 << 6)) >> 6;

		// Each HUD value uses a whole byte: info is limited to 0-2, brightness to 0-8 and position
		// to 0-100.
		m_nHudInfo = getValidInt(ByteUtils.ByteToInt(dataArray[5]), 0, 2,
				hasLastPkt ? refPkt.m_nHudInfo : m_nHudInfo);
		m_nHudBrightness = getValidInt(ByteUtils.ByteToInt(dataArray[6]), 0, 8,
				hasLastPkt ? refPkt.m_nHudBrightness : m_nHudBrightness);
		m_nHudPos = getValidInt(ByteUtils.ByteToInt(dataArray[7]), 0, 100,
				hasLastPkt ? refPkt.m_nHudPos : m_nHudPos);
		return this;
	}

	public int getAlarmForOverSpd() {

		return m_nAlarmForOverSpd;

	}

	public ALARM_VOICE getICMAlarmVoice() {

		return EnumUtils.intToEnum(m_nICMAlarmVoice, ALARM_VOICE.values());

	}

	public int getRemoteStartTime() {
		return m_nRemoteStartTime;
	}

	/**
	 * 车辆自动驻车状态
	 */
	public VEHICLE_HOLD getVehicleHold() {
		return EnumUtils.intToEnum(mVehicleHold, VEHICLE_HOLD.values());
	}

	public LDW_ALARM getLdw() {
		return EnumUtils.intToEnum(m_nLdw, LDW_ALARM.values());
	}

	public boolean isSpeedLimit() {
		return m_bSpeedLimit;
	}

	/**
	 * 左侧盲区预警系统
	 */
	public boolean isLeftBLIS() {
		return m_bLeftBLIS;
	}

	/**
	 * 右侧盲区预警系统
	 */
	public boolean isRightBLIS() {
		return m_bRightBLIS;
	}

	public boolean isEpbAutoUse() {
		return m_bEpbAutoUse;
	}

	public TURN_MODE getTurnMode() {
		return EnumUtils.intToEnum(m_nTurnMode, TURN_MODE.values());
	}

	public boolean isFrontCrashAlarm() {
		return m_bFrontCrashAlarm;
	}

	public boolean isActBreakAss() {
		return m_bActBreakAss;
	}

	public int getCruiseMode() {
		return mCruiseMode;
	}

	@Deprecated
	public static enum GXQ_MODE {
		Full_Mode, Succinct_Mode
	}

	@Deprecated
	public GXQ_MODE getGXQMode() {
		if (m_bXiaoQiMode) {
			return GXQ_MODE.Full_Mode;
		} else {
			return GXQ_MODE.Succinct_Mode;
		}
	}

	public int getFrontCrashAlarmDistence() {
		return mFrontCrashAlarmDistence + 1;
	}

	public int getHudInfo() {
		return m_nHudInfo;
	}

	public int getHudBrightness() {
		return m_nHudBrightness;
	}

	public int getHudPos() {
		return m_nHudPos;
	}

	public static enum ALARM_VOICE {
		Low, Mid, High, Not_Used
	}

	public static enum VEHICLE_HOLD {
		NO_COMMAND,
		STEERING,
		WARNING,
		STEERING_AND_WARNING
	}
}
