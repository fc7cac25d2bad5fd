/*
 * Renders the bottom summary block of one bet row in the bet history list. It shows the stake, the
 * win or possible win, the total coefficient, the bonus percent, a live chat link, one action
 * button and an auto cash-out settings icon. onBindViewHolder fills the views and then calls
 * either the add-to-betslip helper or the cash-out helper. That helper writes the three
 * action-button fields, which onBindViewHolder applies to btnAction straight afterwards, so the
 * helper must run first in every bind. Clicks leave through the constructor callbacks, and the
 * live chat link opens through the NavController.
 */
package com.norlenor.android.norlenor.ui.betHistory.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavController
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.actionitem.actionItemAdapter
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.response.SystemId
import com.norlenor.android.norlenor.const_.response.TypeId
import com.norlenor.android.norlenor.const_.response.VipStatus
import com.norlenor.android.norlenor.databinding.ItemMyBetsBottomBinding
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.betHistory.CheckCashoutStatus
import com.norlenor.android.norlenor.ui.betHistory.exception.LiveChatJsonParseException
import com.norlenor.android.norlenor.ui.information.liveHelp.navigation.openLiveChat
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import redesign.buttons.bIconButtonWithBadge.IconButtonWithBadgeData
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton

/**
 * When isNeedToHideCashOutButton is true (the default), the cash-out button stays hidden and the
 * win label is rewritten from st_co instead. The cash-out button and the auto cash-out icon are
 * only offered when showAutoCashOutButton and the feature flag agree.
 */
class MyBetsBottomDelegate(
    private val checkOneBetCashOutCallback: (BetResponse) -> Unit,
    private val fillCashOutDialogFragmentCallback: (BetResponse) -> Unit,
    private val isNeedToHideCashOutButton: Boolean = true,
    private val myBetsIsDialogActiveCallback: () -> Boolean,
    private val showAutoCashOutDialogCallback: ((BetResponse) -> Unit)? = null,
    private val showAutoCashOutButton: Boolean = false,
    private val addVipBetToCartCallback: ((BetResponse) -> Unit)? = null,
    private val getItemsWithDisabledButtonsCallback: (() -> Set<BetResponse>)? = null,
    private val isSummaryPage: Boolean = false,
    private val navController: NavController
) : AbstractAdapterDelegate<Any, Any, MyBetsBottomDelegateHolder>() {

    /**
     * The three fields below are shared by all rows. Each bind writes them through one of the
     * action-button helpers and then copies them onto that row's btnAction.
     */
    private var actionButtonOnclickListener: View.OnClickListener? = null
    private var actionButtonVisibility: Int = View.GONE
    private var isActionButtonEnabled: Boolean = true
    
    /**
     * Decoding is lenient and skips unknown keys, so extra or loosely formatted server fields in
     * the live chat action do not fail the whole parse; prettyPrint only affects encoding.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        explicitNulls = false
        ignoreUnknownKeys = true
        prettyPrint = true
        isLenient = true
    }
    
    /**
     * Only BetResponse items are handled here; other item types in the same list must be matched
     * by other delegates.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        item is BetResponse

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): MyBetsBottomDelegateHolder =
        MyBetsBottomDelegateHolder(
            ItemMyBetsBottomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: MyBetsBottomDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        // isForViewType admitted only BetResponse, so this cast holds for every call this delegate
        // receives.
        val response = item as BetResponse
        with(holder) {
            with(view.context) {
                tvBetAmountName.text = getText(R.string.common_bet_amount)
                val isTotalBet = response.id_sstm == SystemId.TOTAL.value
                val tvBetTotalCoefVisibility: Int
                val tvBetWinAmountVisibility: Int
                // Outside the summary page a total bet hides both the coefficient and the win
                // rows; on the summary page it falls through to the branch below.
                if (isTotalBet && !isSummaryPage) {
                    tvBetTotalCoefVisibility = View.GONE
                    tvBetWinAmountVisibility = View.GONE
                } else {
                    // A null kf counts as 0.0, so the coefficient row appears only for a total bet
                    // with a positive coefficient, e.g. kf = 1.85.
                    if (isTotalBet && (response.kf ?: 0.0) > 0.0) {
                        tvTotalCoefTitle.text = getText(R.string.fragment_current_bet_coef)
                        tvTotalCoefValue.text = RateUtils.getViewRate(response.kf)
                        tvBetTotalCoefVisibility = View.VISIBLE
                    } else {
                        tvBetTotalCoefVisibility = View.GONE
                    }
                    tvWinAmountValue.text = LoginController.getSumWithCurrencyIco(
                        TextFormatUtils.interactiveBetsFormat(response.win)
                    )
                    // Sets the label and style from the bet status; the cash-out helper may
                    // overwrite this label later in the same bind.
                    defineWinAmountTextProperties(response, tvWinAmountName, tvWinAmountValue)
                    tvBetWinAmountVisibility = View.VISIBLE
                }

                // Title and value share one visibility value so they never show apart.
                tvTotalCoefTitle.visibility = tvBetTotalCoefVisibility
                tvTotalCoefValue.visibility = tvBetTotalCoefVisibility
                tvWinAmountName.visibility = tvBetWinAmountVisibility
                tvWinAmountValue.visibility = tvBetWinAmountVisibility

                // bonus_dengi is a string; null or non-numeric text counts as 0.0. For example,
                // "5.00" shows the bare stake plus a freebet icon when bonus_flag is "1", or a
                // bonus icon otherwise, while "0" shows the stake with the currency icon.
                if ((response.bonus_dengi?.toDoubleOrNull() ?: 0.0) > 0.0) {
                    tvBetAmountValue.text = TextFormatUtils.interactiveBetsFormat(response.summa)
                    ivBonusCurrency.setImageResource(
                        if (response.bonus_flag == "1") {
                            com.pelrora.new_ui_core_base_molecule.R.drawable.ic_freebet_24
                        } else {
                            com.pelrora.new_ui_core_base_molecule.R.drawable.ic_bonus_24
                        }
                    )
                    ivBonusCurrency.visibility = View.VISIBLE
                } else {
                    tvBetAmountValue.text = LoginController.getSumWithCurrencyIco(
                        TextFormatUtils.interactiveBetsFormat(response.summa)
                    )
                    ivBonusCurrency.visibility = View.GONE
                }

                setupLiveChat(holder, response)

                // A null sys_hs marks the bet as having no cash-out; this hides both the cash-out
                // button and the auto cash-out icon.
                val noCashOutBet = response.sys_hs == null
                
                // Определяем, нужно ли показывать кнопку "Добавить в купон"
                if (isNeedToShowAddToCartButton(response)) {
                    setActionButtonAsAddToCartButton(response, btnAction)
                } else {
                    setActionButtonAsCashoutButton(
                        context = this,
                        item = response,
                        btnAction = btnAction,
                        tvWinAmountName = tvWinAmountName,
                        isNoCashOut = noCashOutBet,
                        isTotal = isTotalBet
                    )
                }
                
                // Applies whatever the helper above wrote into the shared fields.
                btnAction.visibility = actionButtonVisibility
                btnAction.isEnabled = isActionButtonEnabled
                btnAction.setOnClickListener(actionButtonOnclickListener)

                // The badge reads the win value visibility set earlier in this bind, so the
                // percent never shows when the win row is hidden; bonus_prc "10" shows as "10%".
                if ((response.bonus_prc?.toDoubleOrNull() ?: 0.0) > 0.0 &&
                    holder.tvWinAmountValue.visibility == View.VISIBLE
                ) {
                    holder.tvBonusPercent.text = "${response.bonus_prc}%"
                    holder.bonusPercentBackground.visibility = View.VISIBLE
                    holder.tvBonusPercent.visibility = View.VISIBLE
                } else {
                    holder.tvBonusPercent.visibility = View.GONE
                    holder.bonusPercentBackground.visibility = View.GONE
                }

                // Показ иконок настроек автовывода
                val iconButtonWithBadgeData = IconButtonWithBadgeData(
                    com.pelrora.new_ui_core_base_res.R.drawable.ic_cashout_settings,
                    com.pelrora.new_ui_core_base_res.R.drawable.ic_badge,
                    com.pelrora.new_ui_core_base_res.R.color.red_circle_color
                )
                // The icon data is reset on every bind because views are recycled between rows.
                holder.btnAutoCashoutSettings.setData(iconButtonWithBadgeData)
                // The icon needs every one of these: a cash-out bet, not a total, the auto
                // cash-out flag, showAutoCashOutButton, and either AVAILABLE status or a min/max
                // sum present.
                if (!noCashOutBet && !isTotalBet) {
                    if (
                        FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled
                        && showAutoCashOutButton
                    ) {
                        if (
                            response.cashOutStatus == CheckCashoutStatus.AVAILABLE.value
                            || response.coMinSum != null
                            || response.coMaxSum != null
                        ) {
                            holder.btnAutoCashoutSettings.visibility = View.VISIBLE
                            // A badge marks a positive limit. With coMinSum = 0.0 and coMaxSum =
                            // null, the icon shows because coMinSum is non-null, but no badge
                            // appears.
                            if ((response.coMinSum ?: 0.0) > 0.0 || (response.coMaxSum ?: 0.0) > 0.0) {
                                holder.btnAutoCashoutSettings.showBadge()
                            } else {
                                holder.btnAutoCashoutSettings.hideBadge()
                            }
                            // The bet's id_head is stored as the view tag.
                            holder.btnAutoCashoutSettings.tag = response.id_head
                            holder.btnAutoCashoutSettings.setOnClickListener {
                                showAutoCashOutDialogCallback?.invoke(response)
                            }
                        } else {
                            holder.btnAutoCashoutSettings.visibility = View.GONE
                        }
                    } else {
                        holder.btnAutoCashoutSettings.visibility = View.GONE
                    }
                } else {
                    holder.btnAutoCashoutSettings.visibility = View.GONE
                }

                // Линия снизу отображается у всех элементов, кроме последнего
                val betItems = items.filterIsInstance<BetResponse>()
                // Only BetResponse entries count when finding the last row. indexOf uses equality,
                // so a repeated equal item resolves to its first position.
                val indexIsLastItem = betItems.indexOf(item) == betItems.lastIndex
                if (indexIsLastItem) {
                    bottomDivider.visibility = View.GONE
                } else {
                    bottomDivider.visibility = View.VISIBLE
                }
            }
        }
    }

    // Настраиваем свойства текста "Сумма выигрыша/Возможный выигрыш" в зависимости от статуса ставки
    private fun defineWinAmountTextProperties(
        item: BetResponse,
        tvWinAmountName: TextView,
        tvWinAmountValue: TextView
    ) {
        // Statuses 2 and 4 use the success style and 3 uses the primary style, all three labelled
        // as a win. Any other status gets the primary style and a maximum-winning label for system
        // bets or a possible-win label otherwise.
        when (item.st) {
            2 -> {
                TextViewCompat.setTextAppearance(tvWinAmountValue, com.pelrora.new_ui_core_base_atom.R.style.robotoBold_14_SuccessTextStyle)
                tvWinAmountName.setTranslatableText(R.string.common_win)
            }
            3 -> {
                TextViewCompat.setTextAppearance(tvWinAmountValue, com.pelrora.new_ui_core_base_atom.R.style.robotoBold_14_PrimaryTextStyle)
                tvWinAmountName.setTranslatableText(R.string.common_win)
            }
            4 -> {
                TextViewCompat.setTextAppearance(tvWinAmountValue, com.pelrora.new_ui_core_base_atom.R.style.robotoBold_14_SuccessTextStyle)
                tvWinAmountName.setTranslatableText(R.string.common_win)
            }
            else -> {
                TextViewCompat.setTextAppearance(tvWinAmountValue, com.pelrora.new_ui_core_base_atom.R.style.robotoBold_14_PrimaryTextStyle)
                if (item.id_type == TypeId.SYSTEM.value) {
                    tvWinAmountName.setTranslatableText(R.string.my_bets_maximum_winning)
                } else {
                    tvWinAmountName.setTranslatableText(R.string.my_bets_possible_win)
                }
            }
        }
    }
    
    /**
     * Decodes the bet's live chat action and shows the link only when it maps to a GoToLiveChat
     * action.
     */
    private fun setupLiveChat(holder: MyBetsBottomDelegateHolder, item: BetResponse) {
        // Starts false on each bind so a recycled row never keeps a previous bet's link.
        var liveChatVisible = false
        
        item.liveChatAction?.let { liveChatActionObj ->
            val liveChatActionString = liveChatActionObj.toString()
            // The action object is converted to text and decoded as a nullable JsonObject; the
            // text null decodes to null and hides the link without logging.
            val jsonElement = try {
                json.decodeFromString(JsonObject.serializer().nullable, liveChatActionString)
            } catch (e: IllegalArgumentException) {
                logLiveChatError(item.liveChatAction.toString(), e)
                null
            }

            // An empty object hides the link without logging.
            if (jsonElement != null && jsonElement.isNotEmpty()) {
                val feature = actionItemAdapter.create(jsonElement)
                when (feature) {
                    is ServerItemDomain.ActionItem.GoToLiveChat -> {
                        holder.liveChatLayout.tvLiveChat.setTranslatableText(R.string.my_bets_question_about_bet)
                        val liveChatAction = feature.text
                        // The action's text is passed as the first chat message.
                        holder.liveChatLayout.itemMyBetsLiveChatLayout.setOnClickListener {
                            navController.openLiveChat(firstMessage = liveChatAction)
                        }
                        liveChatVisible = true
                    }
                    else -> {
                        // A decoded action of any other type is logged with its raw text and the
                        // link stays hidden.
                        logLiveChatError(liveChatActionString)
                    }
                }
            }
        }
        
        holder.liveChatLayout.itemMyBetsLiveChatLayout.visibility =
            if (liveChatVisible) View.VISIBLE else View.GONE
    }

    /**
     * Wraps the message and optional cause in LiveChatJsonParseException and sends it to the
     * server error log.
     */
    private fun logLiveChatError(message: String, cause: Throwable? = null) {
        ErrorLogger.recordExceptionToServer(
            LiveChatJsonParseException(
                message,
                cause
            )
        )
    }
    
    private fun isNeedToShowAddToCartButton(item: BetResponse): Boolean {
        // Both conditions must hold: the bet is VIP (is_vip == 1) and amount_decline_flag converts
        // to true.
        return (item.is_vip == 1) && item.amount_decline_flag.toBoolean()
    }
    
    private fun setActionButtonAsAddToCartButton(
        item: BetResponse,
        btnAction: BPrimaryDefaultTextButton
    ) {
        // The button is always visible and enabled here, whatever an earlier bind left in the
        // shared fields.
        actionButtonVisibility = View.VISIBLE
        isActionButtonEnabled = true
        actionButtonOnclickListener = View.OnClickListener {
            addVipBetToCartCallback?.invoke(item)
        }
        btnAction.setText(R.string.fragment_current_bet_add_to_betslip)
    }

    // Логика отображения кнопки в зависимости от статуса ставки
    private fun setActionButtonAsCashoutButton(
        context: Context,
        item: BetResponse,
        btnAction: BPrimaryDefaultTextButton,
        tvWinAmountName: TextView,
        isNoCashOut: Boolean,
        isTotal: Boolean
    ) {
        // Если флаг isNoCashOut == true, то отключаем кнопку
        if (isNoCashOut) {
            // Only the visibility field is written on this path; the button is hidden anyway.
            actionButtonVisibility = View.GONE
            return
        }

        // VIP-ставки на подтверждении или отклонённые не кэшаутятся
        // Не кэшаутим тотализаторы (TV_BET_TYPE_1, TV_BET_TYPE_2)
        // Также не кешаутим общие ставки на тотал

        if ((item.is_vip == 1) &&
            (item.st_vip == VipStatus.ON_CONFIRM.value || item.st_vip == VipStatus.REJECTED.value) ||
            item.id_sstm == SystemId.TV_BET_TYPE_1.value ||
            item.id_sstm == SystemId.TV_BET_TYPE_2.value || isTotal
        ) {
            actionButtonVisibility = View.GONE
            return
        }

        // Bets placed with bonus money never get a cash-out button.
        if ((item.bonus_dengi?.toDoubleOrNull() ?: 0.0) > 0.0) {
            actionButtonVisibility = View.GONE
            return
        }

        // False means the cash-out button is shown; the else branch hides it and relabels the win
        // instead.
        if (!isNeedToHideCashOutButton) {
            // With auto cash-out enabled, this button follows showAutoCashOutButton and stays
            // hidden when that is false.
            if (
                FEATURE_FLAGS.FLAG_AUTO_CASH_OUT.isEnabled
                && !showAutoCashOutButton
            ) {
                actionButtonVisibility = View.GONE
                return
            }
            // The button is disabled only when the callback returns a set holding this item; a
            // missing callback or a null set leaves it enabled.
            isActionButtonEnabled = getItemsWithDisabledButtonsCallback?.invoke()?.contains(item) != true
            actionButtonVisibility = View.VISIBLE

            // UNKNOWN - кэшаут не удалось проверить, разрешена проверка.
            // UNAVAILABLE - кэшаут недоступен.
            // AVAILABLE - кэшаут доступен, сумма в cashOutValue.
            when (item.cashOutStatus) {
                CheckCashoutStatus.UNKNOWN.value, CheckCashoutStatus.UNAVAILABLE.value -> {
                    btnAction.setText(
                        context.getTranslatableText(R.string.fragment_current_bet_cash_out_button_check_cash_out)
                    )
                }

                // Shows the cash-out amount formatted into the button text with a non-breaking
                // space before the currency.
                CheckCashoutStatus.AVAILABLE.value -> {
                    btnAction.setText(
                        LoginController.getSumWithUnbreakableSpaceCurrencyIco(
                            context.getString(
                                R.string.fragment_current_bet_cash_out_button_status_2,
                                TextFormatUtils.interactiveBetsFormat(item.cashOutValue)
                            )
                        )
                    )
                }

                else -> {
                    btnAction.setText(
                        context.getTranslatableText(R.string.fragment_current_bet_cash_out_button_check_cash_out)
                    )
                }
            }
            // The status is read again at click time from the bound item, so the action matches
            // the text set above for the same bet.
            actionButtonOnclickListener = View.OnClickListener {
                // Не реагируем, пока открыт диалог
                if (myBetsIsDialogActiveCallback()) return@OnClickListener

                when (item.cashOutStatus) {
                    CheckCashoutStatus.UNKNOWN.value, CheckCashoutStatus.UNAVAILABLE.value -> {
                        checkOneBetCashOutCallback(item)
                    }

                    CheckCashoutStatus.AVAILABLE.value -> {
                        fillCashOutDialogFragmentCallback(item)
                    }

                    else -> {
                        checkOneBetCashOutCallback(item)
                    }
                }
            }
            return
        } else {
            // The button is hidden, and the win label shows a cash-out amount label when st_co is
            // 1, or a plain win label otherwise.
            actionButtonVisibility = View.GONE

            // Подпись суммы зависит от того, был ли по ставке кэшаут (st_co)
            if (item.st_co != 1) {
                // This runs after defineWinAmountTextProperties, so it overrides the label chosen
                // from the bet status.
                tvWinAmountName.text = (context.getTranslatableText(R.string.common_win))
            } else {
                tvWinAmountName.text =
                    context.getTranslatableText(R.string.my_bets_amount_cash_out)
            }
        }
    }
}
