package app.core;

public final class SessionListener implements SessionCallback {
    public final CastController owner;

    public SessionListener(CastController owner) {
        this.owner = owner;
    }

    @Override
    public void onSessionStarted(SessionHandle session) {
        CastController owner = this.owner;
        if (CastController.sessionOf(owner) != null) {
            CastController.onSessionAvailable(owner);
        }
    }

    @Override
    public void onSessionEnded(SessionHandle session) {
        CastController owner = this.owner;
        if (CastController.sessionOf(owner) != null) {
            owner.notifySessionEnded(0, 1);
        }
    }

    @Override
    public void onSessionEvent(SessionHandle session, SessionEvent event) {
    }
}
