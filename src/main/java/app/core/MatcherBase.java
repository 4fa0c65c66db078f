package app.core;

public abstract class MatcherBase {
    public abstract int getPriority();

    public abstract boolean isMatchAll();
}
