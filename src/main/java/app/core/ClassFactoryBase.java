package app.core;

public interface ClassFactoryBase {
    boolean supports(Class cls);

    ClassFactory create(Class cls);
}
