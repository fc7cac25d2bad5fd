/*
 * String and TextView helpers that turn HTML into styled text and hand links, emails and phone
 * numbers to outside apps or to the app's web screen. Each open function builds an implicit
 * intent, passes it through checkSecure and starts only what that returns. Any exception shows a
 * failure toast. handleUrlClicks and openUrlWithCustomAction choose between openWebFragment and
 * openUrl.
 */
package com.norlenor.android.norlenor.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.statistics.StatisticsFragment
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

fun String.toHtmlText(): Spanned {
    // Protocol-relative links get https first, then root-relative links get the site prefix. Doing
    // it the other way round, "//host/a" would match the "/" rule and end up with a doubled slash
    // after the prefix.
    val htmlText = this.replace("href=\"//", "href=\"https://")
        .replace("href=\"/", "href=\"https://m.sportsbook.example/")
    // The two-argument form exists from API 24, and flag 0 keeps the legacy mode that the
    // one-argument form uses below that level.
    return if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(htmlText, 0)
    } else {
        Html.fromHtml(htmlText)
    }
}

fun String.openUrl(context: Context?) {
    try {
        val url = Intent(Intent.ACTION_VIEW)
        url.data = Uri.parse(this)
        val secureAction = checkSecure(url, context)
        // A null result from checkSecure ends the call without starting anything, and a null
        // context does the same.
        context?.startActivity(secureAction ?: return)
    } catch (e: Exception) {
        NotificationToast.showFailedToast(e.localizedMessage)
        e.printStackTrace()
    }
}

fun String.openWebFragment() {
    // If the activity, its reference or its navigatorController is null, the navigation is skipped
    // silently.
    NavigationDrawerActivity.activity?.get()?.navigatorController?.navigate(
        R.id.ANYBODY_WEBVIEW_SCREEN,
        StatisticsFragment.getDataBundle(this)
    )
}

fun String.openEmail(context: Context?) {
    try {
        val email = Intent(Intent.ACTION_SENDTO)
        email.data = Uri.parse("mailto:$this")
        val secureAction = checkSecure(email, context)
        context?.startActivity(secureAction ?: return)
    } catch (e: Exception) {
        NotificationToast.showFailedToast(e.localizedMessage)
        e.printStackTrace()
    }
}

fun String.openPhone(context: Context?) {
    try {
        val phone = Intent(Intent.ACTION_DIAL)
        phone.data = Uri.parse("tel:$this")
        val secureAction = checkSecure(phone, context)
        context?.startActivity(secureAction  ?: return)
    } catch (e: Exception) {
        NotificationToast.showFailedToast(e.localizedMessage)
        e.printStackTrace()
    }
}

fun String.toJsonString(): String {
    // Gson's parser throws on malformed JSON, and the exception reaches the caller.
    val element = JsonParser().parse(this)
    val gson = GsonBuilder().setPrettyPrinting().create()
    return gson.toJson(element)
}

/**
 * Opens the link in the app's web screen when it must stay in the app, otherwise in whatever
 * handles it outside.
 */
fun String.openUrlWithCustomAction(
    context: Context?,
    needsToOpenWebViewOnly: Boolean = false,
    view: View? = null,
    openLinkInWebViewByForce: Boolean = false
) {
    // Either flag sends the link to the web screen. Otherwise the view's context is used only when
    // context is null.
    if (needsToOpenWebViewOnly || openLinkInWebViewByForce) openWebFragment() else openUrl(context ?: view?.context)
}

fun openUrlWithCustomAction(url: String, context: Context?) = url.openUrlWithCustomAction(context)

/**
 * The JVM name differs because String.openUrl(Context?) already compiles to openUrl(String,
 * Context), and the two would clash.
 */
@JvmName("openUrlOfString")
fun openUrl(url: String, context: Context?) = url.openUrl(context)

@JvmName("openEmailOfString")
fun openEmail(email: String, context: Context?) = email.openEmail(context)

@JvmName("openPhoneOfString")
fun openPhone(phone: String, context: Context?) = phone.openPhone(context)

/**
 * Makes the links of the text clickable: each goes to onClicked, or is opened by
 * openUrlWithCustomAction.
 */
fun TextView.handleUrlClicks(
    onClicked: ((String) -> Unit)? = null,
    needsToOpenWebViewOnly: Boolean = false,
    openLinkInWebViewByForce: Boolean = false
) {
    val spannable = SpannableStringBuilder(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
        val start = spannable.getSpanStart(urlSpan)
        val end = spannable.getSpanEnd(urlSpan)
        val flags = spannable.getSpanFlags(urlSpan)
        // Each URLSpan is swapped for a ClickableSpan over the same range with the same flags, so
        // the styling stays and clicks are intercepted.
        spannable.removeSpan(urlSpan)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // invoke returns Unit, which is never null, so the fallback runs only when
                // onClicked is null.
                onClicked?.invoke(urlSpan.url) ?: urlSpan.url.openUrlWithCustomAction(
                    widget.context, needsToOpenWebViewOnly, widget, openLinkInWebViewByForce
                )
            }
        }, start, end, flags)
    }
    text = spannable
    // Without LinkMovementMethod the ClickableSpans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}
