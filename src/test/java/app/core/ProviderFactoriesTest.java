package app.core;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

public class ProviderFactoriesTest {
    @After
    public void tearDown() {
        FlagStore.instance().values.clear();
        SharedHolder.holder = null;
        ExperimentRegistry.getInstance().groups.clear();
    }

    @Test
    public void instanceProvidersGiveTheirValues() {
        assertTrue(new ObjectFactory().get() instanceof DefaultState);
        Object shared = new DefaultValueProvider(new ProviderModule()).provide();
        assertTrue(shared instanceof SharedValue);
        assertSame(shared, new DefaultValueProvider(new ProviderModule()).provide());
        ExperimentRegistry.getInstance().groups.put(2, Arrays.asList("e1", "e2"));
        ExperimentRegistry.getInstance().groups.put(3, Arrays.asList("x"));
        assertSame(ExperimentProvider.create(), ExperimentProvider.create());
        assertEquals(Arrays.asList("e1", "e2"), ((ExperimentValue) ExperimentProvider.create().provide()).ids);
        assertEquals("r", new ResultCaster(new ResultLoader()).apply(new LoadResult() {
            public String toString() { return "r"; }
        }).toString());
    }

    @Test(expected = ClassCastException.class)
    public void resultCasterRefusesOtherResults() {
        new ResultCaster(null).apply("not a load result");
    }

    @Test
    public void factoriesBuildTheirProducts() throws Exception {
        SourceRef source = new SourceRef() {};
        assertSame(source, ((ClockWorker) new StoreProvider(() -> source, null).get()).source);

        Clock clock = new Clock();
        ServiceImpl service = (ServiceImpl) new ServiceFactory(new ContextProvider(null), new NuProvider("nu"),
                new PwProvider("pw"), new UiProvider("ui"), () -> clock, () -> TimeSource.DEFAULT).get();
        assertEquals(Arrays.asList("nu", "pw", "ui"), Arrays.asList(service.nu, service.pw, service.ui));
        assertSame(clock, service.clock);
        assertSame(TimeSource.DEFAULT, service.timeSource);

        VersionInfoSource version = new VersionInfoSource(new VersionInfo("21.3"));
        assertEquals("21.3", new ContextConfigProvider(new AdModule(), new ContextSource(null), version).get().version);
        ServiceLookup lookup = (ServiceLookup) new ServiceLookupProvider(() -> clock,
                new FactorySource(new ServiceManager()), version).get();
        assertSame(clock, lookup.clock);
        assertEquals("21.3", lookup.version);

        Set set = Collections.singleton("s");
        assertSame(set, ((SetWrapper) new SetWrapperFactory(new SetSource(set)).get()).set);
    }

    @Test
    public void signalCollectorsFollowTheirFlags() throws Exception {
        SignalSource source = new SignalSource() {};
        SignalCollector collector = (SignalCollector) new ProviderFactory(new SourceProvider(source),
                Clock::new, null, () -> null).get();
        assertSame(source, collector.fetch().get());
        assertEquals(39, collector.signalId());

        SignalContext context = new SignalContext() {};
        Set one = (Set) new FlagSetFactory(() -> context, null).get();
        assertSame(context, ((SignalCollector) one.iterator().next()).source);
        FlagStore.instance().values.put(Flags.SIGNAL_COLLECTION_ENABLED, false);
        assertTrue(((Set) new FlagSetFactory(() -> context, null).get()).isEmpty());
    }
}
