package app.core;

import java.io.IOException;
import java.io.InputStream;

/** The message {@link StreamParser} reads from a stream. */
public final class StreamMessage extends ProtoMessage {
    private static final StreamMessage DEFAULT_INSTANCE = new StreamMessage();
    private static final MessageParser PARSER = new DefaultParser(DEFAULT_INSTANCE);

    static {
        ProtoMessage.registerDefaultInstance(StreamMessage.class, DEFAULT_INSTANCE);
    }

    public static StreamMessage parseFrom(InputStream input, Extensions extensions) throws IOException {
        return (StreamMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE, ByteValue.readFrom(input), extensions);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        if (method == MessageMethod.NEW_MUTABLE_INSTANCE) {
            return new StreamMessage();
        } else if (method == MessageMethod.GET_PARSER) {
            return PARSER;
        }
        throw new UnsupportedOperationException(method.name());
    }
}
