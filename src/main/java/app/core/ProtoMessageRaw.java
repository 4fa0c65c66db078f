package app.core;

/** The message {@link ProtoBuilder} builds: a count and an update handle. */
public final class ProtoMessageRaw extends ProtoMessage {
    private static final ProtoMessageRaw DEFAULT_INSTANCE = new ProtoMessageRaw();
    int count;
    UpdateHandle handle;

    static {
        ProtoMessage.registerDefaultInstance(ProtoMessageRaw.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageRaw getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCountInternal(ProtoMessageRaw message, int count) {
        message.count = count;
    }

    public static void setHandleInternal(ProtoMessageRaw message, UpdateHandle handle) {
        handle.getClass();
        message.handle = handle;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        if (method == MessageMethod.NEW_MUTABLE_INSTANCE) {
            return new ProtoMessageRaw();
        }
        throw new UnsupportedOperationException(method.name());
    }
}
