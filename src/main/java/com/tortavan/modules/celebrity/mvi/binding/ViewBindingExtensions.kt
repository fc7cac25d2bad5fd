/*
 * Adds a Fragment extension that builds a ViewBindingDelegate from a binding factory, for use with
 * property delegation.
 */
@file:JvmName("ViewBindingDelegateKt")

package com.tortavan.modules.celebrity.mvi.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    factory: (View) -> T,
): ViewBindingDelegate<T> = ViewBindingDelegate(this, factory)
