package services;

// The shared client the config asks to prefetch; made by the registered factory.
public interface ServiceClient {
}
