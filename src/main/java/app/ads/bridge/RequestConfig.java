/*
 * Plain mutable holder with public fields and no logic; whatever fills it sets options, items,
 * count, binding, factory and flags directly.
 */
package app.ads.bridge;

import java.util.List;

// What a WebCommandHandler's commands built (options, items, count, class binding), and how the reflection built-ins make their scan options from it.
public final class RequestConfig {
    public com.google.firebase.auth.internal.a options;
    public List items;
    public int count;
    public com.google.android.gms.auth.a binding;
    public OptionsFactory factory;
    public Object flags;
}
