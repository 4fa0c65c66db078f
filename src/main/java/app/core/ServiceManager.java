package app.core;

/**
 * Makes the looked-up service for a clock and a version.
 */
public final class ServiceManager {
    public final ServiceLookup create(Clock clock, String version) {
        return new ServiceLookup(clock, version);
    }
}
