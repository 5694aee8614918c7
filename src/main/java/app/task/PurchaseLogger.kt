/*
 * addPurchase stores each record under its purchase token, and logPurchases logs the records for
 * one package and remembers their tokens. Both are synchronized on the object, and the
 * LinkedHashMap logs records in the order they were first added.
 */
package app.task

import android.util.Log
import org.json.JSONObject

/**
 * Logs the purchases that the purchase-history queries stored, once each, for one package.
 */
object PurchaseLogger {
    private val pending = LinkedHashMap<String, Pair<ProductType, JSONObject>>()
    private val logged = HashSet<String>()

    @JvmStatic
    @Synchronized
    fun addPurchase(productType: ProductType, json: String) {
        val purchase = JSONObject(json)
        // Without a purchaseToken, the whole JSON text is the key. A token already logged is
        // ignored, and a pending token is replaced by the newer record.
        val token = purchase.optString("purchaseToken", json)
        if (token !in logged) {
            pending[token] = productType to purchase
        }
    }

    /** Logs and forgets the stored purchases whose packageName is `packageName`. */
    @JvmStatic
    @Synchronized
    fun logPurchases(version: Int, packageName: String) {
        val iterator = pending.entries.iterator()
        while (iterator.hasNext()) {
            val (token, value) = iterator.next()
            val (productType, purchase) = value
            // Records for other packages stay pending, and version appears only in the log text. A
            // token logged once stays in logged, so the same purchase from a later query is
            // dropped.
            if (purchase.optString("packageName") == packageName) {
                Log.i("PurchaseLogger", "billing v$version ${productType.type} purchase ${purchase.optString("productId")} $token")
                logged.add(token)
                iterator.remove()
            }
        }
    }
}
