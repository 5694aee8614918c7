/*
 * Bundles many small callback and helper roles into one class: the constructor picks `kind` and
 * `payload`, and the payload's type decides which methods can run on that instance. Most methods
 * cast `payload` to the type they need, so calling a method meant for another role fails at that
 * cast. A few methods also branch on `kind` (23 for the signal webview callbacks, 27 for the
 * location call, 4 for header text). Apart from the payload, the only shared state is a lazily
 * created background Handler in the companion object.
 */
package app.ads.bridge

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.pm.ShortcutManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.RemoteException
import android.text.TextUtils
import android.util.JsonWriter
import android.util.Pair
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.ImageView

import androidx.core.view.ContentInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.datatransport.runtime.DaggerTransportRuntimeComponent
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import com.google.android.datatransport.runtime.TransportRuntime_Factory
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import com.google.android.datatransport.runtime.dagger.internal.Preconditions
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.client.zzf
import com.google.android.gms.ads.internal.util.client.zzl
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nonagon.signalgeneration.zzap
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc
import com.google.android.gms.ads.nonagon.signalgeneration.zzv
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.common.util.Base64Utils
import com.google.android.gms.games.internal.v2.appshortcuts.zzg
import com.google.android.gms.internal.ads.zzatw
import com.google.android.gms.internal.ads.zzaub
import com.google.android.gms.internal.ads.zzbjg
import com.google.android.gms.internal.ads.zzbmj
import com.google.android.gms.internal.ads.zzcgo
import com.google.android.gms.internal.ads.zzdml
import com.google.android.gms.internal.ads.zzhcv
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.io.BaseEncoding
import com.ironsource.adqualitysdk.sdk.StringFog
import io.grpc.Metadata
import io.grpc.okhttp.OkHttpClientStream
import io.perfmark.PerfMark
import okhttp3.Headers

import ly.count.android.sdk.ModuleEvents
import app.analytics.ForegroundTracker
import ly.count.android.sdk.ModuleLog
import ly.count.android.sdk.ModuleViews
import ly.count.android.sdk.UtilsInternalLimits
import app.safety.CrashGuard
import app.viewability.ViewBounds

import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.locks.ReentrantLock

import org.json.JSONObject

class TaggedAdapter : OnSuccessListener<zzg>,
    androidx.core.view.c_2,
    androidx.core.view.inputmethod.d_2,
    androidx.emoji2.text.v_2,
    InstallReferrerStateListener,
    com.google.android.gms.ads.internal.util.client.a,
    zzatw,
    zzbmj,
    zzhcv,
    zaj,
    zabz,
    RemoteCall<Any, Any?> {

    // Selects which role this instance plays; the payload's type depends on it.
    @JvmField
    val kind: Int

    /**
     * The one object this instance works on; its type follows from the constructor used, and only
     * takeInputStream ever clears it.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 11 starts with an empty Bundle and kind 17 with a new bolts Task. Every other kind
        // gets a two-int array, which describeViewBounds reuses to receive screen coordinates.
        payload = when (kind) {
            11 -> Bundle()
            17 -> com.facebook.bolts.Task()
            else -> IntArray(2)
        }
    }

    constructor(kind: Int, flag: Boolean) {
        // Sets only the kind, so payload stays null.
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        // Generic form: the caller must pair kind and payload so that later casts in the matching
        // methods succeed.
        this.kind = kind
        this.payload = payload
    }

    constructor(context: Context, appId: String, secret: String) {
        // Kind 0 keeps the auth object built from the context and the two strings;
        // storeEncryptedValue, readDecryptedValue and deleteByKey all cast payload back to it.
        kind = 0
        payload = com.google.android.gms.auth.a(context, appId, secret)
    }

    constructor(builder: Headers.Builder) {
        kind = 4
        // Copies the builder's flat name/value list into a new array, so later edits to the
        // builder do not change what toString prints for kind 4.
        @Suppress("UNCHECKED_CAST")
        payload = (builder.namesAndValues as List<String?>).toTypedArray()
    }

    constructor(client: InstallReferrerClient, ad: com.applovin.impl.sdk.ad.e_2?) {
        // Kind 18 keeps only the referrer client, which onInstallReferrerSetupFinished later reads
        // and disconnects.
        kind = 18
        payload = client
    }

    constructor(info: Any?) {
        kind = 14
        // The cast makes an argument that is not an InputContentInfo fail here, at construction,
        // rather than at first use.
        payload = info as InputContentInfo?
    }

    constructor(contentUri: Uri, linkDescription: ClipDescription, linkUri: Uri?) {
        kind = 14
        payload = InputContentInfo(contentUri, linkDescription, linkUri)
    }

    constructor(field: Field) {
        kind = 29
        payload = field
        // Access is enabled once, here, so setFieldValue can write private fields without a check
        // on each call.
        field.isAccessible = true
    }

    constructor(buffer: ByteBuffer) {
        kind = 15
        payload = buffer
        // Forces big-endian order on the caller's own buffer, so c, f and readUnsignedShort read
        // the most significant byte first; for example, bytes 0x01 0x02 read as an unsigned short
        // give 258.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(clipData: ClipData, source: Int) {
        kind = 13
        // Both kind-13 constructors hand construction to androidx.core.app.k0; a, b, d, g,
        // setExtras and build then treat payload as a ContentInfo.Builder.
        payload = androidx.core.app.k0.f(clipData, source)
    }

    constructor(contentInfo: ContentInfoCompat) {
        kind = 13
        androidx.core.app.k0.o()
        // The compat object is first turned into a platform ContentInfo, because k0.g receives the
        // platform type.
        payload = androidx.core.app.k0.g(contentInfo.toContentInfo())
    }

    override fun zza(type: ImageView.ScaleType?) {
        (payload as NativeAdView).zzc(type)
    }

    override fun zza(event: zzaub?) {
        (payload as zzcgo).zzd(event)
    }

    override fun zza(error: Throwable) {
        // Kind 23 is the signal-generator webview failure path; every other kind simply passes the
        // error message on to the zzdml payload.
        when (kind) {
            23 -> {
                zzt.zzh().zzh(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection")
                // sgi_rn records the attempt counter before any increment below, so the first
                // failure reports 0.
                val extras = arrayOf(
                    Pair("sgf_reason", error.message),
                    Pair("se", "query_g"),
                    Pair("ad_format", AdFormat.BANNER.name),
                    Pair("rtype", Integer.toString(6)),
                    Pair("scar", "true"),
                    Pair("sgi_rn", Integer.toString((payload as zzap).zzN().get())),
                )
                zzv.zze(
                    (payload as zzap).zzz(),
                    null,
                    "sgf",
                    *extras,
                )
                zze.zza
                val message = "Failed to initialize webview for loading SDKCore. "
                zzo.zzg(message, error)
                // A retry runs only when the zzlp flag is on and the success path in zzb has not
                // yet set zzM to true.
                if (zzba.zzc().zzd(zzbjg.zzlp) as Boolean && !(payload as zzap).zzM().get()) {
                    // getAndIncrement returns the old count, so with a zzlq limit of 3 the
                    // attempts numbered 0, 1 and 2 retry and the fourth failure stops.
                    val attempt = (payload as zzap).zzN().getAndIncrement()
                    if (attempt < zzba.zzc().zzd(zzbjg.zzlq) as Int) {
                        (payload as zzap).zzw()
                    }
                }
            }

            else -> (payload as zzdml).zzb(error.message)
        }
    }

    override fun zzb(result: Any?) {
        // Kind 23 handles webview success; the cast to zzbc throws for any other result type.
        when (kind) {
            23 -> {
                result as zzbc
                zze.zza
                zzo.zzd("Initialized webview successfully for SDKCore.")
                // When zzlp is off, nothing is logged as an event and zzM stays false, which
                // matches the gate on retries in zza.
                if (zzba.zzc().zzd(zzbjg.zzlp) as Boolean) {
                    val extras = arrayOf(
                        Pair("se", "query_g"),
                        Pair("ad_format", AdFormat.BANNER.name),
                        Pair("rtype", Integer.toString(6)),
                        Pair("scar", "true"),
                        Pair("sgi_rn", Integer.toString((payload as zzap).zzN().get())),
                    )
                    zzv.zze(
                        (payload as zzap).zzz(),
                        null,
                        "sgs",
                        *extras,
                    )
                    (payload as zzap).zzM().set(true)
                }
            }

            else -> {
                (payload as zzdml).zza(result as zzbc)
            }
        }
    }

    fun takeInputStream(): InputStream? {
        // apply clears payload after the value is read, so the stream is handed out at most once
        // and any later call returns null.
        return (payload as InputStream?)
            .apply {
                payload = null
            }
    }

    override fun a(flags: Int) {
        androidx.core.app.k0.t(payload as ContentInfo.Builder, flags)
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any, source: TaskCompletionSource<Any?>) {
        val locationClient = client as zzaz
        when (kind) {
            27 -> {
                locationClient.zzJ(payload as Location)
                // Kind 27 completes the task at once with null after handing over the location.
                source.setResult(null)
            }

            else -> {
                // In the other path, completion is left to the callback that wraps the task
                // source.
                val callback = com.google.android.gms.location.l_2(source)
                @Suppress("UNCHECKED_CAST")
                locationClient.zzy(payload as List<String>, callback)
            }
        }
    }

    override fun b(linkUri: Uri?) {
        (payload as ContentInfo.Builder).setLinkUri(linkUri)
    }

    /**
     * Wraps the built platform ContentInfo first in PlatformContentInfo and then in
     * ContentInfoCompat.
     */
    override fun build() = ContentInfoCompat(
        PlatformContentInfo((payload as ContentInfo.Builder).build()),
    )

    override fun c(): Int {
        // Reads a signed 4-byte int and moves the position forward by 4.
        return (payload as ByteBuffer)
            .int
    }

    override fun d(clip: ClipData) {
        (payload as ContentInfo.Builder).setClip(clip)
    }

    @Throws(IOException::class)
    override fun e(writer: JsonWriter) {
        val v = zzl.zza
        writer.name("params").beginObject()

        val body = payload as ByteArray
        val length = body.size
        val encoded = Base64Utils.encode(body)
        // The 10000 limit is checked against the raw byte count, not the Base64 length.
        if (length < 10000) {
            writer.name("body").value(encoded)
        } else {
            // Large bodies are written as a digest instead.
            zzf.zzg(encoded)?.also { digest ->
                writer.name("bodydigest").value(digest)
            }
        }

        // Always the raw byte count; for example, a 12000-byte body gives bodylength 12000 even
        // though its body field is left out.
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    override fun f(): Long {
        // Masking with 0xffffffff turns the signed int into an unsigned 32-bit value; for example,
        // bytes FF FF FF FF give -1 and then 4294967295.
        return (payload as ByteBuffer)
            .int.toLong() and 0xffffffff
    }

    override fun g(source: Int) {
        androidx.core.app.k0.D(payload as ContentInfo.Builder, source)
    }

    override fun getPosition(): Long {
        return (payload as ByteBuffer)
            .position().toLong()
    }

    fun isAppInForeground(): Boolean {
        (payload as ForegroundTracker).javaClass
        return ProcessLifecycleOwner
            .get()
            .lifecycle
            .currentState
            .isAtLeast(Lifecycle.State.STARTED)
    }

    fun describeViewBounds(view: View?): JSONObject {
        if (view == null) {
            // A null view is reported as a zero rectangle at the origin.
            return ViewBounds.toJson(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        // Reuses the payload array on every call, so concurrent calls on one instance write into
        // the same two slots.
        val location = payload as IntArray
        // Fills index 0 with x and index 1 with y in screen pixels.
        view.getLocationOnScreen(location)
        return ViewBounds.toJson(location[0], location[1], width, height)
    }

    override fun isConnected(): Boolean {
        return (payload as zabe)
            .isConnected
    }

    // Wires the transport runtime's providers by hand.
    fun buildTransportComponent(): DaggerTransportRuntimeComponent {
        // Throws with a message naming Context when payload is null, before any provider is built.
        Preconditions.checkBuilderRequirement(payload as Context?, Context::class.java)
        val context = payload as Context
        val component = DaggerTransportRuntimeComponent()
        // Assignments must stay in this order, because each factory reads providers stored earlier
        // on the component; for example, eventStore needs schemaManager and packageName.
        component.executor = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create())
        component.context = InstanceFactory.create(context)
        val creationContextFactory = CreationContextFactory_Factory.create(
            component.context,
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create(),
        )
        // DoubleCheck caches one instance per provider. Providers left unwrapped, such as
        // schemaManager, workScheduler, defaultScheduler, uploader and workInitializer, yield a
        // fresh object on each get.
        component.metadataBackendRegistry = DoubleCheck.provider(
            MetadataBackendRegistry_Factory.create(component.context, creationContextFactory),
        )
        component.schemaManager = SchemaManager_Factory.create(
            component.context,
            EventStoreModule_DbNameFactory.create(),
            EventStoreModule_SchemaVersionFactory.create(),
        )
        component.packageName = DoubleCheck.provider(EventStoreModule_PackageNameFactory.create(component.context))
        component.eventStore = DoubleCheck.provider(
            SQLiteEventStore_Factory.create(
                TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(),
                EventStoreModule_StoreConfigFactory.create(),
                component.schemaManager,
                component.packageName,
            ),
        )
        val configFactory = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create())
        val workScheduler = SchedulingModule_WorkSchedulerFactory.create(
            component.context,
            component.eventStore,
            configFactory,
            TimeModule_UptimeClockFactory.create(),
        )
        component.workScheduler = workScheduler
        // eventStore is passed twice because it fills two of the scheduler's parameters.
        component.defaultScheduler = DefaultScheduler_Factory.create(
            component.executor,
            component.metadataBackendRegistry,
            workScheduler,
            component.eventStore,
            component.eventStore,
        )
        component.uploader = Uploader_Factory.create(
            component.context,
            component.metadataBackendRegistry,
            component.eventStore,
            component.workScheduler,
            component.executor,
            component.eventStore,
            TimeModule_EventClockFactory.create(),
            TimeModule_UptimeClockFactory.create(),
            component.eventStore,
        )
        component.workInitializer = WorkInitializer_Factory.create(
            component.executor,
            component.eventStore,
            component.workScheduler,
            component.eventStore,
        )
        // The runtime is cached, so every consumer of this component shares one TransportRuntime.
        component.transportRuntime = DoubleCheck.provider(
            TransportRuntime_Factory.create(
                TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(),
                component.defaultScheduler,
                component.uploader,
                component.workInitializer,
            ),
        )
        return component
    }

    override fun onInstallReferrerServiceDisconnected() = Unit

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // When CrashGuard already reports this instance as crashing, the callback does nothing and
        // leaves the connection open.
        when (CrashGuard.isCrashing(this)) {
            false -> {
                val client = payload as InstallReferrerClient
                try {
                    when (responseCode) {
                        // Code 0 is the library's OK response and 2 is FEATURE_NOT_SUPPORTED.
                        // Other codes leave is_referrer_updated unchanged and only disconnect.
                        0 -> {
                            val installReferrer: ReferrerDetails = try {
                                client.installReferrer
                            } catch (e: RemoteException) {
                                // On RemoteException the connection is closed and the method
                                // returns before is_referrer_updated is written.
                                client.endConnection()
                                return
                            }
                            val referrerUrl = installReferrer.installReferrer
                            // Plain substring tests, so any referrer containing the letters fb,
                            // such as utm_source=fbads, is stored.
                            if (referrerUrl != null &&
                                (referrerUrl.contains("fb") || referrerUrl.contains("facebook"))
                            ) {
                                // The nested write is guarded and reported under a separate class
                                // key, so a failure there does not stop the flag write below.
                                if (!CrashGuard.isCrashing(com.facebook.appevents.m_2::class.java)) {
                                    try {
                                        com.facebook.FacebookSdk.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                            .edit()
                                            .putString("install_referrer", referrerUrl)
                                            .apply()
                                    } catch (t: Throwable) {
                                        CrashGuard.handle(com.facebook.appevents.m_2::class.java, t)
                                    }
                                }
                            }
                            // Marks the referrer as processed whether or not a matching URL was
                            // stored.
                            com.facebook.FacebookSdk.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                .edit()
                                .putBoolean("is_referrer_updated", true)
                                .apply()
                        }
                        2 -> com.facebook.FacebookSdk.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .edit()
                            .putBoolean("is_referrer_updated", true)
                            .apply()
                    }

                    // Closing runs for every response code that reaches here, and any error it
                    // throws is dropped.
                    try {
                        client.endConnection()
                    } catch (e: Exception) {
                        // Ignored.
                    }
                } catch (t: Throwable) {
                    // Any other throwable goes to CrashGuard instead of the caller.
                    CrashGuard.handle(this, t)
                }
            }
            else -> Unit
        }
    }

    override fun onSuccess(r: zzg) {
        // The four lists are applied in a fixed order: remove, add, disable, enable. An ID that is
        // both removed and re-added therefore ends up present.
        val shortcutManager = payload as ShortcutManager

        r.zza()
            ?.also {
                // Null or empty lists are skipped, so the ShortcutManager is never called with
                // nothing to do.
                when (it.isNotEmpty()) {
                    true -> shortcutManager
                        .removeDynamicShortcuts(it)
                    else -> null
                }
            }

        r.zzb()
            ?.also {
                when (it.isNotEmpty()) {
                    true -> shortcutManager
                        .addDynamicShortcuts(it)
                    else -> null
                }
            }

        r.zzc()
            ?.also {
                when (it.isNotEmpty()) {
                    true -> shortcutManager
                        .disableShortcuts(it)
                    else -> null
                }
            }

        r.zzd()
            ?.also {
                when (it.isNotEmpty()) {
                    true -> shortcutManager
                        .enableShortcuts(it)
                    else -> null
                }
            }
    }

    override fun readUnsignedShort(): Int {
        // Masking with 0xffff gives the unsigned value; for example, 0xFFFE reads as -2 and
        // becomes 65534.
        return (payload as ByteBuffer)
            .short.toInt() and 0xffff
    }

    override fun setExtras(extras: Bundle?) {
        (payload as ContentInfo.Builder).setExtras(extras)
    }

    override fun skip(count: Int) {
        // Calling through Buffer binds to Buffer.position(int), which every Java runtime has. A
        // target position past the limit throws IllegalArgumentException.
        val buffer = payload as ByteBuffer
        (buffer as Buffer).position(buffer.position() + count)
    }

    fun startAutoStoppedView(viewName: String?): String? {
        // Holds the core's lock so the log line and the view start are not interleaved with other
        // calls on the same core; the view's result is returned.
        return synchronized((payload as ModuleViews).core) {
            ModuleLog.log("[Views] Calling startAutoStoppedView [$viewName]")
            (payload as ModuleViews).javaClass
            (payload as ModuleViews).startView(viewName)
        }
    }

    fun recordEvent(key: String?, segmentation: Map<String?, Any>?) {
        // Runs under the same core lock as startAutoStoppedView.
        synchronized((payload as ModuleEvents).core) {
            ModuleLog.log("[Events] Calling recordEvent: [$key]")
            if (segmentation != null) {
                // Segmentation values are limited to the configured maximum before the recorder
                // sees them; a null map skips this step.
                UtilsInternalLimits.truncateSegmentationValues(
                    segmentation,
                    (payload as ModuleEvents).core.config.sdkInternalLimits.maxSegmentationValues,
                    "[Events] recordEvent,",
                    (payload as ModuleEvents).L,
                )
            }
            (payload as ModuleEvents).recorder.recordEvent(key, null, 0.0, segmentation)
        }
    }

    fun setFieldValue(target: Serializable?, value: Any?) {
        // A null target works only for a static field, under the usual reflection rules.
        try {
            (payload as Field)
                .set(target, value)
        } catch (e: IllegalAccessException) {
            // The constructor already made the field accessible, so this exception is treated as
            // impossible and rethrown as an AssertionError.
            throw AssertionError(e)
        }
    }

    fun setTaskError(error: Exception?) {
        val task = payload as com.facebook.bolts.Task
        val lock: ReentrantLock = task.a_3
        // The task's own lock guards the check and the update together, so two callers cannot both
        // pass the completed test.
        lock.lock()
        try {
            // The c flag is the state the message calls completed; a second call throws and leaves
            // the first error in place.
            if (task.c) {
                throw IllegalStateException("Cannot set the error on a completed task.")
            }
            task.c = true
            task.f = error
            // Wakes every thread waiting on condition b before d runs; the finally block releases
            // the lock even when the check throws.
            task.b.signalAll()
            task.d()
        } finally {
            lock.unlock()
        }
    }

    fun setTaskResult(result: Any?) {
        // Task.f returns false when the result cannot be set, and that false becomes an exception
        // here.
        if (!(payload as com.facebook.bolts.Task).f(result)) {
            throw IllegalStateException("Cannot set the result of a completed task.")
        }
    }

    fun storeEncryptedValue(key: String?, value: String?) {
        val auth = payload as com.google.android.gms.auth.a
        try {
            // Any failure while encrypting or writing is caught and dropped, so the method returns
            // normally either way.
            val encrypted = (auth.b as ValueCipher).encrypt(value)
            (auth.c as ValueTable).put(key, encrypted)
        } catch (t: Throwable) {
        }
    }

    fun readDecryptedValue(key: String?): String? {
        val auth = payload as com.google.android.gms.auth.a
        val stored = try {
            (auth.c as ValueTable).get(key)
        } catch (t: Throwable) {
            // A failed lookup reads as a missing value.
            return null
        }
        if (stored == null || TextUtils.isEmpty(stored)) {
            // Null and empty values are returned as stored, without a decrypt attempt.
            return stored
        }
        // An AdException while decrypting gives an empty string and any other failure gives null,
        // so callers can tell the two cases apart.
        return try {
            (auth.b as ValueCipher).decrypt(stored)
        } catch (e: AdException) {
            ""
        } catch (t: Throwable) {
            null
        }
    }

    fun deleteByKey(key: String?) {
        val auth = payload as com.google.android.gms.auth.a
        try {
            val table = auth.c as ValueTable
            // Deletes under the table's monitor, with the key bound as the only selection
            // argument; failures are dropped.
            synchronized(table) {
                table.database.delete(ValueTable.tableName, StringFog.decrypt("", ""), arrayOf(key))
            }
        } catch (t: Throwable) {
        }
    }

    // Renders the flat name/value array as "name: value" lines.
    private fun toString2(): String {
        val buffer = StringBuilder()
        // Integer division drops a trailing unpaired entry; for example, an array of 5 gives 2
        // lines.
        val size = (payload as Array<String?>).size / 2

        for (k in 0..<size) {
            // A null name or value is appended as the text null; for example, Host and a.b give
            // the line Host: a.b.
            buffer.append(
                when {
                    k * 2 + 0 >= 0 && k * 2 + 0 < (payload as Array<String?>).size -> (payload as Array<String?>)[k * 2 + 0]
                    else -> null
                },
            )

            buffer.append(": ")

            buffer.append(
                when {
                    k * 2 + 1 >= 0 && k * 2 + 1 < (payload as Array<String?>).size -> (payload as Array<String?>)[k * 2 + 1]
                    else -> null
                },
            )
            buffer.append("\n")
        }
        return buffer.toString()
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 4 holds a name/value array; every other kind falls back to the default
            // identity text.
            4 -> toString2()
            else -> super.toString()
        }
    }

    override fun zac(cause: Int, flag: Boolean) {
        (payload as com.google.android.gms.common.api.internal.b_2)
            .apply {
                // Each branch flips l under lock m, so calls alternate between forwarding to b.zac
                // (which also resets k and j) and reporting suspension to d.
                m.lock()
                try {
                    when {
                        l -> {
                            l = false
                            b.zac(cause, flag)
                            k = null
                            j = null
                        }

                        else -> {
                            l = true
                            d.onConnectionSuspended(cause)
                        }
                    }
                } finally {
                    m.unlock()
                }
            }
    }

    override fun zaa(result: ConnectionResult?) {
        (payload as com.google.android.gms.common.api.internal.b_2)
            .apply {
                m.lock()
                try {
                    // Stores the result in k under lock m before the static d runs, so d sees the
                    // new value.
                    k = result
                    com.google.android.gms.common.api.internal.b_2.d(this)
                } finally {
                    m.unlock()
                }
            }
    }

    override fun zab(bundle: Bundle?) {
        (payload as com.google.android.gms.common.api.internal.b_2)
            .apply {
                m.lock()
                try {
                    // Records plain success in k and takes the same path as zaa.
                    k = ConnectionResult.RESULT_SUCCESS
                    com.google.android.gms.common.api.internal.b_2.d(this)
                } finally {
                    m.unlock()
                }
            }
    }

    fun sendRequestWithBody(headers: Metadata?, body: ByteArray?) {
        PerfMark.startTask()
        try {
            // The path starts with a slash before the service's full method name.
            var path = "/" + (payload as OkHttpClientStream).method.fullMethodName
            if (body != null) {
                (payload as OkHttpClientStream).useGet = true
                // With a body, the request switches to GET and carries the body as standard padded
                // Base64 in the query; for example, bytes 01 02 give ?AQI=.
                path = path + "?" + BaseEncoding.base64().encode(body)
            }
            // Starting the stream under the transport state's lock keeps it ordered with other
            // work on that lock.
            synchronized((payload as OkHttpClientStream).transportState.lock) {
                OkHttpClientStream.TransportState.startStream((payload as OkHttpClientStream).transportState, headers, path)
            }
        } catch (e: Throwable) {
            // A throwable raised while touching PerfMark.impl is attached as suppressed, so the
            // original error is still the one rethrown.
            try {
                PerfMark.impl.javaClass
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }
            throw e
        }
        PerfMark.impl.javaClass
    }

    companion object {
        /**
         * Shared by every instance; getBackgroundHandler fills it in on first use.
         */
        @JvmField
        var handler: Handler? = null

        // Lazily starts one shared background handler thread.
        @JvmStatic
        fun getBackgroundHandler(): Handler {
            // The class-level lock means two first callers cannot both start a thread, and every
            // caller gets the same Handler.
            return synchronized(TaggedAdapter::class.java) {
                if (handler == null) {
                    val thread = HandlerThread(StringFog.decrypt("", ""))
                    // The thread must be started before its looper exists for the Handler to use.
                    thread.start()
                    handler = Handler(thread.looper)
                }
                handler!!
            }
        }
    }
}
