package app.core;

/** Builder of {@link ConfigMessage}. */
public final class ConfigMessageBuilder extends ProtoMessage.Builder implements MessageOrBuilder {
    public ConfigMessageBuilder(BuilderToken token) {
        super(ConfigMessage.getDefaultInstance());
    }
}
