package app.core;

/** The message {@link DefaultSessionInit} builds. */
public final class SessionMessage extends ProtoMessage {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();

    static {
        ProtoMessage.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    public static SessionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        if (method == MessageMethod.NEW_MUTABLE_INSTANCE) {
            return new SessionMessage();
        }
        throw new UnsupportedOperationException(method.name());
    }
}
