package com.tortavan.modules.celebrity.ui.textutils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

/*****
 *
 * Используется когда у нас есть необходимость сделать что-то кликбельным в тексте
 *
 */

const val LINK_PLACEHOLDER_PATTERN_START = "<TextLinkPlaceholderStart>"
const val LINK_PLACEHOLDER_PATTERN_END = "<TextLinkPlaceholderEnd>"

fun Text.getText(context: Context): CharSequence {
    return when (this) {
        is Text.ResourceText -> {
            // With args the resource is resolved through getString, without them through
            // getTranslatableText.
            val resourcesString = args?.let { context.getResourceString(resource, it) }
                ?: context.getTranslatableText(resource)
            // Placeholders written for LinkText arguments are turned into clickable spans here.
            return mapLinkToSpannable(resourcesString, this, context)
        }
        is Text.StringText -> value
        is Text.PluralText -> context.resources.getQuantityString(resource, count, count)
        is Text.CompositeText -> buildString { texts.forEach { append(it.getText(context)) } }
        is Text.LinkText -> getClickableSpan(context)
    }
}

fun Context.getResourceString(resource: Int, args: List<Text>): String =
    if (args.isEmpty()) {
        getTranslatableText(resource)
    } else {
        // LinkText arguments become start/end placeholders around their linkId, to be swapped for
        // spans after formatting.
        val parsedArgs = parseArguments(args, this).toTypedArray()
        getString(resource, *parsedArgs)
    }

private fun mapLinkToSpannable(input: String, originalText: Text, context: Context): CharSequence {
    val linkTextList = originalText.getTextLinks()
    return SpannableStringBuilder(input).apply {
        // The callback returns the inserted length, so later offsets can be shifted by the size
        // change.
        ReplaceLinks.replace(input) { first: Int, last: Int, linkId: String ->
            val spannable = linkTextList
                .firstOrNull { linkText -> linkText.linkId == linkId }
                ?.getClickableSpan(context)
                ?: SpannableString("")
            replace(first, last, spannable)
            spannable.length
        }
    }
}

private fun Text.LinkText.getClickableSpan(context: Context): SpannableString =
    SpannableString(linkText.getText(context)).apply {
        // The span covers the whole link text and carries the LinkText for the click listener.
        setSpan(
            ClickableTextSpan(this@getClickableSpan),
            0,
            length,
            0
        )
    }

/**
 * Walks the whole Text tree depth first, so links nested in links and arguments are found too.
 */
private fun Text.getTextLinks(resultList: MutableList<Text.LinkText> = mutableListOf()): MutableList<Text.LinkText> {
    when (this) {
        is Text.LinkText -> {
            resultList.add(this)
            link.getTextLinks(resultList)
            linkText.getTextLinks(resultList)
        }
        is Text.CompositeText -> this.texts.forEach { it.getTextLinks(resultList) }
        is Text.ResourceText -> this.args?.forEach { it.getTextLinks(resultList) }
        is Text.PluralText,
        is Text.StringText -> Unit
    }
    return resultList
}

private fun parseArguments(args: List<Text>, context: Context): List<String> {
    return args.map { arg ->
        when (arg) {
            is Text.LinkText -> LINK_PLACEHOLDER_PATTERN_START + arg.linkId + LINK_PLACEHOLDER_PATTERN_END
            else -> arg.getText(context).toString()
        }
    }
}
