/*
 * Logs purchases for the stored version and the context's package name. The call is skipped while
 * CrashGuard reports PurchaseLogger as crashing, and any throw is routed to CrashGuard.handle for
 * that class.
 */
package app.task

import android.content.Context
import app.safety.CrashGuard

/**
 * 包名任务。
 *
 * 以应用包名记录购买。
 */
class PackageNameTask(val version: Int, val context: Context, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // DispatchTask builds this task with kind 1, so those runs take the else branch; kind
            // 0 makes the same guarded call.
            0 -> {
                if (!CrashGuard.isCrashing(PurchaseLogger::class.java)) {
                    try {
                        PurchaseLogger.logPurchases(
                            version,
                            context.packageName,
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handle(PurchaseLogger::class.java, e)
                    }
                }
            }

            else -> {
                if (!CrashGuard.isCrashing(PurchaseLogger::class.java)) {
                    try {
                        PurchaseLogger.logPurchases(
                            version,
                            context.packageName,
                        )
                    } catch (e: Throwable) {
                        CrashGuard.handle(PurchaseLogger::class.java, e)
                    }
                }
            }
        }
    }
}
