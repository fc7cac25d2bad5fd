package com.norlenor.android.norlenor.ui.line2.delegates.ext.table

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCoefficient2RConstraintBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.table.TableOutcomeUiModel1v2Payload
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel.UiModelType.TableType

/**
 * Builds the adapter delegate for a table row with two outcomes side by side; a tap on either cell
 * reports that outcome's id through onOutcomeClick.
 */
fun createTableOutcomeUiModel1v2Delegate(onOutcomeClick: (outcomeId: OutcomeId) -> Unit) =
    adapterDelegateViewBinding<TableType.OutcomeUiModel1v2, Any, ItemCoefficient2RConstraintBinding>(
        viewBinding = { layoutInflater, root ->
            ItemCoefficient2RConstraintBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is TableType.OutcomeUiModel1v2
        },
    ) {
        // One animation per cell lives with the view holder, so a later bind can hand the running
        // drawable back to setOutcomeState or fillOutcome instead of losing it.
        var firstOutcomeAnimationDrawable: AnimationDrawable? = null
        var secondOutcomeAnimationDrawable: AnimationDrawable? = null

        binding.indicatorView1.root.setOnClickListener {
            // Skips taps while the holder has no adapter position, for example during removal,
            // when item may no longer match what is shown.
            if (adapterPosition != RecyclerView.NO_POSITION)
                onOutcomeClick(item.outcome1.outcomeId)
        }
        binding.indicatorView2.root.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION)
                onOutcomeClick(item.outcome2.outcomeId)
        }

        bind {
            // Non-empty payloads patch only the changed fields. Each payload is expected to be a
            // List of TableOutcomeUiModel1v2Payload, and the first non-list payload ends the bind
            // without a full refill.
            if (payloads.isNotEmpty()) payloads.forEach {
                if (it is List<*>) it.forEach { payload ->
                    if (payload is TableOutcomeUiModel1v2Payload) when(payload) {
                        is TableOutcomeUiModel1v2Payload.Outcome1NameChange -> {
                            binding.tvName1.changeNameTextValue(payload.newName)
                        }
                        is TableOutcomeUiModel1v2Payload.Outcome1KfChange -> {
                            binding.tvCoeff1.changeCoefficientTextValue(payload.newKf)
                        }
                        is TableOutcomeUiModel1v2Payload.Outcome1StateChange -> {
                            // The returned drawable replaces the stored one so the next state
                            // change or recycle acts on the animation now running.
                            firstOutcomeAnimationDrawable = binding.root.context.setOutcomeState(
                                payload.state,
                                binding.tvName1,
                                binding.tvCoeff1,
                                binding.indicatorView1.root,
                                firstOutcomeAnimationDrawable
                            )
                        }
                        is TableOutcomeUiModel1v2Payload.Outcome2NameChange -> {
                            binding.tvName2.changeNameTextValue(payload.newName)
                        }
                        is TableOutcomeUiModel1v2Payload.Outcome2KfChange -> {
                            binding.tvCoeff2.changeCoefficientTextValue(payload.newKf)
                        }
                        is TableOutcomeUiModel1v2Payload.Outcome2StateChange -> {
                            secondOutcomeAnimationDrawable = binding.root.context.setOutcomeState(
                                payload.state,
                                binding.tvName2,
                                binding.tvCoeff2,
                                binding.indicatorView2.root,
                                secondOutcomeAnimationDrawable
                            )
                        }
                    }
                }
                else return@bind
            } else {
                // With no payloads both cells are filled from scratch, reusing the drawables kept
                // from this holder's previous bind.
                firstOutcomeAnimationDrawable = fillOutcome(
                    item.outcome1, binding.tvName1, binding.tvCoeff1, binding.indicatorView1.root, firstOutcomeAnimationDrawable
                )
                secondOutcomeAnimationDrawable = fillOutcome(
                    item.outcome2, binding.tvName2, binding.tvCoeff2, binding.indicatorView2.root, secondOutcomeAnimationDrawable
                )
            }
        }

        // Stops and drops both animations so a reused holder starts with none running.
        onViewRecycled {
            firstOutcomeAnimationDrawable?.stop()
            firstOutcomeAnimationDrawable = null

            secondOutcomeAnimationDrawable?.stop()
            secondOutcomeAnimationDrawable = null
        }
    }
