/*
 * A task whose work is picked by an integer kind, with five untyped slots that each constructor
 * fills and that run() casts back to the types that kind expects. For kind 0 it fetches a URL only
 * while the dispatcher's connectivity store reports a connection. It then decrypts the reply and
 * stores the text with a timestamp before handing the text to the callback on the main thread.
 * When offline, kind 0 queues a pending entry on the store instead. Kinds 1, 4 and 5 forward web
 * events to a handler, 2 records a tag, 3 posts to the main thread, and any other kind creates or
 * refreshes a cache entry.
 */
package app.ads.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import format.TagFormatter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackTask extends GuardedTask {
    /**
     * Selects the branch in run(): 0 is the network fetch, 1, 4 and 5 are web-event calls, 2
     * records a tag, 3 posts to the main thread, and any other value takes the cache path.
     */
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object payload;
    public final Object component;
    public final Object listener;

    /**
     * Stores each argument unchanged in the field of the same name, so the caller must order them
     * the way the chosen kind casts them.
     */
    public CallbackTask(Object owner, Object subject, Object payload, Object component, Object listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.payload = payload;
        this.component = component;
        this.listener = listener;
    }

    /**
     * The handler goes to subject, the event to payload, the element to component, the extras to
     * listener and the context to owner, matching the casts made for kinds 1, 4 and 5.
     */
    public CallbackTask(WebEventHandler handler, JSONObject event, View element, Object extras,
            KeyEvent.Callback context, int kind) {
        this.kind = kind;
        this.subject = handler;
        this.payload = event;
        this.component = element;
        this.listener = extras;
        this.owner = context;
    }

    /**
     * Always kind 0; the string passed as field becomes the URL fetched in run(), and body becomes
     * the storage key.
     */
    public CallbackTask(RequestDispatcher dispatcher, String field, BaseSigner signer, String body, ResponseCallback callback) {
        this.kind = 0;
        this.owner = dispatcher;
        this.subject = field;
        this.component = signer;
        this.payload = body;
        this.listener = callback;
    }

    // Decrypts the encrypted payload of a JSON response; returns the input as is when it has none.
    public static String decryptResponse(String data) throws JSONException {
        // Input that is not JSON throws here, before the try block; in run() this lands in the
        // Exception catch.
        JSONObject json = new JSONObject(data);
        String payload = json.optString(StringFog.decrypt("", ""));
        // optString yields an empty string for a missing key, so a reply without this field is
        // treated as plain text.
        if (TextUtils.isEmpty(payload)) {
            return data;
        }
        String ivHex = json.optString(StringFog.decrypt("", ""));
        String saltHex = json.optString(StringFog.decrypt("", ""));
        String password = RequestDispatcher.PASSPHRASE;
        String tag = RequestDispatcher.LOG_TAG;
        InputStream stream = null;
        ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
        String text = "";
        try {
            // Flag 0 is Base64.DEFAULT; the first 16 decoded bytes are dropped, and a shorter
            // input makes copyOfRange throw, which the outer catch logs.
            byte[] encryptedPayload = Base64.decode(payload.getBytes(), 0);
            encryptedPayload = Arrays.copyOfRange(encryptedPayload, 16, encryptedPayload.length);
            try {
                // Each pair of hex digits becomes one byte, e.g. "a1" gives (10 << 4) + 1 = 161,
                // stored as byte -95; an odd length makes charAt(i + 1) throw, which is caught
                // below.
                int ivLength = ivHex.length();
                byte[] iv = new byte[ivLength / 2];
                for (int i = 0; i < ivLength; i += 2) {
                    iv[i / 2] = (byte) ((Character.digit(ivHex.charAt(i), 16) << 4) + Character.digit(ivHex.charAt(i + 1), 16));
                }

                int saltLength = saltHex.length();
                byte[] salt = new byte[saltLength / 2];
                for (int i = 0; i < saltLength; i += 2) {
                    salt[i / 2] = (byte) ((Character.digit(saltHex.charAt(i), 16) << 4) + Character.digit(saltHex.charAt(i + 1), 16));
                }

                Cipher cipher = Cipher.getInstance(StringFog.decrypt("", ""));
                // The key comes from the fixed passphrase and the response's salt with 1 iteration
                // and a 256-bit length.
                PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                SecretKeyFactory factory = SecretKeyFactory.getInstance(
                        StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                // Mode 2 is Cipher.DECRYPT_MODE; only the first block-size bytes of iv are used,
                // and a shorter array throws and is caught below.
                cipher.init(2, factory.generateSecret(keySpec),
                        new IvParameterSpec(iv, 0, cipher.getBlockSize()));
                stream = new CipherInputStream(new ByteArrayInputStream(encryptedPayload), cipher);
                byte[] buffer = new byte[8192];
                String charset = StringFog.decrypt("", "");
                // Reads 8 KB at a time until read() returns -1; text is assigned only after the
                // whole stream is read.
                for (int read = stream.read(buffer); read > -1; read = stream.read(buffer)) {
                    decrypted.write(buffer, 0, read);
                }
                text = decrypted.toString(charset);
            } catch (Throwable logError) {
                ApiHelperBase.logError(tag, StringFog.decrypt("", ""), logError, false);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                    }
                }
            }
        } catch (Throwable decodeError) {
            ApiHelperBase.logError(tag, StringFog.decrypt("", ""), decodeError, false);
        }
        // Returns an empty string when decryption fails, so callers see "" rather than an
        // exception.
        return text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String url = (String) this.subject;
                BaseSigner signer = (BaseSigner) this.component;
                String key = (String) this.payload;
                ResponseCallback callback = (ResponseCallback) this.listener;
                ConnectivityReceiver store = ((RequestDispatcher) this.owner).networkMonitor.store;
                boolean enabled;
                // The flag is read and the retry queued while holding the store's monitor;
                // enqueue() locks the same object again, which Java monitors allow.
                synchronized (store) {
                    enabled = store.connected;
                    if (!enabled) {
                        enqueue(signer, callback);
                    }
                }
                if (!enabled) {
                    return;
                }
                try {
                    HttpResponse client = HttpClient.execute(url);
                    // On a null or non-200 reply, connectivity is checked again: if it is lost the
                    // request is queued. Otherwise 403 or 404 on a URL with the marker turns off
                    // the signer's logs and falls back to the cached response. Any other code is
                    // dropped.
                    if (client == null || client.status.code != 200) {
                        if (!((RequestDispatcher) owner).networkMonitor.store.checkConnected()) {
                            this.enqueue(signer, callback);
                        } else if (client != null) {
                            int code = client.status.code;
                            if ((code == 403 || code == 404) && url.contains(StringFog.decrypt("", ""))) {
                                signer.logsEnabled = false;
                                ((RequestDispatcher) owner).getCachedResponse(signer, callback);
                            }
                        }
                    } else {
                        String text = decryptResponse(client.body);
                        Charset charset = Charset.forName(StringFog.decrypt("", ""));
                        // Text that the charset cannot encode is logged with the URL and not
                        // stored or delivered.
                        if (!charset.newEncoder().canEncode(text)) {
                            ApiHelperBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + url + StringFog.decrypt("", ""), null, false);
                        } else if (!TextUtils.isEmpty(text)) {
                            TaggedAdapter storage = ((RequestDispatcher) owner).storage;
                            // The text is stored under key, and the current time in milliseconds
                            // under key plus a suffix, before the callback is posted with
                            // TaskRunner kind 3.
                            storage.storeEncryptedValue(key, text);
                            String timestamp_key = key + StringFog.decrypt("", "");
                            String tag = RequestDispatcher.LOG_TAG;
                            storage.storeEncryptedValue(timestamp_key, Long.toString(Calendar.getInstance().getTimeInMillis()));
                            MainThreadPoster.post(new TaskRunner(3, callback, text));
                        }
                    }
                } catch (Exception err) {
                    // Also reached by a JSONException from decryptResponse: the request is queued
                    // if offline, otherwise logged with the URL.
                    if (!((RequestDispatcher) owner).networkMonitor.store.checkConnected()) {
                        this.enqueue(signer, callback);
                    } else {
                        ApiHelperBase.logError(StringFog.decrypt("", ""), TagFormatter.format("", "", url), err, false);
                    }
                }
                break;
            case 1:
                ((WebEventHandler) subject).handleAction((JSONObject) payload, (WebView) component, (ActionParams) listener, (Activity) owner);
                break;
            case 3:
                // Uses none of the slots itself; it passes this task to the posted EventSink with
                // code 11.
                MainThreadPoster.post(new talnetix.EventSink(this, 11));
                break;
            case 4:
                ((WebEventHandler) subject).handleContext((JSONObject) payload, (WebView) component, (ActivityContext) listener, (Activity) owner);
                break;
            case 5:
                ((WebEventHandler) subject).handleContextUpdate((JSONObject) payload, (WebView) component, (ActivityContext) listener, (Activity) owner);
                break;
            case 2:
                // Skipped once the holder is closed; the tag is lowercased so differently cased
                // tags share one entry, and put replaces any previous entry.
                if (!((AdRequestHolder) owner).closed.get()) {
                    String tag = ((String) subject).toLowerCase();
                    TrackedEntries stat = ((AdRequestHolder) owner).cache;
                    if (stat != null) {
                        stat.entries.put(tag, new TrackedEntry(tag));
                        // The main-thread post happens only when the holder's cache exists.
                        MainThreadPoster.post(new TaskRunner(4, this, tag));
                    }
                }
                break;
            default:
                // Reached by any kind not listed above; the entry key is built from the processor
                // and the frame.
                JSONObject frame = (JSONObject) subject;
                RequestProcessor proxy = (RequestProcessor) owner;
                String name = RequestProcessor.buildKey(proxy, frame);
                HashMap cache = proxy.cache;
                CacheEntry entry = (CacheEntry) cache.get(name);
                com.google.common.reflect.N_2 key1 = (com.google.common.reflect.N_2) payload;
                if (entry == null) {
                    // A new entry starts with all four flags false and data and lastData sharing
                    // one holder of the frame; it is posted to the background handler with code 25
                    // and then cached.
                    entry = new CacheEntry(key1);
                    entry.active = false;
                    entry.paused = false;
                    entry.failed = false;
                    entry.cancelled = false;
                    JsonHolder obj = new JsonHolder(frame);
                    entry.data = obj;
                    entry.lastData = obj;
                    TaggedAdapter.getBackgroundHandler().post(new talnetix.EventSink(entry, 25));
                    cache.put(name, entry);
                } else {
                    // An existing entry keeps its flags but gets the new payload and a fresh
                    // holder, and is posted again.
                    entry.typeKey = key1;
                    JsonHolder obj = new JsonHolder(frame);
                    entry.data = obj;
                    entry.lastData = obj;
                    TaggedAdapter.getBackgroundHandler().post(new talnetix.EventSink(entry, 25));
                }
                // Both new and existing entries get the handler and callback from this task.
                entry.handler = (DualCommandHandler) component;
                entry.callback = (ResultCallback) listener;
        }
    }

    public void enqueue(BaseSigner signer, ResponseCallback callback) {
        ConnectivityReceiver store = ((RequestDispatcher) owner).networkMonitor.store;
        // Wraps this task with the signer and callback as a kind-1 PendingCallback and adds it to
        // the store's queue while holding the store's monitor.
        PendingCallback pending = new PendingCallback(this, signer, callback, 1);
        synchronized (store) {
            store.queue.add(pending);
        }
    }

}
