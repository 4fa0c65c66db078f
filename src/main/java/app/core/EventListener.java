/*
 * Callback interface that is handed each ChangeEvent through onEvent.
 */
package app.core;

public interface EventListener {
    void onEvent(ChangeEvent event);
}
