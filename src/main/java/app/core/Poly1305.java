/*
 * Computes a 16-byte Poly1305 tag of data under a key of at least 32 bytes, a shorter key throwing
 * ArrayIndexOutOfBoundsException. Key bytes 0 to 15 give r, clamped while being split into five
 * 26-bit limbs held in longs. Each 16-byte block, with a 1 byte appended, is added to the
 * accumulator h, which is then multiplied by r modulo 2^130 - 5. After the last block h is fully
 * reduced, and key bytes 16 to 31 are added modulo 2^128 to form the tag.
 */
package app.core;

import java.util.Arrays;

public abstract class Poly1305 {
    public static byte[] computeMac(byte[] key, byte[] data) {
        // Clamped r, split into 26-bit limbs
        long r0 = readLimb(key, 0, 0);
        long r1 = readLimb(key, 3, 2) & 0x3ffff03L;
        long r2 = readLimb(key, 6, 4) & 0x3ffc0ffL;
        long r3 = readLimb(key, 9, 6) & 0x3f03fffL;
        long r4 = readLimb(key, 12, 8) & 0xfffffL;
        // Holds a block plus its appended 1 byte, so a full block sets byte 16 and is read as a
        // 129-bit number.
        byte[] block = new byte[17];
        long h2 = 0L;
        long h1 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int i = 0;
        // Empty data skips the loop, leaving h at 0, so the tag equals the last 16 key bytes.
        while (i < data.length) {
            int blockLength = Math.min(16, data.length - i);
            System.arraycopy(data, i, block, 0, blockLength);
            block[blockLength] = 1;
            // A short final block is zero-filled after its 1 byte, or bytes left from the previous
            // block would enter the sum.
            if (blockLength != 16) {
                Arrays.fill(block, blockLength + 1, 17, (byte) 0);
            }
            // Times 5 folds overflow, since 2^130 equals 5 modulo 2^130 - 5, so product terms past
            // limb 4 re-enter lower limbs.
            long s4 = r4 * 5L;
            long s3 = r3 * 5L;
            long s2 = r2 * 5L;
            long s1 = r1 * 5L;
            long m0 = h0 + readLimb(block, 0, 0);
            long m1 = h1 + readLimb(block, 3, 2);
            long m2 = h2 + readLimb(block, 6, 4);
            long m3 = h3 + readLimb(block, 9, 6);
            // Byte 16 goes to bit 24 of limb 4, which is bit 104 + 24 = 128 of the number.
            long m4 = h4 + (readLimb(block, 12, 8) | block[16] << 24);
            // (h + block) * r, reduced modulo 2^130 - 5
            long d0 = m0 * r0 + m1 * s4 + m2 * s3 + m3 * s2 + s1 * m4;
            long d1 = m0 * r1 + m1 * r0 + m2 * s4 + m3 * s3 + s2 * m4 + (d0 >> 26);
            long d2 = m0 * r2 + m1 * r1 + m2 * r0 + m3 * s4 + s3 * m4 + (d1 >> 26);
            long d3 = m0 * r3 + m1 * r2 + m2 * r1 + m3 * r0 + m4 * s4 + (d2 >> 26);
            long d4 = m0 * r4 + m1 * r3 + m2 * r2 + m3 * r1 + m4 * r0 + (d3 >> 26);
            // The carry out of d4 has weight 2^130, so it re-enters limb 0 multiplied by 5.
            long d0Carried = (d0 & 0x3ffffffL) + (d4 >> 26) * 5L;
            h1 = (d1 & 0x3ffffffL) + (d0Carried >> 26);
            i += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h4 = d4 & 0x3ffffffL;
            h0 = d0Carried & 0x3ffffffL;
        }
        // Fully carry h, compute g = h + 5 - 2^130 and keep h where g is negative
        long carry2 = h2 + (h1 >> 26);
        long limb2 = carry2 & 0x3ffffffL;
        long carry3 = h3 + (carry2 >> 26);
        long limb3 = carry3 & 0x3ffffffL;
        long carry4 = h4 + (carry3 >> 26);
        long limb4 = carry4 & 0x3ffffffL;
        long carry0 = h0 + (carry4 >> 26) * 5L;
        long limb0 = carry0 & 0x3ffffffL;
        long g0 = limb0 + 5L;
        long limb1 = (h1 & 0x3ffffffL) + (carry0 >> 26);
        long g1 = limb1 + (g0 >> 26);
        long g2 = (g1 >> 26) + limb2;
        long g3 = limb3 + (g2 >> 26);
        // Subtracting 2^26 from limb 4 subtracts 2^130 overall; a negative g4 means h is below
        // 2^130 - 5 and is kept.
        long g4 = limb4 + (g3 >> 26) - 67108864L;
        // The arithmetic shift spreads the sign of g4 into all ones (keep h) or all zeros (take
        // g), choosing without a branch.
        long mask = g4 >> 63;
        long notMask = ~mask;
        long out1 = limb1 & mask | g1 & 0x3ffffffL & notMask;
        long out2 = limb2 & mask | g2 & 0x3ffffffL & notMask;
        long out3 = limb3 & mask | g3 & 0x3ffffffL & notMask;
        // Add s and serialize the low 128 bits
        long f0 = ((mask & limb0 | g0 & 0x3ffffffL & notMask | out1 << 26) & 0xffffffffL) + readLittleEndian(key, 16);
        long f1 = ((out1 >> 6 | out2 << 20) & 0xffffffffL) + readLittleEndian(key, 20);
        long f2 = ((out2 >> 12 | out3 << 14) & 0xffffffffL) + readLittleEndian(key, 24);
        long f3 = ((out3 >> 18 | (limb4 & mask | g4 & notMask) << 8) & 0xffffffffL) + readLittleEndian(key, 28);
        byte[] mac = new byte[16];
        writeLittleEndian(mac, f0 & 0xffffffffL, 0);
        // Each word's carry above 32 bits moves into the next word and the last carry is dropped,
        // which adds s modulo 2^128.
        long sum1 = f1 + (f0 >> 32);
        writeLittleEndian(mac, sum1 & 0xffffffffL, 4);
        long sum2 = f2 + (sum1 >> 32);
        writeLittleEndian(mac, sum2 & 0xffffffffL, 8);
        writeLittleEndian(mac, f3 + (sum2 >> 32) & 0xffffffffL, 12);
        return mac;
    }

    /**
     * Offsets 0, 3, 6, 9, 12 with shifts 0, 2, 4, 6, 8 start limbs at bits 0, 26, 52, 78 and 104.
     */
    public static long readLimb(byte[] bytes, int offset, int shift) {
        return readLittleEndian(bytes, offset) >> shift & 0x3ffffffL;
    }

    public static long readLittleEndian(byte[] bytes, int offset) {
        // Masking each byte with 255 undoes sign extension; the final mask stops bit 31 from
        // making the result negative.
        return ((bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 3] & 255) << 24)) & 4294967295L;
    }

    public static void writeLittleEndian(byte[] bytes, long value, int offset) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (255 & value);
            value >>= 8;
        }
    }
}
