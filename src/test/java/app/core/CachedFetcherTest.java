package app.core;

import static org.junit.Assert.*;

import android.os.Bundle;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CachedFetcherTest {
    final List<Object> loadedKeys = new ArrayList<>();
    final AdRequestParcel request = new AdRequestParcel("slot", new Bundle());

    CachedFetcher fetcher(Object config) {
        UrlGenerator generator = new UrlGenerator() {
            public Object getKey() { return "key"; }
            public AdUrlRequest newRequest(AdRequestParcel r, String unitId, Bundle extras) {
                assertSame(request, r);
                assertEquals("unit", unitId);
                return new AdUrlRequest() { };
            }
        };
        AppConfigManager manager = new AppConfigManager() {
            public UrlConfigLoader getLoader() {
                return key -> {
                    loadedKeys.add(key);
                    return config instanceof Exception ? Futures.immediateFailedFuture((Exception) config) : Futures.immediateFuture(config);
                };
            }
            public RequestSpec getSpec() { return new RequestSpec(request, "unit", null); }
        };
        return new CachedFetcher(generator, manager, MoreExecutors.directExecutor());
    }

    @After
    public void resetFlag() {
        FlagStore.instance().values.clear();
    }

    @Test
    public void loadsConfigForKeyAndCaches() throws Exception {
        CachedFetcher fetcher = fetcher("config");
        CachedAdUrl first = (CachedAdUrl) fetcher.fetch().get();
        assertEquals("config", first.config);
        assertNotNull(first.request);
        assertSame(first, fetcher.fetch().get());
        assertEquals(List.of("key"), loadedKeys);
    }

    @Test
    public void failedConfigLoadFallsBackToRequestFromSpec() throws Exception {
        CachedAdUrl cached = (CachedAdUrl) fetcher(new ConfigLoadException("no config")).fetch().get();
        assertNull(cached.config);
        assertNotNull(cached.request);
        assertTrue(ShadowLog.getLogsForTag(AdLog.TAG).get(0).msg.contains("reverting to legacy flow"));
    }

    @Test
    public void flagOffBuildsRequestWithoutLoading() throws Exception {
        FlagStore.instance().values.put(AdUrlConfig.SEPARATE_URL_GENERATION_ENABLED.flag, false);
        CachedFetcher fetcher = fetcher("config");
        CachedAdUrl cached = (CachedAdUrl) fetcher.fetch().get();
        assertNull(cached.config);
        assertNotNull(cached.request);
        assertSame(cached, fetcher.cachedAdUrl);
        assertTrue(loadedKeys.isEmpty());
    }

    @Test
    public void cacheKeysEqualBySource() {
        KeySource a = new KeySource() { };
        assertEquals(new CacheKey(a, null), new CacheKey(a, new KeyOptions()));
        assertEquals(new CacheKey(a, null).hashCode(), a.hashCode());
        assertNotEquals(new CacheKey(a, null), new CacheKey(new KeySource() { }, null));
    }
}
