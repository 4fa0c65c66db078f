package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class KeyDeserializerTest {

    @Test
    public void legacyParserUnlessPrimitiveFactoryIsAvailable() throws Exception {
        ParameterKey key = new ParameterKey(new AesKeyBuilder(null).setKeySize(16).build(), SecretBytes.random(16));
        SymmetricKey legacy = (SymmetricKey) new KeyDeserializer().deserialize(key);
        assertSame(key.parameters, legacy.parameters);
        assertSame(key.keyBytes, legacy.keyBytes);
        assertNull(legacy.idRequirement);
        try {
            PrimitiveFactory.constructor = k -> "primitive of " + ((ParameterKey) k).keyBytes.bytes.length;
            assertEquals("primitive of 16", new KeyDeserializer().deserialize(key));
        } finally {
            PrimitiveFactory.constructor = null;
        }
    }
}
