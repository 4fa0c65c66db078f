package app.core;

import java.util.Set;

/**
 * Provides the set it was given.
 */
public final class SetSource extends GivenValueProvider<Set> {
    public SetSource(Set value) {
        super(value);
    }
}
