/*
 * Renders an expandable card for one loyalty status and tracks whether it is open. Bind first
 * styles the card by whether the status is completed or current. It then fills the titles,
 * progress bar and money fields, and shows the full or short layout by calling expandItem or
 * collapseItem. Those two helpers write isOpen back onto the item, so the open state survives
 * scrolling as long as the same item instance is rebound. Taps reuse the same helpers together
 * with the styling flag computed at bind time.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.UserProgressItem
import com.norlenor.android.norlenor.databinding.LoyaltyUserProgressCardItemBinding
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyItemsEnum

class UserProgressDelegate :
    AbstractAdapterDelegate<UserProgressItem, ILoyaltyDataItem, UserProgressHolder>() {

    override fun isForViewType(
        item: ILoyaltyDataItem,
        items: List<ILoyaltyDataItem>,
        position: Int
    ): Boolean {
        return item.loyaltyItem == LoyaltyItemsEnum.USER_PROGRESS_CARD_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup): UserProgressHolder {
        val binding = LoyaltyUserProgressCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return UserProgressHolder(binding)
    }

    override fun onBindViewHolder(holder: UserProgressHolder, item: UserProgressItem) {
        super.onBindViewHolder(holder, item)

        val binding = holder.binding
        // Completed and current statuses share the highlighted styling: the full colour strip, the
        // plain card background and the brighter title colours; all other statuses get the dimmed
        // variants.
        val isCompeteOrCurrentStatus = item.isCompleteStatus || item.isCurrentUserStatus

        setCardBackground(binding, isCompeteOrCurrentStatus)
        setStatusColor(binding, isCompeteOrCurrentStatus, item)
        setCardTitleColor(binding, isCompeteOrCurrentStatus)

        // Both layouts carry the title and the cashback, because only one of them is visible at a
        // time.
        binding.tvCardTitle.text = item.cardTitle
        binding.tvShortCardTitle.text = item.cardTitle

        with(binding.progressBar) {
            setColor(item.color)
            setProgressValues(item.percent, item.isCurrentUserStatus)
        }

        binding.tvCurrentBetAmountValue.text =
            TextFormatUtils.replenishmentFormatWithCurrency(item.startSum)
        binding.tvMaxAmountValue.text =
            TextFormatUtils.replenishmentFormatWithCurrency(item.endSum)
        binding.tvBetAmountValue.text =
            TextFormatUtils.replenishmentFormatWithCurrency(item.currentSum)
        binding.tvRemainingSumValue.text =
            TextFormatUtils.replenishmentFormatWithCurrency(item.reachingBonusDiff)
        binding.tvCashbackValue.text = item.cashback
        binding.tvShorCardCashbackValue.text = item.cashback

        // The current status always opens on bind, whatever isOpen holds; every other status
        // follows its stored isOpen flag.
        if (item.isOpen || item.isCurrentUserStatus) {
            expandItem(binding, item)
        } else {
            collapseItem(binding, item)
        }

        // Completed statuses can't be toggled; the current status always stays expanded
        binding.root.setOnClickListener {
            if (!item.isCompleteStatus) {
                // Example: a status that is neither completed nor current binds collapsed; the
                // first tap expands it and sets isOpen true, and the second tap collapses it and
                // sets isOpen false.
                if (item.isOpen) {
                    if (!item.isCurrentUserStatus) {
                        collapseItem(binding, item)
                    }
                } else {
                    expandItem(binding, item)
                }

                // The background is reapplied with the value captured at bind; neither flag it
                // depends on changes on tap, so the result matches what bind already set.
                setCardBackground(binding, isCompeteOrCurrentStatus)
            }
        }
    }

    /**
     * Shows the full card and its title and hides the short card and the completion tick; the
     * progress section is visible only for the current status. It does not touch the arrow icon,
     * and it marks the item open.
     */
    private fun expandItem(
        binding: LoyaltyUserProgressCardItemBinding,
        item: UserProgressItem
    ) {
        with(item) {
            isOpen = true
            with(binding) {
                fullCard.visibility = View.VISIBLE
                tvCardTitle.visibility = View.VISIBLE
                shortCard.visibility = View.GONE
                ivCompleteStatusCheck.visibility = View.GONE
                clProgressViews.visibility =
                    if (isCurrentUserStatus) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Switches to the short card, colours its cashback and chooses between the tick for completed
     * statuses and the down arrow for the rest, then marks the item closed.
     */
    private fun collapseItem(
        binding: LoyaltyUserProgressCardItemBinding,
        item: UserProgressItem
    ) {
        binding.tvShorCardCashbackValue.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isCompleteStatus) {
                    R.color.text_black_or_white_color
                } else {
                    R.color.gray_color_for_all_themes
                }
            )
        )
        with(binding) {
            ivCompleteStatusCheck.visibility =
                if (item.isCompleteStatus) View.VISIBLE else View.GONE
            ivArrowDown.visibility =
                if (!item.isCompleteStatus) View.VISIBLE else View.GONE
            fullCard.visibility = View.GONE
            tvCardTitle.visibility = View.GONE
            shortCard.visibility = View.VISIBLE
        }

        item.isOpen = false
    }

    /**
     * One drawable lookup is assigned to both card layouts, so whichever one is visible shows the
     * same background.
     */
    private fun setCardBackground(
        binding: LoyaltyUserProgressCardItemBinding,
        isCompeteOrCurrentStatus: Boolean
    ) {
        val background = if (isCompeteOrCurrentStatus) {
            ContextCompat.getDrawable(binding.root.context, R.drawable.loyalty_white_card_background)
        } else {
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.loyalty_white_card_dark_background
            )
        }

        binding.shortCard.background = background
        binding.fullCard.background = background
    }

    /**
     * The full and short titles each take their own colour pair, and both pairs are switched by
     * the same highlighted flag.
     */
    private fun setCardTitleColor(
        binding: LoyaltyUserProgressCardItemBinding,
        isCompeteOrCurrentStatus: Boolean
    ) {
        binding.tvCardTitle.setTextColor(
            if (isCompeteOrCurrentStatus) {
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.text_white_or_dark_white_color
                )
            } else {
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.loyalty_gradient_title_color
                )
            }
        )

        binding.tvShortCardTitle.setTextColor(
            if (isCompeteOrCurrentStatus) {
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.text_black_or_white_color
                )
            } else {
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.gray_color_for_all_themes
                )
            }
        )
    }

    /**
     * Highlighted statuses get the item's full colour drawable and the others get its alpha
     * variant; the result is assigned even when it is null, which clears the strip.
     */
    private fun setStatusColor(
        binding: LoyaltyUserProgressCardItemBinding,
        isCompeteOrCurrentStatus: Boolean,
        item: UserProgressItem
    ) {
        val backgroundDrawable = if (isCompeteOrCurrentStatus) {
            item.color.getBackground(binding.root.context)
        } else {
            item.color.getAlphaBackground(binding.root.context)
        }

        binding.statusViewColor.background = backgroundDrawable
    }
}
