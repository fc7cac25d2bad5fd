/*
 * Caches a fragment's view lookup until the view lifecycle ends, so the first read after the view
 * is recreated runs the initializer again. The init block subscribes to each new view lifecycle
 * owner, whose ON_DESTROY resets the cache.
 */
package tech.galvatix.player.common.utils.extension.lazy

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentBinder<ViewT : View>(
    private val fragment: Fragment,
    private val initializer: (Fragment) -> ViewT?
) : ReadOnlyProperty<Fragment, ViewT>, LifecycleObserver {

    private object EMPTY

    /**
     * EMPTY marks a value not yet looked up, so even a null initializer result is kept instead of
     * re-running the lookup on every read.
     */
    private var viewValue: Any? = EMPTY

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment, { owner ->
            owner.lifecycle.addObserver(this)
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewT {
        if (viewValue === EMPTY) {
            viewValue = initializer(fragment)
        }

        return viewValue as ViewT
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onViewDestroyed() {
        viewValue = EMPTY
    }

}
