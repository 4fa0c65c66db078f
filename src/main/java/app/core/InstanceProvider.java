package app.core;

public interface InstanceProvider {
    Object provide();
}
