package app.core;

public interface NotifierBase {
    void notifyListener();
}
