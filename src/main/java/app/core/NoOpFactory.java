/*
 * Factory that supports no class; since supports is always false, create is not expected to run
 * and throws.
 */
package app.core;

public final class NoOpFactory implements ClassFactoryBase {
    @Override
    public final boolean supports(Class cls) {
        return false;
    }

    @Override
    public final ClassFactory create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
