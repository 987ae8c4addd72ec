/*
 * Sets fields on send packets and checks the bytes encode produces. It also checks isGetRightRes,
 * which tells whether a decoded reply answers a given request: a reply of another packet type is
 * refused, and for a matching type the decoded values must agree with what was set. Other tests
 * cover isValidSendPacket before and after the setters run, and control packets that decode their
 * fields in declaration order with the last byte as status. They also cover the query form of the
 * cruise control packet built by obtainQueryControlStatus.
 */
package android.vehicle.packets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.vehicle.packets.configTransPackets.LightSettingTrans;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;
import android.vehicle.packets.controlTransPackets.HvacInfoControl;
import android.vehicle.packets.controlTransPackets.LampVrControl;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigReset;
import android.vehicle.packets.notifyPackets.vehiclePower.GpuChangeRes;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;
import android.vehicle.packets.sendPackets.icm.SendIcmAcuTime;
import android.vehicle.packets.sendPackets.power.SendGpuLcdOff;
import android.vehicle.packets.sendPackets.power.SendReqMpuPwrOffDelay;
import android.vehicle.packets.sendPackets.tbox.SendReqGpuVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Send packets of each family encoded in @ForEncodeField order, and their reply checks. */
@RunWith(RobolectricTestRunner.class)
public class PacketEncodeTest {

    /**
     * Keeps the low byte of each int, so -1 and 0xFF both give the byte 0xFF.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void powerRequestsMatchTheirReplies() {
        GpuChangeRes gpuOn = (GpuChangeRes) new GpuChangeRes().decode(bytes(1));
        GpuChangeRes gpuOff = (GpuChangeRes) new GpuChangeRes().decode(bytes(0));
        SendGpuLcdOff gpu = new SendGpuLcdOff();
        // A new SendGpuLcdOff accepts the off reply before any setter runs, so its default is off.
        assertTrue(gpu.isGetRightRes(gpuOff));
        gpu.setGpuOn(true);
        assertArrayEquals(bytes(1), gpu.encode());
        assertTrue(gpu.isGetRightRes(gpuOn));
        assertFalse(gpu.isGetRightRes(gpuOff));
        // ConfigReset is a different packet type, so it is refused.
        assertFalse(gpu.isGetRightRes(new ConfigReset()));

        MpuPowerOffDelay delayOff = (MpuPowerOffDelay) new MpuPowerOffDelay().decode(bytes(0));
        SendReqMpuPwrOffDelay delay = new SendReqMpuPwrOffDelay();
        // Unlike the GPU request, this one refuses the off reply until setMpuPwrOffDelay(false)
        // has been called.
        assertFalse(delay.isGetRightRes(delayOff));
        delay.setMpuPwrOffDelay(false);
        assertArrayEquals(bytes(0), delay.encode());
        assertTrue(delay.isGetRightRes(delayOff));
        assertFalse(delay.isGetRightRes(gpuOff));
    }

    @Test
    public void versionRequestOffIsSentAsOne() {
        SendReqGpuVersion gpuVersion = new SendReqGpuVersion();
        gpuVersion.setOn(false);
        assertTrue(gpuVersion.isValidSendPacket());
        // Even after setOn(false), the packet counts as valid and encodes the byte 1.
        assertArrayEquals(bytes(1), gpuVersion.encode());
    }

    @Test
    public void configTransEncodesTypeAndContent() {
        LightSettingTrans light = new LightSettingTrans();
        // No setting has been chosen yet, so the packet is not valid to send.
        assertFalse(light.isValidSendPacket());
        assertTrue(light.setAmbientBrightness(5));
        assertTrue(light.isValidSendPacket());
        // The first byte is the command type chosen by the setter, followed by the value.
        assertArrayEquals(bytes(LightSettingTrans.CmdType.AMBIENT_BRIGHTNESS, 5), light.encode());

        // A ConfigReset reply is accepted for a light setting.
        assertTrue(light.isGetRightRes(new ConfigReset()));
        // A reply of the same type must carry the sent value, so 9, 5 matches brightness 5 and 9,
        // 4 does not.
        assertTrue(light.isGetRightRes(new LightSettingTrans().decode(bytes(9, 5))));
        assertFalse(light.isGetRightRes(new LightSettingTrans().decode(bytes(9, 4))));
        assertFalse(light.isGetRightRes(new GpuChangeRes().decode(bytes(1))));
    }

    @Test
    public void controlTransDecodesByOrderAndTakesLastByteAsStatus() {
        HvacInfoControl hvac = new HvacInfoControl();
        // The nine bytes fill the fields in declaration order: wind speed first and auto mode
        // eighth, and the ninth byte is read as both the error and the status.
        assertSame(hvac, hvac.decode(bytes(1, 2, 3, 4, 5, 6, 7, 8, 9)));
        assertEquals(1, hvac.m_byteWindSpd);
        assertEquals(8, hvac.m_byteAutoMode);
        assertEquals(9, hvac.getError());
        assertEquals(9, hvac.getStatus());
        // Seven bytes are too few for the fields plus status, so decode answers null.
        assertNull(new HvacInfoControl().decode(bytes(1, 2, 3, 4, 5, 6, 7)));
    }

    @Test
    public void vrControlQueryAndReplies() {
        CruiseVrControl control = new CruiseVrControl();
        control.setResumeCruise(true);
        control.setCruiseOn(true); // init resets the resume byte first
        // Cruise on puts 1 in the first byte, and every other byte, resume included, holds -1.
        assertArrayEquals(bytes(1, -1, -1, -1), control.encode());

        // Returns a new packet of the same type and leaves control unchanged as a control packet.
        CruiseVrControl query = (CruiseVrControl) control.obtainQueryControlStatus();
        assertNotSame(control, query);
        assertTrue(query.isQueryPacket());
        assertFalse(control.isQueryPacket());
        // A query encodes -1 in every byte.
        assertArrayEquals(bytes(-1, -1, -1, -1), query.encode());

        CruiseVrControl queryReply = new CruiseVrControl();
        // The final byte 0xFF marks this decoded reply as a query reply; controlReply below ends
        // in 0 and is not one.
        queryReply.decode(bytes(1, 0, 100, 0, 0xFF));
        assertTrue(queryReply.isQueryResPacket());
        CruiseVrControl controlReply = new CruiseVrControl();
        controlReply.decode(bytes(1, -1, -1, -1, 0));
        assertFalse(controlReply.isQueryResPacket());

        // A query accepts only query replies, and a control accepts only control replies.
        assertTrue(query.isGetRightRes(queryReply));
        assertFalse(query.isGetRightRes(controlReply));
        assertTrue(control.isGetRightRes(controlReply));
        assertFalse(control.isGetRightRes(queryReply));
        assertFalse(control.isGetRightRes(new LampVrControl()));

        // reply bytes of -1 are not compared
        assertTrue(VrControlTransPacket.checkPacketHasSameByte(control, controlReply));
        assertFalse(VrControlTransPacket.checkPacketHasSameByte(control, queryReply));
        // Packets of different types give null instead of false.
        assertNull(VrControlTransPacket.checkPacketHasSameByte(control, new LampVrControl()));
    }

    @Test
    public void icmSettersFillSharedFields() {
        SendIcmAcuTime time = new SendIcmAcuTime();
        time.init();
        assertTrue(time.setIcmInfo(1, 23));
        assertTrue(time.setIcmInfo(4, 200));
        // Index 1 sets byte 1 to 23 and index 4 sets byte 4 to 200, while the bytes never set stay
        // 0.
        assertArrayEquals(bytes(0, 23, 0, 0, 200), time.encode());
        // The value 60 is refused for index 2, and after that refusal the packet is no longer
        // valid to send.
        assertFalse(time.setIcmInfo(2, 60));
        assertFalse(time.isValidSendPacket());
        // Index 5 is past the fields, so it is refused.
        assertFalse(time.setIcmInfo(5, 0));
    }
}
