/*
 * Builder for ProtoMessageRaw seeded from its default instance; each setter calls ensureMutable,
 * writes count or handle through the raw message's internal setter, and returns the builder for
 * chaining.
 */
package app.core;

public final class ProtoBuilder extends ProtoMessage.Builder implements MessageOrBuilder {
    public ProtoBuilder(BuilderToken token) {
        super(ProtoMessageRaw.getDefaultInstance());
    }

    public final ProtoBuilder setCount(int count) {
        ensureMutable();
        ProtoMessageRaw.setCountInternal((ProtoMessageRaw) instance, count);
        return this;
    }

    public final ProtoBuilder setHandle(UpdateHandle handle) {
        ensureMutable();
        ProtoMessageRaw.setHandleInternal((ProtoMessageRaw) instance, handle);
        return this;
    }
}
