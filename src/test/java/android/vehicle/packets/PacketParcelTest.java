/*
 * Writes packets to an Android Parcel and reads them back through Packet.CREATOR. The creator
 * finds the packet class from the code written first, and it answers null for a code that has no
 * class. PacketMgr and CodecMgr are set up before each test, and roundTrip registers the class
 * before writing, so the creator can find it. equalPacket then compares the copy with the
 * original.
 */
package android.vehicle.packets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.vehicle.Packet;
import android.vehicle.packetCodec.CodecMgr;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packetHelper.PacketMgr;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;
import android.vehicle.packets.notifyPackets.diag.DiagReadDidReq;
import android.vehicle.packets.notifyPackets.tboxinfo.SimInfo;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** A packet written to a parcel is rebuilt from its registered code. */
@RunWith(RobolectricTestRunner.class)
public class PacketParcelTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from freshly set-up managers.
        PacketMgr.init();
        CodecMgr.init();
    }

    private static Packet roundTrip(Class<? extends Packet> clazz, Packet packet) {
        // Registers the class before writing, because a code with no class reads back as null, as
        // unregisteredCodeGivesNull shows.
        PacketMgr.initPakcet(clazz);
        Parcel parcel = Parcel.obtain();
        try {
            packet.writeToParcel(parcel, 0);
            // Rewinds the parcel so the creator reads from the first value written.
            parcel.setDataPosition(0);
            return Packet.CREATOR.createFromParcel(parcel);
        } finally {
            // Returns the parcel to its pool even if reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void decodedPacketsComeBack() {
        byte[] frame = new byte[50];
        // Only the ICCID is filled, and the rest of the 50-byte frame stays zero.
        System.arraycopy("8986001".getBytes(StandardCharsets.US_ASCII), 0, frame, 0, 7);
        Packet sim = new SimInfo().decode(frame);
        assertTrue(sim.equalPacket(roundTrip(SimInfo.class, sim)));

        Packet delay = new MpuPowerOffDelay().decode(new byte[] {1});
        assertTrue(delay.equalPacket(roundTrip(MpuPowerOffDelay.class, delay)));

        DiagReadDidReq did = (DiagReadDidReq) new DiagReadDidReq().decode(new byte[] {2, 0, 7, 8});
        DiagReadDidReq back = (DiagReadDidReq) roundTrip(DiagReadDidReq.class, did);
        assertEquals(2, back.getLength());
        // The data, whose size varies, comes back together with its declared length.
        assertArrayEquals(new byte[] {7, 8}, back.getData());
    }

    @Test
    public void unregisteredCodeGivesNull() {
        Parcel parcel = Parcel.obtain();
        // Only the code is written, and PACKET_INVALID has no packet class, so nothing more is
        // read.
        parcel.writeInt(PacketCode.PACKET_INVALID);
        parcel.setDataPosition(0);
        assertNull(Packet.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void vrControlWithConstantsComesBack() {
        CruiseVrControl cruise = new CruiseVrControl();
        // A decoded query reply whose final byte is 0xFF, so the copy must keep that status
        // through the parcel.
        cruise.decode(new byte[] {1, -1, -6, -1, (byte) 0xFF});
        CruiseVrControl back = (CruiseVrControl) roundTrip(CruiseVrControl.class, cruise);
        assertTrue(cruise.equalPacket(back));
        // fields of the superclasses come back too
        assertTrue(back.isQueryResPacket());
        assertEquals(-1, back.getError());
    }
}
