/*
 * Registers fragment-manager callbacks for the whole of the fragment's lifecycle, from onCreate to
 * onDestroy. Each time the fragment's view is destroyed, the cached view is set back to null.
 * getValue builds a new view through the factory on the first read after each view creation.
 */
package com.tortavan.modules.celebrity.mvi.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazily creates the MVI view and drops it when the fragment's view is destroyed.
 */
class MviViewDelegate<T>(
    fragment: Fragment,
    private val mviViewFactory: () -> T
) : ReadOnlyProperty<Fragment, T> {

    init {
        // Registered with recursive set to false on parentFragmentManager, so it hears only
        // sibling fragments; the identity check picks out this one.
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f === fragment) mviView = null
            }
        }

        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
            }
        })
    }

    /**
     * Returns the cached view when there is one. Otherwise it builds a view only while the view
     * lifecycle is in any state but DESTROYED. viewLifecycleOwner itself throws when the fragment
     * has no view.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        var mviView = mviView

        if (mviView != null) {
            return mviView
        }

        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("The fragment view is destroyed you can't get bindings")
        }

        mviView = mviViewFactory()
        this.mviView = mviView

        return mviView
    }

    /**
     * Its initializer runs after the init block, which is fine because the callbacks can only fire
     * after construction.
     */
    internal var mviView: T? = null
}
