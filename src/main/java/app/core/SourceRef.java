package app.core;

public interface SourceRef {
}
