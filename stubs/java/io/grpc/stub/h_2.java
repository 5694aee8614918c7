// Stand-in for an R8-renamed class in grpc-stub's package: the script interpreter's value box (value, control flags, number and truth views).
package io.grpc.stub;

public final class h_2 {
    public final Object e;
    public boolean b;
    public boolean c;
    public boolean d;

    public h_2(Object value) {
        this.e = value;
    }

    public final Number a() {
        return (Number) this.e;
    }

    public final boolean b() {
        if (this.e instanceof Boolean) {
            return (Boolean) this.e;
        }
        if (this.e instanceof Number) {
            return ((Number) this.e).doubleValue() != 0;
        }
        if (this.e instanceof String) {
            return !((String) this.e).isEmpty();
        }
        return this.e != null;
    }
}
