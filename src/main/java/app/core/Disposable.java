package app.core;

public interface Disposable {
    void dispose();
}
