/*
 * Covers ServiceAdapter: matching reflection scan results by value or by declared field type,
 * comparing a token against the package signatures installed through Robolectric's package manager
 * shadow, the static factories that turn a Binder into service interfaces, and its effect on a c_2
 * context.
 */
package app.ads.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.webkit.WebViewClient;

import androidx.browser.trusted.e_2;

import com.google.android.gms.ads.internal.client.zzbv;
import com.google.android.gms.internal.ads.zzbzv;
import com.google.zxing.datamatrix.encoder.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ServiceAdapterTest {
    /**
     * Both fields are public because Class.getField only finds public fields.
     */
    public String text = "x";
    public WebViewClient client;

    @Test
    public void filtersScanResultsByValueOrFieldType() throws Exception {
        assertTrue(new ServiceAdapter(0).matches(new ValueResult(this, getClass().getField("text"))));
        // client is null and typed WebViewClient: kind 0 rejects it, while kind 1 accepts it by
        // its declared type.
        assertFalse(new ServiceAdapter(0).matches(new ValueResult(this, getClass().getField("client"))));
        assertTrue(new ServiceAdapter(1).matches(new ValueResult(this, getClass().getField("client"))));
    }

    @Test
    public void checksTrustedWebActivityTokenAgainstInstalledSignatures() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = Shadows.shadowOf(pm).getInternalMutablePackageInfo(context.getPackageName());
        // Gives the app's own package one signature in the shadow, so the package manager reports
        // it to the adapter.
        info.signatures = new Signature[]{new Signature("0a0b0c")};
        ServiceAdapter adapter = new ServiceAdapter(0);
        // The first array from a for this package serves as the expected digest in the tokens
        // below.
        byte[] digest = adapter.a(pm, context.getPackageName()).get(0);

        assertTrue(adapter.c(context.getPackageName(), pm, e_2.a(context.getPackageName(), Collections.singletonList(digest))));
        // The token is rejected both when its digest differs and, on the next line, when the
        // package asked about is not the one the token names.
        assertFalse(adapter.c(context.getPackageName(), pm, e_2.a(context.getPackageName(), Collections.singletonList(new byte[]{1}))));
        assertFalse(adapter.c("other.app", pm, e_2.a(context.getPackageName(), Collections.singletonList(digest))));
    }

    @Test
    public void turnsAdsBindersIntoTheirInterfaces() {
        Binder binder = new Binder();
        assertTrue(ServiceAdapter.ADS_BINDER_FACTORY.zza(binder) instanceof zzbzv);
        assertTrue(ServiceAdapter.AD_MANAGER_FACTORY.zza(binder) instanceof zzbv);
        // A null binder gives null instead of a wrapper.
        assertNull(ServiceAdapter.AD_PRELOADER_FACTORY.zza(null));
    }

    @Test
    public void encodesDataMatrixBase256WithLengthAndRandomisation() {
        c_2 context = new c_2("\u00ab\u00e4\u00f6");
        new ServiceAdapter(0).b(context);

        assertEquals(3, context.f);
        char[] codewords = context.e.toString().toCharArray();
        assertArrayEquals(new char[]{153, 215, 165, 77}, codewords);
    }
}
