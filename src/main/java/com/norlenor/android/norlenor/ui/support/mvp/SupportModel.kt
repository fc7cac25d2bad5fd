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
     * A blank resource maps to null, but SupportPresenter calls requireNotNull on this value, so a
     * blank number crashes the screen build.
     */
    override fun getHotlineNumber(): String? {
        return appContext.getString(R.string.support_hotline_number)
            .takeIf { it.isNotBlank() }
            ?.let { it }
    }

    /**
     * Optional; null when the string resource is blank, so the item can show no hint.
     */
    override fun getHotlineHint(): String? {
        return appContext.getString(R.string.support_hotline_hint)
            .takeIf { it.isNotBlank() }
            ?.let { it }
    }

    /**
     * Optional; null when the working-hours resource is blank.
     */
    override fun getHotlineWorkingHours(): String? {
        return appContext.getString(R.string.support_hotline_working_hours)
            .takeIf { it.isNotBlank() }
            ?.let { it }
    }

    /**
     * Not checked for blank, unlike the hotline and Viber values; an empty resource yields an
     * empty link.
     */
    override fun getTelegramLink(): String {
        return appContext.getString(R.string.support_telegram_link)
    }

    override fun getViberPhoneNumber(): String? {
        return appContext.getString(R.string.support_viber_number)
            .takeIf { it.isNotBlank() }
            ?.let { it }
    }

    /**
     * Returned as-is, even when blank.
     */
    override fun getSupportEmail(): String {
        return appContext.getString(R.string.support_email_addr)
    }

    override fun getAppName(): String {
        return appInfo.getAppLabel()
    }

    override fun getAppVersion(): String {
        return appInfo.getAppVersion()
    }

    override fun getOsVersion(): String {
        return deviceInfo.getAndroidVersion()
    }

    override fun getDeviceName(): String {
        return deviceInfo.getDeviceModel()
    }
}
