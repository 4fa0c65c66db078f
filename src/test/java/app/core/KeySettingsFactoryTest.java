package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class KeySettingsFactoryTest {

    @Test
    public void createsDefaultSignatureSettings() throws Exception {
        SignatureSettings s = (SignatureSettings) new KeySettingsFactory().create();
        assertEquals(Integer.valueOf(64), s.keySize);
        assertEquals(Integer.valueOf(64), s.nonceSize);
        assertSame(HashAlgorithm.defaultHash, s.hash);
        assertSame(SignatureFormat.defaultFormat, s.format);
    }

    @Test
    public void refusesMissingParts() throws Exception {
        SignatureSettings s = new SignatureSettings(null).setKeySize(64).setNonceSize(64).setFormat(SignatureFormat.defaultFormat);
        assertEquals("Hash is not set", assertThrows(GeneralSecurityException.class, s::build).getMessage());
    }
}
