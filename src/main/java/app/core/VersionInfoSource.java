package app.core;

import javax.inject.Provider;

/**
 * Provides the version info it was given.
 */
public final class VersionInfoSource implements Provider {
    public final VersionInfo value;

    public VersionInfoSource(VersionInfo value) {
        this.value = value;
    }

    public final VersionInfo info() {
        return this.value;
    }

    @Override
    public final VersionInfo get() {
        return this.value;
    }
}
