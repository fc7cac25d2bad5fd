package tech.galvatix.player.common.utils.extension.lazy

import android.view.View

import androidx.annotation.IdRes

/**
 * Basic binding of view by id.
 */
internal fun <ViewT : View> View.bindView(@IdRes idRes: Int): Lazy<ViewT> =
    uLazy { findViewById(idRes) }
