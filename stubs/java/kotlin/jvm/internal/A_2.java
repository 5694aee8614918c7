// Stand-in for the Kotlin runtime (an R8-renamed class): a holder of one value.
package kotlin.jvm.internal;

public final class A_2 {
    public Object a;

    public A_2(Object a) {
        this.a = a;
    }
}
