/*
 * Basket screen hosting bet tabs in a ViewPager. Basket data comes from the presenter, and
 * `BasketController` holds the shared basket, VIP flags and a listener that triggers
 * `updateBasket`. Incoming VIP data arrives as JSON in the arguments or through
 * `navigateFromVipNotificationOrCurrentBet`. `doIfVipSetVipRequest` then either adds the VIP bet
 * directly or first asks to clear a non-empty basket. The presenter answers with
 * `addVipBetToCartSuccess` or `addVipBetToCartFailed`. Which tab is open is kept in the companion
 * `lastBasketScreen`, written only on user tab clicks, and `getCurrentItemValue` combines it with
 * the basket size to pick the page.
 */
package com.norlenor.android.norlenor.ui.basket

import java.util.ArrayList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.builders.dialogBuilders.VipCustomBasketAlertDialogBuilder
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.FragmentBasketBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.BasketListener
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.currentBet.CurrentBetFragment
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

/**
 * Top-level list in the order Pari, Win, Bonus; each entry uses its default name resource.
 */
val basketBetTypes: ArrayList<BasketBetType> = arrayListOf(
    BasketBetType.BasketBetTypePari(),
    BasketBetType.BasketBetTypeWin(),
    BasketBetType.BasketBetTypeBonus())

open class BasketFragment : IBasketFragment() {

    var binding: FragmentBasketBinding? = null

    val appBarLayout get() = binding?.appBarLayout
    val tabLayoutBasket get() = binding?.tabLayoutBasket
    val viewPager get() = binding?.viewPager
    val progressBar get() = binding?.progressBar
    val tvLoading get() = binding?.tvLoading
    val reloadInfoLayoutBinding get() = binding?.reloadInfoLayout
    val reloadInfoLayout: View? get() = reloadInfoLayoutBinding?.root
    val tvReloadInfoLayoutText get() = reloadInfoLayoutBinding?.tvReloadInfoLayoutText
    val tvReloadInfoLayoutBtn get() = reloadInfoLayoutBinding?.tvReloadInfoLayoutBtn

    // A new Dagger component is built per fragment instance, and the presenter below is taken from
    // it.
    private var screenComponent: IBasketComponent = DaggerIBasketComponent.builder().build()

    override var presenter: IBasketPresenter = screenComponent.presenter

    private var pagerAdapter: BasketFragmentPagerAdapter? = null
    private var touchableList: ArrayList<View>? = null
    var clearMenuIcon: MenuItem? = null

    companion object {
        /**
         * Shared by all instances for the life of the process. Null means no tab has been chosen,
         * and the page is then derived from the basket size.
         */
        var lastBasketScreen: BasketScreenEnumItem? = null

        fun newInstance(bundle: Bundle = Bundle()): BasketFragment {
            val fragment = BasketFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Set in `onCreate` and `onResume`, cleared in `onDestroyView` and `onDestroy`.
         */
        var weakReferenceOnFragment: WeakReference<BasketFragment>? = null

        private const val VIP_DATA_FROM_CURRENT_BET = "VIP_DATA_FROM_CURRENT_BET"
        /**
         * Because this default is null, comparing against it is a plain null check.
         */
        private val VIP_DATA_FROM_CURRENT_BET_DEFAULT_VALUE: VipSocketResponse? = null
        private const val VIP_ID_FROM_CURRENT_BET = "VIP_FROM_CURRENT_BET"
        private const val VIP_ID_FROM_CURRENT_BET_DEFAULT_VALUE = -11100L

        /**
         * If serialization throws, a null string is stored. `onCreate` then parses "" instead,
         * which leaves `vipDataFromCurrentBet` null.
         */
        fun putDataToFragment(vipSocketResponse: VipSocketResponse): Bundle {
            val bundle = Bundle()

            val vipSocketResponseJson = try {
                Gson().toJson(vipSocketResponse)
            } catch (e: Exception) {
                null
            }

            bundle.putString(VIP_DATA_FROM_CURRENT_BET, vipSocketResponseJson)
            return bundle
        }

        /**
         * Stores the id under its own key; `onCreate` in this class reads only the JSON key.
         */
        fun putDataToFragment(vipBetId: Long): Bundle {
            val bundle = Bundle()
            bundle.putLong(VIP_ID_FROM_CURRENT_BET, vipBetId)
            return bundle
        }
    }


    // Only user clicks record `lastBasketScreen`; programmatic page changes clear `isUserTabClick`
    // first. The selected position indexes `BasketScreens.values()`, so that enum's order must
    // match the tab order. The flag is set back to true after every selection.
    private val tabSelectedListener = object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (isUserTabClick) {
                lastBasketScreen = BasketScreens.values()[tabLayoutBasket?.selectedTabPosition ?: 0]
            }
            if (tabLayoutBasket != null) {
                KeyboardUtils.hideKeyboard(tabLayoutBasket!!)
            }

            isUserTabClick = true
        }
    }
    private var isUserTabClick = false


    //  vipDataFromCurrentBet используется для обработки входных вип данных - то есть полученных из нотификации и из CurrentBetFragment
    internal var vipDataFromCurrentBet: VipSocketResponse? =
        VIP_DATA_FROM_CURRENT_BET_DEFAULT_VALUE

    // Registered in `onViewCreated` and removed in `onDestroyView`; every basket change reloads
    // the basket through `updateBasket`.
    private val basketListener = object : BasketListener {
        override fun basketIsUpdated() {
            updateBasket()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are parsed only on first creation. A fragment recreated from saved state keeps
        // the null default, so the VIP request is not replayed.
        if (savedInstanceState == null) {
            //  vipDataFromCurrentBet читаем из аргументов фрагмента
            vipDataFromCurrentBet = try {
                GsonBuilder().create().fromJson<VipSocketResponse>(
                    arguments?.getString(
                        VIP_DATA_FROM_CURRENT_BET,
                        null
                    ) ?: "",
                    object : TypeToken<VipSocketResponse>() {}.type
                )
            } catch (e: Exception) {
                null
            }
        }
        weakReferenceOnFragment = WeakReference(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBasketBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as NavigationDrawerActivity?)?.coloredCart(true)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.bottom_navigation_basket)

        tvReloadInfoLayoutText?.text = getString(R.string.get_basket_failed)
        // Retry hides the error layout and reloads; it does nothing once the binding is gone.
        tvReloadInfoLayoutBtn?.setOnClickListener { reloadInfoLayout?.let { updateBasket(); it.visibility = View.GONE } }
        presenter.attachView(this)
        createToolbar()
        progressBar?.setOnClickListener { }
        // The progress bar consumes all touches, so while it is visible it blocks the views
        // beneath it.
        progressBar?.setOnTouchListener { _, _ -> true }
        // Any pending VIP data is handled before the basket listener is registered on the next
        // line.
        doIfVipSetVipRequest()

        BasketController.setListener(basketListener)
    }

    //  vipDataFromCurrentBet - отсюда в корзину приходим с данными вип
    fun navigateFromVipNotificationOrCurrentBet(vipDataFromCurrentBet: VipSocketResponse?) {
        // Replaces any VIP data still pending and runs the same handling as on view creation.
        this.vipDataFromCurrentBet = vipDataFromCurrentBet
        doIfVipSetVipRequest()
    }

    //  vipDataFromCurrentBet проверяем на наличие присланных данных vip при заходе из CurrentBetFragment или из notification
    fun doIfVipSetVipRequest() {
        // With no VIP data, it only turns off system-type setup. With VIP data and a non-empty
        // basket, the user must confirm clearing the basket first. With an empty basket, the bet
        // is added straight away.
        if (vipDataFromCurrentBet != VIP_DATA_FROM_CURRENT_BET_DEFAULT_VALUE) {
            if (BasketController.getBasketMapCount() > 0) {
                BasketController.needToSetupSystemType = false
                context?.let {
                    //  vipDataFromCurrentBet вот тут в диалоге подтверждение что нужно очистить корзину и добавить вип данные
                    var needToPerformOperationsOnDismiss = true
                    VipCustomBasketAlertDialogBuilder(it, view as ViewGroup)
                        .setCancelButtonText(getString(R.string.basket_clear_to_add_vip_dialog_cancel))
                        .setOnCancelClickListener {
                            needToPerformOperationsOnDismiss = false
                            onDialogCancel()
                        }
                        .setAcceptButtonText(getString(R.string.basket_clear_to_add_vip_dialog_clear))
                        .setOnAcceptClickListener {
                            needToPerformOperationsOnDismiss = false
                            // Nothing is requested when `idVipRequest` is null.
                            vipDataFromCurrentBet?.let { vipSocketResponse -> vipSocketResponse.idVipRequest?.let { it1 -> presenter.addVipBetToCart(it1.toLong()) } }

                        }
                        .setOnDismissListener {
                            if (needToPerformOperationsOnDismiss) {
                                onDialogCancel()
                            }
                        }
                        .build().show()
                }
            } else {
                //  vipDataFromCurrentBet presenter.addVipBetToCart(it) - добавляем виповскую ставку
                vipDataFromCurrentBet?.let { vipSocketResponse -> vipSocketResponse.idVipRequest?.let { it1 -> presenter.addVipBetToCart(it1.toLong()) } }
            }
        } else {
            BasketController.needToSetupSystemType = false
        }

    }

    //  сброс если диалог отменен или закрыт
    private fun onDialogCancel() {
        // Drops the fetched VIP items, both VIP flags and the pending VIP data.
        BasketController.temporaryVipBasket.clear()
        BasketController.needToSetupSystemType = false
        BasketController.needToEnableVip = false
        resetVipDataToDefault()
    }

    override fun addVipBetToCartSuccess() {
        // Vip type "3" is the one that `clearBasketAndAddVipBets` maps to the system tab, and only
        // then is system-type setup requested.
        if (BasketController.vipBetType.equals("3"))
            BasketController.needToSetupSystemType = true
        // The basket is replaced by the VIP items before `getBasket` fetches, and the pending VIP
        // data is cleared only after both.
        clearBasketAndAddVipBets()
        getBasket()
        resetVipDataToDefault()
        dismissLoadingDialog()
    }

    override fun addVipBetToCartFailed() {
        dismissLoadingDialog()
        // The basket state is read once, before the dialog is built. With an empty basket, cancel
        // leads to bet history and passes the VIP data along. With a non-empty basket, cancel
        // stays here. Accept retries the request with the VIP data, which is still pending at this
        // point.
        context?.let { context ->
            val isBasketNotEmpty =
                BasketController.getBasketMapCount() > 0
            var needToPerformOperationsOnDismiss = true
            VipCustomBasketAlertDialogBuilder(context, view as ViewGroup)
                .setTitleText(getString(R.string.vip_custom_basket_dialog_title_alert))
                .setDescriptionText(
                    getString(
                        R.string.vip_custom_basket_dialog_description_alert
                    )
                )
                .setCancelButtonText(
                    if (!isBasketNotEmpty) {
                        getString(R.string.vip_custom_basket_dialog_cancel_text_button_to_bet_history_current)
                    } else {
                        getString(R.string.vip_custom_basket_dialog_cancel_text_button_stay_on_screen)

                    }
                )
                .setAcceptButtonText(getString(R.string.vip_custom_basket_dialog_cancel_text_button_repeat))
                .setOnAcceptClickListener {
                    needToPerformOperationsOnDismiss = false
                    //  vipDataFromCurrentBet из addVipBetToCartFailed повторно делаем добавление вип
                        vipDataFromCurrentBet?.let { vipSocketResponse ->
                            vipSocketResponse.idVipRequest?.let {
                                presenter.addVipBetToCart(
                                    it.toLong()
                                )
                            }
                        }
                }
                .setOnCancelClickListener {
                    needToPerformOperationsOnDismiss = false
                    //  vipDataFromCurrentBet передаем на экран истории ставок, если корзина пуста
                        if (!isBasketNotEmpty) {
                            getNavigationParent().navigate(
                                R.id.BET_HISTORY_SCREEN,
                                vipDataFromCurrentBet?.let {
                                    CurrentBetFragment.putDataToFragment(
                                        it
                                    )
                                } ?: Bundle()
                            )

                        }
                        // Cancel always drops the pending VIP data, whether or not it navigated.
                        resetVipDataToDefault()
                }
                .setOnDismissListener {
                    if (needToPerformOperationsOnDismiss) {
                        resetVipDataToDefault()
                    }
                }
                .build().show()
        }
    }

    override fun resetVipDataToDefault() {
        vipDataFromCurrentBet = null
    }

    private fun clearBasketAndAddVipBets() {
        // The map is cleared through both `clearMap` calls. It is then refilled only from
        // `temporaryVipBasket`, which is emptied afterwards, so the basket ends up holding exactly
        // the VIP items.
        BasketController.forceUpdate = true
        BasketController.clearMap(true)
        val map = hashMapOf<Long, BasketItem>()
        BasketController.clearMap(false)

        BasketController.temporaryVipBasket.entries.forEach {
            map[it.key] = it.value
            BasketController.setBaskeFulltMap(it.value)
        }

        BasketController.fullBasket = map
        BasketController.temporaryVipBasket.clear()

        NavigationDrawerActivity.getActivity()?.get()?.updateBasket()
        //  vipDataFromCurrentBet activePosition - активация в зависимости от vipBetType - `1` - single `2` - express `3` - system
        val activePosition = BasketController.vipBetType

        // Moves to the page for the VIP type and records it as the last screen. Any other value
        // leaves the page and `lastBasketScreen` unchanged.
        when (activePosition) {
            "1" -> {
                viewPager?.currentItem = 0
                lastBasketScreen = BasketScreens.SINGLE

            }
            "2" -> {
                viewPager?.currentItem = 1
                lastBasketScreen = BasketScreens.EXPRESS

            }
            "3" -> {
                viewPager?.currentItem = 2
                lastBasketScreen = BasketScreens.SYSTEM

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registers this instance and reattaches the presenter, because both may have been
        // dropped in `onDestroyView`. It refetches only when the basket has items.
        weakReferenceOnFragment = WeakReference(this)
        presenter.attachView(this)
        if (BasketController.fullBasket != null && BasketController.fullBasket!!.size > 0) {
            getBasket()
        }
    }

    // With an empty or null basket it just clears the pager without a request. Otherwise it shows
    // the loader and refreshes the pager from the result. If the computed page differs from the
    // current one, it switches page with `isUserTabClick` off so the switch is not recorded as a
    // user choice.
    fun updateBasket() {
        if (BasketController.fullBasket != null && !BasketController.fullBasket!!.isEmpty()) {
            showLoadingDialog()
            tvLoading?.text = getString(R.string.basket_refresh)
            presenter.updateBasket(
                fun(list) {
                    pagerAdapter?.refresh(list, false)
                    dismissLoadingDialog()
                    val itemPosition = getCurrentItemValue(list)
                    isUserTabClick = false
                    if (viewPager?.currentItem == null || itemPosition != viewPager?.currentItem) {
                        isUserTabClick = false
                        viewPager?.currentItem = itemPosition
                    }
                    isUserTabClick = true
                },
                fun(_, errorCode) {
                    // The loader is dismissed only while the reload layout still exists.
                    reloadInfoLayout?.let { it.visibility = View.VISIBLE; dismissLoadingDialog() }
                }
            )
        } else {
            pagerAdapter?.refresh(null, false)
        }
    }

    // Unlike `updateBasket`, a successful fetch rebuilds the whole pager through `createToolbar`
    // at the computed page. On failure the reload layout appears only when `errorCode` is false.
    fun getBasket() {
        tvLoading?.text = getString(R.string.basket_refresh)
        presenter.getBasket(
            fun(list) {
                val itemPosition = getCurrentItemValue(list)
                createToolbar(itemPosition)
                dismissLoadingDialog()
                reloadInfoLayout?.visibility = View.GONE
            },
            fun(_, errorCode) {
                if (context != null) {
                    reloadInfoLayout?.let { if (!errorCode) it.visibility = View.VISIBLE }
                }
                dismissLoadingDialog()
            }
        )
    }

    // Picks the page index. With no saved screen: more than one item gives 1, one item gives 0,
    // and none keeps the current page (0 without a pager). With a saved screen: one item gives 0;
    // two items map a saved index of 2 to 1 and keep any other saved index; otherwise the saved
    // index is used. A null result becomes 0. For example, a saved index of 2 with 2 items gives
    // 1.
    private fun getCurrentItemValue(basketList: List<BasketItem>?): Int {
        return if (lastBasketScreen?.index == null) {
            if ((basketList?.size ?: 0) > 1) {
                1
            } else if ((basketList?.size ?: 0) == 1) {
                0
            } else {
                if (viewPager != null) {
                    viewPager!!.currentItem
                } else {
                    0
                }
            }
        } else {
            if ((basketList?.size ?: 0) == 1) {
                0
            } else if ((basketList?.size ?: 0) == 2) {
                if (lastBasketScreen?.index == 2) {
                    1
                } else {
                    lastBasketScreen?.index
                }
            } else {
                lastBasketScreen?.index
            } ?: 0
        }
    }

    override fun updateCheckClearBasket() {
        pagerAdapter!!.updateCheckClearBasket()
    }

    override fun itemUpdates(newListItems: List<BasketItem>?, isHandlerUpdate: Boolean) {
        pagerAdapter?.refresh(newListItems, isHandlerUpdate)
    }

    override fun itemUpdatesFailed(message: String) {}

    //  vipDataFromCurrentBet если очищаем корзину - очищаем и значения вип [vipCheck]
    override fun itemsClear() {
        // Resets the remembered tab, the basket, the pager, the page and the VIP checks. Each
        // child tab then re-evaluates whether its VIP checkbox may be enabled.
        lastBasketScreen = null
        BasketController.clearMap(true)
        pagerAdapter?.clear();
        isUserTabClick = false
        viewPager?.setCurrentItem(0)
        BasketController.vipCheck.clear()
        seClearMenuIcon()

        val fragments = childFragmentManager.fragments
        fragments.forEach {
            if (it is BasketSingleFragment) {
                it.canEnableVipCheckBox();
            } else if (it is BaseSystemBasketFragment) {
                it.canEnableVipCheckBox();
            }
        }
    }

    override fun itemDelete(position: Int, item: BasketItem) {
        // The cached systems are discarded so they are rebuilt for the smaller basket. The VIP
        // checks are cleared only if the basket is now empty.
        BasketController.basketSystems = null
        BasketController.removeFromMap(item.id_ev!!)
        updateBasket()
        if (BasketController.fullBasket?.isEmpty() == true) {
            BasketController.vipCheck.clear()
        }
        canEnableVipCheckBox()
    }

    //  vipDataFromCurrentBet если c корзиной что то сделали доступность чекбокса вип проверяем и если нужно включаем
    private fun canEnableVipCheckBox() {
        val fragments = childFragmentManager.fragments
        fragments.forEach {
            if (it is BasketSingleFragment) {
                it.canEnableVipCheckBox();
            } else if (it is BaseSystemBasketFragment) {
                it.canEnableVipCheckBox();
            }
        }
    }

    // Builds a new pager adapter on every call. Keeping two offscreen pages on each side keeps
    // neighbouring tabs alive across switches. Old tab listeners are removed before the one
    // listener is added, so repeated calls do not stack listeners. Selections fired during setup
    // and the forced page change run with `isUserTabClick` false and are not saved.
    open fun createToolbar(currentItem: Int = lastBasketScreen?.index ?: 0) {
        tabLayoutBasket?.animateShow();
        tabLayoutBasket?.tabGravity = TabLayout.GRAVITY_FILL
        tabLayoutBasket?.tabMode = TabLayout.MODE_FIXED
        isUserTabClick = false
        viewPager?.offscreenPageLimit = 2
        pagerAdapter = BasketFragmentPagerAdapter(context, childFragmentManager)
        viewPager?.adapter = pagerAdapter
        tabLayoutBasket?.clearOnTabSelectedListeners()
        tabLayoutBasket?.addOnTabSelectedListener(tabSelectedListener)
        isUserTabClick = false
        tabLayoutBasket?.setupWithViewPager(viewPager)
        if (viewPager?.currentItem == null || currentItem != viewPager?.currentItem) {
            isUserTabClick = false
            viewPager?.currentItem = currentItem
        }
        isUserTabClick = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.basket_menu, menu)
        clearMenuIcon = menu.findItem(R.id.menu_action_clear)
        seClearMenuIcon()
    }

    // The icon reflects whether `fullBasket` has items; a null basket counts as empty.
    private fun seClearMenuIcon() {
        if (BasketController.fullBasket != null && !BasketController.fullBasket!!.isEmpty()) {
            clearMenuIcon?.setIcon(R.drawable.ic_cart_delete)
        } else {
            clearMenuIcon?.setIcon(R.drawable.ic_cart_delete_disable)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Clearing happens only for a non-empty basket; in every case the superclass decides the
        // returned value.
        return if (item.itemId == R.id.menu_action_clear) {
            if (!(BasketController.fullBasket == null || BasketController.fullBasket!!.isEmpty())) {
                itemsClear()
            }
            super.onOptionsItemSelected(item)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun onDestroyView() {
        // The loader is hidden before the presenter is detached. The adapter and touchables are
        // dropped so they do not keep the destroyed views.
        dismissLoadingDialog()
        weakReferenceOnFragment = null
        presenter.onDestroyView()
        viewPager?.adapter = null
        pagerAdapter = null
        touchableList = null
        //  vipDataFromCurrentBet снимаем листенер с корзинки
        BasketController.removeListener(basketListener)

        super.onDestroyView()
    }

    override fun showLoadingDialog(message: String?) {
        // With no pending VIP data the loader shows the bet-placed text; while VIP data is pending
        // it shows the refresh text.
        tvLoading?.text = if (vipDataFromCurrentBet == VIP_DATA_FROM_CURRENT_BET_DEFAULT_VALUE) {
            getString(R.string.basket_bought_bet_loader)
        } else {
            getString(R.string.basket_refresh)
        }
        progressBar?.visibility = View.VISIBLE
        // Views disabled by an earlier call are re-enabled first, so calling twice without a
        // dismiss leaves no stale set disabled. Then the current tab touchables and the clear icon
        // are disabled.
        touchableList?.let { touchableList ->
            for (a in touchableList.indices) {
                touchableList[a].isEnabled = true
            }
        }
        clearMenuIcon?.isEnabled = true

        touchableList = tabLayoutBasket?.touchables
        touchableList?.let { touchableList ->
            for (a in touchableList.indices) {
                touchableList[a].isEnabled = false
            }
        }
        clearMenuIcon?.isEnabled = false
    }

    // Restores only the views captured by the last `showLoadingDialog`.
    override fun dismissLoadingDialog() {
        progressBar?.visibility = View.GONE
        touchableList?.let { touchableList ->
            for (a in touchableList.indices) {
                touchableList[a].isEnabled = true
            }
        }
        clearMenuIcon?.isEnabled = true
    }

    override fun onStop() {

        val vipCheck = BasketController.vipCheck
        // Saves `vipCheck` as JSON under `VIP_CHECK`, typed as a map from `BASKET_TYPE` to
        // Boolean. `apply` writes it asynchronously.
        Prefs.edit()
            .putString(
                "VIP_CHECK",
                Prefs.gson.toJson(vipCheck, object : TypeToken<HashMap<BASKET_TYPE, Boolean>>() {}.type)
            )
            .apply()

        super.onStop()
        // Stopping also hides the loader and re-enables the tabs and clear icon, as a dismiss
        // would.
        progressBar?.visibility = View.GONE
        touchableList?.let {
            for (a in it.indices) {
                touchableList!![a].isEnabled = true
            }
        }
        clearMenuIcon?.isEnabled = true
    }

    // No separate loading view is exposed; this screen uses its own `progressBar`.
    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun onDestroy() {
        // Clears the static reference and the binding, in case `onDestroyView` did not run.
        weakReferenceOnFragment = null
        binding = null
        super.onDestroy()
    }
}
