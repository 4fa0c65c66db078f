/*
 * Mapper whose input must be an Exception, or the cast throws ClassCastException.
 */
package app.core;

public final class ExceptionToStringMapper implements MapperBase {
    @Override
    public final Object map(Object obj) {
        Exception exc = (Exception) obj;
        return "";
    }
}
