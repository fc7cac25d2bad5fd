/*
 * Shows the single-bet basket: the events in BasketController.fullBasket are listed in a
 * RecyclerView through BasketAdapter and BasketSingleDelegate. Per-event stakes live in
 * BasketController.singleSumMap and chosen bet types in singleBetTypePosition, and the delegate
 * edits these maps directly. The set-bet button checks the stakes against min/max limits, derives
 * one common bet type, calls presenter.setBet and on success navigates to the bought-bet screen
 * with a BasketBought. Deletions and clear-basket changes are forwarded to the parent
 * BasketFragment. Stakes and types are written to prefs in onStop and whenever an event is
 * removed.
 */
package com.norlenor.android.norlenor.ui.basket

import android.os.Bundle
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.specialSaveInPrefs
import com.norlenor.android.norlenor.base.utils.bets.getMinMaxValidValue
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.databinding.FragmentBasketSingleBinding
import com.norlenor.android.norlenor.extention.swipe.SwipeToDeleteCallback
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.basket.bought.BoughtBetFragment
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.norlenor.android.norlenor.ui.basket.mvp.BasketBought
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.adapterDelegates.BasketSingleDelegate

class BasketSingleFragment : IBasketFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; every view getter below reads through it,
     * so outside the view lifetime they return null and the calls on them do nothing.
     */
    var binding: FragmentBasketSingleBinding? = null

    private var adapter: BasketAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Handed to the delegate as a lambda, so the delegate reads the current value on each bind; it
     * becomes true only when VIP is restored in onViewStateRestored and is reset in onDestroyView.
     */
    private var needToSetupSum = false

    /**
     * Same map object as BasketController.textWatchers, shared with the delegate; only its keys
     * are persisted in onStop.
     */
    private val textWatchers: HashMap<Long, TextWatcher> = BasketController.textWatchers

    private var screenComponent: IBasketComponent = DaggerIBasketComponent.builder().build()

    override var presenter: IBasketPresenter = screenComponent.presenter

    /**
     * References the controller map of event key (as String) to bet type; its values decide the
     * commonNd sent with the bet.
     */
    private var betTypes: HashMap<String, Int>? = BasketController.singleBetTypePosition

    val rvBets: RecyclerView? get() = binding?.rvBets
    val shadowView: View? get() = binding?.shadowView
    val betInfoContainer: ConstraintLayout? get() = binding?.betInfoContainer
    val btnSetBet: AppCompatButton? get() = binding?.btnSetBet
    val chbClearBasket: AppCompatCheckBox? get() = binding?.chbClearBasket
    val chbVip: AppCompatCheckBox? get() = binding?.chbVip
    val tvBetContent: AppCompatTextView? get() = binding?.tvBetContent
    val tvInfo: AppCompatTextView? get() = binding?.tvInfo
    /**
     * Re-read from the controller on every access.
     */
    val betList: HashMap<Long, BasketSingleBet>? get() = BasketController.singleSumMap

    override fun getLoadingView(): ProgressBar? = null

    override fun showLoadingDialog(message: String?) {}

    override fun dismissLoadingDialog() {}

    override fun hideTabBar() {}

    override fun hideBottomEvent() {}

    override fun updateCheckClearBasket() {
        // A null preference counts as checked.
        chbClearBasket?.isChecked = LoginController.isNeedClearBasket ?: true
    }

    override fun itemUpdatesFailed(message: String) {
        tvBetContent?.text = message
        tvBetContent?.visibility = View.VISIBLE
    }

    override fun itemUpdates(newListItems: List<BasketItem>?, isHandlerUpdate: Boolean) {
        // The button label is switched to the "changed" variant only when some event has md_st or
        // md_kf equal to 1; otherwise the current label is left as it is.
        if (BasketController.fullBasket?.values?.any { it.md_st == 1 || it.md_kf == 1 } == true) {
            if (chbVip?.isChecked == true) {
                btnSetBet?.text = getString(R.string.basket_make_bet_changed_vip)
            } else {
                btnSetBet?.text = getString(R.string.basket_make_bet_changed)
            }
        }
        Log.i("TORTAVAN_BASKET_MAIN", "Fragment itemUpdates")

        // A null or empty list clears the adapter; visibility is then decided by fullBasket, not
        // by this list.
        if (!newListItems.isNullOrEmpty()) {
            adapter?.replaceAll(newListItems)
        } else {
            adapter?.clear()
        }
        updatesView()
    }

    /**
     * Hides tvInfo and shows betInfoContainer when the basket has items. betInfoContainer is
     * hidden on empty.
     */
    fun updatesView() {
        // A null basket counts as empty.
        if ((BasketController.fullBasket?.size ?: 0) > 0) {
            tvInfo?.visibility = View.GONE
            betInfoContainer?.visibility = View.VISIBLE
        } else {
            tvInfo?.text = getString(R.string.basket_is_empty)
            betInfoContainer?.visibility = View.GONE
            tvInfo?.visibility = View.VISIBLE
        }
    }

    override fun itemsClear() {
        adapter?.clear()
        updatesView()
    }

    override fun itemDelete(position: Int, item: BasketItem) {
        // Only the adapter row goes; callers remove the stake entry through removeFromBetList
        // beforehand.
        adapter?.remove(position)
    }

    override fun getNavigationParent(): NavController = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBasketSingleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnSetBet?.text = getString(R.string.basket_make_bet)
        updatesView()

        adapter = BasketAdapter().apply {
            // Stable ids let RecyclerView keep row identity across replaceAll and
            // notifyDataSetChanged.
            setHasStableIds(true)
        }
        rvBets?.adapter = adapter
        layoutManager = LinearLayoutManager(context)
        rvBets?.layoutManager = layoutManager

        // getOrNull skips a swiped index that is out of range; the cast throws ClassCastException
        // if this fragment is not hosted by a BasketFragment.
        val swipeHandler = SwipeToDeleteCallback(context) { i ->
            val item = adapter?.adapterItems?.getOrNull(i)
            if (item != null) {
                removeFromBetList(item.id_ev)
                (parentFragment as BasketFragment).itemDelete(i, item)
            }
        }
        ItemTouchHelper(swipeHandler).attachToRecyclerView(rvBets)

        val listAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            LoginController.favoriteBetMap
        )
        // When the controller maps are null, the fallbacks are new empty maps, so edits made by
        // the delegate are not seen by betList or betTypes here.
        adapter?.manager?.addDelegate(
            BasketSingleDelegate(
                listAdapter, betTypes ?: hashMapOf(), betList ?: hashMapOf(), { chbVip?.isChecked == true }, adapter?.updatedItemsMap ?: hashMapOf(), { position, item ->
                    removeFromBetList(item.id_ev)
                    (parentFragment as BasketFragment).itemDelete(position, item)
                },
                textWatchers, { needToSetupSum }, { },
                getNavigationParent(), { item -> removeFromBetList(item.id_ev) })
        )
        // Rows follow the iteration order of the fullBasket map values.
        adapter?.replaceAll(BasketController.fullBasket?.values?.toList() ?: emptyList())

        btnSetBet?.setOnClickListener { button ->
            KeyboardUtils.hideKeyboard(button)
            // A bet is refused while a swipe is still in progress.
            if (swipeHandler.isMove) {
                itemUpdatesFailed(getString(R.string.basket_last_active_error))
                return@setOnClickListener
            }
            // At least one positive stake is needed; stakes of 0 and 0 lead to the incorrect-bet
            // message.
            var isMoreThanZero = false
            for (bet in betList?.values ?: emptyList()) {
                if (bet.sum > 0) isMoreThanZero = true
            }
            if (!isMoreThanZero) {
                tvBetContent?.text = getString(R.string.basket_set_bet_incorrect)
                tvBetContent?.visibility = View.VISIBLE
            } else {
                // Bets whose sum is outside the allowed limits
                val borders = betList?.filter { bet ->
                    val item = BasketController.fullBasket?.values?.find { it.id_ev == bet.key }
                    // Non-VIP rejects a stake below validMin or above validMax, e.g. with limits
                    // 10..100 a stake of 5 or 150 fails; VIP rejects anything below validMax, so
                    // 50 fails. Zero stakes also pass through this check.
                    val borders = getMinMaxValidValue(item, chbVip?.isChecked == true)
                    if (chbVip?.isChecked == true) {
                        bet.value.sum.toDouble() < borders.validMax.toDouble()
                    } else {
                        bet.value.sum.toDouble() < borders.validMin.toDouble() || bet.value.sum > borders.validMax
                    }
                }

                if (borders?.isEmpty() == true) {
                    val parent = parentFragment as BasketFragment?
                    parent?.showLoadingDialog()
                    // 0 without bet types, -1 if empty, the shared type if all are equal, 3 if they differ
                    val commonNd = betTypes?.values?.let { types ->
                        var nd = -1
                        // Trace: types [1,1] give 1; [1,2] give 3; [1,2,1] stay 3 because once nd
                        // is 3 any different type sets 3 again.
                        for (type in types) {
                            if (nd == -1) {
                                nd = type
                            } else if (nd != type) {
                                nd = 3
                            }
                        }
                        nd
                    } ?: 0
                    val vip = chbVip?.isChecked == true
                    // Arguments: stake JSON, VIP flag, success callback, error callback, then the
                    // common bet type.
                    presenter.setBet(
                        BasketController.getBasketBetGson(betList ?: hashMapOf()), vip, { basketResponse ->
                            val requests = basketResponse?.bsks_out ?: basketResponse?.bsks
                            //Обновить last bet
                            val correctSum: ArrayList<BasketSingleBet> = arrayListOf()
                            val localBetList = betList
                            // correctSum keeps the local stakes in response order, only for event
                            // ids present in betList.
                            requests?.forEach { item ->
                                localBetList?.get(item.id_ev)?.let {
                                    correctSum.add(it)
                                }
                            }
                            // lastBet is updated only for a single non-VIP bet whose returned max
                            // differs from the sent stake, e.g. sent 50 with max 40 stores 50.
                            if (correctSum.size == 1) {
                                if (requests?.size == 1) {
                                    if (requests.first().max != correctSum.first().sum) {
                                        if (!vip) LoginController.lastBet = correctSum.first().sum
                                    }
                                }
                            }
                            // If the view is gone the checkbox is null and the callback returns
                            // without navigating.
                            val clearBasket = chbClearBasket?.isChecked ?: return@setBet
                            val basket = BasketBought(
                                BASKET_TYPE.SINGLE_TYPE,
                                null,
                                correctSum,
                                clearBasket,
                                requests?.filter { betList?.containsKey(it.id_ev) == true },
                                isVip = vip,
                                reqs_ids = basketResponse?.requests
                            )
                            getNavigationParent().navigate(
                                R.id.BASKET_BOUGHT_SCREEN, BoughtBetFragment.getDataBundle(basket)
                            )
                        }, { e, success ->
                            parent?.dismissLoadingDialog()
                            // The loading dialog is dismissed on every error callback; the message
                            // is shown only while a context is attached, since getString needs it.
                            if (e != null) {
                                if (context != null) {
                                    tvBetContent?.text = getString(R.string.bet_failed, when (e) {
                                        is NetworkDisconnectedError -> getString(R.string.network_disconnected)
                                        is BasketLoadError -> e.messageError
                                        is BasketMessageError -> e.messageError
                                        else -> e.message
                                    })
                                    tvBetContent?.visibility = View.VISIBLE
                                }
                            }
                        }, commonNd
                    )

                } else {
                    tvBetContent?.text = getString(R.string.basket_set_bet_incorrect)
                    tvBetContent?.visibility = View.VISIBLE
                }
            }
        }

        chbVip?.setOnCheckedChangeListener { button, checked ->
            adapter?.notifyDataSetChanged()
            BasketController.vipCheck[BASKET_TYPE.SINGLE_TYPE] = checked

            if (checked) {
                val basketDialog = BasketVipBetInfoDialog()
                basketDialog.showVipBetInfoDialog(button.context, view)
                btnSetBet?.text = getString(R.string.basket_make_bet_vip)
            } else {
                btnSetBet?.text = getString(R.string.basket_make_bet)
            }
        }

        // VIP can only be enabled when no event in the basket is live.
        chbVip?.isEnabled = BasketController.fullBasket?.values?.find { it.is_live == 1 } == null

        if (BasketController.fullBasket?.values?.any { it.md_st == 1 || it.md_kf == 1 } == true) {
            if (chbVip?.isChecked == true) {
                btnSetBet?.text = getString(R.string.basket_make_bet_changed_vip)
            } else {
                btnSetBet?.text = getString(R.string.basket_make_bet_changed)
            }
        }

        chbClearBasket?.isChecked = LoginController.isNeedClearBasket ?: true
        // The click stores the new state as the shared preference and asks the parent to sync its
        // own checkbox.
        chbClearBasket?.setOnClickListener {
            LoginController.isNeedClearBasket = chbClearBasket?.isChecked
            (parentFragment as BasketFragment).updateCheckClearBasket()
        }

        rvBets?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The keyboard is hidden as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding?.rvBets?.let { KeyboardUtils.hideKeyboard(it) }
                }
            }
        })
    }

    /**
     * Same live-event rule as in onViewCreated, for outside callers to re-apply after the basket
     * changes.
     */
    fun canEnableVipCheckBox() {
        chbVip?.isEnabled = BasketController.fullBasket?.values?.find { it.is_live == 1 } == null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Null is passed to super, so saved widget states are not restored; both checkboxes are
        // set from the controllers instead.
        super.onViewStateRestored(null)

        chbClearBasket?.isChecked = LoginController.isNeedClearBasket ?: true
        val isVipChecked = isVipCheckBoxTurnOn("1", BASKET_TYPE.SINGLE_TYPE)
        chbVip?.isChecked = isVipChecked
        if (isVipChecked) {
            // Only set when VIP is on; the rows are rebound so the delegate picks up the new flag.
            needToSetupSum = isVipChecked
            adapter?.notifyDataSetChanged()
        }

    }

    override fun onStop() {
        // Stakes and types are persisted under fixed keys; for text watchers only the event keys
        // are saved, each with the value 1, since the watcher objects themselves are not stored.
        specialSaveInPrefs(BasketController.singleSumMap, "SINGLE_SUM_MAP")

        specialSaveInPrefs(BasketController.singleBetTypePosition, "SINGLE_BET_TYPE_POSITION")

        val textWatchersTemp: HashMap<Long, Int> = hashMapOf()
        BasketController.textWatchers.forEach { (position, _) ->
            textWatchersTemp[position] = 1
        }

        specialSaveInPrefs(textWatchersTemp, "TEXT_WATCHERS")

        super.onStop()
    }

    private fun removeFromBetList(id_ev: Long?) {
        // Same map reference as the controller's, so removing here changes the shared stakes
        // before they are saved; a null id only matches a null key.
        val singleSumMapTemp = BasketController.singleSumMap
        singleSumMapTemp.remove(id_ev)
        specialSaveInPrefs(singleSumMapTemp, "SINGLE_SUM_MAP")
    }

    override fun onDestroyView() {
        // Dropping the binding releases the views; the flag is reset so a new view starts without
        // the VIP sum setup.
        binding = null
        needToSetupSum = false
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = BasketSingleFragment()
    }

}
