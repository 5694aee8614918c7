// Stand-in for kotlinx.serialization (R8-renamed internals): a Json instance holding its naming strategy.
package z4;

public final class b_2 {
    public final Object a;

    public b_2(Object namingStrategy) {
        this.a = namingStrategy;
    }
}
