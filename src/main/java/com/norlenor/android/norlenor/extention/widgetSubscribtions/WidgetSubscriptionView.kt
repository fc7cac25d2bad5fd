/*
 * A ConstraintLayout that shows two subscription switches for the logged-in user, one for news and
 * one for push, and passes switch clicks to a presenter taken from a Dagger component. Every
 * constructor inflates the layout and caches the child views. On resume the view attaches itself
 * to the presenter and, for an authorized user only, sets the switches from the flags in
 * LoginController.user. The presenter answers through the success and failure callbacks: these set
 * the switch, write the flag back to the shared user on success, and show a toast. attachView,
 * detachView and onDestroyView run on resume, pause and destroy only when this view is added as an
 * observer to a Lifecycle.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionPresenter
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionView
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class WidgetSubscriptionView : ConstraintLayout, IWidgetSubscriptionView, LifecycleObserver {

    /**
     * Each instance builds its own component, and presenter below is read from it.
     */
    private val daggerComponent : IWidgetSubscriptionComponent = DaggerIWidgetSubscriptionComponent.builder().build()

    /**
     * Must stay below daggerComponent, because property initializers run in declaration order.
     */
    override var presenter: IWidgetSubscriptionPresenter = daggerComponent.getPresenter()

    /**
     * Every view reference stays null until initControl runs, and stays null if the layout lacks
     * that id, so all access uses safe calls.
     */
    private var widgetSubscriptionMainContainer         : ConstraintLayout?     = null

    private var tvNewsSubscriptionTitle                 : AppCompatTextView?    = null
    private var tvNewsSubscriptionDescription           : AppCompatTextView?    = null
    private var subscribeSwitch                         : SwitchCompat?         = null

    private var ivPushNotActivatedSettingsAlert         : AppCompatImageView?   = null
    private var tvPushNotActivatedSettingsAlert         : AppCompatTextView?    = null
    private var tvPushSubscriptionDescription           : AppCompatTextView?    = null
    private var subscribePushSwitch                     : SwitchCompat?         = null
    private var btnPushAlertGoToSettings                : AppCompatTextView?    = null

    /**
     * Group whose visibility is switched as one unit when system notifications are off.
     */
    private var alertGroup                              : Group?                = null

    /**
     * No-op defaults, so showLoading and dismissLoading do nothing until the host registers
     * lambdas through onShowLoading and onDismissLoading.
     */
    private var onShowLoadingFunc: () -> Unit = {}
    private var onDismissLoadingFunc: () -> Unit = {}

    /**
     * Each constructor calls initControl after super, so the child views exist before any
     * lifecycle callback can reach them.
     */
    constructor(context: Context) : super(context) {
        initControl(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initControl(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initControl(context)
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view. Every other
     * child is then looked up inside widgetSubscriptionMainContainer, so if that id is missing
     * every reference stays null and later calls do nothing.
     */
    private fun initControl(context: Context) {
        widgetSubscriptionMainContainer = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.widget_subscription, this)?.findViewById(R.id.widgetSubscriptionMainContainer)
        tvNewsSubscriptionTitle = widgetSubscriptionMainContainer?.findViewById(R.id.tvNewsSubscriptionTitle)
        tvNewsSubscriptionDescription = widgetSubscriptionMainContainer?.findViewById(R.id.tvNewsSubscriptionDescription)
        subscribeSwitch = widgetSubscriptionMainContainer?.findViewById(R.id.subscribeSwitch)

        ivPushNotActivatedSettingsAlert = widgetSubscriptionMainContainer?.findViewById(R.id.ivPushNotActivatedSettingsAlert)
        tvPushNotActivatedSettingsAlert = widgetSubscriptionMainContainer?.findViewById(R.id.tvPushNotActivatedSettingsAlert)
        tvPushSubscriptionDescription = widgetSubscriptionMainContainer?.findViewById(R.id.tvPushSubscriptionDescription)
        subscribePushSwitch = widgetSubscriptionMainContainer?.findViewById(R.id.subscribePushSwitch)
        btnPushAlertGoToSettings = widgetSubscriptionMainContainer?.findViewById(R.id.btnPushAlertGoToSettings)

        alertGroup = widgetSubscriptionMainContainer?.findViewById(R.id.alertGroup)
    }

    /**
     * Runs on every resume for an authorized user. It re-reads LoginController.user, so the
     * switches match the last stored flags, and it sets the click listeners again, replacing the
     * previous ones.
     */
    private fun initSubscription() {
        tvNewsSubscriptionTitle?.visibility = View.VISIBLE
        tvNewsSubscriptionDescription?.visibility = View.VISIBLE
        subscribeSwitch?.visibility = View.VISIBLE

        tvPushSubscriptionDescription?.visibility = View.VISIBLE
        subscribePushSwitch?.visibility = View.VISIBLE

        // Only getInfo equal to 1 counts as subscribed. Any other value turns the switch off and
        // picks the off text, and so does a null user, since null == 1 is false.
        subscribeSwitch?.isChecked = LoginController.user?.getInfo == 1
        val resourcesString =
            if (subscribeSwitch?.isChecked == true)
                R.string.registration_verification_subscribe_info_on
            else
                R.string.registration_verification_subscribe_info_off
        tvNewsSubscriptionDescription?.setText(resourcesString)

        // A click listener is used rather than a checked-change listener, so the isChecked
        // assignments in this class never call the presenter. By the time the click fires the
        // switch has already toggled, so isChecked holds the state the user asked for.
        subscribeSwitch?.setOnClickListener {
            if (subscribeSwitch?.isChecked == true)
                presenter.subscribeToNews()
            else presenter.unsubscribeFromNews()
        }

        // Push subscription is only available when system notifications are enabled
        if (context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } != true) {
            // If no activity is held, the drawer icon calls do nothing.
            NavigationDrawerActivity.activity?.get()?.showAlertNotificationIcon()
            alertGroup?.visibility = View.VISIBLE
            // The push switch is only disabled here; its checked state and any listener set on an
            // earlier resume are not touched in this branch.
            subscribePushSwitch?.isEnabled = false
            tvPushSubscriptionDescription?.text = context.getString(R.string.push_not_activated_settings_tv_alert)
            btnPushAlertGoToSettings?.setOnClickListener {
                NavigationDrawerActivity.activity?.get()?.openNotificationSettings()
            }
        } else {
            // Notifications are on: the alert is hidden and the push switch is enabled again.
            NavigationDrawerActivity.activity?.get()?.hideAlertNotificationIcon()
            alertGroup?.visibility = View.GONE
            subscribePushSwitch?.isEnabled = true

            // Same rule as for news: only is_push_sub equal to 1 counts as subscribed.
            subscribePushSwitch?.isChecked = LoginController.user?.is_push_sub == 1
            val resourcesStringPush =
                if (subscribePushSwitch?.isChecked == true)
                    R.string.registration_verification_subscribe_push_on
                else
                    R.string.registration_verification_subscribe_push_off
            tvPushSubscriptionDescription?.setText(resourcesStringPush)

            subscribePushSwitch?.setOnClickListener {
                if (subscribePushSwitch?.isChecked == true)
                    presenter.subscribeToPush()
                else presenter.unsubscribeFromPush()
            }
        }
    }

    /**
     * The message from the presenter takes priority, and the resource string is only a fallback
     * for null.
     */
    override fun subscribeToNewsSuccess(message: String?) {
        subscribeSwitch?.isChecked = true
        // apply changes the stored object and returns it. With a null user the result is null, so
        // the flag is simply not recorded.
        LoginController.user = LoginController.user?.apply { getInfo = 1 }
        NotificationToast.showToast(message ?: context.getString(R.string.registration_verification_subscribe_success))
        tvNewsSubscriptionDescription?.setText(R.string.registration_verification_subscribe_info_on)
    }

    override fun unsubscribeToNewsSuccess(message: String?) {
        subscribeSwitch?.isChecked = false
        LoginController.user = LoginController.user?.apply { getInfo = 0 }
        NotificationToast.showToast(message ?: context.getString(R.string.registration_verification_unsubscribe_success))
        tvNewsSubscriptionDescription?.setText(R.string.registration_verification_subscribe_info_off)
    }

    /**
     * A failure puts the switch back to its state before the click (a failed subscribe turns it
     * off, a failed unsubscribe turns it on) and leaves the user flag unchanged.
     */
    override fun subscribeToNewsFailed(message: String?) {
        subscribeSwitch?.isChecked = false
        NotificationToast.showToast(message ?: context.getString(R.string.registration_verification_subscribe_failed))
        tvNewsSubscriptionDescription?.setText(R.string.registration_verification_subscribe_info_off)
    }

    override fun unsubscribeToNewsFailed(message: String?) {
        subscribeSwitch?.isChecked = true
        NotificationToast.showToast(message ?: context.getString(R.string.registration_verification_unsubscribe_failed))
        tvNewsSubscriptionDescription?.setText(R.string.registration_verification_subscribe_info_on)
    }

    /**
     * The push callbacks mirror the news ones, but use is_push_sub and the push switch.
     */
    override fun subscribeToPushSuccess(message: String?) {
        subscribePushSwitch?.isChecked = true
        LoginController.user = LoginController.user?.apply { is_push_sub = 1 }
        NotificationToast.showToast(message ?: context.getString(R.string.registration_verification_push_subscribe_success))
        tvPushSubscriptionDescription?.setText(R.string.registration_verification_subscribe_push_on)
    }

    override fun unsubscribeToPushSuccess(message: String?) {
        subscribePushSwitch?.isChecked = false
        LoginController.user = LoginController.user?.apply { is_push_sub = 0 }
        NotificationToast.showToast(message ?: context.getString(R.string.registration_verification_push_unsubscribe_success))
        tvPushSubscriptionDescription?.setText(R.string.registration_verification_subscribe_push_off)
    }

    /**
     * Failure reverts the switch to off and keeps is_push_sub as it was.
     */
    override fun subscribeToPushFailed(message: String?) {
        subscribePushSwitch?.isChecked = false
        NotificationToast.showToast(message ?: context.getString(R.string.registration_verification_subscribe_push_failed))
        tvPushSubscriptionDescription?.setText(R.string.registration_verification_subscribe_push_off)
    }

    /**
     * A failed unsubscribe turns the switch back on and restores the on text.
     */
    override fun unsubscribeToPushFailed(message: String?) {
        subscribePushSwitch?.isChecked = true
        NotificationToast.showToast(message ?: context.getString(R.string.registration_verification_unsubscribe_push_failed))
        tvPushSubscriptionDescription?.setText(R.string.registration_verification_subscribe_push_on)
    }

    /**
     * Used by fillText; a null result is assigned directly as the TextView text.
     */
    private fun getStringValue(valueId: Int): String? {
        return context?.getString(valueId)
    }

    /**
     * Descriptions are built from the current switch states, not from the user flags, so they show
     * whatever initSubscription or the last callback applied. When notifications are off, this
     * overwrites the settings prompt in the push description with the on or off text.
     */
    override fun fillText() {
        tvNewsSubscriptionTitle?.text = getStringValue(R.string.registration_subscribtions_news)

        tvNewsSubscriptionDescription?.text =
            if (subscribeSwitch?.isChecked == true)
                getStringValue(R.string.registration_verification_subscribe_info_on)
            else getStringValue(R.string.registration_verification_subscribe_info_off)

        tvPushSubscriptionDescription?.text =
            if (subscribePushSwitch?.isChecked == true)
                getStringValue(R.string.registration_verification_subscribe_push_on)
            else getStringValue(R.string.registration_verification_subscribe_push_off)

        tvPushNotActivatedSettingsAlert?.text = getStringValue(R.string.push_not_activated_settings_alert)
        btnPushAlertGoToSettings?.text = getStringValue(R.string.push_not_activated_settings_btn)
    }

    /**
     * Stores the callback; a later registration replaces the earlier one.
     */
    override fun onShowLoading(onLoading:() -> Unit) { onShowLoadingFunc = onLoading }

    override fun onDismissLoading(onDismissLoading:() -> Unit) { onDismissLoadingFunc = onDismissLoading }

    override fun showLoading() { onShowLoadingFunc() }

    override fun dismissLoading() { onDismissLoadingFunc() }

    /**
     * The view has no progress bar of its own, so loading is shown only through the registered
     * lambdas.
     */
    override fun getLoadingView(): ProgressBar? = null

    /**
     * findNavController searches this view and its ancestors and throws if no NavController is set
     * on any of them.
     */
    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * The presenter is attached before initSubscription, so clicks made after the listeners are
     * set reach an attached presenter. An unauthorized user gets the whole container hidden, and
     * the switches are not set up.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun attachView() {
        presenter.attachView(this)
        if (LoginController.isAuthorized()) {
            widgetSubscriptionMainContainer?.visibility = View.VISIBLE
            initSubscription()
        } else {
            widgetSubscriptionMainContainer?.visibility = View.GONE
        }
    }

    /**
     * Detaching on pause pairs with the attach on resume, so each foreground period has exactly
     * one attach.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun detachView() { presenter.detachView(this) }

    /**
     * Forwards the destroy event so the presenter can release what it holds for this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroyView() { presenter.onDestroyView() }
}
