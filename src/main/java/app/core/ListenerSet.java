/*
 * Subscribes the listener set to a publisher by passing dispatch a ChannelAdapter around it.
 */
package app.core;

import java.util.Set;

public final class ListenerSet extends ListenerSetBase implements SubscriberBase {
    public ListenerSet(Set listeners) {
        super(listeners);
    }

    @Override
    public final void subscribe(Publisher publisher) {
        dispatch(new ChannelAdapter(publisher));
    }
}
