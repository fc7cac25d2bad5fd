/*
 * Builds a RecyclerView adapter delegate for a table row that shows three outcomes side by side,
 * each with a name text, a coefficient text and an indicator view. Tapping an indicator reports
 * that outcome's id through the callback. A bind with no payloads fills all three slots from the
 * item, while a bind with payloads changes only the fields named by each payload. Each slot keeps
 * its own animation drawable across binds: it is handed to the fill and state helpers, replaced by
 * what they return, and stopped and cleared when the view is recycled.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.ext.table

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemCoefficient3RConstraintBinding
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.table.TableOutcomeUiModel1v3Payload
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

/**
 * The block runs once per created view holder, so the listeners and the three drawable variables
 * below belong to that holder alone.
 */
fun createTableOutcomeUiModel1v3Delegate(
    onOutcomeClick: (outcomeId: OutcomeId) -> Unit
) = adapterDelegateViewBinding<OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v3, Any, ItemCoefficient3RConstraintBinding>(
    viewBinding = { layoutInflater, root ->
        ItemCoefficient3RConstraintBinding.inflate(layoutInflater, root, false)
    }
) {
    // Listeners are set once but read item when tapped, so they always use the item bound at that
    // moment; adapterPosition is NO_POSITION while the holder has no position in the adapter, and
    // such taps are dropped.
    binding.indicatorView1.root.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            onOutcomeClick(item.outcome1.outcomeId)
        }
    }
    binding.indicatorView2.root.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            onOutcomeClick(item.outcome2.outcomeId)
        }
    }
    binding.indicatorView3.root.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            onOutcomeClick(item.outcome3.outcomeId)
        }
    }

    // Each slot's drawable must be reassigned from the helper's return value, because the next
    // state change or full bind passes it back in as the current one.
    var animationDrawable1: AnimationDrawable? = null
    var animationDrawable2: AnimationDrawable? = null
    var animationDrawable3: AnimationDrawable? = null
    // Each payload entry is expected to be a list of change objects; for example,
    // [[Outcome1KfChange, Outcome3StateChange]] updates tvCoeff1 and slot 3's state while slot 2
    // stays as it was.
    bind { payloads ->
        if (payloads.isNotEmpty()) {
            payloads.forEach { payloadList ->
                // Stop handling payloads at the first entry that is not a list
                if (payloadList !is List<*>) {
                    // This ends the whole bind, so changes from earlier entries stay applied and
                    // no full refill happens.
                    return@bind
                }
                // Entries that are not TableOutcomeUiModel1v3Payload are skipped without any
                // effect.
                payloadList.forEach { payload ->
                    if (payload is TableOutcomeUiModel1v3Payload) {
                        when (payload) {
                            is TableOutcomeUiModel1v3Payload.Outcome1KfChange -> {
                                // Only the coefficient text of slot 1 changes here; its name and
                                // indicator keep their current look.
                                binding.tvCoeff1.changeCoefficientTextValue(payload.newKf)
                            }
                            is TableOutcomeUiModel1v3Payload.Outcome1NameChange -> {
                                binding.tvName1.changeNameTextValue(payload.newName)
                            }
                            is TableOutcomeUiModel1v3Payload.Outcome1StateChange -> {
                                // The state helper gets slot 1's current drawable and returns the
                                // one to keep, which replaces it.
                                animationDrawable1 = binding.root.context.setOutcomeState(
                                    payload.state,
                                    binding.tvName1,
                                    binding.tvCoeff1,
                                    binding.indicatorView1.root,
                                    animationDrawable1
                                )
                            }
                            is TableOutcomeUiModel1v3Payload.Outcome2KfChange -> {
                                binding.tvCoeff2.changeCoefficientTextValue(payload.newKf)
                            }
                            is TableOutcomeUiModel1v3Payload.Outcome2NameChange -> {
                                binding.tvName2.changeNameTextValue(payload.newName)
                            }
                            is TableOutcomeUiModel1v3Payload.Outcome2StateChange -> {
                                animationDrawable2 = binding.root.context.setOutcomeState(
                                    payload.state,
                                    binding.tvName2,
                                    binding.tvCoeff2,
                                    binding.indicatorView2.root,
                                    animationDrawable2
                                )
                            }
                            is TableOutcomeUiModel1v3Payload.Outcome3KfChange -> {
                                binding.tvCoeff3.changeCoefficientTextValue(payload.newKf)
                            }
                            is TableOutcomeUiModel1v3Payload.Outcome3NameChange -> {
                                binding.tvName3.changeNameTextValue(payload.newName)
                            }
                            is TableOutcomeUiModel1v3Payload.Outcome3StateChange -> {
                                animationDrawable3 = binding.root.context.setOutcomeState(
                                    payload.state,
                                    binding.tvName3,
                                    binding.tvCoeff3,
                                    binding.indicatorView3.root,
                                    animationDrawable3
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // An empty payload list means a full bind, so all three slots are rebuilt from the
            // item, each given its own previous drawable.
            animationDrawable1 = item.outcome1.fillOutcome(
                tvName = binding.tvName1,
                tvCoeff = binding.tvCoeff1,
                viewForIndicator = binding.indicatorView1.root,
                currentAnimationDrawable = animationDrawable1
            )
            animationDrawable2 = item.outcome2.fillOutcome(
                tvName = binding.tvName2,
                tvCoeff = binding.tvCoeff2,
                viewForIndicator = binding.indicatorView2.root,
                currentAnimationDrawable = animationDrawable2
            )
            animationDrawable3 = item.outcome3.fillOutcome(
                tvName = binding.tvName3,
                tvCoeff = binding.tvCoeff3,
                viewForIndicator = binding.indicatorView3.root,
                currentAnimationDrawable = animationDrawable3
            )
        }
    }

    // Stopping the drawables halts animations on a holder that is leaving the screen, and nulling
    // them means the next bind of this holder passes null rather than a stale drawable.
    onViewRecycled {
        animationDrawable1?.stop()
        animationDrawable1 = null

        animationDrawable2?.stop()
        animationDrawable2 = null

        animationDrawable3?.stop()
        animationDrawable3 = null
    }
}
