/*
 * Lazily creates one instance from a single argument and returns that same instance on every later
 * call.
 */
package com.dormevel.app.utility

/**
 * Safe Singleton Implementation For Lazy Loading With Params
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val temp = instance
        // The instance is volatile, so this unlocked fast path sees a finished object. The lock is
        // only taken while nothing has been created yet.
        if (temp != null) return temp
        return synchronized(this) {
           val again = instance
           if (again != null) {
               again
           } else {
               // Only the first call's argument is used, and later arguments are ignored. creator
               // is cleared afterwards so it can never run twice.
               val created = creator!!(arg)
               instance = created
               creator = null
               created
           }
        }
    }
}
