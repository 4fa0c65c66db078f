package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import org.junit.Test;

public class ConfigMessageTest {

    @Test
    public void settersFillDetailsAndPayload() throws Exception {
        assertSame(ConfigMessage.getDefaultInstance(), ConfigMessage.newBuilder().build());
        ByteValue payload = ByteValue.readFrom(new ByteArrayInputStream(new byte[]{1, 2}));
        ConfigMessage unset = new ConfigMessage();
        ConfigMessage.setPayload(unset, payload);
        assertSame(ConfigDetails.getDefaultInstance(), unset.getDetails());
        assertSame(payload, unset.getPayload());
        assertEquals(0, unset.getCount());

        ConfigDetails details = new ConfigDetails();
        ConfigMessage set = new ConfigMessage();
        ConfigMessage.setDetails(set, details);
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
