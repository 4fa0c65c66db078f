package app.core;

public class SharedValue {
}
