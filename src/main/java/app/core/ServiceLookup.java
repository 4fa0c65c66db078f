package app.core;

public final class ServiceLookup {
    public final Clock clock;
    public final String version;

    public ServiceLookup(Clock clock, String version) {
        this.clock = clock;
        this.version = version;
    }
}
