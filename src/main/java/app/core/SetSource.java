package app.core;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides the set it was given.
 */
public final class SetSource implements Provider {
    public final Set value;

    public SetSource(Set value) {
        this.value = value;
    }

    @Override
    public final Set get() {
        return this.value;
    }
}
