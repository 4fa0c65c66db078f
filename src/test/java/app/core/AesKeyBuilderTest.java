package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class AesKeyBuilderTest {

    @Test
    public void buildsSizeWithDefaultVariant() throws Exception {
        AesKeyParameters p = new AesKeyBuilder(null).setKeySize(16).build();
        assertEquals(16, p.keySize);
        assertEquals(AesVariant.DEFAULT, p.variant);
        assertEquals(32, new AesKeyBuilder(null).setKeySize(32).build().keySize);
    }

    @Test
    public void refusesOtherSizesAndMissingParts() {
        Exception e = assertThrows(GeneralSecurityException.class, () -> new AesKeyBuilder(null).setKeySize(24));
        assertEquals("Invalid key size 24; only 16-byte and 32-byte AES keys are supported", e.getMessage());
        e = assertThrows(GeneralSecurityException.class, () -> new AesKeyBuilder(null).build());
        assertEquals("Key size is not set", e.getMessage());
        e = assertThrows(GeneralSecurityException.class, () -> new AesKeyBuilder(null).setKeySize(16).setVariant(null).build());
        assertEquals("Variant is not set", e.getMessage());
    }
}
