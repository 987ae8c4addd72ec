/*
 * Decodes the wireless charging module status from three bytes: work state, charging state and
 * failure reason. decode checks each byte against its allowed range. An out-of-range byte is
 * replaced by the matching field of the previous packet passed in, or else by this object's
 * current value, which starts at S_CODE_X0. The getters return the three stored fields.
 */
package android.vehicle.packets.notifyPackets.wcm;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

/**
 * <p>Title:WCM信息</p>
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_WCM_INFO, policyValidate = 1)
public class WcmInfo extends NotifyPacket {

	// byteData[0]:wcm工作状态
	// 0:空闲
	// 1:工作
	// 2:故障
	// 3:待机
	// byteData[1]:wcm充电状态值
	// 0:空闲
	// 1:充电
	// 2:充电中待机
	// 3:充完待机
	// byteData[2]:wcm故障原因
	// 0:无故障不开启WCM指令不响应
	// 1:弹补失败
	// 2:弹补超时
	// 3:设备参数异常
	// 4:温升故障
	// 5:温升异常不响应
	// 6:电压异常不响应
	// 7:车毫米波开启不响应
	// 8:车门开启不响应
	// 9:其他故障（PCB电子变频故障等）
	public static final int S_CODE_X0 = 0x00;
	public static final int S_CODE_X1 = 0x01;
	public static final int S_CODE_X2 = 0x02;
	public static final int S_CODE_X3 = 0x03;
	/**
	 * Upper bound for the failure reason byte, which is the only field allowed past 3.
	 */
	public static final int S_CODE_XF = 0x0f;

	public int mWcmSwStatus = S_CODE_X0;
	public int mWcmChargingStatus = S_CODE_X0;
	public int mWcmFailureStatus = S_CODE_X0;

	/**
	 * packet is the previously decoded packet of this type, used only as the fallback source; any
	 * other type, or null, falls back to this object's own fields.
	 */
	@Override
	public Packet decode(byte[] byteData, Packet packet) {
		if (!checkInput(byteData, 3)) {
			return null;
		}

		boolean hasLastPacket = false;
		WcmInfo lastPacket = null;
		if (packet instanceof WcmInfo) {
			lastPacket = (WcmInfo) packet;
			hasLastPacket = true;
		}

		// out-of-range values fall back to the previous packet's value, or to the current one
		mWcmSwStatus = getValidInt(ByteUtils.ByteToInt(byteData[0]), S_CODE_X0, S_CODE_X3,
				(hasLastPacket) ? lastPacket.mWcmSwStatus : mWcmSwStatus);
		// For example, a charging byte of 7 with a previous value of 1 leaves mWcmChargingStatus
		// at 1.
		mWcmChargingStatus = getValidInt(ByteUtils.ByteToInt(byteData[1]), S_CODE_X0, S_CODE_X3,
				(hasLastPacket) ? lastPacket.mWcmChargingStatus : mWcmChargingStatus);
		// The failure reason accepts 0 to 15, so a byte of 9 is kept as it is and a byte of 16
		// falls back.
		mWcmFailureStatus = getValidInt(ByteUtils.ByteToInt(byteData[2]), S_CODE_X0, S_CODE_XF,
				(hasLastPacket) ? lastPacket.mWcmFailureStatus : mWcmFailureStatus);

		return this;
	}

	@Override
	public void init() {
	}

	public int getWcmChargingStatus() {
		return mWcmChargingStatus;
	}

	public int getWcmFailureStatus() {
		return mWcmFailureStatus;
	}

	public int getWcmSwStatus() {
		return mWcmSwStatus;
	}
}
