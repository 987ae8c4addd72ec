/*
 * Checks SettingBackup from its getInstance singleton end to end. Each typed writer must read its
 * value back through the matching reader. Writers given an item of another kind must return false,
 * and the matching reader must then give -1 or null. The generic writers must land as a plain byte
 * or byte array. The native self-tests must leave their values where the ordinary readers find
 * them.
 */
package gaei.thundersoft.backup;

import static gaei.thundersoft.backup.SettingBackup.BackupIndex.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** SettingBackup over the native backup client stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingBackupTest {
    private final SettingBackup backup = SettingBackup.getInstance();

    @Test
    public void typedValuesReadBackAndRefusals() {
        // A write to an item of the matching kind returns true, and the same item then reads the
        // value back.
        assertTrue(backup.writeInt(VOLUME_MEDIA, 10));
        assertEquals(10, backup.readInt(VOLUME_MEDIA));
        backup.writeInt(BT_CANSYNC, 1);
        assertEquals(1, backup.readInt(BT_CANSYNC));
        backup.writeString(SETTING_AP_SSID, "ssid");
        assertEquals("ssid", backup.readString(SETTING_AP_SSID));
        backup.writeString(BT_PAIRED_PHONEMAC, "00:11");
        assertEquals("00:11", backup.readString(BT_PAIRED_PHONEMAC));
        // 1L << 40 is 1099511627776, which is past the int range, so this read shows that all 64
        // bits are kept.
        backup.writeLong(VIDEO_LAST_PLAYFILESIZE, 1L << 40);
        assertEquals(1L << 40, backup.readLong(VIDEO_LAST_PLAYFILESIZE));
        int[] twelve = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        assertTrue(backup.writeIntArray(DYNAMICAL_GUIDELINE_PARA_SD, twelve));
        assertArrayEquals(twelve, backup.readIntArray(DYNAMICAL_GUIDELINE_PARA_SD));
        // 0xC8 is 200, which becomes -56 as a signed byte; comparing the two casts checks that the
        // bit pattern survives.
        backup.writeByte(VOLUME_NAVI, (byte) 0xC8);
        assertEquals((byte) 0xC8, backup.readByte(VOLUME_NAVI));
        backup.writeByteArray(SETTING_AP_PASSWORD, new byte[] {1, (byte) 0xFF});
        assertArrayEquals(new byte[] {1, (byte) 0xFF}, backup.readByteArray(SETTING_AP_PASSWORD));

        // VOLUME_MEDIA takes an int but refuses a long and a String, so whether a write is
        // accepted depends on the item and the method, not on the value.
        assertFalse(backup.writeInt(AUDIO_LAST_ARTIST, 1));
        assertFalse(backup.writeLong(VOLUME_MEDIA, 1));
        assertFalse(backup.writeString(VOLUME_MEDIA, "x"));
        // A read with a reader of the wrong kind gives -1 for an int and null for a String.
        assertEquals(-1, backup.readInt(AUDIO_LAST_ARTIST));
        assertNull(backup.readString(VOLUME_MEDIA));
        // This 16-int write is refused, and afterwards readIntArray of the item gives null.
        assertFalse(backup.writeIntArray(STATIC_GUIDELINE_SAFETY_HD, new int[16]));
        assertNull(backup.readIntArray(STATIC_GUIDELINE_SAFETY_HD));
    }

    @Test
    public void genericWritersReadBack() {
        byte[] oneTwo = {1, 2};
        // 'A' is code 65, so a char stored in the byte item HMI_AMP reads back as 65.
        assertTrue(backup.writeChar(HMI_AMP, 'A'));
        assertEquals(65, backup.readByte(HMI_AMP));
        // The double 3.0 reads back as the byte 3, and so does the float 4f further down.
        backup.writeDouble(HMI_AMP, 3.0);
        assertEquals(3, backup.readByte(HMI_AMP));
        // NaN has no whole value, and writeDouble answers it with false.
        assertFalse(backup.writeDouble(HMI_AMP, Double.NaN));
        backup.writeFloat(HMI_AMP, 4f);
        assertEquals(4, backup.readByte(HMI_AMP));
        // The map key is the item's name as it stands in BackupIndex, and its value, 5, goes to
        // that item.
        assertTrue(backup.writeMap(Collections.singletonMap("HMI_AMP", 5)));
        assertEquals(5, backup.readByte(HMI_AMP));
        assertFalse(backup.writeMap(Collections.singletonMap("volume", 5))); // the store has no such item
        // writeTypedObject and writeValue both take a boxed Integer here, and each lands as the
        // byte value.
        backup.writeTypedObject(HMI_AMP, 6);
        assertEquals(6, backup.readByte(HMI_AMP));
        backup.writeValue(HMI_AMP, 7);
        assertEquals(7, backup.readByte(HMI_AMP));

        // Each of these eight writers is given the elements 1 and 2 in its own type, and each must
        // leave exactly the bytes {1, 2} in HMI_HUD.
        List<Runnable> arrayWriters = Arrays.asList(
                () -> backup.writeCharArray(HMI_HUD, new char[] {1, 2}),
                () -> backup.writeDoubleArray(HMI_HUD, new double[] {1, 2}),
                () -> backup.writeList(HMI_HUD, Arrays.asList(1, 2)),
                () -> backup.writeLongArray(HMI_HUD, new long[] {1, 2}),
                () -> backup.writeStringArray(HMI_HUD, new String[] {"1", "2"}),
                () -> backup.writeStringList(HMI_HUD, Arrays.asList("1", "2")),
                () -> backup.writeTypedArray(HMI_HUD, new Integer[] {1, 2}),
                () -> backup.writeTypedList(HMI_HUD, Arrays.asList(1, 2)));
        for (Runnable writer : arrayWriters) {
            // Overwriting HMI_HUD with an empty array first means that a writer that stores
            // nothing fails here, rather than passing on the previous writer's {1, 2}.
            backup.writeByteArray(HMI_HUD, new byte[0]);
            writer.run();
            assertArrayEquals(oneTwo, backup.readByteArray(HMI_HUD));
        }
    }

    @Test
    public void selfTestsGoThroughTheStore() {
        // The write self-tests run first; the three assertions after them read those results back
        // through the ordinary readers.
        backup.nativeTestWriteInt();
        backup.nativeTestWriteString();
        backup.nativeTestWriteIntArray();
        backup.nativeTestWriteStringArray();
        assertEquals(1, backup.readInt(RADIO_LAST_BAND));
        assertEquals("self-test", backup.readString(AUDIO_LAST_PLAYFILENAME));
        assertEquals(12, backup.readIntArray(DYNAMICAL_GUIDELINE_PARA_HD).length);
        // The read self-tests have no assertions, so they only need to finish without throwing.
        backup.nativeTestReadInt();
        backup.nativeTestReadString();
        backup.nativeTestReadIntArray();
        backup.nativeTestReadStringArray();
        backup.nativeTestAllIntArray();
    }
}
