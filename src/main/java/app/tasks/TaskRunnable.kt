/*
 * Runs one of many unrelated jobs chosen by the integer kind, each reading its inputs from the
 * three untyped slots first, second and target. The constructors only fill those slots, and run()
 * casts them to the types the chosen branch expects, so the creator must pair each kind with
 * matching objects or the casts and !! checks throw. The jobs include posting Facebook shares,
 * decoding bitmaps into futures or image managers, replaying lifecycle callbacks, placing a banner
 * ad, delaying a report with exponential backoff, rotating and checking per-entry counters,
 * opening a plain or TLS socket, and forwarding state or status updates. Any kind not listed in
 * run(), 21 included, falls to the last branch, which hands first to target's execute; toString
 * only differs for kind 21.
 */
package app.tasks

import A3.E2_2
import A3.L_2
import A3.O_2
import A3.U_2
import A3.V_2
import A3.i1
import A3.q1_2
import A3.w0_2
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.WebView
import androidx.concurrent.futures.ResolvableFuture
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.applovin.sdk.AppLovinSdkUtils
import com.fennozo.applovin.units.BannerAdUnitApplovin
import com.fennozo.social.facebook.FacebookGamingShare
import com.fennozo.social.facebook.FacebookShare
import com.google.android.gms.ads.internal.overlay.zzz
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface
import com.google.android.gms.ads.nonagon.signalgeneration.zzj
import com.google.android.gms.ads.nonagon.signalgeneration.zzv
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.common.images.ImageManager
import com.google.android.gms.common.internal.Asserts
import com.google.android.gms.internal.ads.zzeao
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import dialog.LinkShareDialog
import okio.BufferedSource
import okio.Okio
import org.json.JSONObject
import share.LinkContent
import share.LinkContentBuilder
import tokens.TokenProvider
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TaskRunnable : Runnable {
    /**
     * Chosen once at construction and never changed, so one instance always runs the same branch.
     */
    @JvmField
    val kind: Int
    /**
     * What each slot must hold depends on kind; the constructors differ only in argument order.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var target: Any? = null

    /**
     * Leaves all slots null, so first, second and target must be assigned before run(), which for
     * kind 10 casts target with !! and calls first.
     */
    constructor() {
        kind = 10
    }

    /**
     * Parameter order here is target, first, second.
     */
    constructor(target: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.first = first
        this.second = second
    }

    /**
     * The ignore flag is never read; it only gives this constructor a signature distinct from the
     * one above.
     */
    constructor(first: Any?, second: Any?, target: Any?, ignore: Boolean, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.target = target
    }

    /**
     * Fixed to kind 16, which replays lifecycle callbacks.
     */
    constructor(
        target: com.google.android.gms.common.api.internal.P_2?,
        first: LifecycleCallback?,
        second: String?
    ) {
        this.kind = 16
        this.first = first
        this.second = second
        // Throws before anything is stored when target is null, so a kind-16 instance never holds
        // a null target.
        Objects.requireNonNull(target)
        this.target = target
    }

    override fun run() {
        when (kind) {
            // Kind 20 shares a link: first is the URL string and second the optional text.
            20 -> {
                val builder = LinkContentBuilder()
                // The cast to non-null String throws if first is null.
                builder.contentUrl = Uri.parse(first as String)
                builder.text = second as String?
                val content = LinkContent(builder)

                (target as LinkShareDialog).c(FacebookShare.sCallbackManager, com.google.firebase.auth.internal.a(null, 12))
                // The content is passed to a new dialog built on the stored activity, not to the
                // dialog held in target.
                LinkShareDialog(FacebookShare.sActivity).e(content);
            }
            19 -> {
                // Kind 19 posts an image update; with no manager available it reports
                // CLIENT_UNSUPPORTED_OPERATION and sends nothing.
                val fbGamingServiceManager = com.facebook.gamingservices.r_2.b
                if (fbGamingServiceManager == null) {
                    FacebookGamingShare.sInstance.onCustomUpdateFailed("CLIENT_UNSUPPORTED_OPERATION")
                } else {
                    val imgPath = first as String

                    val bitmap = BitmapFactory.decodeFile(imgPath)
                    val data = second as String?
                    val gifPayload = HashMap<String, Any>()
                    val defaultText = target as String?

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // The quality argument has no effect for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    val bytes = byteArrayOutputStream.toByteArray()
                    // NO_WRAP keeps the Base64 text free of line breaks, so the data URI is a
                    // single string.
                    val encoded = "data:image/png;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
                    val contextToken = fbGamingServiceManager.a

                    H0.f_2.i();

                    // A null text value given to JSONObject.put removes that key, so a null data
                    // leaves no data parameter.
                    val payload = JSONObject()
                    payload.put("context_token_id", contextToken)
                    payload.put("text", JSONObject().put("default", defaultText))
                    payload.put("image", encoded)
                    payload.put("data", data)
                    // Each JSON value is flattened to a string, so the nested text object is sent
                    // as its JSON text, for example {"default":"Hi"}.
                    val params = Bundle()
                    for (key in payload.keys()) {
                        params.putString(key, payload.getString(key))
                    }
                    // The custom update is posted to the player's current context; its result goes to the game.
                    com.facebook.GraphRequest(TokenProvider.current(), "me/custom_update", params, null, { _, error ->
                        if (error != null) {
                            // Errors go to the failure callback with their message; success
                            // reports completion with true.
                            FacebookGamingShare.sInstance.onCustomUpdateFailed(error.message)
                        } else {
                            FacebookGamingShare.sInstance.onShareComplete(true)
                        }
                    }, 0).d()
                }
            }
            18 -> {
                // Kind 18 passes the WebView and string straight through.
                g3.f_2.b(first as WebView?, second as String?)
            }
            17 -> {
                // Kind 17 blocks on a latch below, so it must run off the main thread; the
                // assertion fails otherwise.
                Asserts.checkNotMainThread("LoadBitmapFromDiskRunnable can't be executed in the main thread")
                val parcelFileDescriptor = second as ParcelFileDescriptor?
                var bitmap: Bitmap? = null
                // With no descriptor the bitmap stays null and is still posted, so the receiver
                // gets null.
                if (parcelFileDescriptor != null) {
                    try {
                        val fileDescriptor = parcelFileDescriptor.fileDescriptor
                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
                    } catch (localOutOfMemoryError: OutOfMemoryError) {
                        val uri = first as Uri?
                        val str = "OOM while loading bitmap for uri: "
                        val localStringBuilder = uri.toString()
                        Log.e("ImageManager", "$str$localStringBuilder", localOutOfMemoryError)
                    }
                    try {
                        parcelFileDescriptor.close()
                    } catch (localIOException: IOException) {
                        Log.e("ImageManager", "closed failed", localIOException)
                    }
                }
                // The latch starts at one and is handed to the posted b_2, and this thread waits
                // until it reaches zero.
                val localCountDownLatch = CountDownLatch(1)
                val imageManager = target as ImageManager?
                ImageManager.zab(imageManager)
                    .post(com.google.android.gms.common.images.b_2(imageManager, first as Uri?, bitmap, localCountDownLatch))
                try {
                    localCountDownLatch.await()
                } catch (e: InterruptedException) {
                    val s = first as Uri?
                    val s2 = s.toString()
                    Log.w("ImageManager", "Latch interrupted while posting ".plus(s2))
                }
            }
            // Kind 16 replays the callbacks up to the stage held in fragment.b; for example b = 3
            // calls onCreate, onStart and onResume, while b = 5 also calls onStop and onDestroy.
            16 -> {
                val fragment = target as com.google.android.gms.common.api.internal.P_2
                if (fragment.b > 0) {
                    // The saved state is looked up under the key in second; with no bundle in c,
                    // onCreate receives null.
                    val bundle1 = if (fragment.c != null) fragment.c!!.getBundle(second as String?) else null
                    (first as LifecycleCallback).onCreate(bundle1)
                }
                if (fragment.b >= 2) {
                    (first as LifecycleCallback).onStart()
                }
                if (fragment.b >= 3) {
                    (first as LifecycleCallback).onResume()
                }
                if (fragment.b >= 4) {
                    (first as LifecycleCallback).onStop()
                }
                if (fragment.b >= 5) {
                    (first as LifecycleCallback).onDestroy()
                }
            }
            // Kind 15 forwards with a null second argument; first and second must be non-null.
            15 -> {
                zzv.zzf(first as zzeao,
                    null,
                    second as String,
                    target as Array<Pair<String, String>>?)
            }
            // Kinds 14, 13 and 12 each forward second and target to a method on first.
            14 -> {
                (first as zzj).zzd(second, target as Pair<String, HashMap<String, Any>>?)
            }
            13 -> {
                (first as TaggingLibraryJsInterface).zza(second as Bundle?,
                    target as com.google.android.gms.ads.nonagon.signalgeneration.i_2)
            }
            12 -> {
                (first as zzz).zzk(second as String?, target as Map<String, String>?)
            }
            11 -> {
                // Kind 11 attaches the banner on first use and only resumes auto refresh when the
                // view already has a parent.
                val bv = target as BannerAdUnitApplovin
                if (bv.mAdView.parent == null) {
                    bv.mAdView.setBackgroundColor(Color.BLACK)
                    bv.mAdView.setPlacement(first as String?)

                    (second as ConstraintLayout?)!!.addView(bv.mAdView)

                    val layoutParams = bv.mAdView.layoutParams;
                    // Full width; 90dp high on tablets, 50dp otherwise
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    // dpToPx scales by screen density, so 50 dp on a density-2 screen becomes 100
                    // px.
                    layoutParams.height = AppLovinSdkUtils.dpToPx(bv.mContext, if (AppLovinSdkUtils.isTablet(bv.mContext)) 90 else 50);
                    bv.mAdView.layoutParams = layoutParams;

                    // Pin the banner to the bottom of the parent
                    val set = ConstraintSet();
                    // The set is cloned after addView so it includes the new view, then applyTo
                    // writes the bottom constraint back.
                    set.clone(second as ConstraintLayout);
                    set.connect(bv.mAdView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
                    set.applyTo(second as ConstraintLayout);

                    bv.mAdView.loadAd()
                } else {
                    bv.mAdView.startAutoRefresh()
                }

                (bv.mAdView.parent as View?)!!.visibility = View.VISIBLE
                bv.mAdView.visibility = View.GONE
            }
            10 -> {
                // Kind 10: any exception from call() is swallowed and leaves result null.
                var result: Any? = null
                try {
                    val callable = first as androidx.core.provider.i_2
                    result = callable.call()
                } catch (e: Exception) {
                }
                // The result and the callback from second are wrapped and posted to the handler in
                // target, so the reply runs on that handler's thread.
                val reply = O_2(28, second as androidx.core.provider.j_2?, result, false)
                (target as Handler?)!!.post(reply)
            }
            9 -> {
                try {
                    // Kind 9 completes the future in target in every path: a null descriptor gives
                    // FileNotFoundException, an undecodable file gives IOException, and success
                    // sets the bitmap.
                    val descriptor = (first as ContentResolver).openFileDescriptor(second as Uri, "r")
                    if (descriptor == null) {
                        val ex = FileNotFoundException()
                        (target as ResolvableFuture<*>).setException(ex)
                    } else {
                        val bitmap = BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor)
                        descriptor.close()
                        if (bitmap == null) {
                            val ex = IOException("File could not be decoded.")
                            (target as ResolvableFuture<*>).setException(ex)
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            (target as ResolvableFuture<Any?>).set(bitmap)
                        }
                    }
                } catch (e: IOException) {
                    // I/O failures from opening or closing are delivered through the future too.
                    val ex = e
                    (target as ResolvableFuture<*>).setException(ex)
                }
            }
            8 -> {
                val loaded = second as androidx.browser.browseractions.a?;
                // Kind 8 only applies if first still equals the shown text; TextUtils.equals also
                // counts two nulls as equal.
                if (TextUtils.equals(first as String?, loaded!!.b.text)) {
                    var scaledBitmap: Bitmap? = null
                    try {
                        // get() blocks until the future finishes; failure or interruption leaves
                        // the bitmap null.
                        @Suppress("unchecked_cast")
                        scaledBitmap = (target as ListenableFuture<Bitmap>?)!!.get()
                    } catch (ignored: ExecutionException) {
                    } catch (ignored: InterruptedException) {
                    }
                    if (scaledBitmap != null) {
                        loaded.a.visibility = View.VISIBLE
                        loaded.a.setImageBitmap(scaledBitmap)
                    } else {
                        // INVISIBLE hides the image but keeps its layout space.
                        loaded.a.visibility = View.INVISIBLE
                        loaded.a.setImageBitmap(null)
                    }
                }
            }
            7 -> {
                // Kind 7 hands the report and task source to the queue, then sleeps for a backoff
                // delay.
                val report: CrashlyticsReportWithSessionId = first as CrashlyticsReportWithSessionId
                @Suppress("UNCHECKED_CAST")
                val tcs = second as TaskCompletionSource<CrashlyticsReportWithSessionId>
                val queue: Y1.b_2 = target as Y1.b_2
                queue.b(report, tcs)
                queue.i.resetDroppedOnDemandExceptions()
                // For example a = 10 gives a 6000 ms base; with b = 2 and a() = 3 that is 8 × 6000
                // = 48000 ms, and the cap is 3,600,000 ms.
                val baseDelay = 60000.0 / queue.a
                val exponent = queue.a().toDouble()
                val delay = Math.min(3.6E06, Math.pow(queue.b, exponent) * baseDelay)
                Logger.getLogger().d(
                    "Delay for: "
                            + String.format(Locale.US, "%.2f", delay / 1000.0)
                            + " s for report: "
                            + report.sessionId)

                try {
                    // Sleeping blocks this thread for the whole delay; an interrupt ends it early
                    // without notice.
                    Thread.sleep(delay.toLong())
                } catch (ignored: InterruptedException) {
                }
            }
            6 -> {
                // Kind 6 passes the WebView and string straight through.
                W2.i_2.b(first as WebView?, second as String?)
            }
            5 -> {
                // Kind 5 first stamps the time, then rotates each entry's counter pair.
                val balancer = target as G3.w_2
                balancer.l = balancer.i.a()
                @Suppress("UNCHECKED_CAST")
                for (metric in (balancer.f.a.values as Collection<G3.m_2>)) {
                    // The counters in c are zeroed, then b and c swap, so the cleared pair becomes
                    // b and the old b becomes c.
                    val counter = metric.c
                    (counter.b as AtomicLong).set(0L)
                    (counter.c as AtomicLong).set(0L)
                    val previous = metric.b
                    metric.b = metric.c
                    metric.c = previous
                }
                val metricRecorder = first as G3.q_2
                val reason = second as y3.h_2
                val sinks = ImmutableList.builder<G3.v_2>()
                // Up to two sinks, in the order e then f, each receive the records and the stamped
                // time.
                if (metricRecorder.e != null) {
                    sinks.add(G3.o_2(metricRecorder, reason, 1))
                }
                if (metricRecorder.f != null) {
                    sinks.add(G3.o_2(metricRecorder, reason, 0))
                }
                for (sink in sinks.build()) {
                    sink.a((target as G3.w_2).f, (target as G3.w_2).l)
                }
                val lb = target as G3.w_2
                val metricRecords: G3.n_2 = lb.f
                val currentTimeNanos = lb.l

                // Lower the multiplier of entries that are not ejected, then check ejected entries against their timeout.
                @Suppress("UNCHECKED_CAST")
                for (metric in (metricRecords.a.values as Collection<G3.m_2>)) {
                    // e counts down toward zero, never below, and only for entries where d() is
                    // false.
                    if (!metric.d()) {
                        metric.e = if (metric.e == 0) 0 else metric.e - 1
                    }
                    if (!metric.d()) {
                        continue
                    }
                    // For example a.b = 10, a.c = 30 and e = 5 give min(50, 30) = 30, so with d =
                    // 100 e() runs once the time passes 130.
                    val maxTime = Math.max(metric.a.b.toLong(), metric.a.c.toLong())
                    if (currentTimeNanos > Math.min(metric.a.b.toLong() * metric.e, maxTime) + metric.d) {
                        metric.e()
                    }
                }
            }
            // Kind 4 waits on the latch in first; an interrupt restores the thread's flag and the
            // connect continues.
            4 -> {
                try {
                    val latch = first as CountDownLatch?
                    latch!!.await()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }

                // A placeholder source, so the finally block has one to wrap even when the connect
                // fails.
                var source: BufferedSource = Okio.buffer(B3.n_2())
                var socket: Socket? = null
                var sslSession: SSLSession? = null

                try {
                    try {
                        val transport = target as B3.p_2
                        val proxy = transport.N
                        // With no proxy the socket connects straight to a_3's address and port
                        // through factory A.
                        if (proxy == null) {
                            socket = transport.A.createSocket(transport.a_3.address, transport.a_3.port)
                        } else {
                            val proxySocketAddress = proxy.a
                            // Only InetSocketAddress proxies are handled; anything else throws
                            // I0_2, caught below and reported with INTERNAL_ERROR.
                            if (proxySocketAddress !is InetSocketAddress) {
                                val status = y3.H0_2.n.h(
                                    "Unsupported SocketAddress implementation " + transport.N!!.a.javaClass)
                                throw y3.I0_2(status)
                            }
                            socket = B3.p_2.h(transport, proxy.b, proxySocketAddress, proxy.c, proxy.d)
                        }

                        // A non-null factory in B wraps the socket in TLS; the host comes from the
                        // parsed b, or b itself when the parse has no host.
                        val sslSocketFactory: SSLSocketFactory? = transport.B
                        if (sslSocketFactory != null) {
                            val uri = w0_2.a(transport.b)
                            val sslSocket: SSLSocket = B3.v_2.a(sslSocketFactory,
                                socket,
                                uri.host ?: transport.b,
                                transport.l(),
                                transport.E)
                            socket = sslSocket
                            sslSession = sslSocket.session
                        }

                        // Disables Nagle's algorithm so small writes go out without waiting.
                        socket!!.tcpNoDelay = true

                        // Replaces the placeholder source with the socket's input.
                        source = Okio.buffer(Okio.source(socket))

                        (second as B3.c_2?)!!.a(Okio.sink(socket), socket)

                        // The attributes are rebuilt with both addresses, the session, and
                        // PRIVACY_AND_INTEGRITY when TLS is in use or NONE otherwise.
                        val transportAttrs = com.google.android.gms.auth.a(transport.u)
                        transportAttrs.h(y3.D_2.a, socket.remoteSocketAddress)
                        transportAttrs.h(y3.D_2.b, socket.localSocketAddress)
                        transportAttrs.h(y3.D_2.c, sslSession)
                        transportAttrs.h(E2_2.a,
                            sslSession?.let { y3.B0_2.PRIVACY_AND_INTEGRITY } ?: y3.B0_2.NONE)
                        transport.u = transportAttrs.e()
                    } catch (ex: y3.I0_2) {
                        (target as B3.p_2).s(0, D3.a.INTERNAL_ERROR, ex.a)
                        return
                    } catch (ex: Exception) {
                        (target as B3.p_2).p(ex)
                        // Both early returns still run the finally block but skip publishing the
                        // socket.
                        return
                    }
                } finally {
                    // Runs in every path, so t is always set, wrapping the placeholder source when
                    // the connect failed.
                    val transport = target as B3.p_2
                    transport.t = B3.o_2(transport, D3.i_2(source))
                }

                // The socket and security info are published under lock k, and only after a
                // successful connect.
                synchronized((target as B3.p_2).k) {
                    (target as B3.p_2).socket = Preconditions.checkNotNull(socket, "socket")
                    if (sslSession != null) {
                        (target as B3.p_2).securityInfo = Preconditions.checkNotNull(y3.H_2(sslSession))
                    }
                }
            }
            3 -> {
                // Kind 3 ignores updates from any subchannel that is no longer the channel's
                // current x.
                val subchannel = target as i1
                val channel = subchannel.b
                if (subchannel === channel.x) {
                    val picker = first as y3.V_2
                    channel.y = picker
                    channel.E.i(picker)
                    val state = second as y3.q_2
                    // A SHUTDOWN state still stores the picker but is neither logged nor passed to
                    // r.
                    if (state !== y3.q_2.SHUTDOWN) {
                        subchannel.b.O.b(arrayOf<Any?>(state, picker), 2, "Entering {0} state with picker: {1}")
                        subchannel.b.r.b(state)
                    }
                }
            }
            2 -> {
                // Kind 2: if the current state already differs from source, the callback runs at
                // once on the executor; otherwise a listener is queued in b.
                val channel = target as q1_2
                val stateManager = channel.r
                val callback = first as com.google.firebase.firestore.remote.q_2
                val executor: Executor = channel.h
                val source = second as y3.q_2
                Preconditions.checkNotNull(callback, "callback")
                Preconditions.checkNotNull(executor, "executor")
                Preconditions.checkNotNull(source, "source")
                val listener = L_2(callback, executor)
                if (stateManager.a as y3.q_2 !== source) {
                    executor.execute(callback)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (stateManager.b as ArrayList<Any>).add(listener)
                }
            }
            // Kinds 1 and 0 forward a status or value with metadata to a member of target.
            1 -> {
                (target as U_2?)!!.a.a(first as y3.H0_2?, second as io.grpc.Metadata?)
            }
            0 -> {
                (target as V_2?)!!.f.e(first as y3.i_2?, second as io.grpc.Metadata?)
            }
            else -> {
                (target as y3.N0_2?)!!.execute(first as y3.L0_2?)
            }
        }
    }

    /**
     * For kind 21 the text comes from the runnable in second, while run() for that kind executes
     * first through target.
     */
    override fun toString(): String {
        return when (kind) {
            21 -> (second as Runnable).toString() + "(scheduled in SynchronizationContext)";
            else -> super.toString()
        }
    }
}
