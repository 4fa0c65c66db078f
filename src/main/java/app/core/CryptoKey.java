package app.core;

public abstract class CryptoKey {
}
