/*
 * Runs one of thirty branches chosen by kind on whatever thread executes this Runnable. The
 * constructor only stores target, arg1 and arg2. run casts them to the types the chosen branch
 * expects, so a caller must pair each kind with matching objects or the cast throws
 * ClassCastException. Kinds 0 and 1 query purchase history through reflection with a proxy
 * listener, and kinds 3 to 5 deliver location and emoji-loading results. Kinds 27 and 28 complete
 * a Bolts task from a continuation, any other unlisted kind hands a Bundle and a request to
 * target's i and p methods, and the rest forward to one static helper.
 */
package app.task

import android.app.Activity
import android.graphics.Bitmap
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.browser.auth.AuthTabCallback
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.location.D_2
import androidx.core.location.GnssStatusCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import com.applovin.impl.c3_2
import com.applovin.impl.c5
import com.applovin.impl.d2_2
import com.applovin.impl.d5
import com.applovin.impl.e2_2
import com.applovin.impl.f1_2
import com.applovin.impl.f4_2
import com.applovin.impl.g1_2
import com.applovin.impl.k7
import com.applovin.impl.l8
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.o8
import com.applovin.impl.p5
import com.applovin.impl.s4_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.impl.v0
import com.applovin.impl.w1
import com.applovin.impl.z0_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import app.ads.bridge.TaggedAdapter
import app.safety.CrashGuard

/**
 * 回调任务。
 *
 * 按 kind 调用对应的回调。
 */
class CallbackTask(val target: Any?, val arg1: Any?, val arg2: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0: arg1 supplies the product type whose type string is sent to the query,
                // and arg2 is the Runnable handed to the proxy handler together with the wrapper
                // and the product type.
                val wrapper = target as SkuBillingClientWrapper
                val productType = arg1 as ProductType
                val callback = arg2 as Runnable
                // The whole branch is skipped while CrashGuard reports SkuBillingClientWrapper as
                // crashing, and any throw inside, including a failed proxy creation or reflective
                // call, is recorded against that class by the outer catch instead of leaving run.
                if (!CrashGuard.isCrashing(SkuBillingClientWrapper::class.java)) {
                    try {
                        // The listener interface comes from the wrapper, so the proxy implements
                        // exactly that interface, and every call on it goes to
                        // PurchaseHistoryListenerHandler.
                        val listenerClass = wrapper.listenerClass
                        // 以动态代理实现购买历史监听接口
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            PurchaseHistoryListenerHandler(wrapper, productType, callback),
                        )
                        val clientClass = wrapper.billingClientClass
                        val queryMethod = wrapper.queryPurchaseHistoryMethod
                        var billingClient: Any? = null
                        // A second guard checks the wrapper instance itself; when it is flagged or
                        // its billingClient getter throws, billingClient stays null and the
                        // reflective query below still runs with that null receiver.
                        if (!CrashGuard.isCrashing(wrapper)) {
                            try {
                                billingClient = wrapper.billingClient
                            } catch (e: Throwable) {
                                CrashGuard.handle(wrapper, e)
                            }
                        }
                        // queryMethod of clientClass is invoked on billingClient with
                        // productType.type and the proxy listener as arguments.
                        ReflectionHelper.invokeMethod(
                            clientClass,
                            queryMethod,
                            billingClient,
                            productType.type,
                            listener,
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handle(SkuBillingClientWrapper::class.java, e)
                    }
                }
            }

            1 -> {
                // Kind 1 follows kind 0 but passes a params object built by reflection instead of
                // the bare type string, and its proxy handler is ProxyCallbackHandler in mode 1
                // with an array of product type and callback.
                val wrapper = target as ParamsBillingClientWrapper
                val productType = arg1 as ProductType
                val callback = arg2 as Runnable
                if (!CrashGuard.isCrashing(ParamsBillingClientWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper.listenerClass
                        // 以动态代理实现购买历史监听接口
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            ProxyCallbackHandler(wrapper, arrayOf<Any?>(productType, callback), 1),
                        )
                        val clientClass = wrapper.billingClientClass
                        val queryMethod = wrapper.queryPurchaseHistoryMethod
                        var params: Any? = null
                        // billingClient is assigned on every path (the getter result, or null when
                        // the wrapper is flagged or the getter throws), which is why it can be
                        // declared without an initializer.
                        var billingClient: Any?
                        if (!CrashGuard.isCrashing(wrapper)) {
                            try {
                                billingClient = wrapper.billingClient
                            } catch (e: Throwable) {
                                CrashGuard.handle(wrapper, e)
                                billingClient = null
                            }
                        } else {
                            billingClient = null
                        }
                        val builderClass = wrapper.paramsBuilderClass
                        // The builder chain must run in this order: a static newBuilder call with
                        // a null receiver, then setProductType on that builder with
                        // productType.type, then build on the returned builder. If any step
                        // throws, params stays null and the query below is still made with null
                        // params.
                        if (!CrashGuard.isCrashing(wrapper)) {
                            try {
                                // 通过反射构建查询参数
                                val builder = ReflectionHelper.invokeMethod(
                                    wrapper.paramsClass,
                                    wrapper.newBuilderMethod,
                                    null,
                                )
                                val typedBuilder = ReflectionHelper.invokeMethod(
                                    builderClass,
                                    wrapper.setProductTypeMethod,
                                    builder,
                                    productType.type,
                                )
                                params = ReflectionHelper.invokeMethod(
                                    builderClass,
                                    wrapper.buildMethod,
                                    typedBuilder,
                                )
                            } catch (e: Throwable) {
                                CrashGuard.handle(wrapper, e)
                            }
                        }
                        ReflectionHelper.invokeMethod(
                            clientClass,
                            queryMethod,
                            billingClient,
                            params,
                            listener,
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handle(ParamsBillingClientWrapper::class.java, e)
                    }
                }
            }

            2 -> {
                // Kind 2 passes the String in arg1 and the Bundle in arg2 straight to
                // onExtraCallback.
                val callback = target as AuthTabCallback
                callback.onExtraCallback(
                    arg1 as String,
                    arg2 as Bundle,
                )
            }

            3 -> {
                val transport = target as androidx.core.location.t_2
                val executor = arg1 as Executor
                val event = arg2 as GnssMeasurementsEvent
                // Delivery happens only when target's field b is the very same Executor instance
                // as arg1, compared by reference with ===; a different instance, even an
                // equivalent one, drops the event without notice.
                if (transport.b === executor) {
                    transport.a.onGnssMeasurementsReceived(event)
                }
            }

            4 -> {
                val transport = target as D_2
                val executor = arg1 as Executor
                val status = arg2 as GnssStatus
                // Same identity check as kind 3; the platform GnssStatus is wrapped with
                // GnssStatusCompat.wrap before it reaches onSatelliteStatusChanged.
                if (transport.b === executor) {
                    transport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status))
                }
            }

            5 -> {
                val callback = arg1 as EmojiCompat.MetadataRepoLoaderCallback
                val executor = arg2 as ThreadPoolExecutor
                val loadTask =
                    target as androidx.emoji2.text.j_2
                try {
                    // create returns null when no font provider is found. The RuntimeException
                    // thrown in that case lands in the catch below, so the no-provider case and
                    // any loader failure both end in callback.onFailed followed by
                    // executor.shutdown.
                    val config: FontRequestEmojiCompatConfig? = DefaultEmojiCompatConfig.create(loadTask.a)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // Loading runs on arg2's executor; on success the executor is not shut down
                    // here but handed on, with the callback, in the object given to load.
                    config.setLoadingExecutor(executor)
                    config.metadataRepoLoader.load(androidx.emoji2.text.i_2(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }

            6 -> {
                // Kinds 6 to 26 do no work of their own: each casts target, arg1 and arg2 and
                // calls one static method with them in that order, so the casts alone fix which
                // types each kind accepts.
                val workerWrapper = arg2 as WorkerWrapper
                Processor.c(
                    target as Processor,
                    arg1 as ListenableFuture<*>,
                    workerWrapper,
                )
            }

            7 -> {
                val token = arg1 as StartStopToken
                WorkLauncherImpl.a(
                    target as WorkLauncherImpl,
                    token,
                    arg2 as WorkerParameters.RuntimeExtras,
                )
            }

            8 -> {
                com.applovin.impl.adview.a.o(
                    target as com.applovin.impl.adview.a,
                    arg1 as String,
                    arg2 as String,
                )
            }

            9 -> {
                e2_2.a(
                    target as e2_2,
                    arg1 as d2_2,
                    arg2 as List<*>,
                )
            }

            10 -> {
                val urls = arg1 as List<*>
                val session = arg2 as CustomTabsSession
                f1_2.a(
                    target as f1_2,
                    urls,
                    session,
                )
            }

            11 -> {
                f1_2.b(
                    target as f1_2,
                    arg1 as g1_2,
                    arg2 as CustomTabsSession,
                )
            }

            12 -> {
                f4_2.d(
                    target as f4_2,
                    arg1 as String,
                    arg2 as Runnable,
                )
            }

            13 -> {
                f4_2.f(
                    target as f4_2,
                    arg1 as View,
                    arg2 as List<*>,
                )
            }

            14 -> {
                val ad = arg2 as com.applovin.impl.sdk.ad.b_2
                k7.b(
                    target as com.applovin.impl.sdk.k_2,
                    arg1 as String,
                    ad,
                )
            }

            15 -> {
                l8.a(
                    target as l8,
                    arg1 as com.applovin.impl.sdk.network.e_2,
                    arg2 as AppLovinPostbackListener,
                )
            }

            16 -> {
                MaxAdViewImpl.m(
                    target as MaxAdViewImpl,
                    arg1 as com.applovin.impl.mediation.ads.a.a_2,
                    arg2 as com.applovin.impl.i_2,
                )
            }

            17 -> {
                MaxFullscreenAdImpl.b_2.c(
                    target as MaxFullscreenAdImpl.b_2,
                    arg1 as c3_2,
                    arg2 as MaxAd,
                )
            }

            18 -> {
                MaxFullscreenAdImpl.b_2.b(
                    target as MaxFullscreenAdImpl.b_2,
                    arg1 as String,
                    arg2 as MaxError,
                )
            }

            19 -> {
                val s4Var = arg2 as s4_2
                o8.b(
                    target as WebView,
                    arg1 as String,
                    s4Var,
                )
            }

            20 -> {
                val d5Var = arg1 as d5
                p5.e(
                    target as p5,
                    d5Var,
                    arg2 as c5.a,
                )
            }

            21 -> {
                s4_2.e(
                    target as s4_2,
                    arg1 as Executor,
                    arg2 as s4_2.b_2,
                )
            }

            22 -> {
                val request = arg1 as com.applovin.impl.sdk.network.d_2
                com.applovin.impl.sdk.network.b_2.e(
                    target as com.applovin.impl.sdk.network.b_2,
                    request,
                    arg2 as AppLovinPostbackListener,
                )
            }

            23 -> {
                val imageView = arg2 as ImageView
                ImageViewUtils.f(
                    target as com.applovin.impl.sdk.k_2,
                    arg1 as Bitmap,
                    imageView,
                )
            }

            24 -> {
                t2_2.E(
                    target as MaxAdReviewListener,
                    arg1 as String,
                    arg2 as MaxAd,
                )
            }

            25 -> {
                val bVar = arg1 as com.applovin.impl.b_2
                val s4Var = arg2 as s4_2
                w1.f(
                    target as w1,
                    bVar,
                    s4Var,
                )
            }

            26 -> {
                z0_2.b(
                    target as z0_2,
                    arg1 as v0,
                    arg2 as Activity,
                )
            }

            27 -> {
                val adapter =
                    target as TaggedAdapter
                val continuation = arg1 as com.facebook.bolts.d_2
                val task = arg2 as com.facebook.bolts.Task
                try {
                    // Kind 27: the continuation's result must be a Task or null. When it is null,
                    // or when calling a on it with a new d_2 built from adapter and 1 returns
                    // null, the adapter's result is set to null; otherwise nothing is set here.
                    val result = continuation.a(task) as com.facebook.bolts.Task?
                    if (result == null || result.a(
                            com.facebook.bolts.d_2(
                                adapter,
                                1,
                            ),
                        ) == null
                    ) {
                        adapter.setTaskResult(null)
                    }
                } catch (e: CancellationException) {
                    // This clause must precede the Exception clause because CancellationException
                    // is itself an Exception subclass. If e() on the payload task returns false,
                    // the IllegalStateException thrown here is not caught by the sibling clause
                    // and leaves run.
                    if (!(adapter.payload as com.facebook.bolts.Task).e()) {
                        throw IllegalStateException("Cannot cancel a completed task.")
                    }
                } catch (e: Exception) {
                    // Any other Exception, including a ClassCastException when the continuation
                    // returns something other than a Task, is stored with setTaskError; Errors are
                    // not caught.
                    adapter.setTaskError(e)
                }
            }

            28 -> {
                val adapter =
                    target as TaggedAdapter
                val continuation = arg1 as com.facebook.bolts.c_2
                val task = arg2 as com.facebook.bolts.Task
                try {
                    // Kind 28 stores whatever the continuation returns, null included, as the
                    // adapter's result; its failures are handled exactly as in kind 27.
                    adapter.setTaskResult(continuation.a(task))
                } catch (e: CancellationException) {
                    if (!(adapter.payload as com.facebook.bolts.Task).e()) {
                        throw IllegalStateException("Cannot cancel a completed task.")
                    }
                } catch (e: Exception) {
                    adapter.setTaskError(e)
                }
            }

            else -> {
                // Every kind outside 0 to 28 lands here: i receives the Bundle and the request,
                // then p is called with the request, the Bundle and a null exception.
                val bVar = target as com.facebook.login.b_2
                val request = arg1 as com.facebook.login.o_2
                val values = arg2 as Bundle
                try {
                    bVar.i(
                        values,
                        request,
                    )
                    bVar.p(
                        request,
                        values,
                        null,
                    )
                } catch (e: com.facebook.FacebookException) {
                    // A FacebookException from i skips the first p call, so p runs once with a
                    // null Bundle and the exception. If the first p call itself throws
                    // FacebookException, p runs a second time in this error form. Other exception
                    // types propagate out of run.
                    bVar.p(
                        request,
                        null,
                        e,
                    )
                }
            }
        }
    }
}
