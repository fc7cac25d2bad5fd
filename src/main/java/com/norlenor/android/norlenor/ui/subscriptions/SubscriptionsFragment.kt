/*
 * Shows the user's email and push notification subscription switches and sends each toggle to an
 * injected presenter, which reports results back through the ISubscriptionsView methods. The view
 * binding exists only between onCreateView and onDestroyView, and every access goes through a
 * null-safe call, so callbacks that arrive after the view is gone do nothing. The presenter is
 * attached in onViewCreated after the listeners are set, asked to reload on every onStart, and
 * detached before the binding is cleared. A tapped switch stays disabled until the next
 * updateSubscriptions call sets it from the new state. When push is reported DISABLED, the push
 * rows themselves become tappable and open a dialog that leads to the system notification
 * settings.
 */
package com.norlenor.android.norlenor.ui.subscriptions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.base.utils.getThemeResource
import com.norlenor.android.norlenor.databinding.FragmentSubscriptionsBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.bet.BetSnackbarTop
import com.norlenor.android.norlenor.ui.subscriptions.di.SubscriptionsComponentProvider
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionState
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType.Email
import com.norlenor.android.norlenor.ui.subscriptions.modelEntities.SubscriptionType.Push
import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsPresenter
import com.norlenor.android.norlenor.ui.subscriptions.mvp.base.ISubscriptionsView
import javax.inject.Inject
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton

class SubscriptionsFragment : BaseFragment(), ISubscriptionsView {

    /**
     * Filled by injectDependencies in onCreate; if the host activity is not a
     * SubscriptionsComponentProvider, nothing is injected and the first read of this lateinit
     * property throws.
     */
    @Inject
    override lateinit var presenter: ISubscriptionsPresenter

    companion object {
        /**
         * Returns an empty Bundle, so navigating to this screen carries no arguments.
         */
        fun buildParamsBundle(): Bundle {
            return Bundle()
        }

        fun buildNavigationParamsBundle(): BundleNavigationParams {
            return BundleNavigationParams(buildParamsBundle())
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use below goes
     * through ui?.
     */
    private var ui: FragmentSubscriptionsBinding? = null

    override fun getNavigationParent(): NavController? {
        return findNavController()
    }

    override fun getLoadingView(): ProgressBar? {
        return null
    }

    /**
     * Both supertypes supply this method, so Kotlin requires an explicit choice; the
     * ISubscriptionsView version is used here and in showLoadingDialog.
     */
    override fun dismissLoadingDialog() {
        super<ISubscriptionsView>.dismissLoadingDialog()
    }

    override fun showLoadingDialog(loadingText: String?) {
        super<ISubscriptionsView>.showLoadingDialog(loadingText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view exists, so the presenter is ready when onViewCreated
        // attaches it.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ui = FragmentSubscriptionsBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail because ui was assigned on the previous line.
        return ui!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are in place before the presenter is attached, so they exist before any state
        // is pushed into the view.
        setListeners()
        setActivityActionBarHeader(R.string.common_notifications)
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment becomes visible, so coming back from the system notification
        // settings opened by openNotificationSettings triggers a fresh load.
        presenter.onReloadData()
    }

    override fun onDestroyView() {
        // The presenter is detached before ui is cleared; after that, any late view call finds ui
        // null and changes nothing.
        presenter.detachView(this)
        presenter.onDestroyView()
        ui = null
        super.onDestroyView()
    }

    override fun setLoading(isLoading: Boolean) {
        // While the error layout is showing, progress appears on its retry button instead of the
        // full-screen spinner; when loading ends, both indicators are stopped whichever one was
        // started.
        if(isLoading) {
            if (ui?.infoLayout?.visibility == View.VISIBLE) {
                ui?.infoCtaBtn?.startProgressAnimation()
            } else {
                ui?.progressLayout?.visibility = View.VISIBLE
                ui?.progressSpinner?.startAnimation()
            }
        }
        else {
            ui?.infoCtaBtn?.stopProgressAnimation()
            ui?.progressSpinner?.stopAnimation()
            ui?.progressLayout?.visibility = View.GONE
        }
    }

    /**
     * Switches back from the error layout to the list, then updates only the types present in the
     * map. Types that are missing keep their current rows, and types not listed in the when are
     * ignored. The bet and balance rows become visible only when their type arrives; for example,
     * a map holding only Email.General and Push.General leaves those three rows as the layout
     * defines them.
     */
    override fun updateSubscriptions(subscriptions: Map<SubscriptionType, SubscriptionState>) {
        ui?.subscriptionsRoot?.visibility = View.VISIBLE
        ui?.infoLayout?.visibility = View.GONE
        for ((type, state) in subscriptions) {
            when (type) {
                Email.General -> updateEmailGeneral(state)
                Push.General -> updatePushGeneral(state)
                Push.Balance -> updatePushBalance(state)
                Push.BetLoss -> updatePushBetLoss(state)
                Push.BetWin -> updatePushBetWin(state)
                else -> {}
            }
        }
    }

    /**
     * Shows a snackbar over the whole window via rootView and falls back to the translated network
     * error text when msg is null; it does nothing once the view is destroyed.
     */
    override fun showInfoError(msg: String?) {
        ui?.root?.let { view ->
            BetSnackbarTop.show(
                view.rootView,
                msg ?: getTranslatableText(R.string.common_network_error_text),
                true
            )
        }
    }

    /**
     * Replaces the list with the info layout and a retry button. A tap disables the button to
     * block repeated reloads, and it is enabled again only by the next call to this method; after
     * a successful reload, updateSubscriptions hides the layout instead.
     */
    override fun showActionableError(msg: String?) {

        ui?.subscriptionsRoot?.visibility = View.GONE
        ui?.infoLayout?.visibility = View.VISIBLE

        if (msg == null) {
            ui?.infoText?.setTranslatableText(R.string.common_network_error_text)
        } else {
            ui?.infoText?.text = msg
        }

        ui?.infoCtaBtn?.setTranslatableText(R.string.common_retry)
        ui?.infoCtaBtn?.let {
            it.isEnabled = true
            it.setOnClickListener {
                ui?.infoCtaBtn?.isEnabled = false
                presenter.onReloadData()
            }
        }
    }

    /**
     * The safe cast makes injection silently skip when the activity does not provide the
     * component.
     */
    private fun injectDependencies() {
        (activity as? SubscriptionsComponentProvider)?.provideSubscriptionsComponent()?.inject(this)
    }

    /**
     * A SwitchCompat toggles itself before its click listener runs, so isChecked already holds the
     * new value. For example, tapping an unchecked email switch gives isChecked == true and calls
     * onSubscribeTo(Email.General). Each switch is disabled at once so it cannot be tapped again
     * before the presenter reports the result.
     */
    private fun setListeners() {
        ui?.emailGeneralValue?.setOnClickListener {
            it.isEnabled = false
            if (ui?.emailGeneralValue?.isChecked == true) {
                presenter.onSubscribeTo(Email.General)
            } else {
                presenter.onUnsubscribeFrom(Email.General)
            }
        }

        ui?.promoValue?.setOnClickListener {
            it.isEnabled = false
            if (ui?.promoValue?.isChecked == true) {
                presenter.onSubscribeTo(Push.General)
            } else {
                presenter.onUnsubscribeFrom(Push.General)
            }
        }

        ui?.betWinValue?.setOnClickListener {
            it.isEnabled = false
            if (ui?.betWinValue?.isChecked == true) {
                presenter.onSubscribeTo(Push.BetWin)
            } else {
                presenter.onUnsubscribeFrom(Push.BetWin)
            }
        }

        ui?.betLoseValue?.setOnClickListener {
            it.isEnabled = false
            if (ui?.betLoseValue?.isChecked == true) {
                presenter.onSubscribeTo(Push.BetLoss)
            } else {
                presenter.onUnsubscribeFrom(Push.BetLoss)
            }
        }

        ui?.balanceValue?.setOnClickListener {
            it.isEnabled = false
            if (ui?.balanceValue?.isChecked == true) {
                presenter.onSubscribeTo(Push.Balance)
            } else {
                presenter.onUnsubscribeFrom(Push.Balance)
            }
        }
    }

    /**
     * Called only from updatePushGeneral, so a DISABLED Push.General state locks all four push
     * rows and shows the hint that explains why.
     */
    private fun setPushDisabled(isDisabled: Boolean) {
        setPushItemDisabled(ui?.promoLayout, ui?.promoValue, ui?.promoArrow, isDisabled)
        setPushItemDisabled(ui?.betWinLayout, ui?.betWinValue, ui?.betWinArrow, isDisabled)
        setPushItemDisabled(ui?.betLoseLayout, ui?.betLoseValue, ui?.betLoseArrow, isDisabled)
        setPushItemDisabled(ui?.balanceLayout, ui?.balanceValue, ui?.balanceArrow, isDisabled)

        ui?.pushSettingsHint?.visibility = if (isDisabled) View.VISIBLE else View.GONE
    }

    /**
     * In the disabled state, the row layout takes the clicks instead of the switch, shows the
     * arrow and a theme ripple background, and opens the enable-notifications dialog. The enabled
     * branch undoes each of these; passing 0 to setBackgroundResource removes the background.
     */
    private fun setPushItemDisabled(
        itemLayout: View?,
        itemSwitch: SwitchCompat?,
        itemArrow: AppCompatImageView?,
        isDisabled: Boolean
    ) {
        if (isDisabled) {
            itemLayout?.isClickable = true
            itemLayout?.isFocusable = true

            itemSwitch?.isEnabled = false
            itemSwitch?.isClickable = false
            itemSwitch?.isFocusable = false

            itemArrow?.visibility = View.VISIBLE
            context?.let { ctx ->
                ctx.getThemeResource(android.R.attr.selectableItemBackground)?.let { res ->
                    itemLayout?.setBackgroundResource(res)
                }
            }

            itemLayout?.setOnClickListener { showNeedToEnableNotificationDialog() }
        } else {
            itemLayout?.isClickable = false
            itemLayout?.isFocusable = false

            itemSwitch?.isEnabled = true
            itemSwitch?.isClickable = true
            itemSwitch?.isFocusable = true

            itemArrow?.visibility = View.GONE
            itemLayout?.setBackgroundResource(0)

            itemLayout?.setOnClickListener(null)
        }
    }

    /**
     * Any state other than SUBSCRIBED shows the switch unchecked with the disabled hint. The
     * switch stays usable unless the state is DISABLED; for example, UNSUBSCRIBED gives an
     * unchecked, enabled switch.
     */
    private fun updateEmailGeneral(subscriptionState: SubscriptionState) {
        when (subscriptionState) {
            SubscriptionState.SUBSCRIBED -> {
                ui?.emailGeneralValue?.isChecked = true
                ui?.emailHint?.setText(
                    getTranslatableText(R.string.subscriptions_email_enabled_hint)
                )
            }
            else -> {
                ui?.emailGeneralValue?.isChecked = false
                ui?.emailHint?.setText(
                    getTranslatableText(R.string.subscriptions_email_disabled_hint)
                )
            }
        }
        ui?.emailGeneralValue?.isEnabled =
            subscriptionState != SubscriptionState.DISABLED
    }

    /**
     * SUBSCRIBED and UNSUBSCRIBED unlock the push rows and set the check. DISABLED locks them and
     * unchecks the promo switch. Any other state changes neither the rows nor the check, but still
     * enables the switch through the last line.
     */
    private fun updatePushGeneral(subscriptionState: SubscriptionState) {
        when (subscriptionState) {
            SubscriptionState.SUBSCRIBED -> {
                setPushDisabled(false)
                ui?.promoValue?.isChecked = true
            }

            SubscriptionState.UNSUBSCRIBED -> {
                setPushDisabled(false)
                ui?.promoValue?.isChecked = false
            }

            SubscriptionState.DISABLED -> {
                setPushDisabled(true)
                ui?.promoValue?.isChecked = false
            }

            else -> {}
        }
        ui?.promoValue?.isEnabled = subscriptionState != SubscriptionState.DISABLED
    }

    /**
     * The row is revealed once its state arrives, and it is checked only for SUBSCRIBED; the two
     * methods below follow the same rule.
     */
    private fun updatePushBetWin(subscriptionState: SubscriptionState) {
        ui?.betWinLayout?.visibility = View.VISIBLE
        ui?.betWinDelimeter?.visibility = View.VISIBLE
        ui?.betWinValue?.isChecked = subscriptionState == SubscriptionState.SUBSCRIBED
        ui?.betWinValue?.isEnabled = subscriptionState != SubscriptionState.DISABLED
    }

    private fun updatePushBetLoss(subscriptionState: SubscriptionState) {
        ui?.betLoseLayout?.visibility = View.VISIBLE
        ui?.betLoseDelimeter?.visibility = View.VISIBLE
        ui?.betLoseValue?.isChecked = subscriptionState == SubscriptionState.SUBSCRIBED
        ui?.betLoseValue?.isEnabled = subscriptionState != SubscriptionState.DISABLED
    }

    private fun updatePushBalance(subscriptionState: SubscriptionState) {
        ui?.balanceLayout?.visibility = View.VISIBLE
        ui?.balanceDelimeter?.visibility = View.VISIBLE
        ui?.balanceValue?.isChecked = subscriptionState == SubscriptionState.SUBSCRIBED
        ui?.balanceValue?.isEnabled = subscriptionState != SubscriptionState.DISABLED
    }

    private fun openNotificationSettings() {
        val intent = Intent()
        // Both branches use the same settings action. API 26 and later pass the package in
        // EXTRA_APP_PACKAGE, and older versions pass it in the "app_package" and "app_uid" extras.
        // If context is null, the package extras are null and no activity is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context?.packageName)
            intent.putExtra("app_uid", context?.applicationInfo?.uid)
        }
        context?.startActivity(intent)
    }

    private fun showNeedToEnableNotificationDialog() {
        // The dialog is created empty and given the inflated custom layout afterwards. Its window
        // background is made transparent, so only the layout's own background shows.
        val dialogView = layoutInflater.inflate(
            R.layout.dialog_go_to_notification_settings,
            null, false
        )
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Opening settings dismisses the dialog first, then launches the system screen; Cancel
        // only dismisses.
        dialogView.findViewById<BPrimaryDefaultTextButton>(R.id.tvGoToNotifySettingsOpenSettings)
            .setOnClickListener {
                dialog.dismiss()
                openNotificationSettings()
            }
        dialogView.findViewById<BSecondaryDefaultTextButton>(R.id.tvGoToNotifySettingsCancel)
            .setOnClickListener {
                dialog.dismiss()
            }

        dialog.setView(dialogView)
        dialog.show()
    }
}
