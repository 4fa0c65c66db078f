package app.core;

public final class KeyBuilder {
    public final KeyOptions build() {
        return new KeyOptions();
    }
}
