/*
 * Protocol buffer lite message whose dynamicMethod supplies its initialization flag, schema info,
 * new instances, a builder, the default instance and a lazily created shared parser.
 */
package app.core;

public final class ProtoConfigMessage extends ProtoMessage implements MessageOrBuilder {
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private int bitField0;
    private LiteList items = ProtoMessage.emptyList();
    private int value;

    public ProtoConfigMessage()
    {
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in text order.
        ProtoMessage.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfigMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg1, Object arg2) {
        // Any ordinal not listed, including 1, reaches throw null and raises NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusCode.verifier(), ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = ProtoConfigMessage.parser;
                // Double-checked locking: the volatile field makes a parser built on one thread
                // visible to others, and the second check inside the lock stops two threads from
                // each building a parser.
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        parser = ProtoConfigMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            ProtoConfigMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile MessageParser parser;
}
