/*
 * Keeps values in memory by string key. cached computes a missing value on demand, and entries can
 * be dropped one at a time or all together.
 */
package com.p97.base

class Cache {

    private val cache = LinkedHashMap<String, Any?>()

    suspend fun<T> getCached(key: String) = cache[key] as T

    fun setCached(key: String, value: Any) {
        cache[key] = value
    }

    suspend fun<T : Any> cached(key: String, block: suspend () -> T): T {
        // Both a missing key and a stored null run block, and block's result is then stored under
        // the key.
        return cache[key] as? T
            ?: block().also { cache[key] = it }
    }

    fun cleanCacheEntry(key: String) {
        cache.remove(key)
    }

    fun cleanCache() {
        cache.clear()
    }

}
