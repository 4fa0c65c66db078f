package app.core;

public interface OptionFlag {
}
