package app.core;

/**
 * Hears about cast sessions.
 */
public interface SessionCallback {

    void onSessionStarted(SessionHandle session);

    void onSessionEnded(SessionHandle session);

    void onSessionEvent(SessionHandle session, SessionEvent event);
}
