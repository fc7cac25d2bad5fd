/*
 * Shows the result screen after a bet purchase, built from a BasketBought passed as JSON in the
 * fragment arguments. onCreate decodes the data. onViewCreated styles the screen for VIP or
 * regular bets, fills the RecyclerView with delegates chosen by basket type, may clear the shared
 * basket state in BasketController or SuperExpressItemFragment, and for VIP bets may offer a
 * bottom sheet to turn on push notifications. The presenter is attached at the end of
 * onViewCreated and detached in onDestroyView. Between those calls it reports a subscription
 * result through pushSubscribeSuccess or pushSubscribeFailed, which act on the dialog views that
 * onViewCreated stored in fields.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.databinding.FragmentBasketBoughtBinding
import com.norlenor.android.norlenor.network.gsonProvider.JsonUtil
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.basket.BasketFragment
import com.norlenor.android.norlenor.ui.basket.bought.mvp.IBoughtBetFragmentPresenter
import com.norlenor.android.norlenor.ui.basket.bought.mvp.IBoughtBetFragmentView
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.norlenor.android.norlenor.ui.basket.mvp.BasketBought
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.superexpress.superexpress.SuperExpressItemFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The view half of the bought-bet MVP pair; the loading callbacks are no-ops, so the bottom
 * sheet's skeleton is the only progress indicator.
 */
class BoughtBetFragment : BaseFragment(), IBoughtBetFragmentView {

    /**
     * The presenter is built when the fragment is constructed, before any view exists, so it can
     * only be given a view through attachView in onViewCreated.
     */
    override var presenter: IBoughtBetFragmentPresenter =
            DaggerIBoughtBetScreenComponent
                    .builder()
                    .build()
                    .getPresenter()

    @Inject
    lateinit var jsonUtil: JsonUtil

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Stays null when the arguments lack the DATA key; a null type then falls into the else
     * (system) branch of the type switch in onViewCreated.
     */
    private var boughtData: BasketBought? = null
    /**
     * The adapter outlives the view, so onViewCreated clears its items before refilling them for a
     * new RecyclerView.
     */
    private val adapter = DelegationAdapter<Any>()
    override var isNeedBackNavigationIcon: Boolean = true
    /**
     * Both the sheet and its view are kept in fields so pushSubscribeSuccess and
     * pushSubscribeFailed can reach them after the presenter answers.
     */
    private var enablePushNotificationsAlertDialog: BottomSheetDialog? = null
    private var enablePushNotificationsDialogView: View? = null

    companion object {

        /**
         * Argument key for the Gson JSON of the BasketBought; getDataBundle and newInstance write
         * it and onCreate reads it back.
         */
        private const val DATA = "boughtData"

        /**
         * Returns only the argument bundle, for callers that create the fragment themselves; it
         * uses the same key and serialization as newInstance.
         */
        fun getDataBundle(data: BasketBought): Bundle {
            val args = Bundle()
            val gson = Gson()
            args.putString(DATA, gson.toJson(data))
            return args
        }

        /**
         * Because the data makes a JSON round trip, the fragment works on a decoded copy and not
         * on the caller's object.
         */
        fun newInstance(data: BasketBought): BoughtBetFragment {
            val fragment = BoughtBetFragment()
            val args = Bundle()
            val gson = Gson()
            args.putString(DATA, gson.toJson(data))
            fragment.arguments = args
            return fragment
        }
    }

    override fun dismissLoadingDialog() {

    }

    override fun showLoadingDialog(message: String?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decoding is skipped when the key is absent, which leaves boughtData null.
        if (arguments?.containsKey(DATA) == true) {
            boughtData = Gson().fromJson(arguments?.getString(DATA), BasketBought::class.java)
        }
    }

    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container.
        binding = FragmentBasketBoughtBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        actionBar?.setTitle(getString(R.string.bottom_navigation_basket))
        // Drops the items left from an earlier view of this same fragment instance.
        adapter.clear()
        rvBets?.adapter = adapter
        layoutManager = LinearLayoutManager(context)
        rvBets?.layoutManager = layoutManager
        // A new RecyclerView is made with each view, so the decoration is added to that new view.
        rvBets?.addItemDecoration(ItemBoughtDecorator())

        // VIP bets get the VIP background and gray texts; all other bets, including when
        // boughtData is null, get the regular colours.
        if (boughtData?.isVip == true) {
            textView11?.text = getString(R.string.basket_bought_end_vip)
            textView11?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delimiter_gray_color))
            tvEventName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_theme_color_gray))
            binding?.root?.setBackgroundResource(R.color.app_theme_color_cart_success_vip)
        } else {
            textView11?.text = getString(R.string.basket_bought_end)
            textView11?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_white_or_dark_white_color))
            tvEventName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_white_or_dark_white_color))
            binding?.root?.setBackgroundResource(R.color.app_theme_color_cart_success)

        }

        when (boughtData?.type) {
            BASKET_TYPE.SINGLE_TYPE -> {
                binding?.betInfoContainer?.visibility = View.VISIBLE
                binding?.containerTot?.visibility = View.GONE
                adapter.manager.addDelegate(
                        BoughtBetSingleDelegate(
                                boughtData?.singleSum!!
                        )
                )
                // The count falls back to 1 when basketItems is null. With 3 items, 3 is passed
                // twice: once to pick the plural form and once as its format argument.
                val count = boughtData?.basketItems?.size ?: 1
                tvEventName?.text = if (boughtData?.isVip == true) {
                    context?.resources?.getQuantityString(
                            R.plurals.basket_bought_count_single_vip,
                            count,
                            count
                    )
                } else {
                    // The non-VIP text puts the plural phrase inside the basket_bought_count
                    // template.
                    getString(
                            R.string.basket_bought_count,
                            context?.resources?.getQuantityString(
                                    R.plurals.basket_bought_count_single,
                                    count,
                                    count
                            )
                    )
                }
                adapter.addAll(boughtData?.basketItems ?: emptyList())
            }
            BASKET_TYPE.SUPER_EXPRESS_TYPE -> {
                // Super express shows its own tot header, so the list margins are zeroed and the
                // bet info container is hidden.
                val params = binding?.rvBets?.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                binding?.rvBets?.layoutParams = params
                binding?.betInfoContainer?.visibility = View.GONE
                binding?.containerTot?.visibility = View.VISIBLE
                binding?.tvTotName?.text = boughtData?.totName ?: ""
                binding?.tvCoupon?.text = boughtData?.totCoupon ?: ""
                // totPrice is held as a string; a value that cannot be parsed gives null to the
                // formatter.
                binding?.tvPrice?.text = TextFormatUtils.interactiveBetsFormat(boughtData?.totPrice?.toDoubleOrNull())
                binding?.tvDate?.text = boughtData?.date ?: ""
                adapter.manager.addDelegate(SuperExpressBoughtDelegate())
                tvEventName?.text = getString(R.string.basket_bought_count, boughtData?.totCount.toString())
                adapter.addAll(boughtData?.basketItems ?: emptyList())
            }
            else -> {
                binding?.betInfoContainer?.visibility = View.VISIBLE
                binding?.containerTot?.visibility = View.GONE
                // System bets show items through BoughtBetSystemDelegate, followed by one SumPair
                // row drawn by BoughtBetSumDelegate.
                val systemData = boughtData?.basketSystem
                adapter.manager.addDelegate(BoughtBetSystemDelegate())
                adapter.manager.addDelegate(BoughtBetSumDelegate())
                adapter.addAll(boughtData?.basketItems ?: emptyList())
                // The SumPair holds the stake, the stake times the system coefficient kf, and kf.
                // For a stake of 100 and kf 2.5 it gets 100, 250 and 2.5. A missing stake or kf
                // becomes 0.0, so either one gives a product of 0.
                adapter.add(
                        SumPair(
                                boughtData?.singleSum?.firstOrNull()?.sum ?: 0.0,
                                (boughtData?.singleSum?.firstOrNull()?.sum
                                        ?: 0.0) * (systemData?.kf ?: 0.0),
                                systemData?.kf ?: 0.0
                        )
                )
                tvEventName?.text = if (boughtData?.isVip == true) {
                    getString(R.string.basket_bought_vip_request, systemData?.name
                            ?: "")
                } else {
                    getString(R.string.basket_bought_count, systemData?.name ?: "")
                }
            }
        }
        // When the purchase asks for it, only the store for that bet type is emptied: the static
        // super express collections, or the BasketController basket, map and systems.
        if (boughtData?.isNeedClear == true) {
            if (boughtData?.type == BASKET_TYPE.SUPER_EXPRESS_TYPE) {
                SuperExpressItemFragment.betsInfo.clear()
                SuperExpressItemFragment.betItemInfo.clear()
            } else {
                BasketController.fullBasket?.clear()
                BasketController.clearMap()
                BasketController.basketSystems = null
            }
        }

        // With a saved checkout destination, the button pops back to it. If that destination is
        // not on the back stack, it goes back twice and then navigates to it with the saved
        // arguments. Without a saved destination it goes back once.
        binding?.btnInfo?.setOnClickListener {
            if (BasketController.lastCheckoutEvent != null) {
                val found = (activity as NavigationDrawerActivity?)?.navigatorController?.popBackStack(
                        BasketController.lastCheckoutEvent!!, false
                ) ?: false
                if (!found) {
                    activity?.onBackPressed()
                    activity?.onBackPressed()
                    (activity as NavigationDrawerActivity?)?.navigatorController?.navigate(
                            BasketController.lastCheckoutEvent!!,
                            BasketController.lastDestinationArguments
                    )
                }
            } else {
                activity?.onBackPressed()
            }
        }

        // Forgets the last basket screen when LoginController asks for the basket to be cleared.
        if (LoginController.isNeedClearBasket == true) {
            BasketFragment.lastBasketScreen = null
        }
        (activity as? NavigationDrawerActivity)?.updateUserInfo()

        // The push advice needs a known uid, no "do not show" flag stored for that uid, and either
        // a server flag is_push_sub other than 1 or system notifications turned off.
        if (boughtData?.isVip == true) {
            val uid = LoginController.user?.uid
            if (uid != null) {
                context?.let { context ->
                    if (LoginController.vipBetPushAdviseShownMap?.get(uid) != true) {
                        val isPushEnabled = LoginController.user?.is_push_sub == 1
                        if (!(isPushEnabled && NotificationManagerCompat.from(context).areNotificationsEnabled())) {
                            enablePushNotificationsAlertDialog = BottomSheetDialog(context)
                            enablePushNotificationsDialogView = layoutInflater.inflate(R.layout.dialog_vip_bet_notification, null)
                            val vipBetNotificationError = enablePushNotificationsDialogView?.findViewById<View>(R.id.tvVipBetNotificationError)
                            val clEnablePushNotifications = enablePushNotificationsDialogView?.findViewById<View>(R.id.clEnablePushNotifications)
                            val vipBetNotificationDescription = enablePushNotificationsDialogView?.findViewById<AppCompatTextView>(R.id.tvVipBetNotificationDescription)
                            val tvEnablePushNotificationsTitle = enablePushNotificationsDialogView?.findViewById<View>(R.id.tvEnablePushNotificationsTitle)
                            val switchEnablePush = enablePushNotificationsDialogView?.findViewById<SwitchCompat>(R.id.switchEnablePush)
                            val btnView = enablePushNotificationsDialogView?.findViewById<AppCompatTextView>(R.id.tvEnablePushNotifications)
                            val doNotShowAnyMore = enablePushNotificationsDialogView?.findViewById<View>(R.id.tvDoNotShowAnyMore)
                            val skeleton = enablePushNotificationsDialogView?.findViewById<View>(R.id.skvLoadingIndicator)

                            // The switch starts off, so in the subscribe branch the button stays
                            // disabled until the user turns it on.
                            switchEnablePush?.isChecked = false

                            vipBetNotificationError?.visibility = View.GONE

                            // Clicks on the row and on its title go to performClick, which toggles
                            // the switch and fires its change listener.
                            clEnablePushNotifications?.setOnClickListener {
                                switchEnablePush?.performClick()
                            }
                            tvEnablePushNotificationsTitle?.setOnClickListener {
                                switchEnablePush?.performClick()
                            }

                            // Keeps the button's enabled state equal to the switch state.
                            switchEnablePush?.setOnCheckedChangeListener { switch, _ ->
                                if (switch is SwitchCompat) {
                                    btnView?.isEnabled = switch.isChecked
                                }
                            }

                            // True when is_push_sub is not 1. In the else branch the flag is 1,
                            // and reaching this code then means system notifications are off, so
                            // the button opens the system settings instead of calling the
                            // presenter.
                            val isPushSubscribed = LoginController.user?.is_push_sub != 1
                            if (isPushSubscribed) {
                                btnView?.isEnabled = switchEnablePush?.isChecked ?: false
                                clEnablePushNotifications?.visibility = View.VISIBLE
                                btnView?.text = getString(R.string.vip_bet_push_info_save)
                                vipBetNotificationDescription?.text = getString(R.string.vip_bet_push_info_description)

                                // Puts the sheet into a waiting state: text cleared, button
                                // disabled, skeleton shown and the sheet not cancelable. The
                                // presenter's callback ends this state.
                                btnView?.setOnClickListener {
                                    vipBetNotificationError?.visibility = View.GONE
                                    btnView.text = ""
                                    btnView.isEnabled = false
                                    skeleton?.visibility = View.VISIBLE
                                    enablePushNotificationsAlertDialog?.setCancelable(false)
                                    presenter.subscribePushNotifications()
                                }
                            } else {
                                btnView?.isEnabled = true
                                clEnablePushNotifications?.visibility = View.GONE
                                btnView?.text = getString(R.string.vip_bet_push_info_enable)
                                vipBetNotificationDescription?.text = getString(R.string.vip_bet_push_info_phone_settings_text)

                                btnView?.setOnClickListener {
                                    vipBetNotificationError?.visibility = View.GONE
                                    enablePushNotificationsAlertDialog?.dismiss()
                                    openSettings()
                                }
                            }

                            // Saves the flag for this uid, creating the map if none exists. The
                            // map is assigned back so the LoginController setter receives it.
                            doNotShowAnyMore?.setOnClickListener {
                                val newMap = LoginController.vipBetPushAdviseShownMap ?: hashMapOf()
                                newMap[uid] = true
                                LoginController.vipBetPushAdviseShownMap = newMap
                                enablePushNotificationsAlertDialog?.dismiss()
                            }

                            // Undoes the waiting state on any dismissal, whether by button,
                            // callback or the user.
                            enablePushNotificationsAlertDialog?.setOnDismissListener {
                                enablePushNotificationsAlertDialog?.setCancelable(true)
                                vipBetNotificationError?.visibility = View.GONE
                                btnView?.text = getString(R.string.vip_bet_push_info_save)
                                btnView?.isEnabled = true
                                skeleton?.visibility = View.GONE
                            }

                            // The content is set only after all listeners are wired.
                            enablePushNotificationsDialogView?.let { enablePushNotificationsAlertDialog?.setContentView(it) }

                            enablePushNotificationsAlertDialog?.show()
                        }
                    }
                }
            }
        }

        // Attached last, so a presenter callback finds the views and dialog fields already set up.
        presenter.attachView(this)
    }

    /**
     * Refreshes user info through the activity's static reference and closes the sheet, whose
     * dismiss listener then resets its state. If notifications are still off in system settings, a
     * dialog offers the settings screen; otherwise a success toast is shown.
     */
    override fun pushSubscribeSuccess() {
        NavigationDrawerActivity.Companion.activity?.get()?.updateUserInfo()
        enablePushNotificationsAlertDialog?.dismiss()
        context?.let { context ->
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                val alertDialog = AlertDialog.Builder(context).create()
                val view = layoutInflater.inflate(R.layout.dialog_vip_bet_push_phone_settings, null)

                // Both buttons close the dialog; only tvGoToSettings also opens the settings.
                view.findViewById<View>(R.id.tvHideNotNow)?.setOnClickListener { alertDialog.dismiss() }
                view.findViewById<View>(R.id.tvGoToSettings)?.setOnClickListener {
                    alertDialog.dismiss()
                    openSettings()
                }

                alertDialog.setView(view)
                alertDialog.show()
            } else {
                val message = getString(R.string.vip_bet_push_info_success_text)
                NotificationToast.showSuccessToast(message, context)
            }
        }
    }

    /**
     * Looks the views up again in the stored sheet view and restores the button, hides the
     * skeleton and shows the error, so the user can retry. The sheet stays not cancelable until it
     * is dismissed.
     */
    override fun pushSubscribeFailed() {
        enablePushNotificationsDialogView?.findViewById<View>(R.id.skvLoadingIndicator)?.visibility = View.GONE
        enablePushNotificationsDialogView?.findViewById<AppCompatTextView>(R.id.tvEnablePushNotifications)?.isEnabled = true
        enablePushNotificationsDialogView?.findViewById<AppCompatTextView>(R.id.tvEnablePushNotifications)?.text = getString(R.string.vip_bet_push_info_save)
        enablePushNotificationsDialogView?.findViewById<AppCompatTextView>(R.id.tvVipBetNotificationError)?.visibility = View.VISIBLE
    }

    /**
     * Builds a notification-settings intent suited to the API level, using the application
     * context; it does nothing when the fragment has no activity.
     */
    private fun openSettings() {
        activity?.applicationContext?.let { context ->
            val intent = Intent()
            when {
                // API 26 and up take the package through the standard app-package extra.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                }
                // API 21 to 25 take the package name and the app uid as plain extras.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }
                else -> {
                    // Older releases get the app details screen, addressed by a package: URI.
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + context.packageName)
                }
            }
            startActivity(intent)
        }
    }

    /**
     * The binding is cleared before detaching, so the view getters return null from here on.
     */
    override fun onDestroyView() {
        binding = null
        presenter.detachView(this)
        super.onDestroyView()
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the getters below all read through it
     * and return null outside that window.
     */
    var binding: FragmentBasketBoughtBinding? = null

    val rvBets: RecyclerView?
        get() = binding?.rvBets

    val textView11: AppCompatTextView?
        get() = binding?.textView11

    val tvEventName: AppCompatTextView?
        get() = binding?.tvEventName

    val containerTot: ConstraintLayout?
        get() = binding?.containerTot

    val tvTotName: AppCompatTextView?
        get() = binding?.tvTotName

    val tvPrice: AppCompatTextView?
        get() = binding?.tvPrice

    val ivCoinType: AppCompatImageView?
        get() = binding?.ivCoinType

    val tvCoupon: AppCompatTextView?
        get() = binding?.tvCoupon

    val tvDate: AppCompatTextView?
        get() = binding?.tvDate

    /**
     * Shown for single and system bets and hidden for super express, where containerTot takes its
     * place.
     */
    val betInfoContainer: FrameLayout?
        get() = binding?.betInfoContainer

    val btnInfo: AppCompatTextView?
        get() = binding?.btnInfo
}
