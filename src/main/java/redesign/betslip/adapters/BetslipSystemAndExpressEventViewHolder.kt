/*
 * Renders one event row of a system or express betslip and keeps it current as live data changes.
 * A full bind fills the live marker, sport icon, title, outcome name and odds, then applies the
 * event status and the odds-change status. The payload bind changes only the fields named by keys
 * in the first payload Bundle. Both binds store the item in eventItem, which the navigator and
 * delete click listeners read at click time.
 */
package redesign.betslip.adapters

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipSystemAndExpressItemLayoutBinding
import redesign.betslip.entity.BetslipCoefStatus
import redesign.betslip.entity.BetslipEventItem
import redesign.betslip.entity.BetslipEventStatus
import redesign.betslip.ext.setTextColorAttr
import com.pelrora.new_ui_core_base_res.R as ResR

class BetslipSystemAndExpressEventViewHolder(
    val binding: BetslipSystemAndExpressItemLayoutBinding,
    private val betslipItemOuterView: IBetslipItemOuterView?
) : BetslipEventViewHolder(binding) {

    /**
     * Created on first use by an INCREASED status and then reused on every later bind. The tint
     * comes from a theme attribute resolved against tvCoefAmount.
     */
    private val coefIncreasedImage: Drawable? by lazy {
        ContextCompat.getDrawable(binding.root.context, ResR.drawable.ic_arrow_increased).apply {
            this?.setTint(MaterialColors.getColor(binding.tvCoefAmount, R.attr.betslip_coef_increased_color))
        }
    }

    /**
     * Built the same way as coefIncreasedImage, but with the decreased arrow and colour, for the
     * DECREASED status.
     */
    private val coefDecreasedImage: Drawable? by lazy {
        ContextCompat.getDrawable(binding.root.context, ResR.drawable.ic_arrow_decreased).apply {
            this?.setTint(MaterialColors.getColor(binding.tvCoefAmount, R.attr.betslip_coef_decreased_color))
        }
    }

    /**
     * Assigned by both onBind overloads. A click on the navigator before the first bind would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var eventItem: BetslipEventItem

    init {
        // Set once per holder. The listener reads eventItem when the click happens, so it follows
        // whatever item the recycled holder shows now.
        binding.clickNavigatorView.setOnClickListener {
            betslipItemOuterView?.onOutcomeClick(eventItem.eventId, eventItem.posId)
        }
    }

    override fun onBind(item: BetslipEventItem) {
        eventItem = item

        binding.ivLive.isVisible = item.isLive
        // A null or zero icon id hides the icon and clears its drawable, so a recycled row never
        // shows the previous item's icon.
        if (item.sportIcon == null) {
            binding.ivSportIcon.isVisible = false
            binding.ivSportIcon.setImageDrawable(null)
        } else if (item.sportIcon != 0) {
            binding.ivSportIcon.isVisible = true
            binding.ivSportIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    item.sportIcon!!
                )
            )
        } else {
            binding.ivSportIcon.isVisible = false
            binding.ivSportIcon.setImageDrawable(null)
        }
        binding.tvTitle.text = item.title
        binding.tvCoefName.text = item.coefName
        binding.tvCoefAmount.text = item.coefAmount

        // Order matters here. In AVAILABLE, setEventStatus writes tvCoefAmount from
        // item.coefAmount again and also fills time and score.
        setEventStatus(item)
        setCoefStatus(item)

        // The listener is replaced on each full bind. adapterPosition is read when the click
        // happens, not at bind time.
        binding.ivDelete.setOnClickListener {
            betslipItemOuterView?.onDeleteItemClick(eventItem, adapterPosition)
        }
    }

    override fun onBind(item: BetslipEventItem, payloads: List<Any>) {
        eventItem = item

        // With no payloads, only eventItem changes and no view is touched.
        if (payloads.isEmpty()) return

        // Only the first payload is read. Any payload that is not a Bundle fails the cast and
        // throws.
        val payloadBundle = payloads[0] as Bundle

        // The key only triggers the update, and the text comes from item.time. The update is
        // skipped unless the event is AVAILABLE, because a locked row keeps its time hidden.
        if (payloadBundle.containsKey("timeChanged") && item.eventStatus == BetslipEventStatus.AVAILABLE) {
            if (!item.time.isNullOrEmpty()) {
                binding.tvTime.isInvisible = false
                binding.tvTime.text = item.time
            } else {
                binding.tvTime.isInvisible = true
                binding.tvTime.text = ""
            }
        }

        // Unlike time, the score text comes from the Bundle value and not from the item. A null or
        // blank value hides the score.
        if (payloadBundle.containsKey("scoreChanged") && item.eventStatus == BetslipEventStatus.AVAILABLE) {
            val score = payloadBundle.getString("scoreChanged")
            if (!score.isNullOrBlank()) {
                binding.tvScore.isVisible = true
                binding.tvScore.text = score
            } else {
                binding.tvScore.isVisible = false
            }
        }

        // This is applied whatever the status. A locked row has tvCoefAmount hidden, so the text
        // stays unseen until the row becomes available.
        if (payloadBundle.containsKey("coefAmountChanged")) {
            binding.tvCoefAmount.text = payloadBundle.getString("coefAmountChanged")
        }

        // This runs after the time and score updates. For AVAILABLE it overwrites them, and the
        // odds text, with the item's own values.
        if (payloadBundle.containsKey("eventStatusChanged")) {
            setEventStatus(item)
        }

        if (payloadBundle.containsKey("coefStatusChanged")) {
            setCoefStatus(item)
        }
    }

    private fun setCoefStatus(item: BetslipEventItem) {
        // Any other status leaves the colour and arrow from the last bind unchanged.
        when (item.coefStatus) {
            BetslipCoefStatus.DEFAULT -> {
                binding.tvCoefAmount.setTextColorAttr(R.attr.betslip_coef_default_color)
                // Passing four nulls removes any arrow that an earlier bind left on the view.
                binding.tvCoefAmount.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
            BetslipCoefStatus.INCREASED -> {
                binding.tvCoefAmount.setTextColorAttr(R.attr.betslip_coef_increased_color)
                binding.tvCoefAmount.setCompoundDrawablesWithIntrinsicBounds(
                    coefIncreasedImage,
                    null,
                    null,
                    null
                )
            }
            BetslipCoefStatus.DECREASED -> {
                binding.tvCoefAmount.setTextColorAttr(R.attr.betslip_coef_decreased_color)
                binding.tvCoefAmount.setCompoundDrawablesWithIntrinsicBounds(
                    coefDecreasedImage,
                    null,
                    null,
                    null
                )
            }
            else -> {}
        }
    }

    private fun setEventStatus(item: BetslipEventItem) {
        // LOCKED stops navigation, hides the odds and shows lockCause. The time is made invisible,
        // so it keeps its space, while the score is removed from layout. Any other status changes
        // nothing.
        when (item.eventStatus) {
            BetslipEventStatus.LOCKED -> {
                binding.clickNavigatorView.isClickable = false
                binding.clickNavigatorView.isFocusable = false
                binding.container.setBackgroundColor(MaterialColors.getColor(binding.container, R.attr.betslip_item_locked_color))
                binding.tvCoefName.setTextColorAttr(R.attr.betslip_item_coef_name_locked_color)
                binding.tvCoefAmount.isVisible = false
                binding.tvBetLocked.isVisible = true
                binding.tvBetLocked.text = item.lockCause
                binding.tvTime.isInvisible = true
                binding.tvTime.text = ""
                binding.tvScore.isVisible = false
            }

            BetslipEventStatus.AVAILABLE -> {
                binding.clickNavigatorView.isClickable = true
                binding.clickNavigatorView.isFocusable = true
                binding.container.setBackgroundColor(MaterialColors.getColor(binding.container, R.attr.betslip_item_available_color))
                binding.tvCoefName.setTextColorAttr(R.attr.betslip_item_coef_name_color)
                binding.tvCoefAmount.isVisible = true
                binding.tvBetLocked.isVisible = false
                binding.tvCoefAmount.text = item.coefAmount
                if (!item.time.isNullOrEmpty()) {
                    binding.tvTime.isInvisible = false
                    binding.tvTime.text = item.time
                } else {
                    binding.tvTime.isInvisible = true
                    binding.tvTime.text = ""
                }
                if (!item.score.isNullOrBlank()) {
                    binding.tvScore.isVisible = true
                    binding.tvScore.text = item.score
                } else {
                    binding.tvScore.isVisible = false
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * This is the identity hash of the companion object, so the value stays fixed within one
         * process run but can differ between runs.
         */
        val VIEW_TYPE: Int = BetslipSystemAndExpressEventViewHolder.hashCode()
    }
}
