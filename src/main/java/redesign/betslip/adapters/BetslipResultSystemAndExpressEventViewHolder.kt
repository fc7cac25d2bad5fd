/*
 * Binds one result row for the SINGLE, EXPRESS and SYSTEM types: live marker, sport icon, title
 * and coefficient only. It follows the same icon rule as the multiple row, and resets the icon on
 * every bind so that recycled rows start clean.
 */
package redesign.betslip.adapters

import android.view.View

import androidx.core.content.ContextCompat

import com.pelrora.new_ui_core_base_molecule.databinding.BetslipResultSystemAndExpressItemLayoutBinding

import redesign.betslip.entity.BetslipResultEventItem

class BetslipResultSystemAndExpressEventViewHolder(
    private val binding: BetslipResultSystemAndExpressItemLayoutBinding
) : BetslipResultEventViewHolder(binding) {

    override fun onBind(item: BetslipResultEventItem, showSeparator: Boolean) {
        binding.ivLive.visibility = if (item.isLive) View.VISIBLE else View.GONE
        // A null or 0 icon both hide the view and clear its drawable; any other value is loaded as
        // a drawable resource id.
        item.sportIcon?.let { icon ->
            if (icon == 0) {
                binding.ivSportIcon.visibility = View.GONE
                binding.ivSportIcon.setImageDrawable(null)
            } else {
                binding.ivSportIcon.visibility = View.VISIBLE
                binding.ivSportIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        icon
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
    }

    companion object {
        // Hash of the companion object serves as the view type
        val VIEW_TYPE = BetslipResultSystemAndExpressEventViewHolder.hashCode()
    }
}
