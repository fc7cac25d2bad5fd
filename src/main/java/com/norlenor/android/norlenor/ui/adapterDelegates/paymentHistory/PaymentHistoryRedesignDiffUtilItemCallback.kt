/*
 * Decides how DiffUtil matches and rebinds the rows of the payment history list, which holds bet
 * cards, a loading row and a filter row in one list of Any. Bet cards are matched by id and then
 * compared field by field. Loading and filter rows are matched by type alone and are never
 * reported as unchanged.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.network.response.InteractiveBet
import javax.inject.Inject

/**
 * DiffUtil для элементов списка экрана истории платежей.
 *
 * Обрабатывает типы:
 * - [InteractiveBet] — карточки операций платежа,
 * - [PaymentHistoryLoadingItem] — состояние загрузки,
 * - [PaymentHistoryFilterData] — данные фильтров.
 */
internal class PaymentHistoryRedesignDiffUtilItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is InteractiveBet && newItem is InteractiveBet) {
            // The id alone decides identity: two bets with id 5 count as the same card even if
            // their sums differ, and areContentsTheSame then decides whether the card rebinds.
            oldItem.id == newItem.id
        } else {
            (oldItem is PaymentHistoryLoadingItem && newItem is PaymentHistoryLoadingItem) ||
                (oldItem is PaymentHistoryFilterData && newItem is PaymentHistoryFilterData)
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            // Twelve fields are compared; a change in any one of them rebinds the card.
            oldItem is InteractiveBet && newItem is InteractiveBet ->
                oldItem.sum_tax == newItem.sum_tax &&
                    oldItem.dt_op == newItem.dt_op &&
                    oldItem.st == newItem.st &&
                    oldItem.is_bonus == newItem.is_bonus &&
                    oldItem.sum == newItem.sum &&
                    oldItem.sum_tot == newItem.sum_tot &&
                    oldItem.comm == newItem.comm &&
                    oldItem.ext == newItem.ext &&
                    oldItem.bl == newItem.bl &&
                    oldItem.id_type == newItem.id_type &&
                    oldItem.ofd_link == newItem.ofd_link &&
                    oldItem.stateMessage == newItem.stateMessage
            // A loading row always reports changed content, so it is rebound on every diff; filter
            // rows and mixed type pairs reach the else branch and also return false.
            oldItem is PaymentHistoryLoadingItem && newItem is PaymentHistoryLoadingItem -> false
            else -> false
        }
    }
}
