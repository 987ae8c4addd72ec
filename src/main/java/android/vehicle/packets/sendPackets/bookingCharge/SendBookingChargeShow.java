/*
 * Builds the one-byte report that tells the MCU whether to show booking charge information. The
 * annotated field is the whole payload. setShowBookingCharge writes 1 or 0 into it and marks the
 * packet valid.
 */
package android.vehicle.packets.sendPackets.bookingCharge;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * <p>Title: SendBookingChargeShow</p >
 * <p>Description: 预约充电信息展示上报</p >
 */

@ForTransact(value = PacketCode.PACKET_SEND_SET_BOOKING_CHARGE_ON, isSendPacket = true)
public class SendBookingChargeShow extends SendPacket {

    /**
     * Starts at -1 and holds that value until setShowBookingCharge writes 1 or 0.
     */
    @ForEncodeField(Order = 1)
    public byte m_byteShow = -1;//1byte (显示-1 不显示 0)

    @Override
    public void init() {
    }

    public void setShowBookingCharge(boolean isShow) {
        m_byteShow = (byte) (isShow ? 1 : 0);
        // Setting the valid flag is what makes this packet eligible to be sent after the setter.
        m_bIsValidPacket = true;
    }


}
