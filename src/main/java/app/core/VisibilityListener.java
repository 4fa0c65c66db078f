package app.core;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
