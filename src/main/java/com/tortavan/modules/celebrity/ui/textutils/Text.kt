/*
 * Describes UI text as a parcelable tree of plain strings, string resources with nested arguments,
 * plurals, concatenations and links, and renders it to a CharSequence with a Context. For a
 * resource with arguments, rendering first turns every LinkText argument into a marker-wrapped
 * linkId placeholder and formats the resource string. It then collects all LinkText nodes in the
 * tree and swaps each placeholder for the link's rendered text spanned with ClickableTextSpan.
 * Each subclass parcels its own fields.
 */
package com.tortavan.modules.celebrity.ui.textutils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import java.util.UUID

/**
 * Nested Text values go through writeParcelable, which records the concrete class so
 * readParcelable can pick the matching CREATOR.
 */
sealed class Text : Parcelable {

    data class StringText(
        val value: String
    ) : Text() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StringText> {
            override fun createFromParcel(parcel: Parcel): StringText {
                return StringText(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StringText?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ResourceText(
        val resource: Int,
        val args: List<Text>? = null
    ) : Text() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resource)
            // A flag separates null args from an empty list: null writes [resource, 0], while
            // listOf(a) writes [resource, 1, 1, a].
            if (args == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(args.size)
                args.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResourceText> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ResourceText {
                val resource = parcel.readInt()

                // Fields are read back in exactly the order writeToParcel wrote them.
                val args = if (parcel.readInt() == 0) {
                    null
                } else {
                    val argsSize = parcel.readInt()
                    val list = ArrayList<Text?>(argsSize)
                    for (i in 0 until argsSize) {
                        list.add(parcel.readParcelable<Text>(ResourceText::class.java.classLoader))
                    }
                    list
                }
                return ResourceText(resource, args as List<Text>?)
            }

            override fun newArray(size: Int): Array<ResourceText?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PluralText(
        val resource: Int,
        val count: Int
    ) : Text() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resource)
            parcel.writeInt(count)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PluralText> {
            override fun createFromParcel(parcel: Parcel): PluralText {
                return PluralText(
                    resource = parcel.readInt(),
                    count = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PluralText?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CompositeText(
        val texts: List<Text>
    ) : Text() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(texts.size)
            texts.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CompositeText> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CompositeText {
                val size = parcel.readInt()
                val list = ArrayList<Text?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable<Text>(CompositeText::class.java.classLoader))
                }
                return CompositeText(list as List<Text>)
            }

            override fun newArray(size: Int): Array<CompositeText?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * linkId defaults to a fresh random UUID on each construction and is what placeholders refer
     * to. As a constructor property it also counts in equality, so two links with equal texts
     * differ unless the same id is passed.
     */
    data class LinkText(
        val linkText: Text,
        val link: Text,
        val linkId: String = UUID.randomUUID().toString()
    ) : Text() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(linkText, flags)
            parcel.writeParcelable(link, flags)
            // Writing the id keeps a restored link matching placeholders built from that id.
            parcel.writeString(linkId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LinkText> {
            override fun createFromParcel(parcel: Parcel): LinkText {
                return LinkText(
                    linkText = parcel.readParcelable(LinkText::class.java.classLoader)!!,
                    link = parcel.readParcelable(LinkText::class.java.classLoader)!!,
                    linkId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LinkText?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*****
 *
 * Используется когда у нас есть необходимость сделать что-то кликбельным в тексте
 *
 */

const val LINK_PLACEHOLDER_PATTERN_START = "<TextLinkPlaceholderStart>"
/**
 * ReplaceLinks.replace keeps its own copies of these marker strings; the two must stay equal or
 * the placeholders from parseArguments are never found.
 */
const val LINK_PLACEHOLDER_PATTERN_END = "<TextLinkPlaceholderEnd>"

fun Text.getText(context: Context): CharSequence {
    return when (this) {
        is Text.ResourceText -> {
            // Null args skip formatting and read the resource via getTranslatableText; a non-null
            // list, even an empty one, goes through getResourceString.
            val resourcesString = args?.let { context.getResourceString(resource, it) }
                ?: context.getTranslatableText(resource)
            // Links are resolved after formatting, because only the formatted string holds the
            // placeholders that parseArguments produced.
            return mapLinkToSpannable(resourcesString, this, context)
        }
        is Text.StringText -> value
        is Text.PluralText -> context.resources.getQuantityString(resource, count, count)
        is Text.CompositeText -> SpannableStringBuilder().apply { texts.forEach { append(it.getText(context)) } }
        is Text.LinkText -> getClickableSpan(context)
    }
}

/**
 * Non-empty args are rendered to strings and passed to Context.getString as format arguments, with
 * each LinkText turned into a marker-wrapped placeholder instead of its text.
 */
fun Context.getResourceString(resource: Int, args: List<Text>): String =
    if (args.isEmpty()) {
        getTranslatableText(resource)
    } else {
        val parsedArgs = parseArguments(args, this).toTypedArray()
        getString(resource, *parsedArgs)
    }

/**
 * Example: args [StringText("Hi"), a link with id X] for "%1$s, %2$s" format to "Hi, " followed by
 * the marker pair around X. The callback then swaps that placeholder in the builder for the
 * rendered link span.
 */
private fun mapLinkToSpannable(input: String, originalText: Text, context: Context): CharSequence {
    val linkTextList = originalText.getTextLinks()
    return SpannableStringBuilder(input).apply {
        ReplaceLinks.replace(input) { first: Int, last: Int, linkId: String ->
            val spannable = linkTextList
                .firstOrNull { linkText -> linkText.linkId == linkId }
                ?.getClickableSpan(context)
                ?: SpannableString("")
            replace(first, last, spannable)
            // The returned length lets ReplaceLinks shift the indices of later placeholders.
            spannable.length
        }
    }
}

private fun Text.LinkText.getClickableSpan(context: Context): SpannableString =
    SpannableString(linkText.getText(context)).apply {
        // The span covers the whole rendered link text; no click listener is set here, so clicks
        // do nothing until one is assigned.
        setSpan(
            ClickableTextSpan(this@getClickableSpan),
            0,
            length,
            0
        )
    }

/**
 * Walks the tree depth-first and appends every LinkText, including ones nested inside link and
 * linkText, to one list that the top-level call creates and all recursive calls share.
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
