package app.core;

/** The message {@link DefaultBuilder} builds. */
public final class DefaultInstances extends ProtoMessage {
    private static final DefaultInstances DEFAULT_INSTANCE = new DefaultInstances();

    static {
        ProtoMessage.registerDefaultInstance(DefaultInstances.class, DEFAULT_INSTANCE);
    }

    public static DefaultInstances getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        if (method == MessageMethod.NEW_MUTABLE_INSTANCE) {
            return new DefaultInstances();
        }
        throw new UnsupportedOperationException(method.name());
    }
}
