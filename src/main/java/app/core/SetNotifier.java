/*
 * Notifier that forwards notifyListener to its set by giving dispatch a lambda that casts each
 * listener to NotifierBase.
 */
package app.core;

import java.util.Set;

public final class SetNotifier extends ListenerSetBase implements NotifierBase {
    public SetNotifier(Set set) {
        super(set);
    }

    @Override
    public final void notifyListener() {
        dispatch(listener -> ((NotifierBase) listener).notifyListener());
    }
}
