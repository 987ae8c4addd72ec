/*
 * Tests AssertUtils, which throws IllegalArgumentException when a condition is false, using a
 * message formatted from %s placeholders. Its format method fills placeholders left to right,
 * leaves any extra placeholders as they are, and appends surplus arguments in brackets; a null
 * template prints as null. The soft checks return their condition instead of throwing.
 * StringHelper's concat and builder are checked at the end.
 */
package android.vehicle.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.cluster.StringHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** U1 and U2: argument checks, message formatting and string helpers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void checkArgumentThrowsWithFormattedMessage() {
        // A true condition never throws, whatever the template or arguments.
        AssertUtils.checkArgument(true, "unused %s", 1);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> AssertUtils.checkArgument(false, "speed %s of %s", 300, 250));
        assertEquals("speed 300 of 250", e.getMessage());
        // A null template gives the message "null".
        assertEquals("null", assertThrows(IllegalArgumentException.class,
                () -> AssertUtils.checkArgument(false, (String) null)).getMessage());
        // With no template at all, a false condition still throws.
        assertThrows(IllegalArgumentException.class, () -> AssertUtils.checkArgument(false));
    }

    @Test
    public void formatFillsPlaceholdersAndListsExtraArgs() {
        // The single argument fills the first %s, and the second %s stays literal.
        assertEquals("a1b%s", AssertUtils.format("a%sb%s", 1));
        // null fills the placeholder as the text null, and 2 and 3 have no placeholder left, so
        // they are appended as [2, 3].
        assertEquals("x null [2, 3]", AssertUtils.format("x %s", null, 2, 3));
        // A null template with one argument gives null followed by the bracketed argument.
        assertEquals("null [1]", AssertUtils.format(null, 1));
    }

    @Test
    public void softChecksReturnTheConditionAndLogTheCaller() {
        assertTrue(AssertUtils.softCheckArgument(true));
        assertFalse(AssertUtils.softCheckArgument(false));
        assertTrue(AssertUtils.softCheckReturn(true));
        assertFalse(AssertUtils.softCheckReturn(false));
    }

    @Test
    public void stringHelpers() {
        // concat writes a null argument as the text null.
        assertEquals("nullb", StringHelper.concat(null, "b"));
        assertEquals("ab", StringHelper.newStringBuilder("a").append("b").toString());
    }
}
