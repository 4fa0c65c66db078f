package app.core;

public final class ResultLoader {
}
