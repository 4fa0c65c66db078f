package app.core;

public final class ProfileSettings extends ProtoMessage implements MessageOrBuilder {
    private static final ProfileSettings defaultInstance = new ProfileSettings();
    private static volatile MessageParser parser;
    private double score;
    private float ratio;
    private long sizeBytes;
    private long timestamp;
    private String label_ = "";
    private String category_ = "";
    private int presenceBits;

    static {
        ProtoMessage.registerDefaultInstance(ProfileSettings.class, defaultInstance);
    }

    public ProfileSettings() {
    }

    public static void clearScore(ProfileSettings fm) {
        fm.presenceBits &= ~0x20;
        fm.score = 0.0;
    }

    public static void clearSizeBytes(ProfileSettings fm) {
        fm.presenceBits &= ~8;
        fm.sizeBytes = 0L;
    }

    public static void clearCategory(ProfileSettings fm) {
        fm.presenceBits &= ~4;
        fm.category_ = defaultInstance.category_;
    }

    public static ProfileSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static void setCategory(ProfileSettings fm, String value) {
        value.getClass();
        fm.presenceBits |= 4;
        fm.category_ = value;
    }

    public static void setLabel(ProfileSettings fm, String value) {
        value.getClass();
        fm.presenceBits |= 2;
        fm.label_ = value;
    }

    public static void setScore(ProfileSettings fm, double value) {
        fm.presenceBits |= 0x20;
        fm.score = value;
    }

    public static void setSizeBytes(ProfileSettings fm, long value) {
        fm.presenceBits |= 8;
        fm.sizeBytes = value;
    }

    public static void setTimestamp(ProfileSettings fm, long value) {
        fm.presenceBits |= 1;
        fm.timestamp = value;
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
    public final Object dynamicMethod(MessageMethod methodToInvoke, Object obj, Object obj2) {
        switch (DispatchTable.methodMap[methodToInvoke.ordinal()]) {
            case 1:
                return new ProfileSettings();
            case 2:
                return new Builder(null);
            case 3:
                return ProtoMessage.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return defaultInstance;
            case 5:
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
                throw null;
        }
    }

    public static final class Builder extends ProtoMessage.Builder implements MessageOrBuilder {
        public Builder(BuilderToken protoUnused) {
            this();
        }

        public Builder() {
            super(ProfileSettings.getDefaultInstance());
        }

        public final Builder clearCategory() {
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

        public final Builder setCategory(String str) {
            ensureMutable();
            ProfileSettings.setCategory((ProfileSettings) this.instance, str);
            return this;
        }

        public final Builder setLabel(String str) {
            ensureMutable();
            ProfileSettings.setLabel((ProfileSettings) this.instance, str);
            return this;
        }

        public final Builder setScore(double d) {
            ensureMutable();
            ProfileSettings.setScore((ProfileSettings) this.instance, d);
            return this;
        }

        public final Builder setSizeBytes(long j) {
            ensureMutable();
            ProfileSettings.setSizeBytes((ProfileSettings) this.instance, j);
            return this;
        }

        public final Builder setTimestamp(long j) {
            ensureMutable();
            ProfileSettings.setTimestamp((ProfileSettings) this.instance, j);
            return this;
        }
    }
}
