/*
 * Decodes the MCU's power mode request from a one-byte payload. decode accepts only the listed
 * mode codes and stores the raw byte. getPowerMode and isRestart then read that stored value, so
 * they reflect the last accepted packet, or StandBy before any decode.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.util.Log;
import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

/**
 * <p>Title:ReqMcuPowerMode</p>
 * <p>Description: 请求MCU电源模式</p>
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_POWER_MODE_REQ)
public class ReqMcuPowerMode extends NotifyPacket {

	/**
	 * 原始未处理的模式
	 */
	private int m_nMode;
	
	/**
	 * The raw mode starts at 1, so getPowerMode returns StandBy until a packet is decoded.
	 */
	public ReqMcuPowerMode(){
		m_nMode = 1;
	}
	
	public enum POWER_MODE {
		/**
		 * 无模式
		 */
		No(0x0000),
		/**
		 * 待机
		 */
		StandBy(0x0001),
		/**
		 * 关机
		 */
		ShutDown(0x0002),
		/**
		 * 正常
		 */
		Normal(0x0003),
		/**
		 * 预工作
		 */
		PreWork(0x0004),
		//重启
		Restart(0x000A),
		;
		
        /**
         * Holds the wire code for each constant; getPowerMode compares m_nMode against it.
         */
        private int m_nValue = 0;

        private POWER_MODE(int value) {
            m_nValue = value;
        }

        public int getValue(){
        	return m_nValue;
        }
    }

	@Override
	public Packet decode(byte[] byteData) {
		if (!checkInput(byteData,1)){
			return null;
		}
		// Accepted codes are 0 to 4 and 10; for example 5 or 9 returns null and leaves m_nMode
		// unchanged.
		if(!isValidInt(byteData[0], 0x0000, 0x0004) && !isValidInt(byteData[0], 0x000A, 0x000A)){
			return null;
		}
		
		m_nMode = byteData[0];
		return this;
	}

	@Override
	public void init() {
	}
	
	
	/**
	 * Restart (10) is matched directly, and 1 to 4 are looked up through EnumUtils. A stored 0
	 * passes decode but reaches the else branch here, which logs and returns No.
	 */
	public POWER_MODE getPowerMode() {
		if(m_nMode == POWER_MODE.Restart.getValue()) { 
			return POWER_MODE.Restart; 
		}
		else if(m_nMode > POWER_MODE.No.getValue() && m_nMode <= POWER_MODE.PreWork.getValue()) {
			return EnumUtils.intToEnum(m_nMode,POWER_MODE.values());			
		}
		else {
			Log.e(this.getClass().getSimpleName(), "getPowerMode m_nMode wrong");
			return POWER_MODE.No;
		}
			
	}
	
	/**
	 * Only compares the raw code with 10, so it needs no enum lookup.
	 */
	public boolean isRestart() {
		return (m_nMode == POWER_MODE.Restart.getValue());
	}
		
}
