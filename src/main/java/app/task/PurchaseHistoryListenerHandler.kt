/*
 * Backs the Billing listener proxy. ProxyCallbackHandler picks a handler by kind, and
 * PurchaseHistoryListenerHandler turns a history response into stored purchases for
 * PurchaseLogger.
 */
package app.task

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Stands behind the dynamic proxy of the Billing purchase-history listener: stores each record's
 * JSON for PurchaseLogger, then runs the callback.
 */
class PurchaseHistoryListenerHandler(
    val wrapper: BillingClientWrapper,
    val productType: ProductType,
    val callback: Runnable,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        if (method.name == "onPurchaseHistoryResponse") {
            // The response's second argument is the record list. A missing or non-list value
            // counts as no records, and the callback still runs.
            val records = args?.getOrNull(1) as? List<*>
            records?.forEach { record ->
                if (record != null) {
                    /**
                     * getOriginalJson is looked up by reflection on each record. Malformed JSON
                     * makes addPurchase throw, which ends the loop before the callback runs.
                     */
                    val json = record.javaClass.getMethod("getOriginalJson").invoke(record) as String
                    PurchaseLogger.addPurchase(productType, json)
                }
            }
            callback.run()
        }
        // Every other proxied method gets null as its answer.
        return null
    }
}

/** A proxy handler that serves by `kind`; kind 1 is the purchase-history listener (args: type, callback). */
class ProxyCallbackHandler(val wrapper: BillingClientWrapper, val values: Array<Any?>, val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (kind) {
        // A fresh handler is built for each call from values: values[0] must be a ProductType and
        // values[1] a Runnable, or the cast throws.
        1 -> PurchaseHistoryListenerHandler(wrapper, values[0] as ProductType, values[1] as Runnable).invoke(proxy, method, args)
        else -> null
    }
}
