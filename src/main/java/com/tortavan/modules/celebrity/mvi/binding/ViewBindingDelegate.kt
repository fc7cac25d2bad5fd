/*
 * Creates a fragment's view binding the first time the property is read and caches it until the
 * fragment's view is destroyed. The constructor adds a lifecycle observer to the fragment. When
 * the fragment is created, the observer registers fragment-manager callbacks, and it unregisters
 * them when the fragment is destroyed. Those callbacks clear the cache when this fragment's view
 * is destroyed, so the next read binds the new view.
 */
package com.tortavan.modules.celebrity.mvi.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(
    fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        // Drops the cached binding once the fragment's view is destroyed
        val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                // Compares by identity because the parent manager reports view destruction for
                // every fragment it holds.
                if (f === fragment) {
                    binding = null
                }
            }
        }
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment
                    .parentFragmentManager
                    .registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment
                    .parentFragmentManager
                    .unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
            }
        }
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        // INITIALIZED is the lowest state above DESTROYED, so this check fails only once the view
        // lifecycle is destroyed.
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "The fragment view is destroyed you can't get bindings"
        }

        val binding = viewBindingFactory(thisRef.requireView())
        this.binding = binding

        return binding
    }
}
