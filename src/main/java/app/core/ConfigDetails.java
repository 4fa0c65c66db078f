package app.core;

/** The details sub-message of {@link ConfigMessage}. */
public final class ConfigDetails extends ProtoMessage {
    private static final ConfigDetails DEFAULT_INSTANCE = new ConfigDetails();

    static {
        ProtoMessage.registerDefaultInstance(ConfigDetails.class, DEFAULT_INSTANCE);
    }

    ConfigDetails() {
    }

    public static ConfigDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        if (method == MessageMethod.NEW_MUTABLE_INSTANCE) {
            return new ConfigDetails();
        }
        throw new UnsupportedOperationException(method.name());
    }
}
