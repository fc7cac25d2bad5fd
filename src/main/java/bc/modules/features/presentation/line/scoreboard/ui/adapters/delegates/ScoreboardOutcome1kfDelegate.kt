/*
 * Builds a list-adapter delegate that renders a single-outcome scoreboard row, with one name text,
 * one coefficient text and a clickable container. A full bind fills the row from the item's
 * outcome. A bind with payloads applies only the listed name, coefficient or state changes. An
 * AnimationDrawable captured in the block is shared by the bind path and the recycle callback:
 * each fill or state change replaces it, and recycling stops and clears it.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import bc.modules.features.presentation.line.scoreboard.ui.adapters.LineScoreboardOutcomePayload
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadData
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadType
import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardItemCoefficient1FullEventBinding
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The `on` check picks this delegate only by item type; list contents and position are ignored.
 * The view holder is typed to Outcome1kfUIModel, so `item` in the block is already that model.
 */
fun scoreboardOutcome1kfDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<
            ScoreboardOutcomeListItem.Outcome1kfUIModel,
            Any,
            LineScoreboardItemCoefficient1FullEventBinding>(
        viewBinding = { layoutInflater, parent ->
            LineScoreboardItemCoefficient1FullEventBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ ->
            item is ScoreboardOutcomeListItem.Outcome1kfUIModel
        },
        block = {
            var animationDrawable: AnimationDrawable? = null
            binding.flContainer1.setOnClickListener {
                // Skips clicks while the holder has no adapter position, such as during removal,
                // so a stale click does not report an outcome.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    item.outcome.onOutcomeClick(item.outcome.outcomeId)
                }
            }
            binding.delimiterView.setOnClickListener {}

            bind { payloads ->
                if (payloads.isEmpty()) {
                    // An empty payload list means a full rebind. The current drawable is passed
                    // in, and whatever the helper returns replaces the held reference.
                    animationDrawable = fillListOutcome(
                        outcomeData = item.outcome,
                        tvOutcomeName = binding.tvName1,
                        tvCoefficient = binding.tvCoeff1,
                        outcomeContainer = binding.flContainer1,
                        animationDrawable = animationDrawable
                    )
                } else {
                    // A non-empty payload list means a partial update. Every element is expected
                    // to be a List of PayloadData.
                    payloads.forEach { payloadList ->
                        // Stop at the first payload that is not a list of payload data
                        if (payloadList !is List<*>) return@bind
                        payloadList.forEach { data ->
                            if (data is PayloadData) {
                                when (data.payloadType) {
                                    // Only KF1 changes are applied, because this row shows one
                                    // coefficient. Other payload types, and unrecognised change
                                    // kinds, leave the views as they are.
                                    PayloadType.KF1 -> data.payloads.forEach { change ->
                                        when (change) {
                                            is LineScoreboardOutcomePayload.KfChange -> {
                                                changeCoefficientTextValue(binding.tvCoeff1, change.newKf)
                                            }
                                            is LineScoreboardOutcomePayload.NameChange -> {
                                                changeNameTextValue(binding.tvName1, change.newName)
                                            }
                                            is LineScoreboardOutcomePayload.OutcomeStateChange -> {
                                                // A state change can swap the animation, so the
                                                // result is stored for later calls and for
                                                // recycling.
                                                animationDrawable = setListOutcomeState(
                                                    context = context,
                                                    state = change.newState,
                                                    tvOutcomeName = binding.tvName1,
                                                    tvCoefficient = binding.tvCoeff1,
                                                    outcomeContainer = binding.flContainer1,
                                                    animationDrawable = animationDrawable
                                                )
                                            }
                                            else -> {}
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }

            onViewRecycled {
                // Stops the animation before the holder is reused, so it does not keep running on
                // a row bound to another item.
                animationDrawable?.stop()
                animationDrawable = null
            }

        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
