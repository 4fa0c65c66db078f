package app.core;

public abstract class StringPairBase {
    public abstract String getFirst();

    public abstract String getSecond();
}
