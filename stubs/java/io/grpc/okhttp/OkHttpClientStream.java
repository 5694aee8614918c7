// Stand-in for gRPC's OkHttp client stream: its method, GET flag and transport state, which starts the stream on the path handed.
package io.grpc.okhttp;

import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public class OkHttpClientStream {
    public final MethodDescriptor method;
    public boolean useGet;
    public final TransportState transportState = new TransportState();

    public OkHttpClientStream(String fullMethodName) {
        method = new MethodDescriptor(fullMethodName);
    }

    public static class TransportState {
        public final Object lock = new Object();
        public String path;
        public Metadata headers;

        public static void startStream(TransportState state, Metadata headers, String path) {
            state.headers = headers;
            state.path = path;
        }
    }
}
