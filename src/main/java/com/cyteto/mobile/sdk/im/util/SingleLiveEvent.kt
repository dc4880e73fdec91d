/*
 * Delivers each set value at most once: setValue raises a pending flag, and each wrapped observer
 * atomically clears it before forwarding. A consumed value is therefore not replayed to a new or
 * re-registered observer, and with several observers only the first to run receives it.
 */
package com.cyteto.mobile.sdk.im.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T:Any?> : MutableLiveData<T?>() {
    private val mPending = AtomicBoolean(false)
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        hasActiveObservers()

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // The assignment goes through the overridden setValue, so even a null event is marked
        // pending.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
