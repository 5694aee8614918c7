package app.serialization;

// Turns the packets the signed-packet builder makes into bytes.
public interface Serializer {
}
