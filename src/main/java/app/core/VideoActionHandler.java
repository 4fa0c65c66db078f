package app.core;

import java.util.Map;

public final class VideoActionHandler implements ActionHandler {
    @Override
    public void handleAction(Object obj, Map map) {
        final PlaybackControl target = (DisposableOwner)obj;
        final String action = (String)map.get("action");
        if ("pause".equals(action)) {
            target.pause();
            return;
        }
        if ("resume".equals(action)) {
            target.resume();
        }
    }
}
