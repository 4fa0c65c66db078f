package app.core;

public final class DefaultBuilder extends ProtoMessage.Builder implements MessageOrBuilder {
    public DefaultBuilder(BuilderToken config) {
        super(DefaultInstances.getDefaultInstance());
    }
}
