package app.core;

/**
 * The formats of one group of tracks of the same type.
 */
public final class FormatGroup {

    public final int type;

    public final int length;

    public final CodecFormat[] formats;

    public FormatGroup(int type, CodecFormat... formats) {
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
    }

    public final CodecFormat getFormat(int track) {
        return formats[track];
    }
}
