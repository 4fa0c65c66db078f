package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.SecureRandom;
import java.util.Arrays;
import org.junit.Test;

public class SecureRandomsTest {

    @Test
    public void hiddenAlgorithmFallsBackToPlainSecureRandom() {
        assertEquals(new SecureRandom().getAlgorithm(), SecureRandoms.newSecureRandom().getAlgorithm());
        assertEquals(new SecureRandom().getAlgorithm(), SecureRandoms.nextSecureRandom().getAlgorithm());
        byte[] a = SecureRandoms.randomBytes(16);
        assertEquals(16, a.length);
        assertFalse(Arrays.equals(a, SecureRandoms.randomBytes(16)));
    }
}
