package app.core;

/** Access marker of the AES parameters' constructor; only null is passed. */
public final class KeyBuilderToken {
    private KeyBuilderToken() {
    }
}
