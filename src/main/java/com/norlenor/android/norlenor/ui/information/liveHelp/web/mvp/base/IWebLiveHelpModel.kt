/*
 * Model contract for a live-help web screen: it offers the user name as an Observable stream,
 * while csn, locale and a nullable account number are read directly.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web.mvp.base

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale

import io.reactivex.Observable

interface IWebLiveHelpModel : IModel {

    val userName: Observable<String>
    val csn: String
    val locale: ApplicationLocale
    val accountNumber: String?
}
