/*
 * Relays session start and end to a CastController, acting only while the controller holds a
 * session. The session argument is not consulted, and other session events are ignored.
 */
package app.core;

public final class SessionListener implements SessionCallback {
    public final CastController owner;

    public SessionListener(CastController owner) {
        this.owner = owner;
    }

    @Override
    public void onSessionStarted(SessionHandle session) {
        if (CastController.sessionOf(this.owner) != null) {
            CastController.onSessionAvailable(this.owner);
        }
    }

    @Override
    public void onSessionEnded(SessionHandle session) {
        if (CastController.sessionOf(this.owner) != null) {
            this.owner.notifySessionEnded(0, 1);
        }
    }

    @Override
    public void onSessionEvent(SessionHandle session, SessionEvent event) {
    }
}
