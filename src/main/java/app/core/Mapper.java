package app.core;

public interface Mapper {
    Object apply(Object obj);
}
