package app.core;

import java.security.SecureRandom;

/** Each thread's own SecureRandom, seeded on first use. */
public final class ThreadRandom extends ThreadLocal<SecureRandom> {
    @Override
    protected SecureRandom initialValue() {
        return SecureRandoms.nextSecureRandom();
    }
}
