// Stand-in for AndroidX Lifecycle: the current state of a lifecycle, set by its owner.
package androidx.lifecycle;

public class Lifecycle {
    public State currentState = State.INITIALIZED;

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public State getCurrentState() {
        return currentState;
    }
}
