/*
 * Each wrapper looks up the Billing classes and methods by name once, when it is constructed. A
 * query hands its work to CallbackTask along with the wrapper, the product type and the callback.
 * A missing class or method makes the constructor throw, so only the subclass that matches the
 * library version present can be constructed.
 */
package app.task

import java.lang.reflect.Method

/**
 * Reaches a Billing client through reflection, so the app runs with or without the Billing
 * library. The two subclasses are the two API styles of the purchase-history query.
 */
abstract class BillingClientWrapper(private val client: Any?) {
    /**
     * Base-class properties are set before the subclass's, so subclasses can use
     * billingClientClass and listenerClass in their own initializers.
     */
    val billingClientClass: Class<*> = Class.forName("com.android.billingclient.api.BillingClient")
    val listenerClass: Class<*> = Class.forName("com.android.billingclient.api.PurchaseHistoryResponseListener")
    abstract val queryPurchaseHistoryMethod: Method

    /**
     * The client is optional at construction but required here: reading billingClient with none
     * set throws IllegalStateException.
     */
    val billingClient: Any
        get() = client ?: throw IllegalStateException("Billing client not set")

    /** Queries the purchase history of `productType`; `callback` runs when the purchases are stored. */
    abstract fun queryPurchaseHistory(productType: ProductType, callback: Runnable)
}

/** The older style: `queryPurchaseHistoryAsync(String skuType, listener)`. */
class SkuBillingClientWrapper(client: Any?) : BillingClientWrapper(client) {
    override val queryPurchaseHistoryMethod: Method =
        billingClientClass.getMethod("queryPurchaseHistoryAsync", String::class.java, listenerClass)

    /**
     * run() is called directly, so CallbackTask starts on the caller's thread; only the kind
     * differs between the two styles, 0 here and 1 below.
     */
    override fun queryPurchaseHistory(productType: ProductType, callback: Runnable) =
        CallbackTask(this, productType, callback, 0).run()
}

/** The newer style: `queryPurchaseHistoryAsync(QueryPurchaseHistoryParams, listener)`. */
class ParamsBillingClientWrapper(client: Any?) : BillingClientWrapper(client) {
    val paramsClass: Class<*> = Class.forName("com.android.billingclient.api.QueryPurchaseHistoryParams")
    /**
     * Class.forName needs a nested class's binary name, which uses '$', and the dollar sign is
     * escaped so Kotlin does not read it as a string template.
     */
    val paramsBuilderClass: Class<*> = Class.forName("com.android.billingclient.api.QueryPurchaseHistoryParams\$Builder")
    /**
     * newBuilder, then setProductType, then build make the params object; for example,
     * ProductType.SUBS gives setProductType("subs").
     */
    val newBuilderMethod: Method = paramsClass.getMethod("newBuilder")
    val setProductTypeMethod: Method = paramsBuilderClass.getMethod("setProductType", String::class.java)
    val buildMethod: Method = paramsBuilderClass.getMethod("build")
    override val queryPurchaseHistoryMethod: Method =
        billingClientClass.getMethod("queryPurchaseHistoryAsync", paramsClass, listenerClass)

    override fun queryPurchaseHistory(productType: ProductType, callback: Runnable) =
        CallbackTask(this, productType, callback, 1).run()
}
