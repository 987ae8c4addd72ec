/*
 * Decodes four bytes of instrument settings: a language flag, a 12/24-hour flag, and the hour and
 * minute of the timed alarm. Hour and minute stay at Integer.MIN_VALUE until the first decode
 * succeeds, so callers can tell that no data has arrived yet.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_CONFIG_AUDIO)
public class ConfigAudioStatus extends NotifyPacket {

	/**
	 * 仪表语言类型
	 */
	public boolean m_bIsChinese = false;

	/**
	 * 仪表时间类型
	 */
	public boolean m_b24HourType = false;

	/**
	 * 定时闹钟小时
	 */
	public int m_nHour = Integer.MIN_VALUE;

	/**
	 * 定时闹钟分钟
	 */
	public int m_nMinute = Integer.MIN_VALUE;

	@Override
	public void init() {

	}

	@Override
	public Packet decode(byte[] dataArray) {

		if (!checkInput(dataArray, 4))
			return null;

		// A flag is true only when its byte is exactly 0x01. Any other value, such as 0x02, gives
		// false.
		m_bIsChinese = dataArray[0] == 0x01;
		m_b24HourType = dataArray[1] == 0x01;
		// Hour and minute are stored just as ByteUtils.ByteToInt converts them, with no range
		// check against 0-23 or 0-59.
		m_nHour = ByteUtils.ByteToInt(dataArray[2]);
		m_nMinute = ByteUtils.ByteToInt(dataArray[3]);

		return this;
	}

	public boolean isIsChinese() {
		return m_bIsChinese;
	}

	public boolean is24HourType() {
		return m_b24HourType;
	}

	public int getHour() {
		return m_nHour;
	}

	public int getMinute() {
		return m_nMinute;
	}

}
