package app.core;

public interface MatcherMarker {
}
