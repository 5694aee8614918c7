package app.ads.bridge;

import java.util.List;

// What a WebCommandHandler's commands built: its options, items, count and class binding.
public final class RequestConfig {
    public com.google.firebase.auth.internal.a options;
    public List items;
    public int count;
    public com.google.android.gms.auth.a binding;
}
