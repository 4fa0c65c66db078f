package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class SessionListenerTest {

    @Test
    public void tellsControllerAboutItsSessionStartingAndEnding() {
        CastController controller = new CastController();
        SessionListener listener = new SessionListener(controller);
        SessionHandle session = new SessionHandle() { };
        listener.onSessionStarted(session);
        assertFalse(controller.sessionAvailable);

        controller.session = session;
        listener.onSessionStarted(session);
        assertTrue(controller.sessionAvailable);
        listener.onSessionEnded(session);
        assertFalse(controller.sessionAvailable);
        assertEquals(1, controller.endReason);
    }
}
