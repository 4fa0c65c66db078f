package app.core;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Poly1305Test {

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    @Test
    public void rfc8439Section252() {
        byte[] key = hex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b");
        byte[] mac = Poly1305.computeMac(key,
            "Cryptographic Forum Research Group".getBytes(StandardCharsets.US_ASCII));
        assertArrayEquals(hex("a8061dc1305136c6c22b8baf0c0127a9"), mac);
    }

    /** RFC 8439 A.3 vector #5: the partially reduced result must still be fully reduced. */
    @Test
    public void rfc8439AppendixA3Vector5() {
        byte[] key = hex("02000000000000000000000000000000" + "00000000000000000000000000000000");
        byte[] mac = Poly1305.computeMac(key, hex("ffffffffffffffffffffffffffffffff"));
        assertArrayEquals(hex("03000000000000000000000000000000"), mac);
    }
}
