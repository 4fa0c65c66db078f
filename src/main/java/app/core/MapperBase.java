package app.core;

public interface MapperBase {
    Object map(Object obj);
}
