// Stand-in for AndroidX Emoji2: finds an installed emoji font provider.
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;

public final class DefaultEmojiCompatConfig {
    public static FontRequestEmojiCompatConfig create(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        // Takes the first provider found; the library accepts only a system-installed one.
        return providers.isEmpty() ? null : new FontRequestEmojiCompatConfig(context, providers.get(0).providerInfo.authority);
    }
}
