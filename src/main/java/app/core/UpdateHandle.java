package app.core;

/** The value {@link ProtoBuilder#setHandle} stores on its message; the first commit calls none of its members. */
public final class UpdateHandle {
}
