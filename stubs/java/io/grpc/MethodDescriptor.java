// Stand-in for gRPC's method descriptor: the method's full name.
package io.grpc;

public class MethodDescriptor {
    private final String fullMethodName;

    public MethodDescriptor(String fullMethodName) {
        this.fullMethodName = fullMethodName;
    }

    public String getFullMethodName() {
        return fullMethodName;
    }
}
