package app.core;

/** Builder of {@link ConfigMessage}. */
public final class ConfigMessageBuilder extends ProtoMessage.Builder implements MessageOrBuilder {
    public ConfigMessageBuilder(BuilderToken token) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigMessageBuilder setDetails(ConfigDetails details) {
        ensureMutable();
        ConfigMessage.setDetails((ConfigMessage) instance, details);
        return this;
    }

    public final ConfigMessageBuilder setPayload(ByteValue payload) {
        ensureMutable();
        ConfigMessage.setPayload((ConfigMessage) instance, payload);
        return this;
    }
}
