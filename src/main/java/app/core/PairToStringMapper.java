/*
 * Formats a KeyValue as key, colon, space, value; key a with value 1 gives a: 1.
 */
package app.core;

import com.google.common.base.Function;

public final class PairToStringMapper implements Function {
    @Override
    public Object apply(Object obj) {
        KeyValue pair = (KeyValue)obj;
        return pair.key+": "+pair.value;
    }
}
