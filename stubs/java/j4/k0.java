// Stand-in for kotlinx-coroutines: a job (R8-renamed) that can be cancelled.
package j4;

public class k0 {
    public boolean cancelled;
}
