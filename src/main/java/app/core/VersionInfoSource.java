package app.core;

/**
 * Provides the version info it was given.
 */
public final class VersionInfoSource extends GivenValueProvider<VersionInfo> {
    public VersionInfoSource(VersionInfo value) {
        super(value);
    }

    public final VersionInfo info() {
        return this.value;
    }
}
