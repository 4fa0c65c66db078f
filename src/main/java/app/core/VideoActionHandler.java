/*
 * Pauses or resumes the owner's playback based on the action parameter; any other or missing
 * action does nothing.
 */
package app.core;

import java.util.Map;

public final class VideoActionHandler implements ActionHandler {
    @Override
    public void handleAction(Object owner, Map params) {
        // The owner must be a DisposableOwner, or the cast throws.
        final PlaybackControl target = (DisposableOwner)owner;
        final String action = (String)params.get("action");
        if ("pause".equals(action)) {
            target.pause();
            return;
        }
        if ("resume".equals(action)) {
            target.resume();
        }
    }
}
