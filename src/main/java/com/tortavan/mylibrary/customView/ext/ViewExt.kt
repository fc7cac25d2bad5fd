/*
 * Context, locale and dimension helpers callable from Kotlin and Java. An extension and a
 * top-level function with the same receiver and parameters would compile to the same static JVM
 * method. @JvmName therefore gives the Java-facing copies, and the property getter, distinct
 * names.
 */
@file:JvmName("ViewExt")

package com.tortavan.mylibrary.customView.ext

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.viewbinding.ViewBinding
import java.util.Locale

/**
 * The context of the binding's root view.
 */
val ViewBinding.context: Context
    @JvmName("bindingContext") get() = root.context

fun ViewBinding.getContext(): Context = root.context

@JvmName("contextOf")
fun getContext(binding: ViewBinding): Context = binding.root.context

/**
 * Switches this context's resources to the language named by localeName ("ru", "en" ...), so
 * strings read afterwards come in that language.
 */
fun Context.applyLanguage(localeName: String) {
    // Locale(localeName) takes a language code, and setLocale also sets the layout direction for
    // that language.
    val configuration = resources.configuration
    configuration.setLocale(Locale(localeName))
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

@JvmName("applyLanguageTo")
fun applyLanguage(context: Context, localeName: String) = context.applyLanguage(localeName)

/**
 * A dimension resource in dp.
 */
fun Resources.getSizeInDp(@DimenRes dimenRes: Int): Int = (getDimension(dimenRes) / displayMetrics.density).toInt()
