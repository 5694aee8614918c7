/*
 * Pool size comes from a system property; if it is missing or not numeric, it is 2097152.
 */
package app.serialization

object JsonPoolConfig {
    val POOL_SIZE: Int = runCatching {
        System.getProperty("kotlinx.serialization.json.pool.size").toIntOrNull()
    }.getOrNull() ?: 2 * 1024 * 1024
}
