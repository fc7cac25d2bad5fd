/*
 * Drives the support screen. Attaching a view logs the open event. onBuildContent then sends the
 * view a menu of hotline, chat, email and device groups, and their items carry click lambdas. Each
 * lambda logs its analytics event before it acts through the view or the NavController that is
 * current at that moment. If no view is attached, the safe call skips showContent, and the menu is
 * never built.
 */
package com.norlenor.android.norlenor.ui.support.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.base.utils.clipboard.IClipboard
import com.norlenor.android.norlenor.ui.information.liveHelp.navigation.getLiveChatDestination
import com.norlenor.android.norlenor.ui.support.analytics.ISupportAnalytics
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportModel
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportPresenter
import com.norlenor.android.norlenor.ui.support.mvp.base.ISupportView
import com.norlenor.android.norlenor.ui.support.uientities.SupportMenu
import com.norlenor.android.norlenor.ui.support.uientities.SupportMenuGroup
import com.norlenor.android.norlenor.ui.support.uientities.SupportMenuItem

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SupportPresenter @Inject constructor(
    override var model: ISupportModel,
    override val subscriptions: CompositeDisposable,
    private val analytics: ISupportAnalytics,
    private val clipboard: IClipboard
) : ISupportPresenter {

    /**
     * The field is nullable so that detachView can release the view, and every use goes through a
     * safe call.
     */
    override var view: ISupportView? = null

    override fun attachView(view: ISupportView) {
        this.view = view

        // The open event is logged on every attach, so a view that is attached again reports a
        // second open.
        analytics.onOpen()
    }

    override fun detachView(view: ISupportView) {
        this.view = null
    }

    /**
     * The click lambda reads this getter at tap time rather than build time, so navigation goes
     * through whichever view is attached when the item is tapped.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun onBuildContent() {
        view?.showContent(
            content = SupportMenu(
                listOf(
                    SupportMenuGroup.HotlineGroup(buildHotlineItems()),
                    SupportMenuGroup.ChatGroup(buildChatItems()),
                    SupportMenuGroup.EmailGroup(buildEmailItems()),
                    SupportMenuGroup.DeviceGroup(buildDeviceItems())
                )
            )
        )
    }

    /**
     * A missing number produces an empty list rather than no group, so the HotlineGroup is still
     * built but holds no items.
     */
    private fun buildHotlineItems(): List<SupportMenuItem> {
        // A blank hotline number resource leaves the hotline item out.
        val hotlineNumber = model.hotlineNumber ?: return emptyList()
        val hotlineHint = model.hotlineHint
        val hotlineWorkingHours = model.hotlineWorkingHours

        return listOf(
            SupportMenuItem.HotLine(
                phoneNumber = hotlineNumber,
                phoneHint = hotlineHint,
                phoneWorkingHours = hotlineWorkingHours,
                onClick = {
                    analytics.onHotlineClicked()
                    view?.openDialerApp(it)
                }
            )
        )
    }

    /**
     * The live chat item navigates inside the app through the NavController, while the Telegram
     * item hands its link to the view.
     */
    private fun buildChatItems(): List<SupportMenuItem> {
        return listOf(
            SupportMenuItem.LiveChat(
                screenId = getLiveChatDestination(),
                onClick = {
                    analytics.onLiveChatClicked()
                    navigator?.navigate(it)
                }
            ),
            SupportMenuItem.Telegram(
                channelLink = model.telegramLink,
                onClick = {
                    analytics.onTelegramClicked()
                    view?.openTelegramApp(it)
                }
            )
        )
    }

    private fun buildEmailItems(): List<SupportMenuItem> {
        return listOf(
            SupportMenuItem.Email(
                address = model.supportEmail,
                onClick = {
                    analytics.onEmailClicked()
                    view?.openEmailApp(it)
                }
            )
        )
    }

    /**
     * The list holds three read-only rows plus the copy button, which takes a method reference
     * instead of a lambda.
     */
    private fun buildDeviceItems(): List<SupportMenuItem> {
        return listOf(
            SupportMenuItem.AppVersion(
                version = model.appVersion
            ),
            SupportMenuItem.OsVersion(
                version = model.osVersion
            ),
            SupportMenuItem.Device(
                name = model.deviceName
            ),
            SupportMenuItem.CopyDeviceDataButton(::onCopyDeviceDataToClipboard)
        )
    }

    /**
     * The event is logged before the support check, so every click is counted even when nothing
     * gets copied.
     */
    private fun onCopyDeviceDataToClipboard() {
        analytics.onDeviceDataCopyClicked()

        val hasClipboardSupport = clipboard.isSupported()
        if (hasClipboardSupport) {
            // For example, an app named App at version 2.0 on OS 14 with device model X gives "App
            // v.2.0 / 14 / X".
            clipboard.copyText(
                // <app_name> v.<app_ver> / <os_ver> / <device_name>
                "${model.appName} v.${model.appVersion} / " +
                        "${model.osVersion} / " +
                        model.deviceName
            )
            // The confirmation appears only after a copy, so without clipboard support a tap shows
            // nothing.
            view?.showCopiedMessage()
        }
    }
}
