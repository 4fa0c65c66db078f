package app.core;

import java.util.Map;

public interface ActionHandler {
    void handleAction(Object owner, Map params);
}
