package app.core;

import java.util.Map;

public final class KeysetAnnotations {
    public final Map entries;

    public KeysetAnnotations(Map entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof KeysetAnnotations && this.entries.equals(((KeysetAnnotations) obj).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
