package app.core;

public interface LoadResult {
}
