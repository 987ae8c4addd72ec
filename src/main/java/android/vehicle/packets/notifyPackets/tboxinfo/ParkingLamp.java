/*
 * Decodes two bytes into the parking lamp flag and the vehicle break flag. Each goes through
 * getValidBoolean with a fallback value.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_PARKING_LAMP, isNeedDither = true, isNeedStrongCache = true)
public class ParkingLamp extends NotifyPacket {
	
	private boolean m_bParkLightOn = false;
	/**
	 * Public, unlike m_bParkLightOn; decode reads both fields from depend, since they are of the
	 * same class.
	 */
	public boolean m_bVehicleBreak = false;
	
	@Override
	public void init() {
		
	}
	
	@Override
	public Packet decode(byte[] data, Packet depend) {
		boolean hasDepend = false;
		ParkingLamp lamp = null;
		if (!checkInput(data, 2))
			return null;
		// Fallbacks come from a previous ParkingLamp passed as depend, and otherwise from this
		// object's current fields.
		if (depend != null && depend instanceof ParkingLamp) {
			hasDepend = true;
			lamp = (ParkingLamp) depend;
		}
		m_bParkLightOn = getValidBoolean(data[0], hasDepend?lamp.m_bParkLightOn:m_bParkLightOn);
		m_bVehicleBreak = getValidBoolean(data[1], hasDepend?lamp.m_bVehicleBreak:m_bVehicleBreak);
		return this;
	}
	

	public boolean isParkingLampOn() {
		return m_bParkLightOn;
	}
	

	public boolean isVehicleBreakOn() {
		return m_bVehicleBreak;
	}
}
