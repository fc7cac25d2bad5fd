/*
 * Declares the view side of the betslip screen. A caller pushes the event list, stake input,
 * coefficient, VIP, currency, error and tab state into it through setter-style methods. User
 * actions come back only through lambdas registered by the on...Click methods and
 * setTextChangedListener. Pickers and the settings sheet take the data to show together with a
 * callback that reports the user's choice, so the caller never reads selections from the view
 * directly.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets

import android.text.TextWatcher

import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsData
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsView

import redesign.betslip.adapters.IBetslipItemOuterView
import redesign.betslip.betslip.IBetslipState
import redesign.betslip.entity.BetslipEventItem
import redesign.betslip.entity.CurrencyData
import redesign.betslip.entity.FavouriteBetEntity
import redesign.betslip.entity.SystemEntity
import redesign.betslip.uimodels.CurrencySelectionUiModel
import redesign.betslip.uimodels.InputLockedUiModel
import redesign.betslip.uimodels.SimpleCurrencyUiModel

interface IBetslipOuterView {
    fun hideKeyboard()
    fun clearFocusFromInputs()
    fun selectTab(tabTag: BigBetslipView.BetslipTabTag)
    fun submitList(events: List<BetslipEventItem>)
    fun setBetslipEventItemOuterView(view: IBetslipItemOuterView)
    fun setFavouriteBetList(list: List<FavouriteBetEntity>)

    /**
     * Each of these stores a lambda to run when the matching control is tapped, instead of using a
     * listener interface.
     */
    fun onDeleteAllClick(onClick: () -> Unit)
    fun onActionButtonClick(onClick: () -> Unit)
    fun onSystemClick(onClick: () -> Unit)
    fun onSettingsClick(onClick: () -> Unit)

    /**
     * Nullable, so callers must cope with no settings view being available.
     */
    val betslipSettings: BetslipSettingsView?
    fun setTextChangedListener(onTextChanged: (String?) -> Unit)

    fun updateUiAdapterItemsAfterDeletingError(ids: List<Long>)
    fun setShowVip(show: Boolean)
    fun setVipChecked(isChecked: Boolean)
    fun setVipEnabled(isEnabled: Boolean)
    fun setInputHint(text: String?)
    fun setInputSubtitle(text: String)
    fun setInputSubtitleValue(text: String)
    fun setTextWatcher(textWatcher: TextWatcher?)
    /**
     * Accepts null as well as a number, so callers can pass an absent amount without converting
     * it.
     */
    fun setInputAmount(amount: Double?)
    fun setCoefTotal(amountText: String?)
    fun setSystemType(systemEntity: SystemEntity?)
    /**
     * Three separate calls for the increased, default and decreased coefficient appearance,
     * instead of one parameterised setter.
     */
    fun setCoefExpressIncreased()
    fun setCoefExpressDefault()
    fun setCoefExpressDecreased()
    fun setSystemError(isError: Boolean)
    fun showError()
    fun hideError()
    /**
     * text defaults to null, so callers can toggle the error flag without supplying a message.
     */
    fun setEditTextError(isError: Boolean, text: String? = null)
    fun setErrorText(text: String)
    fun showTopSnackBar(message: String, isError: Boolean = false)
    fun setState(state: IBetslipState)
    fun updateSystemTypesItems(systemEntities: List<SystemEntity>)
    /**
     * The callback receives an Int rather than a SystemEntity, so the caller must read it against
     * the list it supplied.
     */
    fun showBetslipSystemPicker(
        systemEntities: List<SystemEntity>,
        onSystemClickCallback: (Int) -> Unit
    )
    /**
     * Unlike the system picker, this callback hands back the chosen CurrencyData itself.
     */
    fun showCurrencyPicker(
        currencies: List<CurrencyData>,
        onCurrencySelectCallback: (CurrencyData) -> Unit
    )

    fun showBetslipSettings(
        settings: BetslipSettingsData,
        onSaveSettingsClickCallback: (BetslipSettingsData) -> Unit
    )

    fun setCurrencySelectionUiModel(currencySelectionUiModel: CurrencySelectionUiModel)

    fun showMaximumOfOutcomesCountForSystemDialog()

    fun hideBetslip()

    fun setSimpleCurrencyUiModel(simpleCurrencyUiModel: SimpleCurrencyUiModel)
    fun setInputLockedUiModel(inputLockedUiModel: InputLockedUiModel)
    /**
     * depEventId may be null in both navigation calls; only the live variant also needs a sportId.
     */
    fun navigateToFullLiveEventScreen(eventId: Long, depEventId: Long?, sportId: Long)
    fun navigateToFullLineEventScreen(eventId: Long, depEventId: Long?)
}
