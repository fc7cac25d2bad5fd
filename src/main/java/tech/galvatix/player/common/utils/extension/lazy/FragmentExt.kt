package tech.galvatix.player.common.utils.extension.lazy

import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import kotlin.properties.ReadOnlyProperty

/**
 * Binds view scoped to fragments lifecycle.
 */
internal fun <ViewT : View> Fragment.bindView(@IdRes idRes: Int): ReadOnlyProperty<Fragment, ViewT> =
    FragmentBinder(this) { fragment -> fragment.view?.findViewById(idRes) }
