package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import org.junit.Test;

public class ConfigMessageTest {

    @Test
    public void builderSetsDetailsAndPayload() throws Exception {
        ByteValue payload = ByteValue.readFrom(new ByteArrayInputStream(new byte[]{1, 2}));
        ConfigMessage unset = (ConfigMessage) ConfigMessage.newBuilder().setPayload(payload).build();
        assertSame(ConfigDetails.getDefaultInstance(), unset.getDetails());
        assertSame(payload, unset.getPayload());
        assertEquals(0, unset.getCount());

        ConfigDetails details = new ConfigDetails();
        ConfigMessage set = (ConfigMessage) ConfigMessage.newBuilder().setDetails(details).build();
        assertSame(details, set.getDetails());
        assertSame(ByteValue.EMPTY, set.getPayload());
        assertSame(ByteValue.EMPTY, ConfigMessage.getDefaultInstance().getPayload());
    }

    @Test
    public void parsesEmptyInputThroughItsParserSingletonAndRefusesFieldsItCannotRead() throws Exception {
        assertSame(ConfigMessage.parser(), ConfigMessage.parser());
        ConfigMessage parsed = ConfigMessage.parseFrom(ByteValue.EMPTY, Extensions.empty());
        assertNotSame(ConfigMessage.getDefaultInstance(), parsed);
        assertSame(ConfigDetails.getDefaultInstance(), parsed.getDetails());

        ByteValue field = ByteValue.readFrom(new ByteArrayInputStream(new byte[]{8, 1}));
        assertThrows(ProtoParseException.class, () -> ConfigMessage.parseFrom(field, Extensions.empty()));
    }
}
