package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;

/**
 * 预约充电时间通知
 */
@ForTransact(PacketCode.PACKET_NOTIFY_BOOKING_CHARGE_TIME)
public class BookingChargeTimeNotify extends BookingChargeTimeBase {

}
