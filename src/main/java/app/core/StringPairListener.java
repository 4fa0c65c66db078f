/*
 * Event listener that passes each name and data string straight to the wrapped EventHandler.
 */
package app.core;

public final class StringPairListener extends EventListenerStub {

    public final EventHandler handler;

    public StringPairListener(EventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onEvent(String name, String data) {
        handler.handleEvent(name, data);
    }
}
