/*
 * Resolves a string resource to display text, preferring a runtime translation when the
 * application's translate flag is on. Each lookup turns the resource id into its entry name, which
 * is the key given to the Translator. When the Translator returns null, the bundled string is used
 * instead. The TextView, Fragment, Tab and JvmName helpers all route into the two Context
 * extensions, so the application context must implement TranslatorProvider.
 */
package com.norlenor.android.norlenor.translates_impl.extensions

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norlenor.android.norlenor.translates_api.Translator
import com.norlenor.android.norlenor.translates_api.TranslatorProvider
import com.google.android.material.tabs.TabLayout

fun Context.getTranslatableText(resId: Int): String {
    // Runs before the flag check, so an id with no resource entry fails even when translation is
    // off.
    val translateId = this.resources.getResourceEntryName(resId)

    // The `as` cast throws ClassCastException if the Application class does not implement
    // TranslatorProvider.
    val translatorProvider = (applicationContext as TranslatorProvider)
    return if (translatorProvider.provideTranslateFeatureFlag()) {
        val translator: Translator = translatorProvider.provideTranslator()

        translator.getTranslate(translateId) ?: getString(resId)
    } else {
        getString(resId)
    }
}

fun Context.getTranslatableText(resId: Int, vararg formatArgs: String): String {
    val translateId = this.resources.getResourceEntryName(resId)
    val translatorProvider = (applicationContext as TranslatorProvider)
    return if (translatorProvider.provideTranslateFeatureFlag()) {
        val translator: Translator = translatorProvider.provideTranslator()
        // The translator gets the same format arguments as the getString fallback, so both paths
        // fill the same placeholders.
        translator.getTranslate(translateId, *formatArgs) ?: getString(resId, *formatArgs)
    } else {
        getString(resId, *formatArgs)
    }
}

/**
 * Without JvmName this would compile to the same static signature as the Context extension above
 * and clash.
 */
@JvmName("getTranslatableTextOf")
fun getTranslatableText(context: Context, resId: Int): String = context.getTranslatableText(resId)

@JvmName("getTranslatableTextOfFormatted")
fun getTranslatableText(context: Context, resId: Int, vararg formatArgs: String): String =
    context.getTranslatableText(resId, *formatArgs)

fun TextView.setTranslatableText(resId: Int) {
    this.text = context.getTranslatableText(resId)
}

fun TextView.setTranslatableText(resId: Int, vararg formatArgs: String) {
    this.text = context.getTranslatableText(resId, *formatArgs)
}

fun Fragment.getTranslatableText(resId: Int, vararg formatArgs: String) =
    requireContext().getTranslatableText(resId, *formatArgs)

fun Fragment.getTranslatableText(resId: Int) =
    requireContext().getTranslatableText(resId)

/**
 * Returns the same tab so calls can be chained while building tabs.
 */
fun TabLayout.Tab.setTranslatableText(resId: Int): TabLayout.Tab {
    this.text = view.context.getTranslatableText(resId)
    return this
}
