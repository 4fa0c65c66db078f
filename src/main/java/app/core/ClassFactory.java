package app.core;

public interface ClassFactory {
}
