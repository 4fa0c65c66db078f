package app.core;

public abstract class KeyParameters {
}
