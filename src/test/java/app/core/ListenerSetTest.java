package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Test;

public class ListenerSetTest {
    private final List<String> calls = new ArrayList<>();

    private final class Listener implements SubscriberBase, AdClickListener, NotifierBase, Observers.Observer {
        final String name;

        Listener(String name) {
            this.name = name;
        }

        public void subscribe(Publisher publisher) { calls.add(name + ":subscribe"); }
        public void onAdClicked() { calls.add(name + ":click"); }
        public void notifyListener() { calls.add(name + ":notify"); }
        public void onStart() { calls.add(name + ":start"); }
        public void onStop() { calls.add(name + ":stop"); }
        public void onFirstStart() { calls.add(name + ":first"); }
        public void onResume() { calls.add(name + ":resume"); }
        public void onPause() { calls.add(name + ":pause"); }
    }

    private LinkedHashSet<Object> two() {
        return new LinkedHashSet<>(Arrays.asList(new Listener("a"), new Listener("b")));
    }

    @Test
    public void setsDispatchToEveryListener() {
        new ListenerSet(two()).subscribe(new Publisher() {});
        new BroadcastSet(two()).onAdClicked();
        new SetNotifier(two()).notifyListener();
        assertEquals(Arrays.asList("a:subscribe", "b:subscribe", "a:click", "b:click", "a:notify", "b:notify"), calls);
    }

    @Test
    public void lifecycleNotifierTellsFirstStartOnlyOnce() {
        LifecycleNotifier notifier = new LifecycleNotifier(new LinkedHashSet<>(Arrays.asList(new Listener("a"))));
        notifier.onStart();
        notifier.onResume();
        notifier.onPause();
        notifier.onResume();
        notifier.onStop();
        assertEquals(Arrays.asList("a:start", "a:first", "a:resume", "a:pause", "a:resume", "a:stop"), calls);
    }

    @Test
    public void consumerDeliversItsPayload() {
        EventPayload payload = new EventPayload() {};
        List<Object> got = new ArrayList<>();
        new ListenerConsumer(payload).accept((PayloadReceiver) got::add);
        assertEquals(Arrays.asList(payload), got);
    }

    @Test
    public void flushDrainsTheQueueTheTargetResolvesToWhenRun() {
        EventQueue first = new EventQueue();
        EventQueue second = new EventQueue();
        first.enqueue(() -> calls.add("first"));
        second.enqueue(() -> calls.add("second"));
        Registry.owners.put("t1", () -> first);
        Registry.owners.put("t2", () -> second);
        PendingFlush owner = new PendingFlush();
        owner.target = "t1";
        FlushTask task = new FlushTask(owner);
        owner.target = "t2";
        task.run();
        assertEquals(Arrays.asList("second"), calls);
        assertEquals(1, first.entries.size());
    }

    @Test
    public void releaseRunnableReleasesTheCurrentReleasable() {
        ReleasableOwner owner = new ReleasableOwner();
        ReleaseRunnable release = new ReleaseRunnable(owner);
        release.run();
        owner.releasable = () -> calls.add("released");
        release.run();
        assertEquals(Arrays.asList("released"), calls);
    }
}
