package app.ads.bridge;

// Signs the packets the builder makes.
public interface PacketSigner {
}
