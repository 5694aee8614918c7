/*
 * Robolectric checks for small helpers that sit between the app and the platform or Play services:
 * starting an activity or a PendingIntent from a quick-settings tile, reading the data-saver
 * status, building two Play services clients, and a coroutine context element backed by a
 * ThreadLocal. Each check builds the platform objects through Robolectric and its shadows, calls
 * the helper once, and asserts with assertSame that the very object passed in comes out on the
 * other side, so a helper that copies or rebuilds its argument fails. The tile checks run in
 * order: the service is set up first and bound to the proxied quick-settings service only before
 * the PendingIntent call.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.TileService;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;
import com.google.android.gms.internal.auth_api_phone.zzw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import auth.AuthClientBuilder;
import coroutines.ThreadLocalElement;
import coroutines.ThreadLocalKey;
import dalbedor.TileServiceHelper;
import dalbedor.TileServicePendingHelper;
import phoneauth.PhoneAuthClientBuilder;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {

    // B7: tile start-and-collapse, data-saver status and the Play services client builders.
    @Test
    public void platformHelpers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs its onCreate, so the tile is in the state the
        // system would hand it over in.
        TileService tile = Robolectric.setupService(TileService.class);
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TileServiceHelper.startActivityCollapsed(tile, intent);
        // The shadow application records every activity start, so this passes only if the helper
        // started exactly this Intent object and not a copy.
        assertSame(intent, shadowOf(app).getNextStartedActivity());

        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The status is set on the shadow of the same manager instance that is passed to the
        // helper, so the helper must read it from its argument.
        shadowOf(manager).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        assertEquals(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED, NetworkPolicy.restrictBackgroundStatus(manager));

        // On API 34 the tile hands the PendingIntent to the system's quick-settings service it was bound with.
        PendingIntent[] started = new PendingIntent[1];
        // The proxy answers every IQSService call with null and keeps only the second argument of
        // startActivity, which is where the PendingIntent is expected.
        IQSService service = (IQSService) Proxy.newProxyInstance(IQSService.class.getClassLoader(), new Class<?>[] {IQSService.class},
                (proxy, method, args) -> method.getName().equals("startActivity") ? started[0] = (PendingIntent) args[1] : null);
        Bundle binding = new Bundle();
        // Returning the proxy from queryLocalInterface lets IQSService.Stub.asInterface use it
        // directly instead of building a remote proxy over this Binder.
        binding.putBinder(TileService.EXTRA_SERVICE, new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return service;
            }
        });
        binding.putBinder(TileService.EXTRA_TOKEN, new Binder());
        // onBind reads both binders from the extras, so the tile talks to the proxy from here on.
        tile.onBind(new Intent().putExtras(binding));
        // FLAG_IMMUTABLE is set because recent API levels refuse a PendingIntent that states no
        // mutability.
        PendingIntent pending = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        TileServicePendingHelper.startPendingActivityCollapsed(tile, pending);
        // started[0] stays null unless the helper went through the bound service's startActivity.
        assertSame(pending, started[0]);

        ClientSettings settings = new ClientSettings();
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {};
        GoogleApiClient.OnConnectionFailedListener failed = new GoogleApiClient.OnConnectionFailedListener() {};
        // The cast fails if the builder returns any other client class, so the builder's result
        // type is checked as well as the fields.
        zzam authClient = (zzam) new AuthClientBuilder().buildClient(app, Looper.getMainLooper(), settings, null, callbacks, failed);
        assertSame(callbacks, authClient.connectionCallbacks);
        assertSame(failed, authClient.onConnectionFailedListener);
        // The phone builder gets the internal callback interfaces, while the auth builder above
        // gets the public GoogleApiClient ones.
        ConnectionCallbacks internalCallbacks = new ConnectionCallbacks() {};
        OnConnectionFailedListener internalFailed = new OnConnectionFailedListener() {};
        zzw phoneClient = (zzw) new PhoneAuthClientBuilder().buildClient(app, Looper.getMainLooper(), settings, null, internalCallbacks, internalFailed);
        assertSame(settings, phoneClient.clientSettings);
        assertSame(internalFailed, phoneClient.onConnectionFailedListener);
    }

    // B7: a ThreadLocal element installs and restores its value and is found and removed by a key of the same ThreadLocal.
    @Test
    public void threadLocalElement() {
        ThreadLocal<String> local = new ThreadLocal<>();
        local.set("outer");
        ThreadLocalElement element = new ThreadLocalElement(local, "inner");
        // Worked trace: the ThreadLocal holds "outer", replaceValue installs "inner" and hands
        // back "outer", which the coroutine machinery later passes to set to undo the switch.
        Object old = element.replaceValue(EmptyCoroutineContext.INSTANCE);
        assertEquals("outer", old);
        assertEquals("inner", local.get());
        element.set(old);
        assertEquals("outer", local.get());

        // Each lookup uses a fresh ThreadLocalKey, so keys must match by the ThreadLocal they wrap
        // and not by identity.
        assertSame(element, element.get(new ThreadLocalKey(local)));
        assertNull(element.get(new ThreadLocalKey(new ThreadLocal<>())));
        // Removing an element's own key leaves the empty context itself, not a new empty object.
        assertSame(EmptyCoroutineContext.INSTANCE, element.minusKey(new ThreadLocalKey(local)));

        ThreadLocal<String> other = new ThreadLocal<>();
        ThreadLocalElement second = new ThreadLocalElement(other, "b");
        CoroutineContext both = element.plus(second);
        assertSame(second, both.get(new ThreadLocalKey(other)));
        // Removing one of two elements must collapse the combined context back to the bare
        // remaining element.
        assertSame(element, both.minusKey(new ThreadLocalKey(other)));
        // A newer element for the same ThreadLocal replaces the older one.
        ThreadLocalElement newer = new ThreadLocalElement(local, "newer");
        CoroutineContext replaced = both.plus(newer);
        assertSame(newer, replaced.get(new ThreadLocalKey(local)));
        // The fold adds one per element and starts at 0, so 2 means only second and newer remain
        // and the replaced "inner" element is gone.
        assertEquals(2, (int) (Integer) replaced.fold(0, (count, e) -> (Integer) count + 1));
    }
}
