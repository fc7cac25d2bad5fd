/*
 * Helpers that fill the parsed message field of a single error block by delegating to the parser.
 * The dispatcher prefers the HTML message: it runs the HTML path when msgHtml is non-empty,
 * otherwise the string path when msg is non-empty, and returns null when both are null or empty.
 * Both helpers mutate the given block and return that same instance.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.error

import android.text.SpannableString
import com.tortavan.modules.celebrity.globalerrorimpl.base.IGlobalErrorMessageParser
import com.tortavan.modules.celebrity.globalerrorimpl.impl.GlobalErrorV2UrlOpenCallback

/**
 * Placeholder type values, matched exactly against a placeholder's type by the parser.
 */
const val ERROR_BLOCK_V2_KEY_TYPE_EXTERNAL_LINK: String = "externallink"

const val ERROR_BLOCK_V2_KEY_TYPE_TIMER: String = "timer"
const val ERROR_BLOCK_V2_KEY_TYPE_DEEP_LINK: String = "deeplink"

fun <T : ErrorDataResponseV2ErrorBlock> setValuableErrorMessageForSingleTypeError(
    errorDataResponseV2: T?,
    errorParser: IGlobalErrorMessageParser,
    openUrlCallback: GlobalErrorV2UrlOpenCallback?,
    openUrlWithCustomActionCallback: GlobalErrorV2UrlOpenCallback?,
    linkColor: Int
): T? {
    if (errorDataResponseV2?.msgHtml.isNullOrEmpty().not()) return addParsedHtmlMsgToErrorResponse(
        errorDataResponseV2 = errorDataResponseV2,
        errorParser = errorParser,
    )
    if (errorDataResponseV2?.msgString.isNullOrEmpty().not()) return addParsedStringMsgToErrorResponse(
        errorDataResponseV2 = errorDataResponseV2,
        errorParser = errorParser,
        openUrlCallback = openUrlCallback,
        openUrlWithCustomActionCallback = openUrlWithCustomActionCallback,
        linkColor = linkColor,
    )
    // For example, a null block, or one whose msgHtml and msg are both empty, ends here with its
    // parsed fields untouched.
    return null
}

fun <T : ErrorDataResponseV2ErrorBlock> addParsedStringMsgToErrorResponse(
    errorDataResponseV2: T?,
    errorParser: IGlobalErrorMessageParser,
    openUrlCallback: GlobalErrorV2UrlOpenCallback?,
    openUrlWithCustomActionCallback: GlobalErrorV2UrlOpenCallback?,
    linkColor: Int
): T? {
    val msgStringToSpannableMap: SpannableString = errorParser.parseStringMessageToSpannable(
        errorDataResponseV2,
        openUrlCallback,
        openUrlWithCustomActionCallback,
        linkColor
    )
    // A null block is still passed to the parser; the safe call then drops the result and null is
    // returned.
    errorDataResponseV2?.parsedMsgString = msgStringToSpannableMap
    return errorDataResponseV2
}

fun <T : ErrorDataResponseV2ErrorBlock> addParsedHtmlMsgToErrorResponse(
    errorDataResponseV2: T?,
    errorParser: IGlobalErrorMessageParser
): T? {
    val msgHtmlToStringMap = errorParser.parseHtmlMessageToString(errorDataResponseV2)
    errorDataResponseV2?.parsedMsgHtml = msgHtmlToStringMap
    return errorDataResponseV2
}
