package app.core;

public final class VersionInfo {
    public final String versionString;

    public VersionInfo(String versionString) {
        this.versionString = versionString;
    }
}
