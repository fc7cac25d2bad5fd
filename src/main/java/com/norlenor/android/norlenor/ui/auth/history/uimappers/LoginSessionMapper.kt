/*
 * Turns a login history response into a Result holding either display rows or an AuthHistoryError.
 * map first checks the response data and the ok flag, then builds one LoginSession per item
 * through formatDeviceName and formatSessionTime. Both formatters fall back to localized texts
 * read through the application context, and a missing IP shows as "?".
 */
package com.norlenor.android.norlenor.ui.auth.history.uimappers

import android.content.Context

import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.network.response.AccountLastAuth
import com.norlenor.android.norlenor.network.response.AccountLastAuthItem
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.auth.history.uientities.AuthHistoryError
import com.norlenor.android.norlenor.ui.auth.history.uientities.LoginSession

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class LoginSessionMapper @Inject constructor(
    private val jsonElementErrorParser: JsonElementErrorParser<DefaultErrorListFieldsType>,
    @ApplicationContext private val appContext: Context
) {

    /**
     * Values treated as an unknown browser or OS. Because null is included, the `in` checks below
     * also catch null fields, and blank or dash values count the same as no value.
     */
    private val unknownBrowserOsSet = hashSetOf("unknown", "", "-", " ", "null", null)

    // browser_id under which sessions of the application itself are reported
    private val tortavanAppId = 39L

    /**
     * A null data field fails as GENERIC before ok is read. An ok of null still counts as success;
     * only an explicit false parses the error, and its msg takes precedence over msgServerMessage.
     */
    fun map(response: BaseResponse<AccountLastAuth>): Result<List<LoginSession>> {
        val responseData = response.data
            ?: return Result.failure(AuthHistoryError(AuthHistoryError.Type.GENERIC))

        return if (response.ok != false) {
            val items = responseData.auth_list
            Result.success(map(items))
        } else {
            val error = jsonElementErrorParser.parseJsonElementError(responseData.error)
            Result.failure(AuthHistoryError(AuthHistoryError.Type.BACKEND, error.msg ?: responseData.msgServerMessage))
        }
    }

    /**
     * A null auth_list yields an empty list rather than an error, and the item order is kept.
     */
    private fun map(items: List<AccountLastAuthItem>?): List<LoginSession> =
        items?.map { LoginSession(it.ico, formatDeviceName(it), formatSessionTime(it), it.ip ?: "?") }
            ?: listOf()

    private fun formatDeviceName(item: AccountLastAuthItem): String {
        val incorrectTitle = appContext.getTranslatableText(R.string.last_auth_bold_title_incorrect)
        return when {
            // Only the browser is known: the app's own id shows the localized application label,
            // otherwise the browser name; for example, browser "Chrome" with os "-" gives
            // "Chrome".
            item.browser !in unknownBrowserOsSet && item.os in unknownBrowserOsSet ->
                when (item.browser_id) {
                    tortavanAppId ->
                        appContext.getTranslatableText(R.string.last_auth_application)
                    else ->
                        item.browser ?: incorrectTitle
                }

            item.os !in unknownBrowserOsSet && item.browser in unknownBrowserOsSet ->
                item.os ?: incorrectTitle

            // Both are known: browser "Chrome", os "Windows" and browser_id 5 give "Chrome,
            // Windows", while browser_id 39 gives only "Windows".
            item.browser !in unknownBrowserOsSet && item.os !in unknownBrowserOsSet ->
                when (item.browser_id) {
                    tortavanAppId ->
                        item.os ?: incorrectTitle
                    else ->
                        "${item.browser}, ${item.os}"
                }

            // Neither is known, for example browser "-" with os null, so the localized
            // incorrect-title text is shown.
            item.browser in unknownBrowserOsSet && item.os in unknownBrowserOsSet ->
                incorrectTitle

            else -> incorrectTitle
        }
    }

    /**
     * An active session shows a localized label even when md is set. A blank md shows "?";
     * otherwise md goes to TimeUtil with the pattern yyyy-MM-dd HH:mm:ss and the device's current
     * zone offset.
     */
    private fun formatSessionTime(item: AccountLastAuthItem): String =
        when {
            item.is_active == true ->
                appContext.getTranslatableText(R.string.last_auth_bold_is_active_text)

            item.md.isNullOrBlank() ->
                "?"
            else ->
                TimeUtil.getEventTimeLastAuth(appContext, item.md, "yyyy-MM-dd HH:mm:ss", ZonedDateTime.now().offset)
        }
}
