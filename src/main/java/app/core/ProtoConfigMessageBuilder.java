package app.core;

/** Builder of {@link ProtoConfigMessage}. */
public final class ProtoConfigMessageBuilder extends ProtoMessage.Builder implements MessageOrBuilder {
    public ProtoConfigMessageBuilder(BuilderToken token) {
        super(ProtoConfigMessage.getDefaultInstance());
    }
}
