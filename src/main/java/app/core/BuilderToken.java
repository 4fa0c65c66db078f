package app.core;

/** Type of the unused argument of the message builders' and the key classes' constructors; always passed as null. */
public final class BuilderToken {
    private BuilderToken() {
    }
}
