/*
 * Builds a RecyclerView adapter delegate that shows an Outcome3kfUIModel row as three side-by-side
 * outcome slots, each made of a name view, a coefficient view and a clickable container. The block
 * runs once for each view holder it creates, so the three animation-drawable variables it declares
 * are per-holder state. The click listeners, the bind callback, the state-change helper and the
 * recycle callback all share that state. A full bind fills every slot through fillListOutcome,
 * while a payload bind touches only the fields named by PayloadData entries. Either way the
 * drawable returned for a slot replaces the stored one, and recycling stops and clears all three.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCoefficient3FullEventV2Binding
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.changeCoefficientTextValue
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.changeNameTextValue
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.fillListOutcome
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.setListOutcomeState
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.LineScoreboardOutcomePayload
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadData
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiModel
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

/**
 * The callback receives only the outcome id, and it is shared by all three slots of every row this
 * delegate binds. The returned delegate accepts a list of any items but claims only those that are
 * Outcome3kfUIModel.
 */
fun scoreboardOutcome3kfDelegate(onOutcomeClick: (LineScoreboardOutcomeId) -> Unit): AdapterDelegate<List<Any>> {
    // The type arguments are the handled item type, the adapter's element type and the binding
    // type. The binding is inflated without attaching to the parent, so RecyclerView attaches it
    // itself.
    return adapterDelegateViewBinding<ScoreboardOutcomeListItem.Outcome3kfUIModel, Any, ItemCoefficient3FullEventV2Binding>(
        viewBinding = { layoutInflater, parent ->
            ItemCoefficient3FullEventV2Binding.inflate(layoutInflater, parent, false)
        },
        block = {
            fun changeState(
                viewHolder: AdapterDelegateViewBindingViewHolder<ScoreboardOutcomeListItem.Outcome3kfUIModel, ItemCoefficient3FullEventV2Binding>,
                drawableContainerAnimationOld: AnimationDrawable?,
                tvNewState: TextView,
                tvNewKf: TextView,
                containerNew: View,
                newState: OutcomeUiState
            ): AnimationDrawable? =
                viewHolder.binding.root.context.setListOutcomeState(
                    drawableContainerNew = drawableContainerAnimationOld,
                    tvName = tvNewState,
                    tvKf = tvNewKf,
                    container = containerNew,
                    newState = newState
                )

            var drawableContainerAnimation1: AnimationDrawable? = null
            binding.flContainer1.setOnClickListener {
                // The item is read when the tap happens, not when the listener is set, so this
                // listener, installed once per holder, targets whatever row is bound at that
                // moment. The position check drops taps on a holder that currently has no adapter
                // position.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Only coefficient outcomes report a tap to onOutcomeClick; text outcomes
                    // carry no id here, so the tap is swallowed.
                    when (val outcome = item.outcome1) {
                        is OutcomeUiModel.OutcomeKfUiModel -> onOutcomeClick.invoke(outcome.outcomeId)
                        is OutcomeUiModel.OutcomeTextUiModel -> {}
                    }
                }
            }

            var drawableContainerAnimation2: AnimationDrawable? = null
            binding.flContainer2.setOnClickListener {
                // Slot 2 follows the same rule as slot 1 but reads outcome2 at tap time.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    when (val outcome = item.outcome2) {
                        is OutcomeUiModel.OutcomeKfUiModel -> onOutcomeClick.invoke(outcome.outcomeId)
                        is OutcomeUiModel.OutcomeTextUiModel -> {}
                    }
                }
            }

            var drawableContainerAnimation3: AnimationDrawable? = null
            binding.flContainer3.setOnClickListener {
                // Slot 3 reads outcome3 at tap time, with the same id-only rule.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    when (val outcome = item.outcome3) {
                        is OutcomeUiModel.OutcomeKfUiModel -> onOutcomeClick.invoke(outcome.outcomeId)
                        is OutcomeUiModel.OutcomeTextUiModel -> {}
                    }
                }
            }

            binding.delimiterView.setOnClickListener {}

            bind {
                // Payloads carry partial updates per outcome; without them the whole item is filled
                if (it.isNotEmpty()) {
                    // Each payload element is expected to be a List of PayloadData objects. The
                    // label lets the type check below leave the outer loop entirely.
                    I@ for (payloadWrapperAny in it) {
                        // An element that is not a List ends processing of it and of every element
                        // after it. Updates already applied from earlier elements stay on screen.
                        if (payloadWrapperAny !is List<*>) break@I
                        for (item in payloadWrapperAny) {
                            // Inside a list, entries that are not PayloadData are skipped one at a
                            // time, unlike the outer check.
                            if (item !is PayloadData) continue
                            // payloadType selects the slot: KF1, KF2 and KF3 map to the first,
                            // second and third name, coefficient and container triple, and any
                            // other type is ignored. For example, a PayloadData with type KF2 and
                            // payloads KfChange then OutcomeStateChange rewrites tvCoeff2 and then
                            // restyles flContainer2, leaving slots 1 and 3 untouched.
                            when (item.payloadType) {
                                PayloadType.KF1 -> {
                                    // One slot's payloads are applied in list order, so a later
                                    // change of the same kind overwrites an earlier one on the
                                    // same view.
                                    for (payload in item.payloads) {
                                        when (payload) {
                                            is LineScoreboardOutcomePayload.KfChange -> {
                                                binding.tvCoeff1.changeCoefficientTextValue(
                                                    newValue = payload.newKf
                                                )
                                            }

                                            is LineScoreboardOutcomePayload.NameChange -> {
                                                binding.tvName1.changeNameTextValue(
                                                    newValue = payload.newName
                                                )
                                            }

                                            is LineScoreboardOutcomePayload.OutcomeStateChange -> {
                                                // The held drawable is passed in and the result is
                                                // stored back. The next state change or full bind
                                                // then sees whatever drawable this call left in
                                                // place, and onViewRecycled can stop it.
                                                drawableContainerAnimation1 = changeState(
                                                    viewHolder = this,
                                                    drawableContainerAnimationOld = drawableContainerAnimation1,
                                                    newState = payload.newState,
                                                    tvNewState = binding.tvName1,
                                                    tvNewKf = binding.tvCoeff1,
                                                    containerNew = binding.flContainer1
                                                )
                                            }
                                        }
                                    }
                                }

                                // Same handling as KF1, aimed at tvName2, tvCoeff2 and
                                // flContainer2 and at the second stored drawable.
                                PayloadType.KF2 -> {
                                    for (payload in item.payloads) {
                                        when (payload) {
                                            is LineScoreboardOutcomePayload.KfChange -> {
                                                binding.tvCoeff2.changeCoefficientTextValue(
                                                    newValue = payload.newKf
                                                )
                                            }

                                            is LineScoreboardOutcomePayload.NameChange -> {
                                                binding.tvName2.changeNameTextValue(
                                                    newValue = payload.newName
                                                )
                                            }

                                            is LineScoreboardOutcomePayload.OutcomeStateChange -> {
                                                // Writing back into drawableContainerAnimation2
                                                // keeps slot 2's drawable separate from the other
                                                // slots'.
                                                drawableContainerAnimation2 = changeState(
                                                    viewHolder = this,
                                                    drawableContainerAnimationOld = drawableContainerAnimation2,
                                                    newState = payload.newState,
                                                    tvNewState = binding.tvName2,
                                                    tvNewKf = binding.tvCoeff2,
                                                    containerNew = binding.flContainer2
                                                )
                                            }
                                        }
                                    }
                                }

                                // Same handling as KF1, aimed at the third triple and
                                // drawableContainerAnimation3.
                                PayloadType.KF3 -> {
                                    for (payload in item.payloads) {
                                        when (payload) {
                                            is LineScoreboardOutcomePayload.KfChange -> {
                                                binding.tvCoeff3.changeCoefficientTextValue(
                                                    newValue = payload.newKf
                                                )
                                            }

                                            is LineScoreboardOutcomePayload.NameChange -> {
                                                binding.tvName3.changeNameTextValue(
                                                    newValue = payload.newName
                                                )
                                            }

                                            is LineScoreboardOutcomePayload.OutcomeStateChange -> {
                                                // The result replaces slot 3's stored drawable, just
                                                // as in the other two slots.
                                                drawableContainerAnimation3 = changeState(
                                                    viewHolder = this,
                                                    drawableContainerAnimationOld = drawableContainerAnimation3,
                                                    newState = payload.newState,
                                                    tvNewState = binding.tvName3,
                                                    tvNewKf = binding.tvCoeff3,
                                                    containerNew = binding.flContainer3
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                } else {
                    // Full bind rebuilds each slot from the item's outcome. It passes in the
                    // drawable kept from earlier binds of this holder and keeps whatever
                    // fillListOutcome returns, so a holder reused for many rows carries one
                    // drawable per slot.
                    drawableContainerAnimation1 = fillListOutcome(
                        outcomeData = item.outcome1,
                        tvOutcomeName = binding.tvName1,
                        tvCoefficient = binding.tvCoeff1,
                        outcomeContainer = binding.flContainer1,
                        animationDrawable = drawableContainerAnimation1
                    )
                    // Slot 2 is filled from outcome2 with its own stored drawable, independent of
                    // slot 1.
                    drawableContainerAnimation2 = fillListOutcome(
                        outcomeData = item.outcome2,
                        tvOutcomeName = binding.tvName2,
                        tvCoefficient = binding.tvCoeff2,
                        outcomeContainer = binding.flContainer2,
                        animationDrawable = drawableContainerAnimation2
                    )
                    // Slot 3 is filled last. The order does not matter because each call touches
                    // only its own views and drawable.
                    drawableContainerAnimation3 = fillListOutcome(
                        outcomeData = item.outcome3,
                        tvOutcomeName = binding.tvName3,
                        tvCoefficient = binding.tvCoeff3,
                        outcomeContainer = binding.flContainer3,
                        animationDrawable = drawableContainerAnimation3
                    )
                }
            }
            onViewRecycled {
                // Stopping before clearing ends any running animation on a holder that returns to
                // the pool. Setting the reference to null means the holder's next bind passes no
                // drawable to fillListOutcome or setListOutcomeState.
                drawableContainerAnimation1?.stop()
                drawableContainerAnimation1 = null
                drawableContainerAnimation2?.stop()
                drawableContainerAnimation2 = null
                drawableContainerAnimation3?.stop()
                drawableContainerAnimation3 = null
            }
        }
    )
}
