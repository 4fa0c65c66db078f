package app.core;

public final class DefaultBuilder extends ProtoBuilderBase implements ProtoBuilderMarker {
    public DefaultBuilder(AppConfig config) {
        super(DefaultInstances.getDefaultInstance());
    }
}
