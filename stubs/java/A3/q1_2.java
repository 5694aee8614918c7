// Stand-in for gRPC internals (R8-renamed): a managed channel: its state manager (r), executor (h), current balancer helper (x), picker (y), delayed transport (E) and logger (O).
package A3;

import android.util.Log;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class q1_2 {
    public final StateManager r = new StateManager();
    public final Executor h;
    public Object x;
    public y3.V_2 y;
    public final DelayedTransport E = new DelayedTransport();
    public final ChannelLogger O = new ChannelLogger();

    public q1_2(Executor executor) {
        h = executor;
    }

    public static class StateManager {
        public Object a = y3.q_2.IDLE;
        public ArrayList<Object> b = new ArrayList<>();

        // Moves to a new state and runs the listeners waiting for a change, each on its executor.
        public void b(y3.q_2 state) {
            if (a == state || a == y3.q_2.SHUTDOWN) return;
            a = state;
            ArrayList<Object> waiting = b;
            b = new ArrayList<>();
            for (Object listener : waiting) {
                ((L_2) listener).b.execute(((L_2) listener).a);
            }
        }
    }

    public static class DelayedTransport {
        public y3.V_2 picker;

        public void i(y3.V_2 newPicker) {
            picker = newPicker;
        }
    }

    public static class ChannelLogger {
        public void b(Object[] args, int level, String message) {
            Log.println(level + 2, "Channel", MessageFormat.format(message, args));
        }
    }
}
