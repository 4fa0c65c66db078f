package app.core;

/**
 * Plays through a cast session. It holds the session it casts to; SessionListener tells it when
 * that session starts and ends.
 */
public class CastController {

    public SessionHandle session;

    public boolean sessionAvailable;

    public int endError;

    public int endReason;

    public static SessionHandle sessionOf(CastController controller) {
        return controller.session;
    }

    public static void onSessionAvailable(CastController controller) {
        controller.sessionAvailable = true;
    }

    public final void notifySessionEnded(int error, int reason) {
        this.sessionAvailable = false;
        this.endError = error;
        this.endReason = reason;
    }
}
