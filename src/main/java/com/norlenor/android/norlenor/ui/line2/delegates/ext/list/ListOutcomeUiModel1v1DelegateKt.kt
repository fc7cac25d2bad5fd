/*
 * Builds a RecyclerView adapter delegate that shows a 1v1 list outcome with the coefficient item
 * binding. A click on the container reports the bound item's outcome id. A bind with no payloads
 * fills the whole row. A bind with payloads updates only the changed name, coefficient, state or
 * latest-coefficient-change indicator. One animation drawable per view holder is passed into each
 * state update, replaced by the result, and stopped on recycling.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.ext.list

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCoefficient1Binding
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.list.ListOutcomeUiModel1v1Payload
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

fun createListOutcomeUiModel1v1Delegate(onOutcomeClick: (OutcomeId) -> Unit) = adapterDelegateViewBinding<OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1, Any, ItemCoefficient1Binding>(
    { layoutInflater, root -> ItemCoefficient1Binding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v1 }
) {
    // Current state animation for this view holder, shared by full binds, state payloads and
    // recycling.
    var animationDrawable: AnimationDrawable? = null
    binding.flContainer1.setOnClickListener {
        // Clicks that arrive while the holder has no adapter position are ignored.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            onOutcomeClick(item.outcome.outcomeId)
        }
    }
    bind { payloads ->
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                if (payload !is List<*>) {
                    // A payload that is not a List ends this whole bind call, so payloads after it
                    // are not applied.
                    return@bind
                }
                payload.forEach { changes ->
                    if (changes is ListOutcomeUiModel1v1Payload) {
                        when (changes) {
                            is ListOutcomeUiModel1v1Payload.KfChange -> {
                                binding.tvCoeff1.changeCoefficientTextValue(changes.newKf)
                            }
                            is ListOutcomeUiModel1v1Payload.NameChange -> {
                                binding.tvName1.changeNameTextValue(changes.newName)
                            }
                            is ListOutcomeUiModel1v1Payload.OutcomeStateChange -> {
                                // The previous drawable is passed in, and the returned one
                                // replaces it for later updates.
                                animationDrawable = setListOutcomeState(binding.root.context, changes.state, binding.tvName1, binding.tvCoeff1, binding.flContainer1, animationDrawable)
                            }
                            is ListOutcomeUiModel1v1Payload.OutcomeLatestChangingKfStateUiModelChange -> {
                                setupLatestKfChangingState(changes.newState, binding.indicatorView1.moreRate, binding.indicatorView1.lessRate)
                            }
                        }
                    }
                }
            }
        } else {
            animationDrawable = fillListOutcome(item.outcome, binding.tvName1, binding.tvCoeff1, binding.indicatorView1.moreRate, binding.indicatorView1.lessRate, binding.flContainer1, animationDrawable)
        }
    }
    onViewRecycled {
        // Stopping and clearing the drawable keeps its animation from carrying over to the next
        // item bound to this holder.
        animationDrawable?.stop()
        animationDrawable = null
    }

}
