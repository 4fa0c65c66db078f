package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;

public class KeyCreatorTest {

    @Test
    public void createsKeyOverFreshRandomBytes() throws Exception {
        AesKeyParameters params = new AesKeyBuilder(null).setKeySize(32).build();
        SymmetricKey a = (SymmetricKey) new KeyCreator().createKey(params, 7);
        SymmetricKey b = (SymmetricKey) new KeyCreator().createKey(params, null);
        assertSame(params, a.parameters);
        assertEquals(Integer.valueOf(7), a.idRequirement);
        assertEquals(32, a.keyBytes.bytes.length);
        assertFalse(Arrays.equals(a.keyBytes.bytes, b.keyBytes.bytes));
    }
}
