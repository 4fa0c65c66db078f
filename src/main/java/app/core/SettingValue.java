package app.core;

public interface SettingValue {
}
