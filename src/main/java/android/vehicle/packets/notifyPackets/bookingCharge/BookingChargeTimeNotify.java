package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.anonation.ForTransact;

/**
 * 预约充电时间通知
 */
@ForTransact(111)
public class BookingChargeTimeNotify extends BookingChargeTimeBase {

}
