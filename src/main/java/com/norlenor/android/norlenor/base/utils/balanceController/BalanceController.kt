/*
 * Gives lifecycle-bound screens balance, bonus and visibility updates from state shared in the
 * companion object. Each instance keeps its callbacks from the setters, copies them into static
 * maps keyed by itself on ON_RESUME, and removes them on ON_STOP or ON_DESTROY, so only resumed
 * observers get notified. Assigning balance or bonusBalance pushes the value to a compat stream
 * and, while isBalanceShowing is true, to every registered update callback. Toggling
 * isBalanceShowing saves the flag through Prefs and fires the show or hide callbacks.
 */
package com.norlenor.android.norlenor.base.utils.balanceController

import androidx.lifecycle.Lifecycle
import com.norlenor.android.norlenor.ui.betslip.data.compat.balanceChangeListenerCompat
import com.norlenor.android.norlenor.ui.betslip.data.compat.bonusChangeListenerCompat
import androidx.lifecycle.OnLifecycleEvent
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.google.gson.reflect.TypeToken
import kotlin.properties.Delegates

class BalanceController : IBalanceControllerWithAdditionalBalances {

    private var showCallBack: (() -> Unit)? = null
    private var hideCallBack: (() -> Unit)? = null
    private var updateBalanceCallback: ((Double) -> Unit)? = null
    private var updateBonusCallback: ((String) -> Unit)? = null
    private var updateFreebetsCallback: ((Double, Boolean) -> Unit)? = null

    override fun onShowBalanceCallback(
        callBack: () -> Unit
    ) {
        this.showCallBack = callBack
    }

    override fun onHideBalanceCallback(
        callBack: () -> Unit
    ) {
        this.hideCallBack = callBack
    }

    override fun onUpdateBalanceCallback(
        callBack: (Double) -> Unit
    ) {
        this.updateBalanceCallback = callBack
    }

    override fun onUpdateBonusCallback(
        callBack: (String) -> Unit
    ) {
        this.updateBonusCallback = callBack
    }

    override fun onUpdateFreebetsCallback(
        callBack: (freeBetAmount: Double, freeBetsFeatureAvailableFlag: Boolean) -> Unit
    ) {
        this.updateFreebetsCallback = callBack
    }

    /**
     * Copies the callbacks held at this moment, so a callback set after resume only takes effect
     * at the next ON_RESUME.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        showCallBacksMap[this] = showCallBack
        hideCallBacksMap[this] = hideCallBack
        updateBalanceCallbackMap[this] = updateBalanceCallback
        updateBonusCallbackMap[this] = updateBonusCallback
        updateFreebetsCallbackMap[this] = updateFreebetsCallback
    }

    /**
     * Removing this instance's entries stops notifications while it is stopped and drops the
     * companion's references to it and its callbacks.
     */
    private fun clearCallbackMaps() {
        showCallBacksMap.remove(this)
        hideCallBacksMap.remove(this)
        updateBalanceCallbackMap.remove(this)
        updateBonusCallbackMap.remove(this)
        updateFreebetsCallbackMap.remove(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        clearCallbackMaps()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        clearCallbackMaps()
    }

    companion object {

        /**
         * The initial value is read when the companion is first used, and is "0" with no user or
         * no bonus. The compat stream gets a parsed number, so a value like "abc" is sent as 0.0,
         * while callbacks still get the raw string.
         */
        var bonusBalance: String by Delegates.observable(
            initialValue = LoginController.user?.money?.bonus ?: "0",
            onChange =  { _, _, newValue ->
                bonusChangeListenerCompat.onNext(newValue.toDoubleOrNull() ?: 0.0)
                when (isBalanceShowing) {
                    true -> updateBonusCallbackMap.forEach {
                        it.value?.invoke(newValue)
                    }
                    else -> {}
                }
            }
        )

        /**
         * Starts from the user's available money, or 0.0 with no user; onChange runs on every
         * assignment, even when the value is the same.
         */
        var balance: Double by Delegates.observable(
            initialValue = LoginController.user?.money?.avail ?: 0.0,
            onChange = { _, _, newValue ->
                balanceChangeListenerCompat.onNext(newValue)
                when (isBalanceShowing) {
                    true -> updateBalanceCallbackMap.forEach {
                        it.value?.invoke(newValue)
                    }
                    else -> {}
                }
            }
        )

        // No response the app reads carries a freebets amount, so nothing sets this yet.
        private var freebetsBalance: Double = 0.0

        fun getFreebetsBalance(): Double = freebetsBalance

        /**
         * The getter reloads from Prefs on every read and treats a missing entry as false. The
         * setter stores the flag as a JSON string under BALANCE_VISIBILITY.
         */
        private var isBalanceShowingPrefValue: Boolean = false
            get() {
                Prefs.load(BALANCE_VISIBILITY, Boolean::class.java).let {
                    field = it ?: false
                    return field
                }
            }
            set(value) {
                field = value
                Prefs.edit()
                        .putString(
                                BALANCE_VISIBILITY,
                                Prefs.gson.toJson(
                                        value,
                                        object : TypeToken<Boolean>() {}.type
                                )
                        ).apply()
            }

        /**
         * Starts from the saved flag. Each assignment saves the new value before notifying, then
         * calls the show callbacks for true or the hide callbacks for false.
         */
        var isBalanceShowing: Boolean by Delegates.observable(
            initialValue = isBalanceShowingPrefValue,
            onChange = { _, _, newValue ->
                isBalanceShowingPrefValue = newValue
                when (newValue) {
                    true -> showCallBacksMap.forEach {
                        it.value?.invoke()
                    }
                    else -> hideCallBacksMap.forEach {
                        it.value?.invoke()
                    }
                }
            }
        )

        /**
         * Keyed by controller instance, so each controller has at most one callback of each kind;
         * a null value stays as an entry and is skipped by ?.invoke.
         */
        private val showCallBacksMap = mutableMapOf<IBalanceController, (() -> Unit)?>()
        private val hideCallBacksMap = mutableMapOf<IBalanceController, (() -> Unit)?>()
        private val updateBalanceCallbackMap = mutableMapOf<IBalanceController, ((Double) -> Unit)?>()
        private val updateBonusCallbackMap = mutableMapOf<IBalanceControllerWithBonus, ((String) -> Unit)?>()
        private val updateFreebetsCallbackMap = mutableMapOf<IBalanceControllerWithFreebets, ((Double, Boolean) -> Unit)?>()

        private const val BALANCE_VISIBILITY = "balance_visibility"

    }

}
