package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoBuilderTest {

    @Test
    public void protoBuilderSettersLandOnTheRawMessage() {
        UpdateHandle handle = new UpdateHandle();
        ProtoMessageRaw raw = (ProtoMessageRaw) new ProtoBuilder(null).setCount(3).setHandle(handle).build();
        assertEquals(3, raw.count);
        assertSame(handle, raw.handle);
        assertEquals(0, ProtoMessageRaw.getDefaultInstance().count);
        assertNull(ProtoMessageRaw.getDefaultInstance().handle);
    }

    @Test
    public void messagesGiveTheirBuildersAndDefaultInstances() throws Exception {
        assertSame(DefaultInstances.getDefaultInstance(), new DefaultBuilder(null).build());
        assertSame(SessionMessage.defaultInstance(), new DefaultSessionInit(null).build());

        ProtoMessage.Builder config = ProtoConfigMessage.getDefaultInstance().createBuilder();
        assertTrue(config instanceof ProtoConfigMessageBuilder);
        assertSame(ProtoConfigMessage.getDefaultInstance(), config.build());

        SettingsMessage settings = SettingsMessage.getDefaultInstance();
        assertTrue(settings.createBuilder() instanceof SettingsMessage.Builder);
        assertSame(settings.parserForType(), settings.parserForType());
        ProtoMessage parsed = settings.parserForType().parseFrom(ByteValue.EMPTY, Extensions.empty());
        assertTrue(parsed instanceof SettingsMessage);
        assertNotSame(settings, parsed);
    }
}
