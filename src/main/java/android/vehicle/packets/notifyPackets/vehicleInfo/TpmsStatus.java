/*
 * Turns a 13-byte tire-monitoring notification into per-wheel pressure, temperature and status
 * flags. decode overwrites the public fields of this same instance and returns it, so the object
 * holds the latest accepted frame, and the getters only read those fields. Pressure is kept as the
 * raw byte and scaled on read, while temperature has its offset applied during decode. Bytes 8 to
 * 11 each hold one wheel's eight flags, in the order left front, right front, left back, right
 * back, highest bit first.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_TPMSSTATUS)
public class TpmsStatus extends NotifyPacket {
    /**
     * Raw pressure bytes as received. Java bytes are signed, so read them through the getters,
     * which treat them as 0 to 255 and scale to tenths.
     */
    public byte m_byteLeftFrontPres;
    public byte m_byteRightFrontPres;
    public byte m_byteLeftBackPres;
    public byte m_byteRightBackPres;
    /**
     * Already offset by minus 50 in decode, so a converted byte below 50 becomes negative; the
     * getters return these unchanged.
     */
    public int m_nLeftFrontTem;
    public int m_nRightFrontTem;
    public int m_nLeftBackTem;
    public int m_nRightBackTem;
    /**
     * Flags from data[8], one per bit from 0x80 down to 0x01 in field order; each stays false
     * until a decode succeeds.
     */
    public boolean m_bLFReserved;
    public boolean m_bLFNotCarlibration;
    public boolean m_bLFSensoRBault;
    public boolean m_bLFDletaPres;
    public boolean m_bLFTireHighTemAlarm;
    public boolean m_bLFTireLowTemAlarm;
    public boolean m_bLFTireHighPresAlarm;
    public boolean m_bLFTireLowPresAlarm;

    /**
     * Same bit layout as the left-front group, taken from data[9].
     */
    public boolean m_bRFReserved;
    public boolean m_bRFNotCarlibration;
    public boolean m_bRFSensoRFault;
    public boolean m_bRFDletaPres;
    public boolean m_bRFTireHighTemAlarm;
    public boolean m_bRFTireLowTemAlarm;
    public boolean m_bRFTireHighPresAlarm;
    public boolean m_bRFTireLowPresAlarm;

    /**
     * Same bit layout, taken from data[10].
     */
    public boolean m_bLBReserved;
    public boolean m_bLBNotCarlibration;
    public boolean m_bLBSensoLBault;
    public boolean m_bLBDletaPres;
    public boolean m_bLBTireHighTemAlarm;
    public boolean m_bLBTireLowTemAlarm;
    public boolean m_bLBTireHighPresAlarm;
    public boolean m_bLBTireLowPresAlarm;

    /**
     * Same bit layout, taken from data[11].
     */
    public boolean m_bRBReserved;
    public boolean m_bRBNotCarlibration;
    public boolean m_bRBSensoRBault;
    public boolean m_bRBDletaPres;
    public boolean m_bRBTireHighTemAlarm;
    public boolean m_bRBTireLowTemAlarm;
    public boolean m_bRBTireHighPresAlarm;
    public boolean m_bRBTireLowPresAlarm;

    /**
     * True for any nonzero data[12], not only for 1.
     */
    public boolean m_bRequestTireAlarmShow;


    /**
     * Nothing to set up here; all state comes from decode.
     */
    @Override
    public void init() {

    }

    /**
     * The 0xFF mask widens the byte without sign extension, giving 0.0 to 25.5. Raw 0xE6 is -26 as
     * a byte but 230 after masking, so this returns 23.0; without the mask it would be -2.6.
     */
    public float getLeftFrontPres(){
        return (0xFF & m_byteLeftFrontPres) / 10.0f;
    }

    public float getRightFrontPres(){
        return (0xFF & m_byteRightFrontPres) / 10.0f;
    }

    public float getLeftBackPres(){
        return (0xFF & m_byteLeftBackPres) / 10.0f;
    }

    public float getRightBackPres(){
        return (0xFF & m_byteRightBackPres) / 10.0f;
    }

    /**
     * Returns the stored integer as a float with no further scaling, unlike the pressure getters.
     */
    public float getLeftFrontTem(){
        return m_nLeftFrontTem;
    }

    public float getRightFrontTem(){
        return m_nRightFrontTem;
    }

    public float getLeftBackTem(){
        return m_nLeftBackTem;
    }

    public float getRightBackTem(){
        return m_nRightBackTem;
    }

    /**
     * These flag getters return what the last successful decode stored, or false if none has run.
     */
    public boolean isLFReserved(){
        return m_bLFReserved;
    }

    public boolean isLFNotCarlibration(){
        return m_bLFNotCarlibration;
    }

    public boolean isLFSensoRBault(){
        return m_bLFSensoRBault;
    }

    public boolean isLFDletaPres(){
        return m_bLFDletaPres;
    }

    public boolean isLFTireHighTemAlarm(){
        return m_bLFTireHighTemAlarm;
    }

    public boolean isLFTireLowTemAlarm(){
        return m_bLFTireLowTemAlarm;
    }

    public boolean isLFTireHighPresAlarm(){
        return m_bLFTireHighPresAlarm;
    }

    public boolean isLFTireLowPresAlarm(){
        return m_bLFTireLowPresAlarm;
    }

    public boolean isRFReserved(){
        return m_bRFReserved;
    }

    public boolean isRFNotCarlibration(){
        return m_bRFNotCarlibration;
    }

    public boolean isRFSensoRFault(){
        return m_bRFSensoRFault;
    }

    public boolean isRFDletaPres(){
        return m_bRFDletaPres;
    }

    public boolean isRFTireHighTemAlarm(){
        return m_bRFTireHighTemAlarm;
    }

    public boolean isRFTireLowTemAlarm(){
        return m_bRFTireLowTemAlarm;
    }

    public boolean isRFTireHighPresAlarm(){
        return m_bRFTireHighPresAlarm;
    }

    public boolean isRFTireLowPresAlarm(){
        return m_bRFTireLowPresAlarm;
    }

    public boolean isLBReserved(){
        return m_bLBReserved;
    }

    public boolean isLBNotCarlibration(){
        return m_bLBNotCarlibration;
    }

    public boolean isLBSensoLBault(){
        return m_bLBSensoLBault;
    }

    public boolean isLBDletaPres(){
        return m_bLBDletaPres;
    }

    public boolean isLBTireHighTemAlarm(){
        return m_bLBTireHighTemAlarm;
    }

    public boolean isLBTireLowTemAlarm(){
        return m_bLBTireLowTemAlarm;
    }

    public boolean isLBTireHighPresAlarm(){
        return m_bLBTireHighPresAlarm;
    }

    public boolean isLBTireLowPresAlarm(){
        return m_bLBTireLowPresAlarm;
    }

    public boolean isRBReserved(){
        return m_bRBReserved;
    }

    public boolean isRBNotCarlibration(){
        return m_bRBNotCarlibration;
    }

    public boolean isRBSensoRBault(){
        return m_bRBSensoRBault;
    }

    public boolean isRBDletaPres(){
        return m_bRBDletaPres;
    }

    public boolean isRBTireHighTemAlarm(){
        return m_bRBTireHighTemAlarm;
    }

    public boolean isRBTireLowTemAlarm(){
        return m_bRBTireLowTemAlarm;
    }

    public boolean isRBTireHighPresAlarm(){
        return m_bRBTireHighPresAlarm;
    }

    public boolean isRBTireLowPresAlarm(){
        return m_bRBTireLowPresAlarm;
    }

    public boolean isRequestTireAlarmShow(){
        return m_bRequestTireAlarmShow;
    }


    @Override
    public Packet decode(byte[] data){
        // 13 bytes, indices 0 to 12 read below. On rejection, null is returned and every field
        // keeps its previous value.
        if(!checkInput(data, 13)){
            return null;
        }
        // Stored raw; the 0xFF mask and the division by ten happen in the getters.
        this.m_byteLeftFrontPres = data[0];
        this.m_byteRightFrontPres = data[1];
        this.m_byteLeftBackPres = data[2];
        this.m_byteRightBackPres = data[3];


        // Example: a byte that ByteToInt converts to 75 is stored as 25.
        m_nLeftFrontTem = ByteUtils.ByteToInt(data[4]) - 50;
        m_nRightFrontTem = ByteUtils.ByteToInt(data[5]) - 50;
        m_nLeftBackTem = ByteUtils.ByteToInt(data[6]) - 50;
        m_nRightBackTem = ByteUtils.ByteToInt(data[7]) - 50;

        // Each mask tests one bit. For data[8] = 0x0A only 0x08 and 0x02 match, so only the
        // left-front high-temperature and high-pressure alarms become true.
        this.m_bLFReserved = ((data[8] & 0x80) != 0);
        this.m_bLFNotCarlibration = ((data[8] & 0x40) != 0);
        this.m_bLFSensoRBault = ((data[8] & 0x20) != 0);
        this.m_bLFDletaPres = ((data[8] & 0x10) != 0);
        this.m_bLFTireHighTemAlarm = ((data[8] & 0x08) != 0);
        this.m_bLFTireLowTemAlarm = ((data[8] & 0x04) != 0);
        this.m_bLFTireHighPresAlarm = ((data[8] & 0x02) != 0);
        this.m_bLFTireLowPresAlarm = ((data[8] & 0x01) != 0);

        this.m_bRFReserved = ((data[9] & 0x80) != 0);
        this.m_bRFNotCarlibration = ((data[9] & 0x40) != 0);
        this.m_bRFSensoRFault = ((data[9] & 0x20) != 0);
        this.m_bRFDletaPres = ((data[9] & 0x10) != 0);
        this.m_bRFTireHighTemAlarm = ((data[9] & 0x08) != 0);
        this.m_bRFTireLowTemAlarm = ((data[9] & 0x04) != 0);
        this.m_bRFTireHighPresAlarm = ((data[9] & 0x02) != 0);
        this.m_bRFTireLowPresAlarm = ((data[9] & 0x01) != 0);

        this.m_bLBReserved = ((data[10] & 0x80) != 0);
        this.m_bLBNotCarlibration = ((data[10] & 0x40) != 0);
        this.m_bLBSensoLBault = ((data[10] & 0x20) != 0);
        this.m_bLBDletaPres = ((data[10] & 0x10) != 0);
        this.m_bLBTireHighTemAlarm = ((data[10] & 0x08) != 0);
        this.m_bLBTireLowTemAlarm = ((data[10] & 0x04) != 0);
        this.m_bLBTireHighPresAlarm = ((data[10] & 0x02) != 0);
        this.m_bLBTireLowPresAlarm = ((data[10] & 0x01) != 0);

        this.m_bRBReserved = ((data[11] & 0x80) != 0);
        this.m_bRBNotCarlibration = ((data[11] & 0x40) != 0);
        this.m_bRBSensoRBault = ((data[11] & 0x20) != 0);
        this.m_bRBDletaPres = ((data[11] & 0x10) != 0);
        this.m_bRBTireHighTemAlarm = ((data[11] & 0x08) != 0);
        this.m_bRBTireLowTemAlarm = ((data[11] & 0x04) != 0);
        this.m_bRBTireHighPresAlarm = ((data[11] & 0x02) != 0);
        this.m_bRBTireLowPresAlarm = ((data[11] & 0x01) != 0);

        this.m_bRequestTireAlarmShow = (data[12] != 0);


        // The same instance is returned, so any caller still holding it sees the values of the
        // next decode.
        return this;
    }


}
