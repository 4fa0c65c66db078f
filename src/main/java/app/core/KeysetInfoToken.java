package app.core;

/** Access marker of KeysetInfo's constructor; only null is passed. */
public final class KeysetInfoToken {
    private KeysetInfoToken() {
    }
}
