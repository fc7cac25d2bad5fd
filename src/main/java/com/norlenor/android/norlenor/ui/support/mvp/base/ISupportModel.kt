/*
 * Declares the support data a presenter reads: contact channels, where Viber and the hotline
 * fields may be null, plus app and device details.
 */
package com.norlenor.android.norlenor.ui.support.mvp.base

import com.norlenor.android.norlenor.base.mvp.IModel

interface ISupportModel : IModel {

    // Email
    val supportEmail: String

    // Telegram
    val telegramLink: String

    // Viber
    val viberPhoneNumber: String?

    //HotLine
    val hotlineNumber: String?
    val hotlineHint: String?
    val hotlineWorkingHours: String?

    // Device details
    val appVersion: String
    val deviceName: String
    val osVersion: String
    val appName: String
}
