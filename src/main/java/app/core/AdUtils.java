package app.core;

public final class AdUtils {
    /**
     * A slot id is invalid when missing or empty.
     */
    public static boolean isInvalid(String slotId) {
        return slotId == null || slotId.isEmpty();
    }
}
