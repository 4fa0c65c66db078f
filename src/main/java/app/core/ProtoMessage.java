package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The lite message runtime of the bundled protocol-buffer messages. It is schema-free: the messages' info is hidden,
 * so nothing here reads field names or numbers. Registered default instances are immutable;
 * a builder shares the message it holds until its first write, then works on a copy (copy-on-write), and
 * {@link Builder#build()} freezes what it hands out. Parsing needs the message info: only an empty input parses.
 */
public abstract class ProtoMessage {
    private boolean mutable = true;

    protected abstract Object dynamicMethod(MessageMethod method, Object arg0, Object arg1);

    public static void registerDefaultInstance(Class<? extends ProtoMessage> type, ProtoMessage defaultInstance) {
        defaultInstance.mutable = false;
    }

    // The info is kept as given; this runtime reads no field table from it.
    public static Object newMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        return new Object[]{defaultInstance, info, objects};
    }

    public static LiteList emptyList() {
        return LiteList.EMPTY;
    }

    public static ProtoMessage parseMessage(ProtoMessage defaultInstance, ByteValue data, Extensions extensions) throws ProtoParseException {
        return defaultInstance.parserForType().parseFrom(data, extensions);
    }

    public final Builder createBuilder() {
        return (Builder) dynamicMethod(MessageMethod.NEW_BUILDER, null, null);
    }

    public final MessageParser parserForType() {
        return (MessageParser) dynamicMethod(MessageMethod.GET_PARSER, null, null);
    }

    // A new instance of this message's type holding the same field values (all declared fields, no names needed).
    final ProtoMessage mutableCopy() {
        ProtoMessage copy = (ProtoMessage) dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE, null, null);
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(this));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    public abstract static class Builder {
        protected ProtoMessage instance;

        protected Builder(ProtoMessage defaultInstance) {
            this.instance = defaultInstance;
        }

        protected final void ensureMutable() {
            if (!instance.mutable) {
                instance = instance.mutableCopy();
            }
        }

        public ProtoMessage build() {
            instance.mutable = false;
            return instance;
        }
    }

    public static final class DefaultParser implements MessageParser {
        private final ProtoMessage defaultInstance;

        public DefaultParser(ProtoMessage defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public ProtoMessage parseFrom(ByteValue data, Extensions extensions) throws ProtoParseException {
            if (!data.isEmpty()) {
                // Reading any field needs its number from the message info, which is hidden.
                throw new ProtoParseException("Cannot parse " + defaultInstance.getClass().getSimpleName() + ": its message info is hidden");
            }
            ProtoMessage message = (ProtoMessage) defaultInstance.dynamicMethod(MessageMethod.NEW_MUTABLE_INSTANCE, null, null);
            message.mutable = false;
            return message;
        }
    }
}
