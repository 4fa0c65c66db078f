/*
 * Message builder that starts from the default instance returned by DefaultInstances.
 */
package app.core;

public final class DefaultBuilder extends ProtoMessage.Builder implements MessageOrBuilder {
    public DefaultBuilder(BuilderToken token) {
        super(DefaultInstances.getDefaultInstance());
    }
}
