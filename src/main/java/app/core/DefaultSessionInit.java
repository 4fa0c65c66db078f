package app.core;

public final class DefaultSessionInit extends LiteBuilder implements LiteMessageOrBuilder {

	public DefaultSessionInit(BuilderToken token) {
		this();
	}

	public DefaultSessionInit() {
		super(SessionMessage.defaultInstance());
	}
}
