/*
 * Adapts one object to many callback interfaces from AndroidX, Play services tasks, Guava,
 * Firebase, the transport runtime and AppLovin, so one class can be passed wherever any of them is
 * expected. Each instance holds a `target` and an integer `kind`; each callback casts `target` to
 * the type its chosen case needs and forwards the call to a helper, so a caller must pair each
 * kind with a matching target or the cast throws ClassCastException. Two methods do real work
 * themselves: loadRules reads a tensor file, renames the tensors, builds a Model and then loads or
 * downloads each rule file, and apply with kind 11 posts a gzipped JSON request and turns the
 * reply into a status result.
 */
package app.adapter

import androidx.browser.trusted.TrustedWebActivityServiceConnection
import androidx.work.impl.WorkDatabase

import com.applovin.impl.h5
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.FirebaseFirestore

import download.DownloadTask
import download.FileCallback
import app.safety.CrashGuard

import java.io.DataInputStream
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.CountDownLatch

import org.json.JSONObject

/**
 * Both fields are fixed at construction. Methods that switch on `kind` send any value they do not
 * list to their else branch, so a kind meant for one interface still reaches the fallback of every
 * other.
 */
class TaggedDelegate(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : FileCallback,
    com.google.android.gms.tasks.Continuation<Any?, Any?>,
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<TrustedWebActivityServiceConnection>,
    androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener,
    androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener,
    androidx.sqlite.db.SupportSQLiteOpenHelper.Factory,
    androidx.arch.core.util.Function<Any?, Any?>,
    com.applovin.impl.sdk.c_2.b_2,
    androidx.activity.result.ActivityResultCallback<Any?>,
    com.google.android.datatransport.runtime.retries.Function<Any?, Any?, Throwable>,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    com.google.android.datatransport.runtime.scheduling.persistence.k_2,
    com.google.android.datatransport.runtime.scheduling.persistence.m_2,
    com.google.common.base.L0_2,
    com.google.common.io.U_2,
    com.google.common.util.concurrent.ClosingFuture.AsyncClosingFunction<Any?, Any?>,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?> {

    /**
     * Kinds 1, 2, 27 and 28 pass `target` and the finished task to their own helper; any other
     * kind treats `target` as a FirebaseFirestore, so a mismatched kind fails with a cast error
     * rather than doing nothing.
     */
    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? = when (kind) {
        1 -> CrashlyticsWorker.d(target as Runnable, task)
        2 -> CrashlyticsWorker.e(target as com.google.android.gms.tasks.SuccessContinuation<*, *>, task)
        27 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        28 -> Utils.a(target as CountDownLatch, task)
        else -> FirebaseFirestore.b(target as FirebaseFirestore, task)
    }

    /**
     * The splitting strategy of kinds 19 (`target` a CharMatcher) and 20 (`target` an `H_2` pattern): the
     * splitter handed is the one built on that separator, and splitting through it applies its settings
     * (empty parts omitted, trimming, limit).
     */
    override fun b(separatorObj: com.google.common.base.Splitter, toSplit: CharSequence): MutableIterator<String?> =
        separatorObj.split(toSplit).iterator()

    /**
     * Kinds 12 and 13 call cleanUp or loadClientMetrics on the store in `target`, 14 hands an
     * Uploader to its static helper, and every other kind treats `target` as a WorkInitializer.
     */
    override fun execute(): Any? = when (kind) {
        12 -> (target as com.google.android.datatransport.runtime.scheduling.persistence.EventStore).cleanUp()
        13 -> (target as com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore).loadClientMetrics()
        14 -> com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.c(target as com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader)
        else -> (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer.a(target as WorkInitializer))
    }

    /**
     * Receives the model file; `target` must be the list of RuleTask to apply once a Model exists.
     * If any stage fails, modelMap, featureMap or model stays null and no rule is loaded.
     */
    override fun loadRules(cacheFile: java.io.File) {
        val list = target as ArrayList<RuleTask>
        var modelMap: HashMap<String, Tensor>? = null
        // The read is skipped while CrashGuard reports ModelStore as crashing; Throwables that are
        // not Exceptions are recorded against ModelStore below, while ordinary Exceptions are
        // swallowed.
        if (!CrashGuard.isCrashing(ModelStore::class.java)) {
            try {
                // layout: little-endian length of a JSON header (tensor name -> shape), the header, then the float data
                val stream: InputStream = FileInputStream(cacheFile)
                // available() is taken as the whole file size, and readFully then reads exactly
                // that many bytes into memory.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Example: a file of 40 bytes whose prefix says 12 gives offset 16, so tensor data
                // starts right after the 4-byte prefix and the header; a file shorter than 4 bytes
                // or than the declared header leaves modelMap null.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val headerLength = header.getInt()
                    var offset = headerLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                        val names = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // The data section is read in sorted name order, whatever order the JSON
                        // header lists the names in.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val weights = HashMap<String, Tensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = json.getJSONArray(key)
                            val dims = shapeArray.length()
                            val shape = IntArray(dims)
                            // Element count is the product of the dims: shape [2, 3] gives size 6
                            // and byteCount 24 as four-byte floats, and an empty shape gives size
                            // 1.
                            var size = 1
                            for (i in 0 until dims) {
                                shape[i] = shapeArray.getInt(i)
                                size *= shape[i]
                            }
                            val byteCount = size * 4
                            val end = offset + byteCount
                            // A tensor that would run past the end marks the whole map incomplete,
                            // so a truncated file yields no model rather than a partial one.
                            if (end > available) {
                                complete = false
                                break
                            }
                            val data = ByteBuffer.wrap(bytes, offset, byteCount)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = Tensor(shape)
                            // Copies size floats from the little-endian slice into the tensor's
                            // own array, so Tensor(shape) must provide room for at least size
                            // floats.
                            data.asFloatBuffer().get(tensor.data, 0, size)
                            weights[key] = tensor
                            // Moving offset to end lays tensors back to back with no padding
                            // between them.
                            offset = end
                        }
                        if (complete) {
                            modelMap = weights
                        }
                    }
                }
            } catch (e: Exception) {
                // an unreadable model file leaves modelMap null
            } catch (e: Throwable) {
                CrashGuard.handle(ModelStore::class.java, e)
            }
        }
        var featureMap: HashMap<String, Tensor>? = null
        if (modelMap != null) {
            featureMap = HashMap<String, Tensor>()
            // Model.keyMapping is read under its own crash guard; a failure is recorded and leaves
            // the mapping null.
            val featureMappings: Map<*, *>? = if (!CrashGuard.isCrashing(Model::class.java)) {
                try {
                    Model.keyMapping
                } catch (e: Throwable) {
                    CrashGuard.handle(Model::class.java, e)
                    null
                }
            } else {
                null
            }
            for (entry in modelMap.entries) {
                var feature = entry.key
                // When the mapping is null the elvis returns from loadRules at once, so no rules
                // run; a key absent from a present mapping keeps its own name.
                if (featureMappings?.containsKey(entry.key) ?: return) {
                    val mapped = featureMappings[entry.key] as String?
                    if (mapped == null) {
                        // A key mapped to null discards the whole feature map, which in turn
                        // leaves model null.
                        featureMap = null
                        break
                    }
                    feature = mapped
                }
                // If two keys map to the same feature name, the entry iterated later overwrites
                // the earlier one.
                featureMap!![feature] = entry.value
            }
        }
        val model: Model? = if (featureMap != null) {
            try {
                // A Model that fails to build leaves `model` null and skips all rules.
                Model(featureMap)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (rule in list) {
                // The file name joins the rule's name and version, so name "spam" with version 3
                // gives "spam_3_rule" under ModelStore.directory(), and a new version gets a
                // separate file.
                val file = java.io.File(ModelStore.directory(), "${rule.name}_${rule.version}_rule")
                val js = RuleFileCallback(0, rule, model)
                val s = rule.ruleUri
                // An existing file, or a rule with no URI, goes straight to the callback, even
                // when that file is absent; otherwise DownloadTask fetches the URI to that path
                // with the same callback.
                if (s == null || file.exists()) {
                    js.loadRules(file)
                } else {
                    DownloadTask(s, file, js).execute()
                }
            }
        }
    }

    /**
     * `target` must be a Context; it and the configuration go to the WorkDatabase companion
     * helper.
     */
    override fun create(configuration: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration): androidx.sqlite.db.SupportSQLiteOpenHelper =
        WorkDatabase.Companion.a(target as android.content.Context, configuration)

    /**
     * `target` must be the d_2 instance; it and the event go to the static helper b.
     */
    override fun a(event: com.applovin.impl.sdk.c_2.a) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, event)
    }

    /**
     * Acts on the holder's integer c: 0 adds the completer to e, 1 sets it with d and fails if d
     * is null, 2 fails with IllegalStateException, 3 rethrows f, and any other value fails as
     * invalid.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<TrustedWebActivityServiceConnection>): Any {
        val holder = target as androidx.browser.trusted.b_2
        when (holder.c) {
            0 -> holder.e.add(completer)
            1 -> {
                val sc = holder.d ?: error("ConnectionHolder state is incorrect.")
                completer.set(sc)
            }
            2 -> error("Service has been disconnected.")
            3 -> throw holder.f
            else -> error("Connection state is invalid")
        }
        // The returned string only labels the future for debugging, and it is built only when no
        // branch threw.
        return "ConnectionHolder, state = ${holder.c}"
    }

    /**
     * Kind 21 returns `target` itself; any other kind throws an IOException whose cause is
     * `target`, so for those kinds `target` must be an IOException.
     */
    override fun get(): java.nio.file.attribute.FileAttribute<*> = when (kind) {
        21 -> target as com.google.common.io.T_2
        else -> throw java.io.IOException("Could not find user", target as java.io.IOException)
    }

    /**
     * Kind 7 forwards to a helper and the fallback passes a HashMap target and a Cursor to
     * SQLiteEventStore.D; kind 11 performs one HTTP upload and wraps its status, an optional URL
     * and a wait value.
     */
    override fun apply(o1: Any?): Any? { return when (kind) {
        7 -> com.applovin.impl.sdk.ad.b_2.a(target as com.applovin.impl.sdk.ad.d_2, o1 as h5)
        11 -> {
            val t = target as com.google.android.datatransport.cct.c_2
            val req = o1 as com.google.android.datatransport.cct.a
            com.google.android.datatransport.runtime.logging.Logging.i(
                "CctTransportBackend",
                "Making request to: %s",
                req.a,
            )
            // Redirects are not followed by the connection; the connect timeout is fixed at 30
            // seconds while the read timeout comes from t.g.
            val conn = (req.a.openConnection() as java.net.HttpURLConnection).apply {
                connectTimeout = 30000
                readTimeout = t.g
                doOutput = true
                instanceFollowRedirects = false
                requestMethod = "POST"
                setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
                setRequestProperty("Content-Encoding", "gzip")
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Accept-Encoding", "gzip")
                req.c?.let { setRequestProperty("X-Goog-Api-Key", it) }
            }
            // Failures to connect or resolve the host become a 500 and encoding or other I/O
            // failures a 400, each with no URL and zero wait, so the caller gets a status instead
            // of an exception.
            try {
                // The inner use closes the gzip stream first, writing its trailer before the
                // connection's output stream is closed.
                conn.outputStream.use { os ->
                    java.util.zip.GZIPOutputStream(os).use { gos ->
                        t.a.encode(req.b, java.io.BufferedWriter(java.io.OutputStreamWriter(gos)))
                    }
                }
            } catch (e: java.net.ConnectException) {
                com.google.android.datatransport.runtime.logging.Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                return com.google.android.datatransport.cct.b_2(500, null, 0L)
            } catch (e: java.net.UnknownHostException) {
                com.google.android.datatransport.runtime.logging.Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                return com.google.android.datatransport.cct.b_2(500, null, 0L)
            } catch (e: com.google.firebase.encoders.EncodingException) {
                com.google.android.datatransport.runtime.logging.Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                return com.google.android.datatransport.cct.b_2(400, null, 0L)
            } catch (e: java.io.IOException) {
                com.google.android.datatransport.runtime.logging.Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                return com.google.android.datatransport.cct.b_2(400, null, 0L)
            }
            val code = conn.responseCode
            com.google.android.datatransport.runtime.logging.Logging.i("CctTransportBackend", "Status Code: %d", code)
            com.google.android.datatransport.runtime.logging.Logging.d("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"))
            com.google.android.datatransport.runtime.logging.Logging.d("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"))
            // A 301, 302 or 307 returns that code with the URL parsed from the Location header,
            // and the body is not read.
            if (code == 302 || code == 301 || code == 307) {
                val location = conn.getHeaderField("Location")
                return com.google.android.datatransport.cct.b_2(code, java.net.URL(location), 0L)
            }
            // Any other non-200 code, such as 404 or 503, comes back with no URL and zero wait.
            if (code != 200) {
                return com.google.android.datatransport.cct.b_2(code, null, 0L)
            }
            conn.inputStream.use { inputStream ->
                val input: InputStream = if ("gzip" == conn.getHeaderField("Content-Encoding")) {
                    java.util.zip.GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                input.use { stream ->
                    val next = com.google.android.datatransport.cct.internal.LogResponse
                        .fromJson(java.io.BufferedReader(java.io.InputStreamReader(stream)))
                        .getNextRequestWaitMillis()
                    // Returning inside both use blocks still closes the decoding stream and the
                    // raw stream on the way out.
                    return com.google.android.datatransport.cct.b_2(code, null, next)
                }
            }
        }
        else -> SQLiteEventStore.D(target as HashMap<*, *>, o1 as android.database.Cursor)
    } }

    /**
     * Kind 17 passes the SQLiteDatabase in `target` to SQLiteEventStore.z; any other kind returns
     * the writable database of `target`.
     */
    override fun c(): Any? = when (kind) {
        17 -> SQLiteEventStore.z(target as android.database.sqlite.SQLiteDatabase)
        else -> (target as com.google.android.datatransport.runtime.scheduling.persistence.o_2).writableDatabase
    }

    /**
     * The closer is unused: the AsyncFunction's future is wrapped with ClosingFuture.from, so
     * nothing is registered to be closed.
     */
    override fun apply(closer: com.google.common.util.concurrent.ClosingFuture.DeferredCloser, input: Any?) =
        com.google.common.util.concurrent.ClosingFuture.from((target as com.google.common.util.concurrent.AsyncFunction<Any?, Any?>).apply(input))

    /**
     * Kind 25 routes the provider to the native component proxy helper; any other kind passes a
     * CrashlyticsRemoteConfigListener target to RemoteConfigDeferredProxy.a.
     */
    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
        when (kind) {
            25 -> com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> (com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider))
        }
    }

    /**
     * The result must be an ActivityResult; it is handed to the invoke of `target`.
     */
    override fun onActivityResult(result: Any?) {
        (target as androidx.lifecycle.v_2).invoke(result as androidx.activity.result.ActivityResult)
    }

    /**
     * `target` must be the View receiving the content; the Boolean from InputConnectionCompat is
     * returned unchanged.
     */
    override fun onCommitContent(inputContentInfo: androidx.core.view.inputmethod.InputContentInfoCompat, flags: Int, opts: android.os.Bundle?): Boolean =
        androidx.core.view.inputmethod.InputConnectionCompat.a(target as android.view.View, inputContentInfo, flags, opts)

    /**
     * Passes the platform listener held in `target` to a static helper whenever the AndroidX
     * callback fires.
     */
    override fun onSharedElementsReady() {
        androidx.core.app.c_2.a(target as android.app.SharedElementCallback.OnSharedElementsReadyListener)
    }
}
