/*
 * Builds the RecyclerView adapter delegate for scoreboard rows holding one outcome, inflating the
 * single-coefficient item layout. A tap on the outcome container reports the outcome id, but only
 * for coefficient outcomes. When the adapter passes no payloads, the whole row is filled from the
 * item; otherwise only the fields named in the payloads are updated. Each view holder keeps one
 * AnimationDrawable reference: every state-setting call receives the current one, its result
 * replaces it, and recycling stops and clears it.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCoefficient1FullEventV2Binding
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.changeCoefficientTextValue
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.changeNameTextValue
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.fillListOutcome
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.setListOutcomeState
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.LineScoreboardOutcomePayload
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadData
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiModel
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

// Элемент списка с одним исходом: название и коэффициент
fun scoreboardOutcome1kfDelegate(
    onOutcomeClick: (LineScoreboardOutcomeId) -> Unit,
): AdapterDelegate<List<Any>> {

    return adapterDelegateViewBinding<ScoreboardOutcomeListItem.Outcome1kfUIModel, Any, ItemCoefficient1FullEventV2Binding>(
        { layoutInflater, parent ->
            ItemCoefficient1FullEventV2Binding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Per-holder animation handle; each time the outcome state is applied, the previous value
        // is passed in and the returned one replaces it.
        var animationSubscription: AnimationDrawable? = null

        binding.flContainer1.setOnClickListener {
            // Guards against taps after the holder has lost its adapter position, such as during
            // removal, when the bound item may no longer match.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // Text outcomes have no id to report, so a tap on them does nothing.
                when (val _item = item.outcome) {
                    is OutcomeUiModel.OutcomeKfUiModel ->
                        onOutcomeClick(_item.outcomeId)

                    is OutcomeUiModel.OutcomeTextUiModel -> {}
                }
            }
        }
        // An empty listener still makes the delimiter clickable, so taps on it are consumed there.
        binding.delimiterView.setOnClickListener { }

        // A non-empty payload list means a partial rebind from a diff; an empty one means a fresh
        // or full bind.
        bind { payloads: List<Any> ->
            if (payloads.isNotEmpty()) {
                // Each payload is expected to be a List of PayloadData; the first payload that is
                // not a List ends the whole bind and skips any later payloads.
                payloads.forEach { payload ->
                    if (payload is List<*>) {
                        payload.forEach { payloadData ->
                            if (payloadData is PayloadData)
                                // Only KF1 payloads apply to this single-outcome row; every other
                                // type is ignored.
                                when (payloadData.payloadType) {
                                    PayloadType.KF1 -> {
                                        payloadData.payloads.forEach { outcomePayload ->
                                            when (outcomePayload) {
                                                is LineScoreboardOutcomePayload.KfChange -> {
                                                    // Only the coefficient text changes here; name and
                                                    // state stay as they were.
                                                    binding.tvCoeff1.changeCoefficientTextValue(outcomePayload.newKf)
                                                }
                                                is LineScoreboardOutcomePayload.NameChange -> {
                                                    binding.tvName1.changeNameTextValue(outcomePayload.newName)
                                                }
                                                is LineScoreboardOutcomePayload.OutcomeStateChange -> {
                                                    // Passing the old animation lets the helper work
                                                    // with the running one before the new result is
                                                    // stored.
                                                    animationSubscription = binding.root.context.setListOutcomeState(
                                                        outcomePayload.newState,
                                                        binding.tvName1,
                                                        binding.tvCoeff1,
                                                        binding.flContainer1,
                                                        animationSubscription
                                                    )
                                                }
                                                else -> {}
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                        }
                    } else return@bind
                }
            } else {
                // A full bind redraws name, coefficient and container state from the current item,
                // reusing the stored animation handle.
                val outcome = item.outcome
                animationSubscription =
                    outcome.fillListOutcome(binding.tvName1, binding.tvCoeff1, binding.flContainer1, animationSubscription)
            }
        }

        // Stopping and clearing the animation here prevents a recycled holder from carrying a
        // running animation into another item.
        onViewRecycled {
            animationSubscription?.stop()
            animationSubscription = null
        }
    }
}
