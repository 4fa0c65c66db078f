package app.core;

/** Tells whether a number is one of an enum's known values. */
public interface IntVerifier {
    boolean isInRange(int value);
}
