/*
 * Builds the live-chat URL from model data and passes it to the attached view. The user-name
 * request runs on an IO thread and is observed on the main thread. A loading dialog is shown on
 * subscribe and dismissed on completion or error. The other model values are read only when the
 * name arrives. Because view is nullable and cleared by detachView, a result that arrives after
 * detach is dropped.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp

import android.net.Uri
import androidx.navigation.NavController
import com.norlenor.android.norlenor.const_.REQUEST_URLS
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base.IWebLiveHelpModel
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base.IWebLiveHelpPresenter
import com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base.IWebLiveHelpView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WebLiveHelpPresenter @Inject constructor(
    override var model: IWebLiveHelpModel,
    override val subscriptions: CompositeDisposable
) : IWebLiveHelpPresenter {

    override var view: IWebLiveHelpView? = null

    override val navigator: NavController?
        get() = view?.getNavigationParent()

    override fun attachView(view: IWebLiveHelpView) {
        this.view = view
    }

    override fun detachView(view: IWebLiveHelpView) {
        this.view = null
    }

    override fun onRequestWebViewUrl(firstMessage: String) {
        subscriptions.add(
            model.userName
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoadingDialog() }
                .doOnTerminate { view?.dismissLoadingDialog() }
                .subscribe { userName ->
                    var link = buildQueryParams(
                        model.csn,
                        model.locale,
                        userName,
                        model.accountNumber,
                        firstMessage
                    )

                    view?.showWebViewUrl(REQUEST_URLS.WEB_LIVE_CHAT_URL + link)
                }
        )
    }

    private fun buildQueryParams(
        csn: String,
        locale: ApplicationLocale,
        userName: String?,
        accNum: String?,
        firstMessage: String
    ): String {
        // Each value is percent-encoded; for example csn X, locale code L, name Ann Lee and no
        // account number give ?csn=X&locale=L&login=Ann%20Lee&uid=, and a null name or account
        // number becomes an empty value.
        var result = "?csn=${Uri.encode(csn)}" +
                "&locale=${Uri.encode(locale.localeCode.toString())}" +
                "&login=${Uri.encode(userName ?: "")}" +
                "&uid=${Uri.encode(accNum ?: "")}"

        // An empty message, which is the fragment's default, adds no first_msg parameter.
        if (firstMessage.isNotEmpty())
            result += "&first_msg=${Uri.encode(firstMessage)}"

        return result
    }
}
