/*
 * Binds one result row for the MULTIPLE type: live marker, sport icon, title, coefficient, bet sum
 * with currency icon, win amount and a separator. The two fixed titles are translated once when
 * the holder is created. Each bind then sets every item-driven view in both branches, so a
 * recycled holder keeps no state from the item it showed before.
 */
package redesign.betslip.adapters

import android.view.View

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipResultMultipleItemLayoutBinding

import redesign.betslip.entity.BetslipResultEventItem
import redesign.betslip.strings.BetslipStrings

class BetslipResultMultiEventViewHolder(
    private val binding: BetslipResultMultipleItemLayoutBinding,
    betsLipStrings: BetslipStrings
) : BetslipResultEventViewHolder(binding) {

    /**
     * The titles don't depend on the item, so they are set once per holder rather than on every
     * bind.
     */
    init {
        with(binding.root.context) {
            binding.tvBetSumTitle.text = getTranslatableText(betsLipStrings.betslip_result_item_bet_sum_title)
            binding.tvWinTitle.text = getTranslatableText(betsLipStrings.betslip_result_item_win_title)
        }
    }

    override fun onBind(item: BetslipResultEventItem, showSeparator: Boolean) {
        binding.ivLive.visibility = if (item.isLive) View.VISIBLE else View.GONE
        // A null or 0 icon both hide the image and clear its drawable; any other value is loaded
        // as a drawable resource id.
        item.sportIcon?.let { sportIcon ->
            if (sportIcon == 0) {
                binding.ivSportIcon.visibility = View.GONE
                binding.ivSportIcon.setImageDrawable(null)
            } else {
                binding.ivSportIcon.visibility = View.VISIBLE
                binding.ivSportIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        sportIcon
                    )
                )
            }
        } ?: run {
            binding.ivSportIcon.visibility = View.GONE
            binding.ivSportIcon.setImageDrawable(null)
        }

        binding.tvTitle.text = item.title
        binding.tvCoefName.text = item.coefName
        binding.tvCoefAmount.text = item.coefAmount
        binding.tvWinAmount.text = item.betWin
        binding.tvBetSumAmount.text = item.betSum
        binding.separator.visibility = if (showSeparator) View.VISIBLE else View.GONE
        // The currency icon goes at the end of the bet-sum text; with no icon, all four slots are
        // reset to 0 (no drawable), so a recycled row drops the icon it had before.
        item.currencyIcon?.let {
            binding.tvBetSumAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
        } ?: run {
            binding.tvBetSumAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    companion object {
        // Hash of the companion object serves as the view type
        val VIEW_TYPE = BetslipResultMultiEventViewHolder.hashCode()
    }
}
