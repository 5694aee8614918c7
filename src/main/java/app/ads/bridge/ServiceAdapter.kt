/*
 * A single adapter class that implements many unrelated callback, filter and factory interfaces,
 * with the constructor's `type` choosing the behaviour in methods that serve more than one role.
 * It hashes a package's signing certificates and checks them against a token, builds a Profile
 * from a JSON response, and turns binders into ad client interfaces. It also performs one Data
 * Matrix encoding step, and forwards Play Games sign-in and Facebook gaming results to static
 * delegates. Shared state lives in static fields outside the class (g.g, j_2.c,
 * GooglePlayDelegate, FacebookGamingShare.sInstance), so every instance acts on the same objects.
 */
package app.ads.bridge

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.IBinder
import android.util.Log
import android.webkit.WebViewClient

import androidx.browser.trusted.d_2
import androidx.browser.trusted.e_2
import androidx.core.text.PrecomputedTextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fennozo.nativeauthentication.GooglePlayDelegate
import com.fennozo.social.facebook.ErrorMessage
import com.fennozo.social.facebook.FacebookGamingShare
import com.facebook.Profile
import com.facebook.g
import com.facebook.ProfileManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.T_2
import com.facebook.internal.i_2
import com.facebook.internal.j_2
import com.google.android.gms.ads.internal.client.zzbv
import com.google.android.gms.ads.internal.client.zzci
import com.google.android.gms.ads.internal.util.client.zzq
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.internal.ads.zzbzo
import com.google.android.gms.internal.ads.zzbzv
import com.google.android.gms.stats.zzd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.firebase.auth.internal.zzbs
import com.google.zxing.datamatrix.encoder.HighLevelEncoder
import com.google.zxing.datamatrix.encoder.b_2
import com.google.zxing.datamatrix.encoder.c_2

import org.json.JSONObject

/**
 * `type` is fixed at construction. The companion uses 15 to 18 for binder factories, 28 selects
 * context-choose handling in the Facebook callbacks, and 0 selects the String check in matches.
 */
class ServiceAdapter(@JvmField val type: Int) : ItemFilter, d_2, T_2,
    zzq, zzd, zzbs, SuccessContinuation<Void, Boolean>, b_2, OnCompleteListener<AuthenticationResult>, FacebookCallback<Any?> {

    /**
     * The JSON argument is not read; the result behaves as a type 3 adapter, which takes the else
     * branch in every type switch.
     */
    constructor(json: JSONObject) : this(3) {

    }

    /**
     * Both branches cast to ValueResult, so any other Result fails with ClassCastException instead
     * of returning false.
     */
    override fun matches(result: Result): Boolean {
        return when (type) {
            0 -> {
                (result as ValueResult).getValue() is String
            }
            else -> {
                // Compares the field's declared type, not the runtime value, so a subclass of
                // WebViewClient does not match.
                WebViewClient::class.java == (result as ValueResult).field.type
            }
        }

    }

    /**
     * Returns one digest per signing certificate, in the order the package reports them. A single
     * null digest makes the whole result null rather than a shorter list.
     */
    override fun a(packageManager: PackageManager?, packageName: String?): ArrayList<ByteArray>? {
        val packageInfo = packageManager!!.getPackageInfo(packageName!!, PackageManager.GET_SIGNATURES)
        val signaturesArray: Array<Signature> = packageInfo.signatures!!
        val signatures = ArrayList<ByteArray>(signaturesArray.size)
        for (sig in signaturesArray) {
            val hashed: ByteArray = RootViewFinder.SignatureDigest.digest(sig) ?: return null
            signatures.add(hashed)
        }
        return signatures
    }

    /**
     * org.json's optString returns an empty string for a missing key, so userId is null only when
     * `me` itself is null.
     */
    override fun f(me: JSONObject?) {
        val userId = me?.optString("id")
        if (userId == null) {
            Log.w("L", "No user ID returned on Me request")
            return
        }
        // With a null fallback, a missing link or picture gives null and no Uri.
        val linkUri = me!!.optString("link", null)
        val profilePictureUri = me.optString("profile_picture", null)
        val userData = Profile(
                userId,
                me.optString("first_name"),
                me.optString("middle_name"),
                me.optString("last_name"),
                me.optString("name"),
                if (linkUri != null) Uri.parse(linkUri) else null,
                if (profilePictureUri != null) Uri.parse(profilePictureUri) else null
                )
        // Stores the new profile through the shared ProfileManager, so every later reader sees it.
        ProfileManager.f.t().a(userData, true)
    }

    override fun zza(application: Application, siteKey: String): Task<*> {
        return Recaptcha.fetchTaskClient(application, siteKey)
    }

    /**
     * `object`.b() runs before the field `b` is read, and a null field after that call throws. The
     * result is true only for the token's own package when a freshly built token for it, from the
     * local signature digests, equals `object`.
     */
    override fun c(packageName: String, packageManager: PackageManager, `object`: e_2): Boolean {
        `object`.b()
        val currentPackageOrNull : String = `object`.b ?: throw IllegalStateException()
        if (packageName == currentPackageOrNull) {
            val localPackageSignature: ArrayList<ByteArray>? = a(packageManager, packageName)
            if (localPackageSignature != null) {
                return `object` == e_2
                    .a(packageName, localPackageSignature)
            }
        }
        return false;
    }

    /**
     * Double-checked lazy creation: the second read inside the class lock stops two threads that
     * both saw null from each creating and publishing an instance.
     */
    fun getManager(): g {
        val localInstance = g.g
        if (localInstance != null) {
            return localInstance
        }

        synchronized(g::class.java) {
            val inner = g.g
            if (inner != null) {
                return inner
            }

            val newInstance = g(
                LocalBroadcastManager.getInstance(FacebookSdk.a()),
                ComponentAdapter(12))
            g.g = newInstance
            return newInstance
        }
    }

    /**
     * A null binder gives null in types 17 and 18. When queryLocalInterface finds a same-process
     * implementation it is returned directly; otherwise the binder is wrapped in a proxy.
     */
    override fun zza(binder: Any?): Any? {
        return when (type) {
            15 -> zzbzv.zza(binder as IBinder?)
            16 -> zzbzo.zza(binder as IBinder?)
            17 -> {
                if (binder == null) {
                    null
                } else {
                    val queryLocalInterface = (binder as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator")
                    if (queryLocalInterface is zzci) queryLocalInterface else zzci(binder)
                }
            }
            else -> {
                if (binder == null) {
                    null
                } else {
                    val localInterface = (binder as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
                    if (localInterface is zzbv) localInterface else zzbv(binder)
                }
            }
        }

    }

    fun isPrecomputedText(text: CharSequence): Boolean {
        return text is PrecomputedTextCompat
    }

    fun registerCallback(requestCode: Int, callback: i_2): Unit {
        val callbacks = j_2.c;
        // The first callback for a request code wins, and later ones are ignored. The map's class
        // lock, shared by every adapter, keeps the check and the put together.
        synchronized(j_2::class.java) {
            if (callbacks.containsKey(requestCode)) {
                return;
            }
            callbacks[requestCode] = callback;
        }
    }

    /**
     * Collects characters while the look-ahead keeps choosing mode 5, then writes a length header
     * and masks every character by its position. The leading char 0 reserves room for the header.
     */
    override fun b(context: c_2) {
        var c: StringBuilder = StringBuilder()
        c.append('\u0000')
        while (context.b()) {
            c.append(context.a())
            context.f++
            val count = HighLevelEncoder.lookAheadTest(context.a, context.f, 5)
            if (count != 5) {
                // The look-ahead picked another mode, so g is reset to 0 and collection stops.
                context.g = 0
                break
            }
        }
        // The number of collected data characters, excluding the header slot.
        val mode = c.length - 1
        var codewordCount: Int = context.e.length + mode + 1
        context.c(codewordCount)
        // True when the symbol still has room after these codewords.
        var newMode: Boolean = context.h.getDataCapacity() - codewordCount > 0
        // With no input left and no room remaining, the header keeps its placeholder 0.
        if (context.b() || newMode) {
            if (mode <= 249) {
                c.setCharAt(0, mode.toChar())
            } else if (mode <= 1555) {
                // Two-byte header for longer runs, e.g. mode 300 gives 300/250+249 = 250 followed
                // by 300%250 = 50.
                c.setCharAt(0, (mode / 250 + 249).toChar())
                c.insert(1, (mode % 250).toChar())
            } else {
                throw IllegalStateException("Message length not in valid ranges: $mode")
            }
        }
        var i = 0
        val length = c.length
        while (i < length) {
            var ch: Char = c[i]
            // Mask from the codeword position: with e empty, 149*1%255+1 = 150, so char 10 becomes
            // 160. A sum such as 300 wraps to 44.
            var value = ch.code + (149 * (context.e.length + 1) % 255) + 1
            if (value > 255) {
                value -= 256
            }
            context.d(value.toChar())
            i++
        }

    }

    override fun onComplete(task: Task<AuthenticationResult>) {
        // getResult is reached only after isSuccessful returns true, thanks to short-circuit
        // evaluation. sLoggedIn is set before server-side access is requested.
        if (task.isSuccessful() && task.getResult().isAuthenticated) {
            GooglePlayDelegate.sLoggedIn = true
            Log.d(GooglePlayDelegate.TAG, "Interactively signin SUCCESS")
            GooglePlayDelegate.requestServerSideAccess()
        } else {
            Log.d(GooglePlayDelegate.TAG, "Interactive signin failed");
            GooglePlayDelegate.sInstance.onResponse(GooglePlayDelegate.RESPONSE_FAILED, "", "Interactive sign in failed", -1)
        }
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            28 -> {
                // For type 28, the result must be a com.facebook.gamingservices.c_2, and its `a`
                // field is passed on.
                FacebookGamingShare.sInstance.onContextChooseComplete((result as com.facebook.gamingservices.c_2).a)
            }
            else -> {
                Log.v("FacebookGamingShare", "Player Finder Dialog Success!!")
                FacebookGamingShare.sInstance.onShareComplete(true)
            }
        }
    }

    override fun onCancel() {
        when (type) {
            28 -> {
                FacebookGamingShare.sInstance.onContextChooseFailed(ErrorMessage.USER_CANCEL.toString())
            }
            else -> {
                Log.v("FacebookGamingShare", "Facebook FriendFinderDialog cancel!")
                FacebookGamingShare.sInstance.onShareFailed(ErrorMessage.USER_CANCEL.toString())
            }
        }
    }

    /**
     * When the exception has no message, neither branch reports anything to FacebookGamingShare.
     */
    override fun onError(error: FacebookException) {
        when (type) {
            28 -> {
                val message = error.message
                if (message != null) {
                    // A dismissal message is reported as USER_CANCEL, the same as onCancel,
                    // instead of passing the raw text on.
                    if (message.contains("The player dismissed the dialog")) {
                        FacebookGamingShare.sInstance.onContextChooseFailed(ErrorMessage.USER_CANCEL.toString())
                    } else {
                        FacebookGamingShare.sInstance.onContextChooseFailed(message)
                    }
                }
            }
            else -> {
                if(error.message!=null) {
                    Log.v("FacebookGamingShare", error.toString())
                    FacebookGamingShare.sInstance.onShareFailed(error.localizedMessage)
                }
            }
        }
    }

    /**
     * Only logs; no delegate is notified.
     */
    override fun k(error: FacebookException?) {
        Log.e("L", "Got unexpected exception: $error")
    }

    /**
     * Shared instances whose types match the zza branches (15, 16, 17 and the else branch for 18).
     */
    companion object {
        @JvmField
        val ADS_BINDER_FACTORY = ServiceAdapter(15)
        @JvmField
        val ADS_SERVICE_FACTORY = ServiceAdapter(16)
        @JvmField
        val AD_PRELOADER_FACTORY = ServiceAdapter(17)
        @JvmField
        val AD_MANAGER_FACTORY = ServiceAdapter(18)
    }

    /**
     * Ignores the input and completes immediately with true.
     */
    override fun then(task: Void?): Task<Boolean> = Tasks.forResult(true)
}
