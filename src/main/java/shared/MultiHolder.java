/*
 * kind and flag are fixed at construction. first and second start null and are open to any writer.
 */
package shared;

/** Two slots of any kind: a pair of helpers, or a request content's action and filter. */
public class MultiHolder {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;

    public MultiHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
