/*
 * Builds the RecyclerView adapter delegate that renders the bottom section of a current bet card
 * from a CurrentBetBottomUiModel. Click listeners are attached once per view holder, when it is
 * created, and report the id of whatever item the holder is bound to at click time. Binding takes
 * one of two paths. With no payloads, every view is redrawn from the model. With payloads, only
 * the views named by each CurrentBetBottomUiModelPayload change. Both paths share the same setup
 * functions, so a field looks the same whether it came from a full bind or a partial update.
 */
package bc.modules.features.presentation.ui.delegates

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import bc.modules.features.presentation.ui.R
import bc.modules.features.presentation.ui.databinding.ItemCurrentBetBottomBinding
import bc.modules.features.presentation.ui.diffutils.CurrentBetBottomUiModelPayload
import bc.modules.features.presentation.ui.uimodels.CurrentBetBottomUiModel

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Each callback receives only the item's id. The three lambdas are captured once per created
 * holder, not per bind.
 */
fun createCurrentBetBottomDelegate(
    onLiveChatClick: (id: String) -> Unit,
    onActionButtonClick: (id: String) -> Unit,
    onAutoCashOutButtonClick: (id: String) -> Unit

): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<CurrentBetBottomUiModel, Any, ItemCurrentBetBottomBinding>(
    viewBinding = { layoutInflater, parent -> ItemCurrentBetBottomBinding.inflate(layoutInflater, parent, false) },
    block = {

        binding.liveChatLayout.root.setOnClickListener {
            // The guard drops clicks while the holder has no adapter position, for example during
            // a removal animation, so a callback is not fired for a row that is leaving the list.
            if (bindingAdapterPosition != NO_POSITION) {
                onLiveChatClick.invoke(item.id)
            }
        }
        binding.btnAction.setOnClickListener {
            // This uses the same guard as the live chat row. The button may also be made
            // non-clickable by setupActionButton, depending on the model's isEnable.
            if (bindingAdapterPosition != NO_POSITION) {
                onActionButtonClick.invoke(item.id)
            }
        }
        binding.btnAutoCashoutSettings.setOnClickListener {
            // This uses the same guard. Clickability of this button is switched on and off by
            // setupAutoCashOutButton.
            if (bindingAdapterPosition != NO_POSITION) {
                onAutoCashOutButtonClick.invoke(item.id)
            }
        }

        bind { payloads ->
            if (payloads.isNotEmpty()) {
                // Non-empty payloads mean a partial update, so views without a matching payload
                // keep what the last full bind set. Example: a list holding only a
                // TotalKfValueChange touches tvTotalCoefValue and nothing else.
                onBindWithPayloads(binding, payloads)
            } else {
                // An empty payload list means a full rebind. Every view must be reset because a
                // recycled holder may still show a previous item's state.
                onBind(binding, item)
            }
        }

    }
)

/**
 * Entries that are not CurrentBetBottomUiModelPayload are ignored. The rest are applied in list
 * order, so if two payloads of the same type arrive, the later one wins. No payload type exists
 * for the bet amount title; only onBind sets it.
 */
private fun onBindWithPayloads(binding: ItemCurrentBetBottomBinding, payloads: List<Any>) {
    payloads
        .filterIsInstance<CurrentBetBottomUiModelPayload>()
        .forEach { payload ->
            when (payload) {
                is CurrentBetBottomUiModelPayload.BetAmountValueTextChange -> {
                    setupBetAmountValueText(binding, payload.newValue)
                }
                is CurrentBetBottomUiModelPayload.BetAmountIconChange -> {
                    setupBetAmountIcon(binding, payload.newValue)
                }
                is CurrentBetBottomUiModelPayload.IsShowTotalKfTitleChange ->
                    setupIsShowTotalKfTitle(binding, payload.newValue)
                is CurrentBetBottomUiModelPayload.TotalKfValueChange ->
                    setupTotalKfValue(binding, payload.newValue)
                is CurrentBetBottomUiModelPayload.PossibleWinTitleTextChange -> {
                    setupPossibleWinTitleText(binding, payload.newValue)
                }
                is CurrentBetBottomUiModelPayload.BonusPercentLabelChange -> {
                    setupBonusPercentLabel(binding, payload.newValue)
                }
                is CurrentBetBottomUiModelPayload.PossibleWinValueChange -> {
                    setupPossibleWinValue(binding, payload.newValue)
                }
                is CurrentBetBottomUiModelPayload.IsShowGoToLiveChatChange -> {
                    setupIsShowGoToLiveChat(binding, payload.newValue)
                }
                is CurrentBetBottomUiModelPayload.ActionButtonChange -> {
                    setupActionButton(binding, payload.newValue)
                }
                is CurrentBetBottomUiModelPayload.AutoCashOutButtonChange -> {
                    setupAutoCashOutButton(binding, payload.newValue)
                }
                is CurrentBetBottomUiModelPayload.IsShowDelimiterChange -> {
                    setupIsShowDelimiter(binding, payload.newValue)
                }
            }
        }
}

/**
 * The calls touch separate views, so their order does not matter. Each setup function handles the
 * null or false case itself, which is what clears state left over from a recycled holder.
 */
private fun onBind(binding: ItemCurrentBetBottomBinding, item: CurrentBetBottomUiModel) {
    setupBetAmountTitleText(binding)
    setupBetAmountValueText(binding, item.betAmountValueText)
    setupBetAmountIcon(binding, item.betAmountIcon)
    setupIsShowTotalKfTitle(binding, item.isShowTotalKfTitle)
    setupTotalKfValue(binding, item.totalKfValue)
    setupPossibleWinTitleText(binding, item.possibleWinTitleText)
    setupBonusPercentLabel(binding, item.bonusPercentLabel)
    setupPossibleWinValue(binding, item.possibleWinValue)
    setupIsShowGoToLiveChat(binding, item.isShowGoToLiveChat)
    setupActionButton(binding, item.actionButton)
    setupAutoCashOutButton(binding, item.autoCashOutButton)
    setupIsShowDelimiter(binding, item.isShowDelimiter)
}

/**
 * The title has no model field. It is always shown, and the fixed translatable string is resolved
 * from the view's context on each full bind.
 */
private fun setupBetAmountTitleText(binding: ItemCurrentBetBottomBinding) {
    with(binding) {
        val context = root.context
        tvBetAmountName.isVisible = true
        tvBetAmountName.text = context.getTranslatableText(R.string.common_bet_amount)
    }
}

private fun setupBetAmountValueText(binding: ItemCurrentBetBottomBinding, betAmountValueText: String) {
    with(binding) {
        tvBetAmountValue.isVisible = true
        tvBetAmountValue.text = betAmountValueText
    }
}

/**
 * Bonus and Freebet each show the icon with their own 24px drawable. Null hides the icon.
 */
private fun setupBetAmountIcon(binding: ItemCurrentBetBottomBinding, betAmountIcon: CurrentBetBottomUiModel.BetAmountIcon?) {
    with(binding) {
        if (betAmountIcon == CurrentBetBottomUiModel.BetAmountIcon.Bonus) {
            ivBonusCurrency.isVisible = true
            ivBonusCurrency.setImageResource(com.pelrora.new_ui_core_base_molecule.R.drawable.ic_bonus_24)
        } else {
            if (betAmountIcon == CurrentBetBottomUiModel.BetAmountIcon.Freebet) {
                ivBonusCurrency.isVisible = true
                ivBonusCurrency.setImageResource(com.pelrora.new_ui_core_base_molecule.R.drawable.ic_freebet_24)
            } else {
                if (betAmountIcon == null) {
                    ivBonusCurrency.isVisible = false
                }
            }
        }
    }
}

/**
 * The title text is looked up again every time it is shown, so a shown title always carries the
 * current translation.
 */
private fun setupIsShowTotalKfTitle(binding: ItemCurrentBetBottomBinding, isShowTotalKfTitle: Boolean) {
    with(binding) {
        if (isShowTotalKfTitle) {
            val context = root.context
            tvTotalCoefTitle.isVisible = true
            tvTotalCoefTitle.text = context.getTranslatableText(R.string.fragment_current_bet_coef)
        } else {
            tvTotalCoefTitle.isVisible = false
        }
    }
}

/**
 * Only null hides the value. An empty string still makes the view visible, with blank text.
 */
private fun setupTotalKfValue(binding: ItemCurrentBetBottomBinding, totalKfValue: String?) {
    with(binding) {
        if (totalKfValue == null) {
            tvTotalCoefValue.isVisible = false
        } else {
            tvTotalCoefValue.isVisible = true
            tvTotalCoefValue.text = totalKfValue
        }
    }
}

/**
 * Both known title variants use the same bold 14 text style and differ only in the string. Null
 * hides the title. The style is applied together with the text on every bind.
 */
private fun setupPossibleWinTitleText(
    binding: ItemCurrentBetBottomBinding,
    possibleWinTitleText: CurrentBetBottomUiModel.PossibleWinTitleText?
) {
    with(binding) {
        if (possibleWinTitleText == CurrentBetBottomUiModel.PossibleWinTitleText.CommonPossibleWinTitle) {
            val context = root.context
            tvWinAmountName.isVisible = true
            tvWinAmountName.text = context.getTranslatableText(R.string.my_bets_possible_win)
            TextViewCompat.setTextAppearance(tvWinAmountName, com.pelrora.new_ui_core_base_atom.R.style.robotoBold_14_PrimaryTextStyle)

        } else {
            if (possibleWinTitleText == CurrentBetBottomUiModel.PossibleWinTitleText.MaximumPossibleWinTitle) {
                val context = root.context
                tvWinAmountName.isVisible = true
                tvWinAmountName.text = context.getTranslatableText(R.string.my_bets_maximum_winning)
                TextViewCompat.setTextAppearance(tvWinAmountName, com.pelrora.new_ui_core_base_atom.R.style.robotoBold_14_PrimaryTextStyle)
            } else {
                if (possibleWinTitleText == null) {
                    tvWinAmountName.isVisible = false
                }
            }
        }

    }
}

/**
 * The label and its background are always toggled together, so the background never shows without
 * text.
 */
private fun setupBonusPercentLabel(binding: ItemCurrentBetBottomBinding, bonusPercentLabel: String?) {
    with(binding) {
        if (bonusPercentLabel == null) {
            tvBonusPercent.isVisible = false
            bonusPercentBackground.isVisible = false
        } else {
            tvBonusPercent.isVisible = true
            bonusPercentBackground.isVisible = true
            tvBonusPercent.text = bonusPercentLabel
        }
    }
}

/**
 * The text appearance is reapplied whenever a value is shown, so the styling does not depend on
 * what the recycled view had before.
 */
private fun setupPossibleWinValue(binding: ItemCurrentBetBottomBinding, possibleWinValue: String?) {
    with(binding) {
        if (possibleWinValue == null) {
            tvWinAmountValue.isVisible = false
        } else {
            tvWinAmountValue.isVisible = true
            tvWinAmountValue.text = possibleWinValue
            TextViewCompat.setTextAppearance(tvWinAmountValue, com.pelrora.new_ui_core_base_atom.R.style.robotoBold_14_PrimaryTextStyle)

        }
    }
}

/**
 * When the flag is false, the live chat row is hidden and made neither clickable nor focusable.
 * When it is true, the row is shown and its text is set.
 */
private fun setupIsShowGoToLiveChat(binding: ItemCurrentBetBottomBinding, isShowGoToLiveChat: Boolean) {
    // Clicks on this row are handled by the listener attached in the delegate block. Setting
    // isClickable here replaces the clickable state that setOnClickListener turned on, so a hidden
    // row also leaves focus navigation.
    with(binding) {
        if (!isShowGoToLiveChat) {
            liveChatLayout.root.isVisible = false
            liveChatLayout.root.isClickable = false
            liveChatLayout.root.isFocusable = false
        } else {
            liveChatLayout.root.isVisible = true
            liveChatLayout.root.isClickable = true
            liveChatLayout.root.isFocusable = true
            liveChatLayout.tvLiveChat.setTranslatableText(R.string.my_bets_question_about_bet)
        }
    }
}

/**
 * isEnable alone sets clickable, focusable and enabled, so a disabled button stays visible but
 * does not react. Null hides the button entirely.
 */
private fun setupActionButton(binding: ItemCurrentBetBottomBinding, actionButton: CurrentBetBottomUiModel.ActionButton?) {
    with(binding) {
        if (actionButton == null) {
            btnAction.isVisible = false
            btnAction.isClickable = false
            btnAction.isFocusable = false
        } else {
            btnAction.isVisible = true
            btnAction.isClickable = actionButton.isEnable
            btnAction.isFocusable = actionButton.isEnable
            btnAction.isEnabled = actionButton.isEnable
            val context = root.context
            // The button text is chosen by the ActionButtonText case. Only DoCashOutText carries a
            // value, which is passed as an argument to the status string. For example,
            // DoCashOutText with value "12.50" passes "12.50" to
            // fragment_current_bet_cash_out_button_status_2.
            btnAction.text = when (val buttonText = actionButton.text) {
                CurrentBetBottomUiModel.ActionButton.ActionButtonText.AddToBetslipText -> context.getTranslatableText(R.string.fragment_current_bet_add_to_betslip)
                CurrentBetBottomUiModel.ActionButton.ActionButtonText.CheckCashOutText -> context.getTranslatableText(R.string.fragment_current_bet_cash_out_button_check_cash_out)
                is CurrentBetBottomUiModel.ActionButton.ActionButtonText.DoCashOutText -> context.getTranslatableText(
                    R.string.fragment_current_bet_cash_out_button_status_2, buttonText.value
                )
            }
        }
    }
}

/**
 * When a model is present, the button is always clickable; there is no enabled flag for it. Null
 * hides it and removes it from click and focus handling.
 */
private fun setupAutoCashOutButton(binding: ItemCurrentBetBottomBinding, autoCashOutButton: CurrentBetBottomUiModel.AutoCashOutButton?) {
    with(binding) {
        if (autoCashOutButton == null) {
            btnAutoCashoutSettings.isVisible = false
            btnAutoCashoutSettings.isClickable = false
            btnAutoCashoutSettings.isFocusable = false
        } else {
            btnAutoCashoutSettings.isVisible = true
            btnAutoCashoutSettings.isClickable = true
            btnAutoCashoutSettings.isFocusable = true
            // Both branches are explicit so that a recycled button does not keep a badge from a
            // previous item.
            if (autoCashOutButton.isShowBadge) {
                btnAutoCashoutSettings.showBadge()
            } else {
                btnAutoCashoutSettings.hideBadge()
            }
        }
    }
}

/**
 * The divider's visibility mirrors the flag directly, with no other state involved.
 */
private fun setupIsShowDelimiter(binding: ItemCurrentBetBottomBinding, isShowDelimiter: Boolean) {
    binding.bottomDivider.isVisible = isShowDelimiter
}
