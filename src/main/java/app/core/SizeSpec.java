package app.core;

/**
 * The size of an ad, in dp.
 */
public final class SizeSpec {
    public final int width;
    public final int height;

    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The size asked for when no banner listener gave one: the standard banner.
     */
    public static SizeSpec defaultSize() {
        return new SizeSpec(320, 50);
    }
}
