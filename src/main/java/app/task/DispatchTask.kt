/*
 * Runs one of thirteen branches chosen by kind, each given an Int code and one payload object
 * besides target. The payload is cast per branch, so each kind must be paired with matching target
 * and payload types or the cast throws. Kind 0 starts a subscription purchase-history query with a
 * PackageNameTask as its Runnable. Kind 10 reports a stream message to an observer, and the other
 * branches forward code and payload to a single method.
 */
package app.task

import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.`ComponentActivity$activityResultRegistry$1`
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.auth.AuthTabCallback
import androidx.core.location.D_2
import androidx.profileinstaller.DeviceProfileWriter
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.cocos.lib.websocket.CocosWebSocket
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.V_2
import com.google.common.util.concurrent.X0_2
import com.google.firebase.firestore.util.Logger
import com.google.protobuf.MessageLite
import com.unity3d.ads.InitializationListener
import com.unity3d.services.core.properties.SdkProperties
import app.safety.CrashGuard
import app.stream.StreamDispatcher
import kotlin.jvm.internal.A_2
import java.util.concurrent.Executor

/**
 * 分发任务。
 *
 * 按 kind 调用对应的回调。
 */
class DispatchTask(val target: Any?, val code: Int, val payload: Any?, val kind: Int) : Runnable {
    /**
     * The secondary constructor takes payload before code and reorders them into the primary one,
     * so both orders fill the same fields.
     */
    constructor(target: Any?, payload: Any?, code: Int, kind: Int) : this(target, code, payload, kind)

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0: field a of target must hold a BillingClientWrapper. code is used as the
                // version, and the PackageNameTask built with kind 1 is given to the query as its
                // Runnable to log purchases under that version.
                val holder = target as A_2
                val version = code
                val context = payload as Context
                // The guard is keyed on PurchaseLogger rather than the wrapper, so a flagged
                // PurchaseLogger also stops the query from being started.
                if (!CrashGuard.isCrashing(PurchaseLogger::class.java)) {
                    try {
                        (holder.a as BillingClientWrapper).queryPurchaseHistory(
                            ProductType.SUBS,
                            PackageNameTask(version, context, 1),
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handle(PurchaseLogger::class.java, e)
                    }
                }
            }

            1 -> {
                val result = payload as ActivityResultContract.SynchronousResult<*>
                `ComponentActivity$activityResultRegistry$1`.c(
                    target as `ComponentActivity$activityResultRegistry$1`,
                    code,
                    result,
                )
            }

            2 -> {
                val exception = payload as IntentSender.SendIntentException
                `ComponentActivity$activityResultRegistry$1`.b(
                    target as `ComponentActivity$activityResultRegistry$1`,
                    code,
                    exception,
                )
            }

            3 -> {
                val callback = target as AuthTabCallback
                callback.onNavigationEvent(
                    code,
                    payload as Bundle,
                )
            }

            4 -> {
                val transport = target as androidx.core.location.t_2
                // Events pass only when target's field b is the same Executor instance as payload.
                // code is the int given to onStatusChanged here and to onFirstFix in kind 5.
                if (transport.b === payload as Executor) {
                    transport.a.onStatusChanged(code)
                }
            }

            5 -> {
                val transport = target as D_2
                if (transport.b === payload as Executor) {
                    transport.a.onFirstFix(code)
                }
            }

            6 -> {
                DeviceProfileWriter.a(
                    target as DeviceProfileWriter,
                    code,
                    payload,
                )
            }

            7 -> {
                val positions = payload as Collection<*>
                MaxAdPlacer.b(
                    target as MaxAdPlacer,
                    code,
                    positions,
                )
            }

            8 -> {
                (target as V_2).g(
                    code,
                    payload as ListenableFuture<*>,
                )
            }

            9 -> {
                (target as X0_2).recordInputCompletion(
                    payload as ImmutableList<*>,
                    code,
                )
            }

            10 -> {
                val dispatcher = target as StreamDispatcher
                // The debug flag is read before logging, so the format call is made only when it
                // is true; the observer's identity hash is printed in hex through %x.
                val debugEnabled = Logger.isDebugEnabled()
                val observer = dispatcher.observer as com.google.firebase.firestore.remote.d_2
                // code serves as the message index: a value of 1 goes to onFirst, while 2 or any
                // other value goes to onNext.
                val messageIndex = code
                val message = payload as MessageLite
                if (debugEnabled) {
                    Logger.debug(
                        observer.javaClass.simpleName,
                        "(%x) Stream received (%s): %s",
                        System.identityHashCode(observer),
                        messageIndex,
                        message,
                    )
                }
                // 第一条消息单独通知
                if (messageIndex == 1) {
                    observer.onFirst(message)
                } else {
                    observer.onNext(message)
                }
            }

            11 -> {
                val message = payload as String
                SdkProperties.d(
                    target as InitializationListener,
                    code,
                    message,
                )
            }

            else -> {
                val webSocket = target as CocosWebSocket
                // Every kind other than 0 to 11 reaches this branch, and code is passed first,
                // ahead of the socket and the String payload.
                CocosWebSocket.v(
                    code,
                    webSocket,
                    payload as String,
                )
            }
        }
    }
}
