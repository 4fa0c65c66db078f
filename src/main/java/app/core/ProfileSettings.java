/*
 * Message holding score, ratio, size, timestamp, label and category, with presenceBits recording
 * which fields were explicitly set. Static setters and clearers change a given message and its
 * bit, and the nested Builder reaches them by calling ensureMutable, applying the change to its
 * instance and returning itself for chaining. A single default instance is created and registered
 * when the class loads. dynamicMethod answers the ProtoMessage runtime's requests for new
 * instances, builders, message info, the default instance and a lazily created parser.
 */
package app.core;

public final class ProfileSettings extends ProtoMessage implements MessageOrBuilder {
    /**
     * Initialized before the static block runs, so registration receives a non-null instance.
     */
    private static final ProfileSettings defaultInstance = new ProfileSettings();
    /**
     * volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser parser;
    private double score;
    private float ratio;
    private long sizeBytes;
    private long timestamp;
    private String label_ = "";
    private String category_ = "";
    /**
     * Bits: 1 timestamp, 2 label, 4 category, 8 sizeBytes, 16 read by hasFlag16, 0x20 score.
     */
    private int presenceBits;

    static {
        ProtoMessage.registerDefaultInstance(ProfileSettings.class, defaultInstance);
    }

    public ProfileSettings() {
    }

    public static void clearScore(ProfileSettings message) {
        // Clears the bit and restores 0.0, so hasScore turns false while getScore still returns a
        // number.
        message.presenceBits &= ~0x20;
        message.score = 0.0;
    }

    public static void clearSizeBytes(ProfileSettings message) {
        message.presenceBits &= ~8;
        message.sizeBytes = 0L;
    }

    public static void clearCategory(ProfileSettings message) {
        message.presenceBits &= ~4;
        // Restores the default instance's value, so getCategory keeps returning a non-null string
        // after a clear.
        message.category_ = defaultInstance.category_;
    }

    public static ProfileSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        // The cast assumes createBuilder on the default instance returns this class's Builder.
        return (Builder) defaultInstance.createBuilder();
    }

    public static void setCategory(ProfileSettings message, String value) {
        // getClass on null throws NullPointerException, so a null category is rejected before the
        // bit or the field changes.
        value.getClass();
        message.presenceBits |= 4;
        message.category_ = value;
    }

    public static void setLabel(ProfileSettings message, String value) {
        // Rejects null the same way as setCategory, before any state changes.
        value.getClass();
        message.presenceBits |= 2;
        message.label_ = value;
    }

    public static void setScore(ProfileSettings message, double value) {
        // Any value, 0.0 included, marks the field present, so hasScore then returns true.
        message.presenceBits |= 0x20;
        message.score = value;
    }

    public static void setSizeBytes(ProfileSettings message, long value) {
        message.presenceBits |= 8;
        message.sizeBytes = value;
    }

    public static void setTimestamp(ProfileSettings message, long value) {
        message.presenceBits |= 1;
        message.timestamp = value;
    }

    public final double getScore() {
        return score;
    }

    public final float getRatio() {
        return ratio;
    }

    public final long getSizeBytes() {
        return sizeBytes;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getLabel() {
        return label_;
    }

    public final String getCategory() {
        return category_;
    }

    public final boolean hasScore() {
        return (presenceBits & 0x20) != 0;
    }

    public final boolean hasFlag16() {
        return (presenceBits & 16) != 0;
    }

    public final boolean hasSizeBytes() {
        return (presenceBits & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (presenceBits & 1) != 0;
    }

    public final boolean hasCategory() {
        return (presenceBits & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        // The ordinal is translated through DispatchTable.methodMap, so these case numbers follow
        // that table, not the MessageMethod declaration order.
        switch (DispatchTable.methodMap[method.ordinal()]) {
            case 1:
                return new ProfileSettings();
            case 2:
                return new Builder(null);
            case 3:
                return ProtoMessage.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: read the volatile field once, recheck under the class
                // lock, and only then create, so concurrent callers share one parser.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ProfileSettings.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new ProtoMessage.DefaultParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            default:
                // throw null raises NullPointerException for any mapped value outside 1 to 6.
                throw null;
        }
    }

    public static final class Builder extends ProtoMessage.Builder implements MessageOrBuilder {
        public Builder(BuilderToken token) {
            // Delegates to the no-argument constructor, which starts from the default instance.
            this();
        }

        public Builder() {
            super(ProfileSettings.getDefaultInstance());
        }

        public final Builder clearCategory() {
            // Each mutator here calls ensureMutable before touching this.instance, delegates to
            // the matching static helper and returns the builder for chaining.
            ensureMutable();
            ProfileSettings.clearCategory((ProfileSettings) this.instance);
            return this;
        }

        public final Builder clearScore() {
            ensureMutable();
            ProfileSettings.clearScore((ProfileSettings) this.instance);
            return this;
        }

        public final Builder clearSizeBytes() {
            ensureMutable();
            ProfileSettings.clearSizeBytes((ProfileSettings) this.instance);
            return this;
        }

        public final Builder setCategory(String category) {
            ensureMutable();
            ProfileSettings.setCategory((ProfileSettings) this.instance, category);
            return this;
        }

        public final Builder setLabel(String label) {
            ensureMutable();
            ProfileSettings.setLabel((ProfileSettings) this.instance, label);
            return this;
        }

        public final Builder setScore(double score) {
            ensureMutable();
            ProfileSettings.setScore((ProfileSettings) this.instance, score);
            return this;
        }

        public final Builder setSizeBytes(long sizeBytes) {
            ensureMutable();
            ProfileSettings.setSizeBytes((ProfileSettings) this.instance, sizeBytes);
            return this;
        }

        public final Builder setTimestamp(long timestamp) {
            ensureMutable();
            ProfileSettings.setTimestamp((ProfileSettings) this.instance, timestamp);
            return this;
        }
    }
}
