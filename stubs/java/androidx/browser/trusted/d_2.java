// Stand-in for AndroidX Browser (R8-renamed): reads a package's signature digests and checks a token against them.
package androidx.browser.trusted;

import android.content.pm.PackageManager;

import java.util.List;

public interface d_2 {
    List<byte[]> a(PackageManager packageManager, String packageName);

    boolean c(String packageName, PackageManager packageManager, e_2 token);
}
