/*
 * Keeps process-wide static state for the Play Integrity Standard API. init creates the manager,
 * warmUp prepares a token provider and retries selected failures on a main-thread handler, and
 * requestToken uses the cached provider or prepares one on demand before asking for a token. Each
 * successful token is stored so that showRemediationDialog can build its dialog request from it.
 * The expected order is init, then warmUp, then requestToken, then showRemediationDialog when
 * needed. onDestroy cancels a pending retry and drops the activity. The warm-up flag and the
 * last-refresh time are shared so that warm-ups don't overlap or repeat too often.
 */
package com.fennozo.androidutils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fennozo.crashlogger.CrashLogger;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityException;
import com.google.android.play.core.integrity.StandardIntegrityManager;

/**
 * Bridges the Google Play Integrity API (Standard) to the game layer.
 * 
 * Pre-warms a StandardIntegrityTokenProvider via prepareIntegrityToken()
 * so that token requests can reuse the prepared provider.
 */
public class PlayIntegrityBridge {

    private static final String TAG = "PlayIntegrityBridge";
    /**
     * Created by init, or later by warmUpInternal if init could not create it.
     */
    private static StandardIntegrityManager sStandardIntegrityManager;
    /**
     * Cached provider reused by token requests. Any successful prepare sets it, and a request
     * failing with error code -19 clears it.
     */
    private static StandardIntegrityManager.StandardIntegrityTokenProvider sTokenProvider;
    /**
     * Most recent token from a successful request. showRemediationDialog refuses to run while this
     * is null.
     */
    private static StandardIntegrityManager.StandardIntegrityToken sLastIntegrityToken;
    private static AndroidUtilsListener sListener;
    private static Activity sActivity;
    private static Context sContext;
    /**
     * Remembered by warmUpInternal so that the on-demand and -19 refresh paths can prepare again.
     * It stays 0 until warmUp gets a positive number, and while it is 0 those paths are blocked.
     */
    private static long sCloudProjectNumber;
    /**
     * True only while a prepare started by warmUpInternal is pending. Both its success and failure
     * listeners clear it.
     */
    private static boolean sIsWarmingUp;
    private static long sLastWarmUpTimeMs;
    private static final int ERROR_BRIDGE_NOT_INITIALIZED = -101;

    /**
     * Delay before each retry, indexed by the failed attempt. Attempt 0 waits 10 s and attempt 1
     * waits 25 s, so one warmUp call makes at most three prepares.
     */
    private static final long[] WARMUP_RETRY_DELAYS_MS = {10_000, 25_000};
    /**
     * Bound to the main looper, so retries run on the main thread whichever thread scheduled them.
     */
    private static final Handler sRetryHandler = new Handler(Looper.getMainLooper());
    private static int sRetryAttempt;
    /**
     * Kept so that onDestroy can remove the scheduled retry.
     */
    private static Runnable sPendingRetry;

    /**
     * Set the AndroidUtilsListener used to deliver callbacks (e.g. onPlayIntegrityTokenResult)
     */
    public static void setListener(AndroidUtilsListener listener) {
        sListener = listener;
    }

    /**
     * Initialize the Play Integrity bridge.
     */
    public static void init(Context context, Activity activity) {
        // Keeps the application context rather than the given one, so the static field does not
        // hold a short-lived context.
        sContext = context.getApplicationContext();
        sActivity = activity;
        // A failure here is only logged. The manager stays null and warmUpInternal tries to create
        // it again.
        try {
            sStandardIntegrityManager = IntegrityManagerFactory.createStandard(sContext);
            Log.i(TAG, "PlayIntegrityBridge initialized successfully");
        } catch (Exception e) {
            Log.e(TAG, "Failed to initialize StandardIntegrityManager: " + e.getMessage(), e);
        }
    }

    /**
     * Warm up by calling prepareIntegrityToken with the given cloud project number.
     * May re-warm to refresh the provider, but is throttled so repeated calls within ~12s
     * do nothing while a provider is present.
     */
    public static void warmUp(long cloudProjectNumber) {
        // Zero or negative numbers are rejected before any state changes, so an earlier valid
        // number stays in use.
        if (cloudProjectNumber <= 0) {
            Log.w(TAG, "warmUp called with invalid cloudProjectNumber: " + cloudProjectNumber);
            return;
        }
        // A public call starts a fresh chain at attempt 0; retries enter through warmUpInternal
        // instead.
        sRetryAttempt = 0;
        warmUpInternal(cloudProjectNumber, 0);
    }

    private static void warmUpInternal(long cloudProjectNumber, int attempt) {
        // Stored before the guards below, so even a skipped or throttled call updates the number
        // used by later on-demand prepares.
        sCloudProjectNumber = cloudProjectNumber;

        if (sStandardIntegrityManager == null) {
            if (sContext == null) {
                Log.e(TAG, "Cannot warmUp: Context is null");
                return;
            }
            sStandardIntegrityManager = IntegrityManagerFactory.createStandard(sContext);
        }

        final long now = System.currentTimeMillis();
        // A second warmUp while one is pending is dropped, not queued.
        if (sIsWarmingUp) {
            Log.d(TAG, "warmUp already in progress, skipping");
            return;
        }
        // The throttle window is 12 s from the last successful prepare. A call 5 s after one
        // returns early, and a call 13 s after re-prepares. With no provider cached, the window is
        // ignored.
        if (sTokenProvider != null && (now - sLastWarmUpTimeMs) < 12_000) {
            Log.d(TAG, "warmUp throttled (warm provider active and recently refreshed)");
            return;
        }

        sIsWarmingUp = true;
        Log.i(TAG, "Starting prepareIntegrityToken for cloudProjectNumber: " + cloudProjectNumber + " (attempt " + (attempt + 1) + ")");

        sStandardIntegrityManager.prepareIntegrityToken(
            StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                .setCloudProjectNumber(cloudProjectNumber)
                .build()
        ).addOnSuccessListener(tokenProvider -> {
            sTokenProvider = tokenProvider;
            sIsWarmingUp = false;
            sLastWarmUpTimeMs = System.currentTimeMillis();
            sRetryAttempt = 0;
            Log.i(TAG, "StandardIntegrityTokenProvider prepared successfully");
        }).addOnFailureListener(e -> {
            sIsWarmingUp = false;
            // Exceptions that are not StandardIntegrityException map to -100, which
            // isRetriableWarmUpError treats as retriable.
            int errorCode = e instanceof StandardIntegrityException
                ? ((StandardIntegrityException) e).getErrorCode()
                : -100;
            Log.w(TAG, "prepareIntegrityToken failed (attempt " + (attempt + 1) + "), errorCode=" + errorCode + ": " + e.getMessage());
            // Example: a retriable failure on attempt 0 posts attempt 1 after 10 s, and one on
            // attempt 1 posts attempt 2 after 25 s. On attempt 2 the index equals the array
            // length, so the failure goes to CrashLogger instead.
            if (isRetriableWarmUpError(errorCode) && attempt < WARMUP_RETRY_DELAYS_MS.length) {
                long delay = WARMUP_RETRY_DELAYS_MS[attempt];
                sRetryAttempt = attempt + 1;
                // The retry calls warmUpInternal directly with the captured project number,
                // skipping warmUp's validation and reset.
                sPendingRetry = () -> warmUpInternal(cloudProjectNumber, attempt + 1);
                sRetryHandler.postDelayed(sPendingRetry, delay);
                Log.i(TAG, "Scheduling warm-up retry in " + delay + "ms");
                return;
            }
            CrashLogger.logCaughtException(TAG + ".warmUp",
                "prepareIntegrityToken failed after " + (attempt + 1) + " attempt(s), errorCode=" + errorCode + " (" + e.getMessage() + ")",
                e.toString());
        });
    }

    // Error codes for which a warm-up retry is scheduled.
    private static boolean isRetriableWarmUpError(int errorCode) {
        // -100 is this class's own code for non-API exceptions; the other cases are error codes
        // returned by the API.
        switch (errorCode) {
            case -100: return true;
            case -18: return true;
            case -12: return true;
            case -9: return true;
            case -3: return true;
            default: return false;
        }
    }

    /**
     * Request a standard integrity token for the given request hash.
     * Uses a pre-warmed provider if available, otherwise prepares one on demand,
     * and notifies the listener via onPlayIntegrityTokenResult(token, errorCode, reason).
     *
     * Error code semantics: 0 = ready; otherwise the failure's error code.
     */
    public static void requestToken(String requestHash) {
        // A null token or reason becomes an empty string before reaching the listener.
        requestToken(requestHash, (token, errorCode, reason) -> {
            if (sListener != null) {
                sListener.onPlayIntegrityTokenResult(token == null ? "" : token, errorCode, reason == null ? "" : reason);
                return;
            }
            Log.w(TAG, "requestToken finished but sListener is null");
        });
    }

    /**
     * Request a standard integrity token and deliver the result via the callback.
     */
    public static void requestToken(String requestHash, TokenCallback callback) {
        // Only this cached-provider path allows one refresh-and-retry on -19; the on-demand paths
        // below pass false.
        if (sTokenProvider != null) {
            executeTokenRequest(sTokenProvider, requestHash, callback, true);
            return;
        }

        // Provider is absent; never fire a second prepareIntegrityToken while one is already in flight.
        if (sIsWarmingUp) {
            Log.i(TAG, "Token provider null and a warm-up is already in flight; failing open rather than duplicating prepareIntegrityToken");
            // The pending warm-up is not awaited; the caller gets an empty token and
            // ERROR_BRIDGE_NOT_INITIALIZED at once.
            callback.onResult("", ERROR_BRIDGE_NOT_INITIALIZED, "Warm-up already in progress");
            return;
        }

        Log.i(TAG, "Token provider null on request, attempting warm-up and retry...");
        if (sCloudProjectNumber > 0 && sStandardIntegrityManager != null) {
            // On success the new provider is cached along with its refresh time, so later requests
            // and the warmUp throttle see it. The token request then runs with the -19 retry
            // disabled.
            sStandardIntegrityManager.prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                    .setCloudProjectNumber(sCloudProjectNumber)
                    .build()
            ).addOnSuccessListener(tokenProvider -> {
                sTokenProvider = tokenProvider;
                sLastWarmUpTimeMs = System.currentTimeMillis();
                executeTokenRequest(tokenProvider, requestHash, callback, false);
            }).addOnFailureListener(e -> {
                int errorCode = e instanceof StandardIntegrityException
                    ? ((StandardIntegrityException) e).getErrorCode()
                    : -100;
                Log.e(TAG, "On-demand warm-up failed, errorCode=" + errorCode + ": " + e.getMessage());
                callback.onResult("", errorCode, "Warm-up failed: " + e.getMessage());
            });
        } else {
            // Reached when warmUp never ran with a positive number, or when the manager could not
            // be created.
            callback.onResult("", ERROR_BRIDGE_NOT_INITIALIZED, "IntegrityManager not initialized or cloudProjectNumber missing");
        }
    }

    /**
     * Execute a token request using the given provider. If the provider is invalid (-19),
     * retry once by re-preparing the provider and requesting a token again (when allowed).
     */
    private static void executeTokenRequest(
        StandardIntegrityManager.StandardIntegrityTokenProvider provider,
        String requestHash,
        TokenCallback callback,
        boolean allowRetryOnInvalidProvider
    ) {
        StandardIntegrityManager.StandardIntegrityTokenRequest.Builder builder = StandardIntegrityManager.StandardIntegrityTokenRequest.builder();
        // A null or empty hash leaves the request hash unset instead of setting an empty one.
        if (requestHash != null && !requestHash.isEmpty()) {
            builder.setRequestHash(requestHash);
        }
        StandardIntegrityManager.StandardIntegrityTokenRequest tokenRequest = builder.build();

        provider.request(tokenRequest).addOnSuccessListener(token -> {
            // Stored before the callback runs, so a remediation dialog opened from the callback
            // can use this token.
            sLastIntegrityToken = token;
            // Error code 0 with a null reason signals success.
            callback.onResult(token.token(), 0, null);
        }).addOnFailureListener(e -> {
            Log.w(TAG, "Token request failed: " + e.getMessage());
            String error = e.getMessage() != null ? e.getMessage() : "";
            int errorCode = e instanceof StandardIntegrityException
                ? ((StandardIntegrityException) e).getErrorCode()
                : -100;
            // Only a first attempt retries. The nested call passes false, so a second -19 goes
            // straight to the callback with that code.
            if (allowRetryOnInvalidProvider && errorCode == -19) {
                Log.i(TAG, "Provider invalid (-19), re-preparing provider and retrying token request...");
                // Cleared before re-preparing, so requests arriving in the meantime take the
                // on-demand path instead of the failed provider.
                sTokenProvider = null;
                if (sCloudProjectNumber > 0 && sStandardIntegrityManager != null) {
                    sStandardIntegrityManager.prepareIntegrityToken(
                        StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                            .setCloudProjectNumber(sCloudProjectNumber)
                            .build()
                    ).addOnSuccessListener(newProvider -> {
                        sTokenProvider = newProvider;
                        sLastWarmUpTimeMs = System.currentTimeMillis();
                        executeTokenRequest(newProvider, requestHash, callback, false);
                    }).addOnFailureListener(prepError -> {
                        // A failed refresh reports -19 rather than the prepare's own error code.
                        callback.onResult("", -19, "Provider refresh failed: " + prepError.getMessage());
                    });
                    return;
                }
            }
            // Also reached on -19 when there is no project number or manager to refresh with.
            callback.onResult("", errorCode, error);
        });
    }

    /**
     * Callback for requestToken with token, error code, and optional reason.
     * Error code 0 = ready; otherwise the failure's error code.
     */
    public interface TokenCallback {
        void onResult(String token, int errorCode, String reason);
    }

    /**
     * Shows the Play Integrity remediation dialog for the given type code on the UI thread,
     * using the last recorded integrity token.
     */
    public static void showRemediationDialog(int typeCode) {
        // Both checks run on the calling thread before switching to the UI thread.
        if (sStandardIntegrityManager == null || sActivity == null) {
            Log.e(TAG, "Cannot show remediation dialog: StandardIntegrityManager or Activity is null");
            return;
        }

        if (sLastIntegrityToken == null) {
            Log.w(TAG, "Cannot show remediation dialog: no integrity token recorded yet");
            return;
        }

        // The request is built and shown on the UI thread. Exceptions from the builder or from
        // showDialog are caught and only logged.
        sActivity.runOnUiThread(() -> {
            try {
                Log.i(TAG, "Displaying remediation dialog for typeCode: " + typeCode);

                StandardIntegrityManager.StandardIntegrityDialogRequest dialogRequest = StandardIntegrityManager.StandardIntegrityDialogRequest.builder()
                    .setActivity(sActivity)
                    .setTypeCode(typeCode)
                    .setStandardIntegrityResponse(
                        new StandardIntegrityManager.StandardIntegrityDialogRequest.StandardIntegrityResponse.TokenResponse(sLastIntegrityToken))
                    .build();

                // The result code is only logged; nothing is passed back to the game layer.
                sStandardIntegrityManager.showDialog(dialogRequest).addOnSuccessListener(resultCode -> {
                    Log.i(TAG, "Remediation dialog completed with resultCode: " + resultCode);
                }).addOnFailureListener(e -> {
                    Log.w(TAG, "Failed to show remediation dialog: " + e.getMessage());
                });
            } catch (Exception e) {
                Log.e(TAG, "Exception showing remediation dialog: " + e.getMessage(), e);
            }
        });
    }

    /**
     * Cleanup when the activity is destroyed.
     */
    public static void onDestroy() {
        // Cancels a scheduled retry and lets the destroyed activity go. An in-flight prepare still
        // completes and updates the other static state.
        if (sPendingRetry != null) {
            sRetryHandler.removeCallbacks(sPendingRetry);
            sPendingRetry = null;
        }
        // Only the activity is cleared. The context, manager, provider and last token stay for
        // later calls.
        sActivity = null;
    }

}
