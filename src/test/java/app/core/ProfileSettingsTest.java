package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProfileSettingsTest {

    @Test
    public void builderSettersAndClearsGiveMessageAndLeaveDefaultUntouched() {
        ProfileSettings message = (ProfileSettings) ProfileSettings.newBuilder()
                .setTimestamp(42L).setLabel("label").setCategory("cat").setSizeBytes(7L).setScore(1.5)
                .clearSizeBytes().build();
        assertEquals(42L, message.getTimestamp());
        assertEquals("label", message.getLabel());
        assertEquals("cat", message.getCategory());
        assertEquals(1.5, message.getScore(), 0.0);
        assertEquals(0L, message.getSizeBytes());
        assertTrue(message.hasTimestamp() && message.hasCategory() && message.hasScore());
        assertFalse(message.hasSizeBytes());

        ProfileSettings defaults = ProfileSettings.getDefaultInstance();
        assertEquals("", defaults.getLabel());
        assertEquals(0L, defaults.getTimestamp());
        assertFalse(defaults.hasTimestamp() || defaults.hasCategory() || defaults.hasScore());
        assertThrows(NullPointerException.class, () -> ProfileSettings.newBuilder().setLabel(null));
    }

    @Test
    public void builtMessageIsNotChangedByLaterWritesAndUnwrittenBuilderSharesDefault() {
        ProfileSettings.Builder builder = ProfileSettings.newBuilder();
        assertSame(ProfileSettings.getDefaultInstance(), ProfileSettings.newBuilder().build());

        ProfileSettings first = (ProfileSettings) builder.setCategory("a").setScore(2.0).build();
        ProfileSettings second = (ProfileSettings) builder.setCategory("b").build();
        assertNotSame(first, second);
        assertEquals("a", first.getCategory());
        assertEquals("b", second.getCategory());
        assertEquals(2.0, second.getScore(), 0.0);
        assertEquals("", ProfileSettings.getDefaultInstance().getCategory());
    }

    @Test
    public void presenceFollowsSetsAndClearsNotValues() {
        ProfileSettings zero = (ProfileSettings) ProfileSettings.newBuilder().setScore(0.0).setSizeBytes(0L).build();
        assertTrue(zero.hasScore());
        assertTrue(zero.hasSizeBytes());

        ProfileSettings cleared = (ProfileSettings) ProfileSettings.newBuilder()
                .setCategory("x").setScore(3.0).clearCategory().clearScore().build();
        assertFalse(cleared.hasCategory());
        assertFalse(cleared.hasScore());
        assertEquals("", cleared.getCategory());
        assertEquals(0.0, cleared.getScore(), 0.0);
        assertFalse(cleared.hasFlag16());
    }
}
