package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class HandlersTest {
    private final List<String> calls = new ArrayList<>();

    private DisposableOwner owner(Disposable disposable) {
        return new DisposableOwner() {
            public Disposable getDisposable() { return disposable; }
            public void pause() { calls.add("pause"); }
            public void resume() { calls.add("resume"); }
        };
    }

    @Test
    public void disposeHandlerDisposesTheOwnersDisposable() {
        new DisposeHandler().handleAction(owner(() -> calls.add("disposed")), Collections.emptyMap());
        new DisposeHandler().handleAction(owner(null), Collections.emptyMap());
        assertEquals(Arrays.asList("disposed"), calls);
    }

    @Test
    public void videoActionHandlerPausesAndResumes() {
        DisposableOwner owner = owner(null);
        VideoActionHandler handler = new VideoActionHandler();
        handler.handleAction(owner, Collections.singletonMap("action", "pause"));
        handler.handleAction(owner, Collections.singletonMap("action", "stop"));
        handler.handleAction(owner, Collections.singletonMap("action", "resume"));
        assertEquals(Arrays.asList("pause", "resume"), calls);
    }

    @Test
    public void listenersForwardAndQueueEvents() {
        new StringPairListener((name, data) -> calls.add(name + "=" + data)).onEvent("n", "d");
        MessageEvent event = new MessageEvent() {};
        EventDispatcher dispatcher = new EventDispatcher(e -> calls.add(e == event ? "delivered" : "other"));
        new DispatchingListener(dispatcher, null).onEvent(event);
        assertEquals(Arrays.asList("n=d"), calls);
        dispatcher.getQueue().drain();
        assertEquals(Arrays.asList("n=d", "delivered"), calls);
    }

    @Test
    public void noOpFactorySupportsNothing() {
        NoOpFactory factory = new NoOpFactory();
        assertFalse(factory.supports(String.class));
        try {
            factory.create(String.class);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
