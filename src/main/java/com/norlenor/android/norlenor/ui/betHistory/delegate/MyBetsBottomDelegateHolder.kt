package com.norlenor.android.norlenor.ui.betHistory.delegate

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.databinding.ItemMyBetsBottomBinding
import com.pelrora.new_ui_core_base_molecule.databinding.ItemMyBetsLiveChatBinding

import redesign.buttons.bIconButtonWithBadge.BSecondaryIconButtonWithBadge
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton

import android.view.View

/**
 * All views are read once from the binding, so the holder keeps no other state of its own.
 */
class MyBetsBottomDelegateHolder(binding: ItemMyBetsBottomBinding) : RecyclerView.ViewHolder(binding.root) {
    val view: ConstraintLayout = binding.root
    //Общая сумма выигрыша для ставки экспресс
    val tvWinAmountName: TranslatableTextView = binding.tvWinAmountName
    //Сумма ставки для ставки экспресс, количество и вид билетов для системы
    val tvBetAmountName: TranslatableTextView = binding.tvBetAmountName
    /**
     * Bet amount value beside the tvBetAmountName label.
     */
    val tvBetAmountValue: TranslatableTextView = binding.tvBetAmountValue
    /**
     * Icon shown next to the amount for bonus currency.
     */
    val ivBonusCurrency: AppCompatImageView = binding.ivBonusCurrency
    //Текст для общего коэффициента для ставки экспресс
    val tvTotalCoefTitle: TranslatableTextView = binding.tvTotalCoefTitle
    //Общий коэффициент для ставки экспресс, размер ставки по билету для системы
    val tvTotalCoefValue: TranslatableTextView = binding.tvTotalCoefValue
    //Значение выигрыша для каждого из типов ставок
    val tvWinAmountValue: TranslatableTextView = binding.tvWinAmountValue
    //Фон для поcтавленного на защиту процента в системной ставке
    val bonusPercentBackground: View = binding.bonusPercentBackground
    //Значение поcтавленного на защиту процента в системной ставке
    val tvBonusPercent: TranslatableTextView = binding.tvBonusPercent
    /**
     * Nested binding of the live chat block within the bottom item.
     */
    val liveChatLayout : ItemMyBetsLiveChatBinding = binding.liveChatLayout
    //Кнопка "Кэшаут" для экспресса, кнопка, показывающая информацию о возврате
    //с подсказкой для случая экспресса из одного события, кнопка, показывающая
    //информацию о возврате с подсказкой диалог для системы
    val btnAction: BPrimaryDefaultTextButton = binding.btnAction
    //Кнопка "Авто вывод" для экспресса
    val btnAutoCashoutSettings: BSecondaryIconButtonWithBadge = binding.btnAutoCashoutSettings
    /**
     * Divider at the bottom of the item.
     */
    val bottomDivider: View = binding.bottomDivider
}
