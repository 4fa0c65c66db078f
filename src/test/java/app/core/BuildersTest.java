package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildersTest {

    @Test
    public void requestBuilderFillsConfigItHandsToLoader() {
        RequestBuilder builder = new RequestBuilder(null, RuntimeEnvironment.getApplication(), "unit");
        builder.setContentListener(new ContentListener() { });
        builder.addCustomListener("f1", null, null);
        RequestLoader loader = (RequestLoader) builder.build();
        assertSame(builder.config, loader.config);
        assertEquals("unit", loader.config.unitId);
        assertEquals(List.of("1", "3"), loader.config.formatNames);
        assertEquals(List.of("f1"), loader.config.customFormatIds);
        assertEquals(320, loader.config.getSize().width);

        SizeSpec banner = new SizeSpec(300, 250);
        builder.setBannerListener(new BannerListener() { }, banner);
        assertSame(banner, ((RequestLoader) builder.build()).config.getSize());
        assertEquals(List.of("1", "3", "7"), loader.config.formatNames);
    }

    @Test
    public void componentBuilderFillsDefaultsOnce() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentBuilder builder = new ComponentBuilder(context);
        BuiltComponent component = builder.build();
        assertSame(TimeSource.DEFAULT, component.timeSource);
        assertNotNull(component.loadSettings);
        assertSame(context, component.sessionFactory.context);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
