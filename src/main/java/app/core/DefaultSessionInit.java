/*
 * Builder for SessionMessage that starts from its default instance; the token constructor ignores
 * its token and delegates to the no-argument one.
 */
package app.core;

public final class DefaultSessionInit extends ProtoMessage.Builder implements MessageOrBuilder {

	public DefaultSessionInit(BuilderToken token) {
		this();
	}

	public DefaultSessionInit() {
		super(SessionMessage.defaultInstance());
	}
}
