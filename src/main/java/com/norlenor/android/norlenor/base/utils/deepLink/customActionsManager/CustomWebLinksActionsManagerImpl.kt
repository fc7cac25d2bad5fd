/*
 * Sends a web link to one of three places: an in-app screen through WebLinksParser, the
 * WEB_PAGES_WEB_VIEW destination, or an external browser through an ACTION_VIEW intent.
 * handleWebLink chooses the route from its two flags and from whether the link's host is listed in
 * REQUEST_URLS.WEB_HOSTS. A link on a known host that the parser rejects opens in the web view,
 * unless it points at the site root.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.customActionsManager

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.WebLinksParser
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.webview.WebViewFragment

import javax.inject.Inject

class CustomWebLinksActionsManagerImpl @Inject constructor() : ICustomWebLinksActionsManager {

    private val webLinksParser = WebLinksParser()

    override fun handleWebLink(
        webLink: String,
        context: Context,
        navigationController: NavController,
        needsToOpenWebViewOnly: Boolean,
        openLinkInWebViewByForce: Boolean
    ) {
        // In web-view-only mode the parser is never used. A forced link goes straight to the web
        // view, a known host opens in the web view, and any other host opens in a browser.
        if (needsToOpenWebViewOnly) {
            if (openLinkInWebViewByForce) {
                openWebViewPage(webLink, navigationController)
            } else {
                if (checkIfDomainCorrect(webLink)) {
                    openWebViewPage(webLink, navigationController)
                } else {
                    openInSeparateBrowser(context, webLink)
                }
            }
        } else {
            // A link on a listed host is tried against the parser. An unknown host goes to the web
            // view only when forced, and otherwise to a browser.
            if (checkIfDomainCorrect(webLink)) {
                checkWebLinkCanBeParsed(webLink, navigationController)
            } else {
                if (openLinkInWebViewByForce) {
                    openWebViewPage(webLink, navigationController)
                } else {
                    openInSeparateBrowser(context, webLink)
                }
            }
        }
    }

    private fun checkWebLinkCanBeParsed(
        webLink: String,
        navigationController: NavController?
    ) {
        if (webLinksParser.checkLinkCanBeUsed(webLink)) {
            parseWebLink(webLink)
        } else {
            // A link to the site root is still handed to the parser
            if (checkPathSegmentsAreEmpty(webLink)) {
                parseWebLink(webLink)
            } else {
                openWebViewPage(webLink, navigationController)
            }
        }
    }

    private fun parseWebLink(webLink: String) {
        webLinksParser.parseWebLink(webLink)
    }

    private fun openWebViewPage(
        webLink: String,
        navigationController: NavController?
    ) {
        // With a null controller nothing is navigated and no error is raised.
        navigationController?.navigate(
            R.id.WEB_PAGES_WEB_VIEW,
            WebViewFragment.buildParamsBundle(url = webLink)
        )
    }

    private fun openInSeparateBrowser(context: Context, webLink: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(webLink)
            }
            // When checkSecure yields null, the method returns without starting anything or
            // showing a toast.
            val checkedIntent = intent.checkSecure(context) ?: return
            context.startActivity(checkedIntent)
        } catch (e: Exception) {
            // Any failure while building or starting the intent is shown to the user and logged,
            // not thrown to the caller.
            NotificationToast.showFailedToast(e.localizedMessage.orEmpty())
            ErrorLogger.recordExceptionToServer(e)
        }
    }

    private fun checkIfDomainCorrect(webLink: String): Boolean {
        return try {
            val uri = Uri.parse(webLink)
            // Hosts are compared exactly, so a subdomain missing from WEB_HOSTS counts as foreign.
            REQUEST_URLS.WEB_HOSTS.any { it == uri.host }
        } catch (error: Throwable) {
            false
        }
    }

    private fun checkPathSegmentsAreEmpty(webLink: String): Boolean {
        return try {
            val uri = Uri.parse(webLink)
            // A link that ends at the domain, or at the domain plus a single slash, has no path
            // segments and counts as the site root.
            uri.pathSegments.isEmpty()
        } catch (error: Throwable) {
            false
        }
    }

}
