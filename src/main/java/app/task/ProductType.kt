/*
 * INAPP passes "inapp" and SUBS passes "subs" to the Billing calls that take a type string.
 */
package app.task

/** Billing product types; `type` is the value the Billing API takes. */
enum class ProductType(val type: String) {
    INAPP("inapp"),
    SUBS("subs"),
}
