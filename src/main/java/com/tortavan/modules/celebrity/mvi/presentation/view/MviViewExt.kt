/*
 * Lets a fragment write "val view by mviView { ... }" to get an MviViewDelegate.
 */
package com.tortavan.modules.celebrity.mvi.presentation.view

import androidx.fragment.app.Fragment

fun <T : TortaVanMviView<*, *>> Fragment.mviView(factory: () -> T): MviViewDelegate<T> {
    return MviViewDelegate(this, factory)
}
