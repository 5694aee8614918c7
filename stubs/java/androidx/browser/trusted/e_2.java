// Stand-in for AndroidX Browser (R8-renamed): a trusted-web-activity token (package name and signature digests); b() reads the package name from it.
package androidx.browser.trusted;

import java.util.Arrays;
import java.util.List;

public final class e_2 {
    public final String packageName;
    public final List<byte[]> fingerprints;
    public String b;

    public e_2(String packageName, List<byte[]> fingerprints) {
        this.packageName = packageName;
        this.fingerprints = fingerprints;
    }

    public static e_2 a(String packageName, List<byte[]> fingerprints) {
        return new e_2(packageName, fingerprints);
    }

    public void b() {
        b = packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) return false;
        e_2 token = (e_2) other;
        if (!packageName.equals(token.packageName) || fingerprints.size() != token.fingerprints.size()) return false;
        for (int i = 0; i < fingerprints.size(); i++) {
            if (!Arrays.equals(fingerprints.get(i), token.fingerprints.get(i))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }
}
