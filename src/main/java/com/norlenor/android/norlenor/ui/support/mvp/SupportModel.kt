/*
 * Supplies the support screen's contact details from string resources and its app and device
 * details from IAppInfo and IDeviceInfo. Every property is a getter, so each read queries the
 * resources or helpers again and nothing is cached. The optional contacts turn a blank resource
 * into null, while telegramLink and supportEmail are returned exactly as read.
 */
package com.norlenor.android.norlenor.ui.support.mvp

import android.content.Context

import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.apps.IAppInfo
import com.norlenor.android.norlenor.base.utils.device.IDeviceInfo
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportModel

import javax.inject.Inject

class SupportModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val deviceInfo: IDeviceInfo,
    private val appInfo: IAppInfo
) : ISupportModel {

    /**
     * A blank resource maps to null, and SupportPresenter then leaves the hotline item out.
     */
    override val hotlineNumber: String? get() {
        return appContext.getString(R.string.support_hotline_number)
            .takeIf { it.isNotBlank() }
            ?.let { it }
    }

    /**
     * Follows the same blank-to-null rule. A null hint or null working hours is passed into the
     * hotline item as is and does not remove the item.
     */
    override val hotlineHint: String? get() {
        return appContext.getString(R.string.support_hotline_hint)
            .takeIf { it.isNotBlank() }
            ?.let { it }
    }

    override val hotlineWorkingHours: String? get() {
        return appContext.getString(R.string.support_hotline_working_hours)
            .takeIf { it.isNotBlank() }
            ?.let { it }
    }

    /**
     * This getter does no blank check, so an empty resource gives the chat group an empty link.
     */
    override val telegramLink: String get() {
        return appContext.getString(R.string.support_telegram_link)
    }

    override val viberPhoneNumber: String? get() {
        return appContext.getString(R.string.support_viber_number)
            .takeIf { it.isNotBlank() }
            ?.let { it }
    }

    /**
     * This getter also does no blank check, so the email item always gets whatever the resource
     * holds.
     */
    override val supportEmail: String get() {
        return appContext.getString(R.string.support_email_addr)
    }

    /**
     * The presenter joins this name with appVersion in the copied device text.
     */
    override val appName: String get() {
        return appInfo.appLabel
    }

    override val appVersion: String get() {
        return appInfo.appVersion
    }

    override val osVersion: String get() {
        return deviceInfo.androidVersion
    }

    override val deviceName: String get() {
        return deviceInfo.deviceModel
    }
}
