/*
 * Defers one action on an untyped target until run, where taskType picks both the branch and the
 * cast applied to target. Most branches hand the cast target to a single static helper or method
 * of a framework or SDK class. A few carry their own logic: releasing a pending session lease,
 * scanning an activity's views for short text to log, running a stored runnable once, or showing
 * the soft keyboard. Branch 2 defers further by posting a type 12 task.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.location.Location
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewKt
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import androidx.work.ListenableFutureKt
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.fennozo.BannerAdImplementation
import com.fennozo.iap.PurchaseManager
import com.fennozo.units.BannerAdUnit
import sessions.ReleasableState
import viewtracking.ViewScanner
import viewtracking.ViewTreeUtils
import viewtracking.EventLogger
import viewroots.RootViewFinder
import app.safety.CrashGuard
import viewfilters.ViewFilter
import java.io.Flushable

// Runs one of several deferred actions, chosen by taskType.
class RunnableTask : Runnable {
    /**
     * Both fields are fixed at construction. A taskType paired with a target of the wrong class
     * fails with ClassCastException only when run executes.
     */
    @JvmField val taskType: Int
    @JvmField val target: Any?

    constructor(callback: com.facebook.gamingservices.u_2, first: Long, second: Long) {
        // The two Long arguments are not stored; this constructor only fixes branch 27, which
        // calls b() on the callback.
        this.taskType = 27
        this.target = callback
    }

    constructor(target: Any?, taskType: Int) {
        this.taskType = taskType
        this.target = target
    }

    override fun run() {
        val target = this.target
        when (taskType) {
            0 -> {
                val holder = target as SessionHolder
                val lease = holder.session
                // The lease is released only while its state is neither completed nor cancelled,
                // but pending is cleared in every case, even with no session.
                if (lease != null) {
                    val state = lease.state as ReleasableState
                    if (!state.completed && !state.cancelled) {
                        lease.release()
                    }
                }
                holder.pending = null
            }

            1 -> {
                (target as Flushable).flush()
            }

            2 -> {
                // Type 12 casts its target to ProcessLifecycleOwner, so owner must be one.
                val owner = (target as Holder).owner
                // Branch 2 does no work itself; it only queues a RunnableTask of type 12 on the
                // owner's dispatcher.
                owner.dispatcher.post(RunnableTask(owner, 12))
            }

            3 -> {
                val scanner = target as ViewScanner
                // While CrashGuard marks ViewScanner as crashing the scan is skipped entirely. Exceptions
                // inside the scan are swallowed, and other Throwables are reported.
                if (!CrashGuard.isCrashing(ViewScanner::class.java)) {
                    try {
                        val activityRef = scanner.activityRef
                        try {
                            // get is called twice and either call may return null. The scan runs
                            // only if both the root view and the activity are present.
                            val rootView = RootViewFinder.findRootView(activityRef.get() as Activity?)
                            val activity = activityRef.get() as Activity?
                            if (rootView != null && activity != null) {
                                val views = ViewTreeUtils.collectViews(rootView)
                                for (view in views) {
                                    if (ViewFilter.shouldSkip(view)) {
                                        continue
                                    }
                                    val text = ViewTreeUtils.getText(view)
                                    // Only text of 1 to 300 characters is logged, so an empty
                                    // label or one of 301 characters is skipped. The activity's
                                    // local class name goes along with each view.
                                    if (text.length > 0 && text.length <= 300) {
                                        EventLogger.track(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handle(ViewScanner::class.java, t)
                    }
                }
            }

            4 -> {
                val activityTask = target as androidx.activity.i_2
                // The stored runnable runs at most once: it is cleared after running, so a second
                // run does nothing. If it throws, b stays set.
                val runnable = activityTask.b
                if (runnable != null) {
                    runnable.run()
                    activityTask.b = null
                }
            }

            // From here most types only cast target to the class named in the call and pass it to
            // one helper; for example, type 5 needs a ComponentDialog.
            5 -> {
                ComponentDialog.a(target as ComponentDialog)
            }

            6 -> {
                FullyDrawnReporter.a(target as FullyDrawnReporter)
            }

            7 -> {
                Carousel.a(target as Carousel)
            }

            8 -> {
                ActivityCompat.a(target as Activity)
            }

            9 -> {
                val listener = target as androidx.core.location.r_2
                // Field f is cleared before the listener receives a null location.
                listener.f = null
                listener.onLocationChanged(null as Location?)
            }

            10 -> {
                val view = target as View
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }

            11 -> ViewKt.a(target as () -> Unit)
            12 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)

            13 -> {
                `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData)
            }

            14 -> {
                ListenableFutureKt.e(target as j4.k0)
            }

            15 -> {
                AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            }

            16 -> {
                MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            }

            17 -> {
                MaxFullscreenAdImpl.m(target as MaxFullscreenAdImpl)
            }

            18 -> {
                MaxFullscreenAdImpl.b_2.d(target as MaxFullscreenAdImpl.b_2)
            }

            19 -> {
                com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            }

            20 -> {
                com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            }

            21 -> {
                com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
            }

            22 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
            }

            23 -> {
                MaxAdPlacer.c(target as MaxAdPlacer)
            }

            24 -> {
                BannerAdImplementation.runAdUnitTask(target as BannerAdUnit)
            }

            25 -> {
                PurchaseManager.runScheduledTask(target as PurchaseManager)
            }

            // Types 26 and 27 call a method on the target itself rather than a static helper.
            26 -> (target as com.facebook.g).a()

            27 -> (target as com.facebook.gamingservices.u_2).b()
            28 -> {
                com.facebook.internal.x.g(target as com.facebook.internal.x)
            }

            else -> {
                // Any taskType above 28, or a negative one, lands here: holder.b is passed to
                // B_2.b and the result is handed to holder.a.c.
                val holder = target as com.facebook.internal.A_2
                val result = com.facebook.internal.B_2.b(holder.b)
                holder.a.c(result)
            }
        }
    }
}
