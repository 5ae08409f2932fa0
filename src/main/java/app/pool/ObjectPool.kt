package app.pool

import app.recycling.Poolable

open class ObjectPool {
    @JvmField
    val pool: Array<Any?>
    @JvmField
    var size: Int = 0

    /**
     * Creates a new pool.
     *
     * @param maxSize The maximum number of entries in the pool
     */
    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls<Any?>(maxSize)
    }

    constructor() {
        pool = arrayOfNulls<Any?>(256)
    }

    /**
     * Returns the next recycled instance from the pool or
     * null if the pool is empty.
     *
     * @return A pooled instance or null
     */
    open fun acquire(): Any? {
        // Acts as a stack: the most recent release is handed out first, and its slot is cleared so
        // the pool holds no reference to it.
        if (size > 0) {
            val lastIndex = size - 1
            val instance = pool[lastIndex]
            pool[lastIndex] = null
            size--
            return instance
        } else {
            return null
        }
    }

    /**
     * Pushes an instance back to the pool for recycling.
     *
     * @param instance An instance
     */
    open fun release(instance: Poolable) {
        // When the pool is full the instance is silently dropped, and no duplicate check is made
        // here.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Pushes an instance back to the pool for recycling with additional pool checks.
     *
     * @param instance An instance
     * @return true if instance was released, false if pool was full.
     * @throws IllegalStateException if instance was already released to this pool.
     */
    open fun releaseChecked(instance: Any): Boolean {
        // The linear scan makes each checked release cost O(size), up to 256 comparisons with the
        // default pool.
        for (i in 0..<size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        // A full pool returns false rather than throwing, so only a duplicate raises.
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        } else {
            return false
        }
    }
}
