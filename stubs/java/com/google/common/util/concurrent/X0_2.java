// Stand-in for Guava (R8-renamed): completes the output futures in the order the inputs complete.
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class X0_2 {
    private final List<? extends ListenableFuture<?>> inputs;
    private int next;

    public X0_2(List<? extends ListenableFuture<?>> inputs) {
        this.inputs = inputs;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void recordInputCompletion(ImmutableList<?> delegates, int inputIndex) {
        ((SettableFuture) delegates.get(next++)).setFuture(inputs.get(inputIndex));
    }
}
