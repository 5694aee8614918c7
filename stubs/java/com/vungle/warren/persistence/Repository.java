// Stand-in for Vungle: the model store, loading what it holds by id.
package com.vungle.warren.persistence;

import java.util.Map;
import java.util.function.Supplier;

public final class Repository {
    private final Map<String, Object> models;

    public Repository(Map<String, Object> models) {
        this.models = models;
    }

    /**
     * The model is looked up only when the Supplier is called, and an unknown id gives null,
     * whereas Vungle's load returns a FutureResult.
     */
    public <T> Supplier<T> load(String id, Class<T> type) {
        return () -> type.cast(models.get(id));
    }
}
