// Stand-in for gRPC: call metadata, the request headers and trailers (key/value pairs).
package io.grpc;

import java.util.HashMap;

/**
 * Keeps one string per name, so a second put replaces the first, whereas gRPC's Metadata uses
 * typed keys and may hold several values per key.
 */
public class Metadata extends HashMap<String, String> {
}
