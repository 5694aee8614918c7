/*
 * Runs one of several fixed jobs, chosen by the integer given at construction, so each instance is
 * a Runnable that always does the same job. Jobs 0 and 6 sweep registered ad sessions and sort
 * each started, unfinished one into visible or hidden, with a reason for hidden ones. They turn
 * the result into JSON state, queue it for publishing and empty the shared per-pass cache at the
 * end. Jobs 1 and 7 post the matching pass, plus a delayed task, onto that walker's handler. The
 * remaining jobs are one-shot UI, emoji, sign-in and social-sharing actions.
 */
package app.tasks2

import app.tasks.BundleFactory
import com.facebook.AuthenticationToken
import adregistry.AdSessionRegistry
import adregistry.DeviceLockMonitor
import adregistry.FriendlyObstruction
import viewcheck.ViewVisibility
import publish.EmptyPublishTask
import publish.PublishTask
import publish.StatePublishTask
import shared.CallbackSwitch
import shared.MultiDelegate
import shared.MultiHolder
import shared.StateFactory
import tokens.TokenProvider
import app.ads.bridge.ServiceAdapter
import wrappers.CallbackWrapper
import results.ResultWrapper
import gamerequest.RequestAction
import gamerequest.RequestContent
import gamerequest.RequestFilter
import social.ShareResultCallback
import scan.VisibilityScanner
import registry.SessionRegistry
import jsonutils.JsonUtils
import queue.EmptyTask
import queue.QueuedTask
import queue.StateTask
import processing.ViewProcessor
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.os.TraceCompat
import androidx.emoji2.text.EmojiCompat
import com.fennozo.nativeauthentication.FacebookDelegate
import com.fennozo.nativeauthentication.GooglePlayDelegate
import com.fennozo.social.facebook.FacebookGamingShare
import com.cocos.lib.CocosEditBoxActivity
import com.cocos.lib.GlobalObject
import com.facebook.GraphRequest
import com.facebook.gamingservices.q_2
import com.facebook.internal.M_2
import com.facebook.internal.FacebookDialogBase
import com.facebook.login.o_2
import com.facebook.login.LoginManager
import com.facebook.ProfileManager
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.google.common.base.T_2
import com.google.common.reflect.N_2
import org.json.JSONException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * taskId selects the branch in run on every call. Values 0 to 13 have their own branches, and any
 * other value, negatives included, falls to the game-request job at the end.
 */
class TaskRunner(@JvmField val taskId: Int) : Runnable {

    private fun doNothing() {}

    override fun run() {
        when (taskId) {
            0 -> {
                // Collects the visibility state of the started ad sessions and publishes it
                val walker = VisibilityWalker.instance
                // Clearing the buffer first means the size reported to the time loggers at the end
                // reflects only what this pass left in it.
                walker.buffer.clear()
                // Each registered session is null-checked before any work, so one null entry makes
                // checkNotNull throw IllegalStateException and aborts the whole pass before timing
                // starts.
                for (adSession in Collections.unmodifiableCollection(AdSessionRegistry.instance.sessions)) {
                    checkNotNull(adSession)
                }
                // startNanos marks the start of the pass. The elapsed time given to the loggers is
                // measured from here, so it covers classification, JSON building and queueing.
                walker.startNanos = System.nanoTime()
                val cache = walker.viewCache
                val adSessionRegistry = AdSessionRegistry.instance
                // These collections belong to the walker's cache and persist across passes. They
                // are filled by the loop below and emptied near the end of this branch.
                val obstructionMap = cache.obstructions
                val viewToSessionId = cache.viewToSessionId
                val parentViews = cache.parentViews
                val pipSessionIds = cache.pipSessionIds
                val hiddenViews = cache.hiddenViews
                val hiddenReasons = cache.hiddenReasons
                val visibleSessionIds = cache.visibleSessionIds
                val hiddenSessionIds = cache.hiddenSessionIds
                // Without a registry instance no session is classified, the visible set stays
                // empty and only an EmptyPublishTask is queued.
                if (adSessionRegistry != null) {
                    for (adSession5 in Collections.unmodifiableCollection(adSessionRegistry.sessions)) {
                        val adView = adSession5.viewRef.get()
                        // Sessions not yet started or already finished are skipped and appear in
                        // neither the visible nor the hidden set.
                        if (adSession5.started && !adSession5.finished) {
                            val str = adSession5.sessionId
                            if (adView != null) {
                                var context2: Context? = adView.context
                                var activity: Activity? = null
                                // Follows baseContext through the ContextWrapper chain until an
                                // Activity is found. A view whose chain never reaches an Activity
                                // gets a null activity and counts as not in picture-in-picture
                                // mode.
                                while (context2 is ContextWrapper) {
                                    if (context2 is Activity) {
                                        activity = context2
                                        break
                                    }
                                    context2 = context2.baseContext
                                }
                                val inPictureInPictureMode = activity?.isInPictureInPictureMode ?: false
                                if (inPictureInPictureMode) {
                                    pipSessionIds.add(str)
                                }
                                var potential: String? = null
                                // Reasons are checked in order: detached window first, then window
                                // focus, then each view up the parent chain. The first reason
                                // found wins.
                                if (!adView.isAttachedToWindow) {
                                    potential = "notAttached"
                                } else {
                                    val weakHashMap = cache.focusLost
                                    val lostFocus: Boolean
                                    // A focused view loses its focusLost entry. An unfocused view
                                    // with no entry is stored as false, so only an entry already
                                    // holding true can yield noWindowFocus.
                                    if (adView.hasWindowFocus()) {
                                        weakHashMap.remove(adView)
                                        lostFocus = false
                                    } else if (weakHashMap.containsKey(adView)) {
                                        lostFocus = weakHashMap[adView] as Boolean
                                    } else {
                                        lostFocus = false
                                        weakHashMap[adView] = lostFocus
                                    }
                                    // Picture-in-picture overrides lost focus, so a PiP ad whose
                                    // focusLost entry is true is still checked up its parents
                                    // instead of being reported as noWindowFocus.
                                    if (!lostFocus || inPictureInPictureMode) {
                                        val hashSet2 = HashSet<View>()
                                        var viewParent: View? = adView
                                        // Climbs from the ad view through each View parent and
                                        // stops at the first one for which notVisibleReason
                                        // returns a reason. The climb also ends at a parent that
                                        // is not a View.
                                        while (viewParent != null) {
                                            potential = ViewVisibility.notVisibleReason(viewParent)
                                            if (potential != null) {
                                                break
                                            }
                                            hashSet2.add(viewParent)
                                            val parent = viewParent.parent
                                            viewParent = if (parent is View) parent else null
                                        }
                                        // Ancestors are added to parentViews only when the whole
                                        // chain passed. A chain stopped partway contributes
                                        // nothing.
                                        if (potential == null) {
                                            parentViews.addAll(hashSet2)
                                        }
                                    } else {
                                        potential = "noWindowFocus"
                                    }
                                }
                                // A visible session maps its ad view to its id and registers each
                                // friendly obstruction whose view reference is still alive.
                                if (potential == null) {
                                    visibleSessionIds.add(str)
                                    viewToSessionId.put(adView, str)
                                    for (obstruction2 in adSession5.obstructionRegistry.items as ArrayList<FriendlyObstruction>) {
                                        val view3 = obstruction2.viewRef.get() as View? ?: continue
                                        // An obstruction view shared by several sessions gets one
                                        // ObstructionInfo whose sessionIds collects them all. For
                                        // sessions A then B sharing view V, V maps to one info
                                        // holding A and B.
                                        val adSessionInfo = obstructionMap[view3] as ObstructionInfo?
                                        if (adSessionInfo != null) {
                                            adSessionInfo.sessionIds.add(str)
                                            continue
                                        }
                                        obstructionMap.put(view3, ObstructionInfo(obstruction2, str))
                                    }
                                } else if (potential !== "noWindowFocus") {
                                    hiddenSessionIds.add(str)
                                    hiddenViews.put(str, adView)
                                    hiddenReasons.put(str, potential)
                                }
                            } else {
                                // A session whose view reference was cleared is hidden with reason
                                // noAdView and gets no hiddenViews entry, so hiddenViews[token]
                                // below returns null for it.
                                hiddenSessionIds.add(str)
                                hiddenReasons.put(str, "noAdView")
                            }
                        }
                    }
                }
                // One timestamp, taken after classification, is shared by every task queued in
                // this pass.
                val nanoTime = System.nanoTime()
                val c = walker.processors
                val nativeAdSessionWrapper = c.second as StateFactory
                val publishers = walker.publishers
                // Each hidden session gets its own state object and its own single-id set, and is
                // queued as a separate StatePublishTask passing 0. Three hidden sessions mean
                // three queued tasks.
                if (hiddenSessionIds.size > 0) {
                    for (token in hiddenSessionIds) {
                        val json = nativeAdSessionWrapper.createState(null)
                        val contextView = hiddenViews[token]
                        val str = hiddenReasons[token]
                        // When no reason is stored for the token, the state is prepared and queued
                        // without a child.
                        if (str != null) {
                            // viewState receives the stored view, which is null for noAdView
                            // sessions. A put that fails with JSONException is logged under
                            // OMIDLIB, and the child is still appended.
                            val json2 = (c.first as MultiDelegate).viewState(contextView)
                            try {
                                json2.put("adSessionId", token)
                            } catch (e2: JSONException) {
                                Log.e("OMIDLIB", "Error with setting ad session id", e2)
                            }
                            try {
                                json2.put("notVisibleReason", str)
                            } catch (e2: JSONException) {
                                Log.e("OMIDLIB", "Error with setting not visible reason", e2)
                            }
                            JsonUtils.appendChild(json, json2)
                        }
                        JsonUtils.prepare(json)
                        val hashSet3 = HashSet<String>()
                        hashSet3.add(token)
                        // The task gets the queue and is appended to its c deque. a() is invoked
                        // only when d is null; otherwise this code only appends the task.
                        val output: PublishTask = StatePublishTask(publishers, hashSet3, json, nanoTime, 0)
                        val taskQueue = publishers.second as N_2
                        output.queue = taskQueue
                        (taskQueue.c as ArrayDeque<Any?>).add(output)
                        if (taskQueue.d == null) {
                            taskQueue.a()
                        }
                    }
                }
                // All visible sessions share one state, built by walking every distinct root view.
                // The queued task passes 1 with the whole visible set.
                if (visibleSessionIds.size > 0) {
                    val json = nativeAdSessionWrapper.createState(null)
                    val rootViews = ArrayList<View>()
                    val registry = AdSessionRegistry.instance
                    if (registry != null) {
                        val collection = Collections.unmodifiableCollection(registry.sessions)
                        // An identity map serves as the set of root views already taken. Its
                        // initial capacity is twice the session count plus 3, so 4 sessions give
                        // 11.
                        val map = IdentityHashMap<View, View>(collection.size * 2 + 3)
                        sessions@ for (adSession in collection) {
                            val view = adSession.viewRef.get() as View?
                            if (view != null && view.isAttachedToWindow && view.isShown) {
                                var view1: View? = view
                                while (view1 != null) {
                                    if (view1.alpha == 0.0f) {
                                        continue@sessions
                                    }
                                    val parent = view1.parent
                                    view1 = if (parent is View) parent else null
                                }
                                val rootView = view.rootView
                                if (rootView != null && !map.containsKey(rootView)) {
                                    map[rootView] = rootView
                                    val z = rootView.z
                                    // Keeps the root views ordered by their z value
                                    var index = rootViews.size
                                    // Insertion by z. With z values [0, 2, 5] and a new root of z
                                    // 2, index starts at 3 and steps to 2 because 5 > 2. It stops
                                    // because 2 is not greater than 2, giving [0, 2, 2, 5], so
                                    // equal z keeps arrival order.
                                    while (index > 0 && rootViews[index - 1].z > z) {
                                        index--
                                    }
                                    rootViews.add(index, rootView)
                                }
                            }
                        }
                    }
                    // Roots are walked from lowest to highest z into the same json, with false as
                    // the last argument each time.
                    for (view in rootViews) {
                        walker.walkView(
                            view,
                            nativeAdSessionWrapper.processor as MultiDelegate,
                            json,
                            false
                        )
                    }
                    JsonUtils.prepare(json)
                    val output: PublishTask = StatePublishTask(publishers, visibleSessionIds, json, nanoTime, 1)
                    val taskQueue = publishers.second as N_2
                    output.queue = taskQueue
                    (taskQueue.c as ArrayDeque<Any?>).add(output)
                    if (taskQueue.d == null) {
                        taskQueue.a()
                    }
                } else {
                    // With no visible session an EmptyPublishTask is still queued, after any
                    // per-hidden-session tasks queued above.
                    val output: PublishTask = EmptyPublishTask(publishers)
                    val taskQueue = publishers.second as N_2
                    output.queue = taskQueue
                    (taskQueue.c as ArrayDeque<Any?>).add(output)
                    if (taskQueue.d == null) {
                        taskQueue.a()
                    }
                }
                // Clearing every per-pass collection and resetting prepared to false leaves the
                // cache empty. Skipping this would carry this pass's sessions and views into the
                // next one.
                viewToSessionId.clear()
                obstructionMap.clear()
                hiddenViews.clear()
                parentViews.clear()
                visibleSessionIds.clear()
                hiddenSessionIds.clear()
                hiddenReasons.clear()
                cache.prepared = false
                pipSessionIds.clear()
                // Elapsed time is truncated to milliseconds, so 1,999,999 ns is reported as 1 ms.
                // Loggers are called only when at least one is registered.
                val elapsed = System.nanoTime() - walker.startNanos
                val arrayList7 = walker.timeLoggers
                if (arrayList7.size > 0) {
                    for (logger in arrayList7) {
                        logger.onPassDone(walker.buffer.size, TimeUnit.NANOSECONDS.toMillis(elapsed))
                    }
                }
                // The lock state is read from the keyguard service only while the monitor's
                // context reference is alive. update runs before deviceLocked is overwritten, so
                // during that call the field still holds the previous value.
                val cVar = DeviceLockMonitor.instance
                val context3 = cVar.contextRef.get() as Context?
                if (context3 != null) {
                    val z2 = (context3.getSystemService("keyguard") as KeyguardManager).isDeviceLocked
                    cVar.update(cVar.foreground, z2)
                    cVar.deviceLocked = z2
                }
            }

            1 -> {
                // Posts the pass runnable at once and a delayed task 200 ms later on the same
                // handler. Without a handler nothing is scheduled.
                val handler = VisibilityWalker.handler
                if (handler != null) {
                    handler.post(VisibilityWalker.postTask)
                    VisibilityWalker.handler.postDelayed(
                        VisibilityWalker.delayedTask,
                        200L
                    )
                }
            }

            2 -> {
                try {
                    // endSection runs in finally, so the trace section closes even if load throws.
                    // load is requested only when EmojiCompat is configured; otherwise the job
                    // only opens and closes the trace section.
                    TraceCompat.beginSection("EmojiCompat.EmojiCompatInitializer.run")
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load()
                    }
                } finally {
                    TraceCompat.endSection()
                }
            }

            // Hides the edit box through the static sThis, which must be set before this job runs.
            3 -> CocosEditBoxActivity.sThis.hide()
            4 -> GlobalObject.getActivity().finish()
            // Job 5 does nothing.
            5 -> {}

            6 -> {
                // Runs the same pass as job 0 over SessionRegistry with VisibilityScanner. There
                // is no picture-in-picture check, obstructions come from the session's
                // obstructions list, state objects come from m(null), and no device lock update
                // follows.
                val scanner = VisibilityScanner.instance
                scanner.buffer.clear()
                // As in job 0, one null session throws and ends the pass before startNanos is set.
                for (adSession in Collections.unmodifiableCollection(SessionRegistry.instance.sessions)) {
                    checkNotNull(adSession)
                }
                scanner.startNanos = System.nanoTime()
                val cache = scanner.viewCache
                val adSessionRegistry = SessionRegistry.instance
                val viewToSessionId = cache.viewToSessionId
                val parentViews = cache.parentViews
                val hiddenViews = cache.hiddenViews
                val hiddenReasons = cache.hiddenReasons
                val visibleSessionIds = cache.visibleSessionIds
                val hiddenSessionIds = cache.hiddenSessionIds
                if (adSessionRegistry != null) {
                    for (adSession2 in Collections.unmodifiableCollection(adSessionRegistry.sessions)) {
                        val adView = adSession2.viewRef.get()
                        if (adSession2.started && !adSession2.finished) {
                            val str2 = adSession2.sessionId
                            if (adView != null) {
                                var potential3: String? = null
                                if (!adView.isAttachedToWindow) {
                                    potential3 = "notAttached"
                                } else {
                                    val weakHashMap = cache.focusLost
                                    val lostFocus: Boolean
                                    if (adView.hasWindowFocus()) {
                                        weakHashMap.remove(adView)
                                        lostFocus = false
                                    } else if (weakHashMap.containsKey(adView)) {
                                        lostFocus = weakHashMap[adView] as Boolean
                                    } else {
                                        lostFocus = false
                                        weakHashMap[adView] = lostFocus
                                    }
                                    // Without the PiP override of job 0, a true focusLost entry
                                    // always reports noWindowFocus here.
                                    if (!lostFocus) {
                                        val hashSet5 = HashSet<View>()
                                        var viewParent2: View? = adView
                                        while (viewParent2 != null) {
                                            potential3 = ViewVisibility.notVisibleReason(viewParent2)
                                            if (potential3 != null) {
                                                break
                                            }
                                            hashSet5.add(viewParent2)
                                            val parent2 = viewParent2.parent
                                            viewParent2 = if (parent2 is View) parent2 else null
                                        }
                                        if (potential3 == null) {
                                            parentViews.addAll(hashSet5)
                                        }
                                    } else {
                                        potential3 = "noWindowFocus"
                                    }
                                }
                                if (potential3 == null) {
                                    visibleSessionIds.add(str2)
                                    viewToSessionId.put(adView, str2)
                                    // An obstruction view shared across sessions again collects
                                    // all their ids in one ObstructionInfo.
                                    for (obstruction in adSession2.obstructions) {
                                        val view4 = obstruction.viewRef.get() as View? ?: continue
                                        val info = cache.obstructions[view4]
                                        if (info != null) {
                                            info.sessionIds.add(str2)
                                            continue
                                        }
                                        cache.obstructions.put(view4, ObstructionInfo(obstruction, str2))
                                    }
                                } else if (potential3 !== "noWindowFocus") {
                                    hiddenSessionIds.add(str2)
                                    hiddenViews.put(str2, adView)
                                    hiddenReasons.put(str2, potential3)
                                }
                            } else {
                                hiddenSessionIds.add(str2)
                                hiddenReasons.put(str2, "noAdView")
                            }
                        }
                    }
                }
                val nanoTime2 = System.nanoTime()
                val d = scanner.processors
                val jsonObjectWrapper2 = d.c as com.google.firebase.auth.internal.a
                val publishers2 = scanner.publishers
                // Each hidden session becomes its own StateTask passing 0 with a single-id set.
                // The b processor's viewState receives null for noAdView sessions.
                if (hiddenSessionIds.size > 0) {
                    for (token2 in hiddenSessionIds) {
                        val json2 = jsonObjectWrapper2.m(null)
                        val contextView2 = hiddenViews[token2]
                        val str3 = hiddenReasons[token2]
                        if (str3 != null) {
                            val json3 = (d.b as ViewProcessor).viewState(contextView2)
                            try {
                                json3.put("adSessionId", token2)
                            } catch (e2: JSONException) {
                                Log.e("OMIDLIB", "Error with setting ad session id", e2)
                            }
                            try {
                                json3.put("notVisibleReason", str3)
                            } catch (e2: JSONException) {
                                Log.e("OMIDLIB", "Error with setting not visible reason", e2)
                            }
                            JsonUtils.appendChild(json2, json3)
                        }
                        JsonUtils.prepare(json2)
                        val hashSet6 = HashSet<String>()
                        hashSet6.add(token2)
                        // Queued as in job 0: appended to the c deque of the publishers' c queue,
                        // with a() invoked only when d is null.
                        val output2: QueuedTask = StateTask(publishers2, hashSet6, json2, nanoTime2, 0)
                        val taskQueue = publishers2.c as N_2
                        output2.queue = taskQueue
                        (taskQueue.c as ArrayDeque<Any?>).add(output2)
                        if (taskQueue.d == null) {
                            taskQueue.a()
                        }
                    }
                }
                // Visible sessions share one state, built by walking distinct attached, shown
                // roots that have no zero-alpha ancestor. Roots are sorted by ascending z, with
                // ties in arrival order.
                if (visibleSessionIds.size > 0) {
                    val json2 = jsonObjectWrapper2.m(null)
                    val rootViews = ArrayList<View>()
                    val registry = SessionRegistry.instance
                    if (registry != null) {
                        val collection = Collections.unmodifiableCollection(registry.sessions)
                        val map = IdentityHashMap<View, View>(collection.size * 2 + 3)
                        sessions@ for (adSession in collection) {
                            val view = adSession.viewRef.get() as View?
                            if (view != null && view.isAttachedToWindow && view.isShown) {
                                var view1: View? = view
                                while (view1 != null) {
                                    if (view1.alpha == 0.0f) {
                                        continue@sessions
                                    }
                                    val parent = view1.parent
                                    view1 = if (parent is View) parent else null
                                }
                                val rootView = view.rootView
                                if (rootView != null && !map.containsKey(rootView)) {
                                    map[rootView] = rootView
                                    val z = rootView.z
                                    // Keeps the root views ordered by their z value
                                    var index = rootViews.size
                                    while (index > 0 && rootViews[index - 1].z > z) {
                                        index--
                                    }
                                    rootViews.add(index, rootView)
                                }
                            }
                        }
                    }
                    for (view in rootViews) {
                        scanner.walkView(view, jsonObjectWrapper2.b as ViewProcessor, json2, false)
                    }
                    JsonUtils.prepare(json2)
                    val output2: QueuedTask = StateTask(publishers2, visibleSessionIds, json2, nanoTime2, 1)
                    val taskQueue = publishers2.c as N_2
                    output2.queue = taskQueue
                    (taskQueue.c as ArrayDeque<Any?>).add(output2)
                    if (taskQueue.d == null) {
                        taskQueue.a()
                    }
                } else {
                    // An EmptyTask is queued when no session is visible, after any
                    // per-hidden-session tasks.
                    val output2: QueuedTask = EmptyTask(publishers2)
                    val taskQueue = publishers2.c as N_2
                    output2.queue = taskQueue
                    (taskQueue.c as ArrayDeque<Any?>).add(output2)
                    if (taskQueue.d == null) {
                        taskQueue.a()
                    }
                }
                // Every per-pass collection and the prepared flag are reset for the next pass.
                // This branch has no pip set to clear.
                viewToSessionId.clear()
                // The obstruction map is cleared through the cache, because this branch holds no
                // local for it.
                cache.obstructions.clear()
                hiddenViews.clear()
                parentViews.clear()
                visibleSessionIds.clear()
                hiddenSessionIds.clear()
                hiddenReasons.clear()
                cache.prepared = false
                // Elapsed milliseconds are truncated as in job 0 and reported with the buffer size
                // only when loggers exist.
                val elapsed2 = System.nanoTime() - scanner.startNanos
                val arrayList11 = scanner.timeLoggers
                if (arrayList11.size > 0) {
                    for (logger in arrayList11) {
                        logger.onPassDone(scanner.buffer.size, TimeUnit.NANOSECONDS.toMillis(elapsed2))
                    }
                }
            }

            7 -> {
                // Mirrors job 1 for the scanner: an immediate post plus a task 200 ms later, or
                // nothing when there is no handler.
                val handler = VisibilityScanner.handler
                if (handler != null) {
                    handler.post(VisibilityScanner.postTask)
                    VisibilityScanner.handler.postDelayed(
                        VisibilityScanner.delayedTask,
                        200L
                    )
                }
            }

            8 -> {
                // Builds a reauthorize login request with an empty permission set and a fresh
                // random UUID, then hands it to the login manager together with the stored
                // activity.
                Log.d("FacebookDelegate", "reauthorizeDataAccess()")
                val loginManager7 = LoginManager.a()
                val activity7: Activity = FacebookDelegate.sActivity
                val permissions = HashSet<String>()
                val appId = FacebookSdk.b()
                val authId: String = UUID.randomUUID().toString()
                M_2.n()
                // Both values read from FacebookSdk fall back to an empty string when null, so the
                // request never receives null for them.
                val primaryValue = FacebookSdk.f ?: ""
                M_2.n()
                val str9: String = FacebookSdk.g ?: ""
                val loginClient2 = o_2(
                    5,
                    permissions,
                    "reauthorize",
                    appId,
                    authId,
                    1,
                    null,
                    null,
                    null,
                    0,
                    primaryValue,
                    str9
                )
                // Both flags are set to false after construction and before the request is passed
                // to c.
                loginClient2.o = false
                loginClient2.p = false
                loginManager7.c(
                    MultiDelegate(activity7, 19),
                    loginClient2
                )
            }

            9 -> {
                // Requests the current user's me node. The ServiceAdapter, wrapped in
                // CallbackWrapper, is passed to the GraphRequest constructor.
                val accessToken = TokenProvider.current()
                val callback = ServiceAdapter(26)
                val wrapper = CallbackWrapper(callback, 3)
                val request = GraphRequest(accessToken, "me", null, null, wrapper, 32)
                // The parameter bundle holds one entry, fields mapped to name, so only the name
                // field is asked for.
                request.d = BundleFactory.stringBundle("fields", "name")
                request.d()
            }

            10 -> {
                // Passes null to two holders, sets the current authentication token to null, then
                // stores express_login_allowed as false.
                val component = LoginManager.a()
                com.facebook.g.f.e().c(null, true)
                AuthenticationToken.setCurrentAuthenticationToken(null)
                ProfileManager.f.t().a(null, true)
                // apply commits the edit in memory at once and writes to disk asynchronously, so
                // the write may not have reached storage when this job returns.
                val edit = component.a_3.edit()
                edit.putBoolean("express_login_allowed", false)
                edit.apply()
            }

            11 -> {
                // createGoogleSignInClient runs before sGamesSignInClient is read, so the client
                // is created before isAuthenticated is called on it. The outcome goes to the T_2
                // listener.
                Log.d(GooglePlayDelegate.TAG, "Silently signingin")
                GooglePlayDelegate.createGoogleSignInClient()
                GooglePlayDelegate.sGamesSignInClient.isAuthenticated()
                    .addOnCompleteListener(T_2(26))
            }

            12 -> {
                val activity9: Activity = FacebookGamingShare.sActivity
                val requestCode = com.facebook.gamingservices.d_2.f
                val dialog = com.facebook.gamingservices.d_2(activity9, requestCode)
                val callbackSwitch = CallbackSwitch(5)
                val output3 = ResultWrapper(callbackSwitch)
                // The failure callback with CLIENT_UNSUPPORTED_OPERATION fires only when
                // c(output3) returns false and l_2.a() returns null. Otherwise the callback is
                // registered and the dialog is given output3.
                if (!com.facebook.gamingservices.b_2(dialog, 1).c(output3) && com.facebook.internal.l_2.a() == null) {
                    FacebookGamingShare.sInstance.onContextChooseFailed("CLIENT_UNSUPPORTED_OPERATION")
                } else {
                    dialog.c(
                        FacebookGamingShare.sCallbackManager,
                        ServiceAdapter(28)
                    )
                    dialog.e(output3)
                }
            }

            13 -> {
                val activity10 = FacebookGamingShare.sActivity
                val requestCode = com.facebook.gamingservices.m_2.f
                val dialog: FacebookDialogBase = com.facebook.gamingservices.m_2(activity10, requestCode)
                // The callback is registered with the shared callback manager before the token
                // check, so registration happens even when the check throws.
                dialog.c(
                    FacebookGamingShare.sCallbackManager,
                    ServiceAdapter(29)
                )
                val accessToken = TokenProvider.current()
                // A null token, or an expired one, throws before any intent is built.
                // Otherwise the token's user id is appended to the friend finder address and opened as
                // a VIEW intent.
                if (accessToken == null || accessToken.isExpired()) {
                    throw FacebookException("Attempted to open GamingServices FriendFinder with an invalid access token")
                }
                // The user id is concatenated without encoding, so a user id of 123 becomes the
                // last path segment of the address.
                val uri = Uri.parse("https://fb.gg/me/friendfinder/" + accessToken.userId)
                dialog.f(
                    Intent("android.intent.action.VIEW", uri),
                    requestCode
                )
            }

            else -> {
                // Default branch for any taskId not matched above. It sends an invite request
                // filtered to app users through the q_2 dialog, logging the request data at
                // verbose level first.
                val activity = FacebookGamingShare.sActivity
                val requestCode = q_2.f
                val dialog = q_2(activity, requestCode)
                dialog.c(
                    FacebookGamingShare.sCallbackManager,
                    ShareResultCallback(0)
                )
                // first and second of the MultiHolder carry the action and the filter into
                // RequestContent.
                val i = MultiHolder(14, false)
                i.first = RequestAction.INVITE
                i.second = RequestFilter.APP_USERS
                val content2 = RequestContent(i)
                Log.v("FacebookGamingShare", content2.requestData.toString())
                dialog.e(content2)
            }
        }
    }
}
