/*
 * Turns a key message into a primitive: the message is cast to ParameterKey, then built by
 * PrimitiveFactory when it is available, else parsed by LegacyKeyParser.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class KeyDeserializer implements KeyDeserializerBase {
    @Override
    public final Object deserialize(KeyMessage keyMessage) throws GeneralSecurityException {
        ParameterKey parameterKey = (ParameterKey) keyMessage;
        return PrimitiveFactory.isAvailable() ? PrimitiveFactory.create(parameterKey) : LegacyKeyParser.parse(parameterKey);
    }
}
