/*
 * Builds a RecyclerView adapter delegate that shows one table outcome as a name, a coefficient and
 * a clickable indicator. A full bind fills every view through fillOutcome, while a bind with
 * payloads applies only the listed changes to the coefficient, the name or the outcome state. Both
 * paths pass in the current AnimationDrawable and store the one they return, so each view holder
 * keeps a single animation reference across binds until recycling stops and clears it.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.ext.table

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCoefficient1RConstraintBinding
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.table.TableOutcomeUiModel1v1Payload
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

internal fun createTableOutcomeUiModel1v1Delegate(
    onOutcomeClick: (outcomeId: OutcomeId) -> Unit
) =
    adapterDelegateViewBinding<OutcomeUiModel.UiModelType.TableType.OutcomeUiModel1v1, Any, ItemCoefficient1RConstraintBinding>(
        { layoutInflater, parent ->
            ItemCoefficient1RConstraintBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Held per view holder and shared by the bind and recycle blocks.
        var animation: AnimationDrawable? = null
        binding.indicatorView1.root.setOnClickListener {
            // A click is ignored while the holder has no adapter position, such as during a
            // removal animation.
            if (adapterPosition != RecyclerView.NO_POSITION) onOutcomeClick(item.outcome.outcomeId)
        }
        bind { payloads ->
            if (payloads.isNotEmpty()){
                payloads.forEach {
                    // Only list payloads are handled; any other payload object ends the whole bind
                    // at once, so later payloads are skipped too.
                    if (it !is List<*>) return@bind
                    it.forEach { payload ->
                        if (payload is TableOutcomeUiModel1v1Payload) {
                            when (payload) {
                                is TableOutcomeUiModel1v1Payload.KfChange -> {
                                    binding.tvCoeff1.changeCoefficientTextValue(payload.newKf)
                                }
                                is TableOutcomeUiModel1v1Payload.NameChange -> {
                                    binding.tvName1.changeNameTextValue(payload.newName)
                                }
                                is TableOutcomeUiModel1v1Payload.OutcomeStateChange -> {
                                    // The previous animation is handed in so the helper can stop,
                                    // reuse or replace it, and its result becomes the new
                                    // reference.
                                    animation = binding.root.context.setOutcomeState(
                                        payload.state,
                                        binding.tvName1,
                                        binding.tvCoeff1,
                                        binding.indicatorView1.root,
                                        animation
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // No partial-update payloads: fill the whole outcome view
                val outcome = item.outcome
                animation = outcome.fillOutcome(
                    binding.tvName1,
                    binding.tvCoeff1,
                    binding.indicatorView1.root,
                    animation
                )
            }
        }
        onViewRecycled {
            // Stopping here keeps an animation from running on a view that is about to show
            // another item.
            animation?.stop()
            animation = null
        }
    }
