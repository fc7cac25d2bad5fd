/*
 * Implements the parser by plain replacement of double-braced placeholder tokens. The string path
 * swaps each token for its text and records one clickable span per placeholder, shifting earlier
 * offsets as later replacements change the length, then applies all spans to the final text. The
 * HTML path turns tokens into anchor tags, and parseErrorsList picks one path per block.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.impl

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortavan.modules.celebrity.globalerrorimpl.base.IGlobalErrorMessageParser
import com.tortavan.modules.celebrity.globalerrorimpl.error.ERROR_BLOCK_V2_KEY_TYPE_DEEP_LINK
import com.tortavan.modules.celebrity.globalerrorimpl.error.ERROR_BLOCK_V2_KEY_TYPE_EXTERNAL_LINK
import com.tortavan.modules.celebrity.globalerrorimpl.error.ERROR_BLOCK_V2_KEY_TYPE_TIMER
import com.tortavan.modules.celebrity.globalerrorimpl.error.ErrorBlockPlaceHolder
import com.tortavan.modules.celebrity.globalerrorimpl.error.ErrorDataResponseV2ErrorBlock
import javax.inject.Inject

class GlobalErrorMessageParserImpl @Inject constructor() : IGlobalErrorMessageParser {

    override fun parseStringMessageToSpannable(
        errorBlock: ErrorDataResponseV2ErrorBlock?,
        openUrlCallback: GlobalErrorV2UrlOpenCallback?,
        openUrlWithCustomActionCallback: GlobalErrorV2UrlOpenCallback?,
        linkColor: Int
    ): SpannableString {
        // A null block or message gives an empty string and so an empty result.
        var resultMessage = errorBlock?.msgString ?: ""

        val clickableSpanList = mutableListOf<ClickableSpanData>()

        // Placeholders run in list order; a null or empty key, or a token absent in exact case
        // from the current text, adds nothing.
        errorBlock?.placeholdersList?.forEach { placeHolder ->
            if (placeHolder.keyValue.isNullOrEmpty().not() && resultMessage.contains(
                    "{{${placeHolder.keyValue ?: ""}}}"
                )
            ) {

                // Offsets come from the text before replacement, where the new text starts at the
                // token's position; empty text gives a zero-length span.
                val currentIndexStart =
                    resultMessage.indexOf("{{${placeHolder.keyValue ?: ""}}}", 0)
                val currentIndexEnd =
                    currentIndexStart + (placeHolder.propertyValue?.textValue ?: "").length
                // Replaces every occurrence (ignoring case), but only the first gets a span.
                // Earlier spans are shifted by the length change of each occurrence before them.
                val token = "{{${placeHolder.keyValue ?: ""}}}"
                val lengthChange = (placeHolder.propertyValue?.textValue ?: "").length - token.length
                // Example: in "{{b}} see {{a}}", a (text "here") goes first and gets span 10..14;
                // then b (text "now") has lengthChange -2 and one token before 10, so the span
                // moves to 8..12 in "now see here".
                for (i in clickableSpanList.indices) {
                    val data = clickableSpanList[i]
                    val offset = countOccurrencesIgnoreCase(resultMessage.substring(0, data.startIndex), token) * lengthChange
                    if (offset != 0) {
                        clickableSpanList[i] = ClickableSpanData(data.startIndex + offset, data.endIndex + offset, data.clickableSpan)
                    }
                }
                resultMessage = resultMessage.replace(
                    "{{${placeHolder.keyValue ?: ""}}}",
                    placeHolder.propertyValue?.textValue ?: "",
                    true
                )
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Type and url are read at click time: external links use openUrlCallback,
                        // timers do nothing, and any other type, including deeplink or null, uses
                        // the custom-action callback.
                        when (placeHolder.typeValue) {
                            ERROR_BLOCK_V2_KEY_TYPE_EXTERNAL_LINK -> {
                                openUrlCallback?.openLink(placeHolder.propertyValue?.urlValue)
                            }

                            ERROR_BLOCK_V2_KEY_TYPE_TIMER -> {
                                // timer placeholders do nothing on click
                            }

                            else -> {
                                openUrlWithCustomActionCallback?.openLink(placeHolder.propertyValue?.urlValue)
                            }
                        }
                    }

                    // Drops the underline and paints with the caller's color.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = linkColor
                    }
                }
                clickableSpanList.add(ClickableSpanData(currentIndexStart, currentIndexEnd, clickableSpan))
            }
        }
        // Spans are set only now, after every shift is done.
        val spannableString = SpannableString(resultMessage)
        for(data in clickableSpanList){
            spannableString.setSpan(data.clickableSpan, data.startIndex, data.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * Counts non-overlapping, case-insensitive matches, resuming after each one; e.g.
     * "{{a}}x{{A}}" has two matches of "{{a}}".
     */
    private fun countOccurrencesIgnoreCase(text: String, token: String): Int {
        var count = 0
        var index = text.indexOf(token, 0, true)
        while (index >= 0) {
            count++
            index = text.indexOf(token, index + token.length, true)
        }
        return count
    }

    /**
     * Replaces exact-case tokens with anchors; a null url or text is written as the word null by
     * the string template.
     */
    override fun parseHtmlMessageToString(errorBlock: ErrorDataResponseV2ErrorBlock?): String {
        var resultMessage = errorBlock?.msgHtml ?: ""
        errorBlock?.placeholdersList?.forEach { placeHolder ->
            resultMessage = resultMessage.replace(
                "{{${placeHolder.keyValue ?: ""}}}",
                "<a href=\"${placeHolder.propertyValue?.urlValue}\">${placeHolder.propertyValue?.textValue}</a>"
            )
        }
        return resultMessage
    }

    override fun parseErrorsList(
        errorsBlockList: List<ErrorDataResponseV2ErrorBlock?>,
        openUrlCallback: GlobalErrorV2UrlOpenCallback?,
        openUrlWithCustomActionCallback: GlobalErrorV2UrlOpenCallback?,
        linkColor: Int
    ): List<ErrorDataResponseV2ErrorBlock?> {
        // Returns a new list of the same block objects in order, nulls included, each parsed in
        // place.
        val result = mutableListOf<ErrorDataResponseV2ErrorBlock?>()
        errorsBlockList.forEach { errorBlock ->
            if (errorBlock?.msgHtml.isNullOrEmpty().not()) {
                val parsedMessage = parseHtmlMessageToString(errorBlock)
                errorBlock?.parsedMsgHtml = parsedMessage
            } else {
                val parsedMessage = parseStringMessageToSpannable(
                    errorBlock,
                    openUrlCallback,
                    openUrlWithCustomActionCallback,
                    linkColor
                )
                errorBlock?.parsedMsgString = parsedMessage
            }
            result.add(errorBlock)
        }
        return result
    }

    override fun checkStringIsValid(stringToCheck: String): Boolean {
        // Matches "{{", then one or more characters other than a backslash or capital S, then
        // "}}".
        val regex = Regex("\\{\\{[^\\\\S]+\\}\\}")
        // E.g. "a {{x}} b" matches, so the result is false; text without braces gives true.
        return stringToCheck.contains("{{}}")
            .not() && regex.containsMatchIn(stringToCheck).not()
    }

    override fun checkPlaceholdersListIsValid(placeHoldersList: List<ErrorBlockPlaceHolder>?): Boolean {
        var isValid = true
        if (placeHoldersList.isNullOrEmpty()) isValid = false
        else {
            // return@forEach only skips to the next entry, but isValid is never set back to true.
            // An empty type fails, and link or deeplink entries also need non-empty text and url.
            placeHoldersList.forEach {
                when {
                    it.typeValue.isNullOrEmpty() -> {
                        isValid = false
                        return@forEach
                    }

                    it.typeValue ==  ERROR_BLOCK_V2_KEY_TYPE_EXTERNAL_LINK || it.typeValue == ERROR_BLOCK_V2_KEY_TYPE_DEEP_LINK -> {
                        if (it.propertyValue?.textValue.isNullOrEmpty() || it.propertyValue?.urlValue.isNullOrEmpty()) {
                            isValid = false
                            return@forEach
                        }
                    }
                }
            }
        }

        return isValid
    }
}
