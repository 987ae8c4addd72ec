/*
 * Decodes two bytes of climate settings into flags and small codes, read through getters and
 * mapped to enums. decode uses the last packet of this type only for the front auto-defrost code.
 * The other fields are overwritten from their bits each time.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_CONFIG_HVAC, policyValidate = 1)
public class ConfigHvacStatus extends NotifyPacket {

	private boolean m_bCompressOpenWhenAutoOn = false;

	private boolean m_bCirculationIsAutoWhenAutoOn = false;

	private int m_nModeSoftLine = 1;

	private boolean m_bAnionModeOn = false;

	private int m_nAirQuaSensorSensity = 2;

	/**
	 * Starts at 3, NORMAL_SENSITIVITY. Only codes 1-4 are ever accepted by decode, so NO_COMMAND
	 * is never stored.
	 */
	private int m_nFrontAutoDefrost = 3;

	public static enum SoftLineMode {
		SLOW, NORMAL, QUICK, NOT_USED
	}

	public static enum FrontAutoDefrost {
		NO_COMMAND, OFF, HIGH_SENSITIVITY, NORMAL_SENSITIVITY, LOW_SENSITIVITY
	}

	public static enum AirQuaSensorSensity {
		NO_COMMAND, HIGH_SENSITIVITY, NORMAL_SENSITIVITY, LOW_SENSITIVITY
	}

	private int mAutoBlowerSpeed = 2;

	@Override
	public void init() {
	}

	@Override
	public Packet decode(byte[] dataArray, Packet lastUnit) {
		if (!checkInput(dataArray, 2))
			return null;
		ConfigHvacStatus refPkt = null;
		boolean hasLastPkt = false;
		if (lastUnit instanceof ConfigHvacStatus) {
			refPkt = (ConfigHvacStatus) lastUnit;
			hasLastPkt = true;
		}
		// Both auto-mode flags are inverted: a clear bit means true. For example, 0x00 sets both
		// to true and 0x03 sets both to false.
		m_bCompressOpenWhenAutoOn = (dataArray[0] & 1) == 0;
		m_bCirculationIsAutoWhenAutoOn = (dataArray[0] & (1 << 1)) == 0;
		m_nModeSoftLine = (dataArray[0] & (3 << 2)) >> 2;
		m_bAnionModeOn = (dataArray[0] & (1 << 4)) != 0;
		// Bits 5-6 give a code from 0 to 3, which AirQuaSensorSensity covers in full.
		m_nAirQuaSensorSensity = (dataArray[0] & (3 << 5)) >> 5;
		// The low three bits of byte 1 are checked against 1-4. Raw values 0, 5, 6 and 7 keep the
		// previous defrost setting.
		m_nFrontAutoDefrost = getValidInt(dataArray[1] & 0x07, 1, 4,
				hasLastPkt ? refPkt.m_nFrontAutoDefrost : m_nFrontAutoDefrost);
		// 自动风量档位占 2 位，取值时加 1
		mAutoBlowerSpeed = (dataArray[1] & (3 << 3)) >> 3;

		return this;
	}

	public boolean isCompressOpenWhenAutoOn() {
		return m_bCompressOpenWhenAutoOn;
	}

	public boolean isCirculationIsAutoWhenAutoOn() {
		return m_bCirculationIsAutoWhenAutoOn;
	}

	public SoftLineMode getModeSoftLine() {
		return EnumUtils.intToEnum(m_nModeSoftLine, SoftLineMode.values());
	}

	public boolean isAnionModeOn() {
		return m_bAnionModeOn;
	}

	public AirQuaSensorSensity getAirQuaSensorSensity() {
		return EnumUtils.intToEnum(m_nAirQuaSensorSensity,
				AirQuaSensorSensity.values());
	}

	public FrontAutoDefrost getFrontAutoDefrost() {
		return EnumUtils.intToEnum(m_nFrontAutoDefrost,
				FrontAutoDefrost.values());
	}

	public int getAutoBlowerSpeed() {
		// Raw 0-3 is reported as 1-4.
		return mAutoBlowerSpeed + 1;
	}
}
