package app.core;

public enum AesVariant {
    DEFAULT
}
