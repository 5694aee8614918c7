package ui;

import context.CombinedContext;
import context.ContextElement;
import context.EmptyExecutionContext;
import context.ExecutionContext;

public final class RootViewFinder {
    private RootViewFinder() {
    }

    /**
     * Adds the elements of other to base. An element of other replaces the one of base with the
     * same key.
     */
    public static ExecutionContext plusContext(ExecutionContext base, ExecutionContext other) {
        if (other == EmptyExecutionContext.INSTANCE) {
            return base;
        }
        return (ExecutionContext) other.fold(base, (acc, e) -> {
            ContextElement element = (ContextElement) e;
            ExecutionContext removed = ((ExecutionContext) acc).minusKey(element.getKey());
            return removed == EmptyExecutionContext.INSTANCE ? element : new CombinedContext(removed, element);
        });
    }
}
