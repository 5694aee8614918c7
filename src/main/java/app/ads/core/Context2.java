package app.ads.core;

public final class Context2 {
    public final Object value;

    public Context2(Object value) {
        this.value = value;
    }
}
