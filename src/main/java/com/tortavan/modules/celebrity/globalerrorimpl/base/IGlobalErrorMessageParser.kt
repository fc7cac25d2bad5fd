/*
 * Declares the parsing contract for error blocks: turning the plain message and its placeholders
 * into a styled SpannableString with link callbacks and a color, turning the HTML message into a
 * String, checking a message string and a placeholder list for validity, and processing a whole
 * list of nullable blocks with the same callbacks and color.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.base

import android.text.SpannableString
import com.tortavan.modules.celebrity.globalerrorimpl.error.ErrorBlockPlaceHolder
import com.tortavan.modules.celebrity.globalerrorimpl.error.ErrorDataResponseV2ErrorBlock
import com.tortavan.modules.celebrity.globalerrorimpl.impl.GlobalErrorV2UrlOpenCallback

interface IGlobalErrorMessageParser {
    fun parseStringMessageToSpannable(
        errorBlock: ErrorDataResponseV2ErrorBlock?,
        openUrlCallback: GlobalErrorV2UrlOpenCallback?,
        openUrlWithCustomActionCallback: GlobalErrorV2UrlOpenCallback?,
        linkColor: Int
    ): SpannableString

    fun parseHtmlMessageToString(errorBlock: ErrorDataResponseV2ErrorBlock?): String

    fun checkStringIsValid(stringToCheck: String): Boolean

    fun checkPlaceholdersListIsValid(placeHoldersList: List<ErrorBlockPlaceHolder>?): Boolean

    fun parseErrorsList(
        errorsBlockList: List<ErrorDataResponseV2ErrorBlock?>,
        openUrlCallback: GlobalErrorV2UrlOpenCallback?,
        openUrlWithCustomActionCallback: GlobalErrorV2UrlOpenCallback?,
        linkColor: Int
    ): List<ErrorDataResponseV2ErrorBlock?>
}
