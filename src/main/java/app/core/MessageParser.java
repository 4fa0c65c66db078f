package app.core;

/** Parses the bytes of one message type; each message type creates one. */
public interface MessageParser {
    ProtoMessage parseFrom(ByteValue data, Extensions extensions) throws ProtoParseException;
}
