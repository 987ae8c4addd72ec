/*
 * Feeds hand-built byte frames to the decode methods of notify packets, then checks what decode
 * returns and what the getters report. A decode returns the packet itself, so calls can chain. It
 * returns null when the frame is too short or a field is out of range. Some decodes also take a
 * previous packet and keep that packet's value for a field that is out of range. The bytes and
 * text helpers build the frames, each test covers one family, and several tests reuse one instance
 * across decodes, so later asserts depend on what earlier decodes left behind.
 */
package android.vehicle.packets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.vehicle.functions.phone.PhoneType;
import android.vehicle.packets.notifyPackets.bookingCharge.BookingChargeTimeLeft;
import android.vehicle.packets.notifyPackets.bookingCharge.BookingChargeTimeNotify;
import android.vehicle.packets.notifyPackets.diag.DiagReadDidReq;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyFlowShow;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyRecycleLevelRes;
import android.vehicle.packets.notifyPackets.mcuUpgrade.McuUpgradeDownloadRsp;
import android.vehicle.packets.notifyPackets.onepedal.OnePedalModeNotify;
import android.vehicle.packets.notifyPackets.phone.PhoneShowSoundReq;
import android.vehicle.packets.notifyPackets.phone.PhoneStatusNotify;
import android.vehicle.packets.notifyPackets.tboxinfo.GpsInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.SimInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.SnInfo;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigHvacStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.EcoDriving;
import android.vehicle.packets.notifyPackets.vehicleInfo.FcpStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;
import android.vehicle.packets.notifyPackets.vehiclePower.GpuChangeRes;
import android.vehicle.packets.notifyPackets.vehiclePower.MainBoardTemp;
import android.vehicle.packets.notifyPackets.vehiclePower.ReqMcuPowerMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Frames from the MCU through each family's decode and getters. */
@RunWith(RobolectricTestRunner.class)
public class PacketDecodeTest {

    /**
     * Narrows each int to a byte by keeping its low eight bits, so values 0x80 to 0xFF can be
     * written as unsigned literals; 0xF6 becomes the byte -10.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /**
     * Returns the ASCII bytes of s, cut or padded with zero bytes to exactly length; text("86123",
     * 15) gives five digits followed by ten zeros, which is the shape of a fixed-width text field.
     */
    private static byte[] text(String s, int length) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.US_ASCII), length);
    }

    @Test
    public void vehicleInfoFrames() {
        SpeedInfo speed = new SpeedInfo();
        // (0x10 + 0x0E * 256) * 0.05625 = 202.5
        assertSame(speed, speed.decode(bytes(0x10, 0x0E)));
        // The getter reports only the whole part, 202, of the 202.5 worked out above.
        assertEquals(202, speed.getSpeed());
        // 0xFFFF * 0.05625 is past 240 km/h
        assertNull(new SpeedInfo().decode(bytes(0xFF, 0xFF)));
        // One byte is shorter than the two the speed needs, so decode answers null instead of
        // reading past the frame.
        assertNull(new SpeedInfo().decode(bytes(0x10)));
        assertNull(new EcoDriving().decode(new byte[0]));

        FcpStatus fcp = new FcpStatus();
        fcp.init();
        assertSame(fcp, fcp.decode(bytes(0x01, 0x00, 0x00, 0x45, 0x82)));
        assertEquals(FcpStatus.DIRECTION.Forward, fcp.getVoiceDirection());
        assertEquals(5, fcp.getVoiceValue());
        assertEquals(FcpStatus.DIRECTION.Backward, fcp.getTurnDirection());
    }

    @Test
    public void configFrameKeepsLastValueForOutOfRangeField() {
        ConfigHvacStatus last = new ConfigHvacStatus();
        // last is decoded with no previous packet, so its values are the ones next falls back on.
        last.decode(bytes(0x00, 0x02), null);
        ConfigHvacStatus next = new ConfigHvacStatus();
        // This frame puts one field outside its range, yet decode still answers next, taking that
        // field from last instead of failing.
        assertSame(next, next.decode(bytes(0x11, 0x07), last));
        assertFalse(next.isCompressOpenWhenAutoOn());
        assertTrue(next.isAnionModeOn());
        assertEquals(ConfigHvacStatus.FrontAutoDefrost.HIGH_SENSITIVITY, next.getFrontAutoDefrost());
    }

    @Test
    public void powerFrames() {
        MainBoardTemp temp = new MainBoardTemp();
        // The two bytes are read low byte first as a signed 16-bit value: 0xFFF6 is -10, and 0x2C,
        // 0x01 below is 0x012C, which is 300.
        temp.decode(bytes(0xF6, 0xFF));
        assertEquals(-10, temp.getMainBoardTemp());
        temp.decode(bytes(0x2C, 0x01));
        assertEquals(300, temp.getMainBoardTemp());

        ReqMcuPowerMode mode = new ReqMcuPowerMode();
        assertSame(mode, mode.decode(bytes(0x0A)));
        assertTrue(mode.isRestart());
        // 0x05 is refused with null, and the next assert shows that the refused frame leaves the
        // Restart mode from 0x0A in place.
        assertNull(mode.decode(bytes(0x05)));
        assertEquals(ReqMcuPowerMode.POWER_MODE.Restart, mode.getPowerMode());
        // A later valid frame does overwrite the mode: 0x03 gives Normal.
        mode.decode(bytes(0x03));
        assertEquals(ReqMcuPowerMode.POWER_MODE.Normal, mode.getPowerMode());

        GpuChangeRes gpu = new GpuChangeRes();
        // decode returns the base packet type, so the cast is needed to reach isOn; 2 is neither 0
        // nor 1, so the next decode answers null.
        assertTrue(((GpuChangeRes) gpu.decode(bytes(1))).isOn());
        assertNull(gpu.decode(bytes(2)));
    }

    @Test
    public void tboxFrames() {
        SnInfo sn = new SnInfo();
        assertSame(sn, sn.decode(text("A12345BCDEFG67890123", 20)));
        assertEquals("A12345BCDEFG67890123", sn.getSnInfo());
        // 19 bytes is one short of the 20-byte serial number, so decode answers null.
        assertNull(new SnInfo().decode(new byte[19]));

        // The frame has a fixed layout: ICCID in bytes 0-19, IMSI in 20-34 and IMEI in 35-49, and
        // each getter returns its field without the zero padding.
        byte[] frame = new byte[50];
        System.arraycopy(text("8986001", 20), 0, frame, 0, 20);
        System.arraycopy(text("460001234567890", 15), 0, frame, 20, 15);
        System.arraycopy(text("86123", 15), 0, frame, 35, 15);
        SimInfo sim = (SimInfo) new SimInfo().decode(frame);
        assertEquals("8986001", sim.getICCID());
        assertEquals("460001234567890", sim.getIMSI());
        assertEquals("86123", sim.getIMEI());

        // The octal escape makes the first byte 2, the location mode that is read here as BeiDou,
        // and text pads the frame to 19 bytes.
        byte[] gps = text("\2\0V1.0", 19);
        GpsInfo last = (GpsInfo) new GpsInfo().decode(gps, null);
        gps[0] = 0; // outside 1..3, so the last mode stays
        // next gets the same frame with mode 0, and it is given last to fall back on.
        GpsInfo next = (GpsInfo) new GpsInfo().decode(gps, last);
        assertEquals(GpsInfo.LOC_MODE.BeiDou, next.getLocMode());
    }

    @Test
    public void phoneFrames() {
        PhoneStatusNotify status = new PhoneStatusNotify();
        assertSame(status, status.decode(bytes(1, 1)));
        assertEquals(PhoneType.TYPE.CarPlay, status.getPhoneType());
        assertEquals(PhoneStatusNotify.PHONE_STATUS.Talking, status.getPhoneStatus());
        // A phone type of 3 is not accepted, so the whole frame is refused.
        assertNull(new PhoneStatusNotify().decode(bytes(3, 1)));
        // a status past the list is left to intToEnum, which answers null
        status.decode(bytes(0, 9));
        assertNull(status.getPhoneStatus());

        // the number fills its declared length, with no zero byte after it
        PhoneShowSoundReq sound = new PhoneShowSoundReq();
        assertSame(sound, sound.decode(bytes(0, 3, '1', '2', '3')));
        assertEquals("123", sound.getNumber());
    }

    @Test
    public void diagUpgradeChargePedalAndEnergyFrames() {
        DiagReadDidReq did = new DiagReadDidReq();
        // The first two bytes, 2 and 0, give a data length of 2; getData returns only the two
        // bytes that follow, and the trailing 0x55 is left out.
        assertSame(did, did.decode(bytes(2, 0, 0xF1, 0x90, 0x55)));
        assertArrayEquals(bytes(0xF1, 0x90), did.getData());
        // A declared length of 4 with only one data byte after it gives null.
        assertNull(new DiagReadDidReq().decode(bytes(4, 0, 1)));

        McuUpgradeDownloadRsp rsp = new McuUpgradeDownloadRsp();
        // Bytes 0x01, 0x2C form the pack number 0x012C, which is 300, read high byte first, and
        // the last byte gives the status 2.
        rsp.decode(bytes(1, 0x01, 0x2C, 0, 2));
        assertEquals(300, rsp.getPackNo());
        assertEquals(2, rsp.getStatus());

        BookingChargeTimeLeft left = new BookingChargeTimeLeft();
        // day 2, hour 5, minute 30
        assertSame(left, left.decode(bytes((5 << 3) | 2, 30)));
        assertEquals(2, left.getDay());
        assertEquals(5, left.getHour());
        assertEquals(30, left.getMin());
        // Minute 60 is out of range, so decode answers null.
        assertNull(new BookingChargeTimeLeft().decode(bytes(2, 60)));

        // March 15 2024 09:30:00 to March 15 2025; the year's offset from 2000 is in bits 0-5 of
        // bytes 1 and 5
        BookingChargeTimeNotify time = new BookingChargeTimeNotify();
        // The low six bits of 0xD8 are 24, giving 2024, and those of 0xD9 are 25, giving 2025;
        // null means there is no previous packet to fall back on.
        assertSame(time, time.decode(bytes(1, 0xD8, 0xBC, 0xE4, 0x01, 0xD9, 0xBC, 0xE4, 0x01, 0), null));
        assertEquals(2024, time.getStartYear());
        assertEquals(2025, time.getEndYear());
        assertEquals(9, time.getStartHour());

        OnePedalModeNotify pedal = new OnePedalModeNotify();
        pedal.decode(bytes(1));
        assertTrue(pedal.isOn());
        // 6 is not a known mode, and getMode reports RESERVED instead of the decode failing.
        pedal.decode(bytes(6));
        assertEquals(OnePedalModeNotify.RESERVED, pedal.getMode());

        // flow takes the EV mode from the value 3, and nextFlow falls back on that mode.
        EnergyFlowShow flow = (EnergyFlowShow) new EnergyFlowShow().decode(bytes(3, 5), null);
        // a show mode above 31 keeps the last mode
        EnergyFlowShow nextFlow = (EnergyFlowShow) new EnergyFlowShow().decode(bytes(0x40, 5), flow);
        assertEquals(EnergyFlowShow.EnergyFlowMode.EV, nextFlow.getShowMode());

        EnergyRecycleLevelRes energy = new EnergyRecycleLevelRes();
        energy.decode(bytes(3));
        assertEquals(EnergyRecycleLevelRes.RecycleLevel.LEVEL2, energy.getRecycleLevel());
        // 3 mapped to LEVEL2 above, while 4 is refused with null.
        assertNull(energy.decode(bytes(4)));
    }
}
