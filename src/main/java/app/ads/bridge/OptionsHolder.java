/*
 * Walks a class and then each of its superclasses, gathering the declared fields that the
 * TrackingState accepts. find returns the first match, which comes from the most derived class.
 * keeps applies the optional filter to a scan's results.
 */
package app.ads.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;

// Finds fields by a TrackingState up a class's hierarchy; as a scan's options, keeps the results its filter takes (all when none) and
// goes no deeper than maxDepth.
public final class OptionsHolder {
    public final ItemFilter filter;
    public final int maxDepth;

    public OptionsHolder(ItemFilter filter, int maxDepth) {
        this.filter = filter;
        this.maxDepth = maxDepth;
    }

    public final void collect(Class cls, TrackingState state, ArrayList<Field> fields) {
        // Climbs until getSuperclass returns null, above Object. The subclass's fields therefore
        // come before inherited ones, and a field hidden by a subclass field of the same name
        // shows up twice.
        for (Class type = cls; type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (state.fits(field)) {
                    // Made accessible here so later reads of private or protected fields don't
                    // fail with IllegalAccessException.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
    }

    public final Field find(Class cls, TrackingState state) {
        ArrayList<Field> fields = new ArrayList<>();
        collect(cls, state, fields);
        // With no match the result is null, not an exception, so callers must check it.
        return fields.isEmpty() ? null : fields.get(0);
    }

    public final boolean keeps(Result result) {
        return this.filter == null || this.filter.matches(result);
    }
}
