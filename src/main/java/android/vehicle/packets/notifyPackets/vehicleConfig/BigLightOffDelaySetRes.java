/*
 * Decodes a one-byte setting for the headlight-off delay into a raw level from 0 to 4, and
 * getDelayTime turns that level into seconds. The marker value 0x80 stands for "no valid value"
 * and comes back whenever decode rejects a byte.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_BIGLIGHTCLOSEDELAYSETRES)
@Deprecated
public class BigLightOffDelaySetRes extends NotifyPacket {

	// 默认无效值
	private byte m_byteDelayTime = (byte) 0x80;

	public BigLightOffDelaySetRes() {
		init();
	}

	@Override
	public void init() {
       m_byteDelayTime = (byte) 0x80;
	}

	@Override
	public Packet decode(byte[] dataArray) {

		// Java bytes are signed, so any byte from 0x80 up reads as negative and is rejected here
		// together with values above 4.
		if (dataArray[0] > 4 || dataArray[0] < 0) {

			m_byteDelayTime = (byte) 0x80;
			return null;

		}

		m_byteDelayTime = dataArray[0];
		return this;

	}

	public int getDelayTime() {
		// 4档，0x00（10s）, 0x01（30s）, 0x02（1min）,0x03（2min）,0x04（3min）
		int n_delayTime = 0;

		switch (m_byteDelayTime) {

		case 0x00:
			n_delayTime = 10;
			break;

		case 0x01:

			n_delayTime = 30;
			break;

		case 0x02:
		case 0x03:
		case 0x04:

			// Levels 2 to 4 map to whole minutes: 2 gives 60, 3 gives 120 and 4 gives 180 seconds.
			// The 0x80 marker falls to the default case and yields 0.
			n_delayTime = 60 * (m_byteDelayTime - 1);
			break;

		default:
			break;

		}

		return n_delayTime;
	}

}
