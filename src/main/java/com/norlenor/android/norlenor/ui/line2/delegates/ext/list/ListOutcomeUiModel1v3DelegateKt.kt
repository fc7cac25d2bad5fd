/*
 * Builds a RecyclerView adapter delegate that draws a list row with three outcomes, each with a
 * name, a coefficient, up and down indicators and a clickable container. The delegate accepts only
 * OutcomeUiModel1v3 items and inflates the binding once per holder. Click listeners report the
 * outcome id of whichever item is bound at the moment of the tap. A bind without payloads refills
 * all three slots through fillListOutcome, while a bind with payloads applies only the listed
 * changes for each slot. Each slot keeps its own AnimationDrawable across binds, passes it to the
 * state helpers, stores the one they return, and stops and clears it when the view is recycled.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.ext.list

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCoefficient3ConstrainsBinding
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.list.ListOutcomeUiModel1v3Payload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

/**
 * The callback gets only the OutcomeId of the tapped slot. The delegate is typed to List<Any> so
 * it can share one adapter with delegates for other item types.
 */
fun createListOutcomeUiModel1v3Delegate(
    onOutcomeClick: (OutcomeId) -> Unit
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<
            OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3,
            Any,
            ItemCoefficient3ConstrainsBinding
            >(
        { inflater, container ->
            ItemCoefficient3ConstrainsBinding.inflate(inflater, container, false)
        },
        { item, _, _ -> item is OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v3 },
        block = {

            var coeffAnim1: AnimationDrawable? = null
            var coeffAnim2: AnimationDrawable? = null
            var coeffAnim3: AnimationDrawable? = null

            binding.flContainer1.setOnClickListener {
                // The listener is set once per holder but reads item at click time, so it reports
                // the currently bound item. The NO_POSITION check ignores taps while the holder
                // has no adapter position, for example during a removal animation.
                if(bindingAdapterPosition != RecyclerView.NO_POSITION){
                    onOutcomeClick(item.outcome1.outcomeId)
                }
            }

            binding.flContainer2.setOnClickListener {
                // Same rule as slot 1, reporting the second outcome of the current item.
                if(bindingAdapterPosition != RecyclerView.NO_POSITION){
                    onOutcomeClick(item.outcome2.outcomeId)
                }
            }

            binding.flContainer3.setOnClickListener {
                // Same rule as slot 1, reporting the third outcome of the current item.
                if(bindingAdapterPosition != RecyclerView.NO_POSITION){
                    onOutcomeClick(item.outcome3.outcomeId)
                }
            }

            bind { payloads ->
                if (payloads.isNotEmpty()) {
                    // Each entry in payloads is expected to be a list of change objects.
                    // RecyclerView can merge several partial updates before a rebind, so more than
                    // one entry may arrive, and they are applied in order.
                    payloads
                        .forEach { principalPayloads ->
                            // A payload that is not a list stops the whole partial update
                            if (principalPayloads !is List<*>) return@bind
                            // One list can mix changes for all three slots. Types that are not
                            // listed fall into the empty else branch and are ignored.
                            principalPayloads.forEach { payload ->
                                when (payload) {

                                    is ListOutcomeUiModel1v3Payload.Outcome1KfChange -> {
                                        // Only the coefficient text is updated. The slot's state,
                                        // indicators and running animation stay as they are.
                                        binding.tvCoeff1.changeCoefficientTextValue(payload.newKf)
                                    }
                                    is ListOutcomeUiModel1v3Payload.Outcome1NameChange -> {
                                        binding.tvName1.changeNameTextValue(payload.newName)
                                    }
                                    is ListOutcomeUiModel1v3Payload.Outcome1StateChange -> {

                                        // The previous animation is passed in and the returned one
                                        // replaces it, so coeffAnim1 always holds the drawable
                                        // that onViewRecycled will later stop.
                                        coeffAnim1 =
                                            binding.root.context.setListOutcomeState(
                                                payload.state,
                                                binding.tvName1,
                                                binding.tvCoeff1,
                                                binding.flContainer1,
                                                coeffAnim1
                                            )

                                    }
                                    is ListOutcomeUiModel1v3Payload.Outcome1LatestChangingKfStateUiModelChange -> {
                                        // Only the up and down arrows inside the included
                                        // indicatorView1 layout are updated, from the new
                                        // latest-change state.
                                        setupLatestKfChangingState(
                                            latestChangingKfStateUiModel = payload.newState,
                                            upIndicatorView = binding.indicatorView1.moreRate,
                                            downIndicatorView = binding.indicatorView1.lessRate,
                                        )
                                    }

                                    is ListOutcomeUiModel1v3Payload.Outcome2KfChange -> {
                                        // Slot 2 changes touch only tvCoeff2, tvName2,
                                        // flContainer2 and indicatorView2, never the other slots'
                                        // views.
                                        binding.tvCoeff2.changeCoefficientTextValue(payload.newKf)
                                    }
                                    is ListOutcomeUiModel1v3Payload.Outcome2NameChange -> {
                                        binding.tvName2.changeNameTextValue(payload.newName)
                                    }
                                    is ListOutcomeUiModel1v3Payload.Outcome2StateChange -> {
                                        // Same hand-over as slot 1, keeping coeffAnim2 in step
                                        // with what setListOutcomeState returns.
                                        coeffAnim2 =
                                            binding.root.context.setListOutcomeState(
                                                payload.state,
                                                binding.tvName2,
                                                binding.tvCoeff2,
                                                binding.flContainer2,
                                                coeffAnim2
                                            )
                                    }
                                    is ListOutcomeUiModel1v3Payload.Outcome2LatestChangingKfStateUiModelChange -> {
                                        // Updates only the arrows of indicatorView2.
                                        setupLatestKfChangingState(
                                            latestChangingKfStateUiModel = payload.newState,
                                            upIndicatorView = binding.indicatorView2.moreRate,
                                            downIndicatorView = binding.indicatorView2.lessRate,
                                        )
                                    }

                                    is ListOutcomeUiModel1v3Payload.Outcome3KfChange -> {
                                        // Slot 3 follows the same pattern, using tvCoeff3,
                                        // tvName3, flContainer3 and indicatorView3.
                                        binding.tvCoeff3.changeCoefficientTextValue(payload.newKf)
                                    }
                                    is ListOutcomeUiModel1v3Payload.Outcome3NameChange -> {
                                        binding.tvName3.changeNameTextValue(payload.newName)
                                    }
                                    is ListOutcomeUiModel1v3Payload.Outcome3StateChange -> {
                                        // Same hand-over as slot 1, keeping coeffAnim3 current.
                                        coeffAnim3 =
                                            binding.root.context.setListOutcomeState(
                                                payload.state,
                                                binding.tvName3,
                                                binding.tvCoeff3,
                                                binding.flContainer3,
                                                coeffAnim3
                                            )
                                    }
                                    is ListOutcomeUiModel1v3Payload.Outcome3LatestChangingKfStateUiModelChange -> {
                                        // Updates only the arrows of indicatorView3.
                                        setupLatestKfChangingState(
                                            latestChangingKfStateUiModel = payload.newState,
                                            upIndicatorView = binding.indicatorView3.moreRate,
                                            downIndicatorView = binding.indicatorView3.lessRate,
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                } else {
                    // A bind without payloads redraws the whole slot from item.outcome1: name,
                    // coefficient, indicators and container state. As with a partial state change,
                    // the old animation goes in and the result is stored.
                    coeffAnim1 = fillListOutcome(
                        item.outcome1,
                        binding.tvName1,
                        binding.tvCoeff1,
                        binding.indicatorView1.moreRate,
                        binding.indicatorView1.lessRate,
                        binding.flContainer1,
                        coeffAnim1
                    )


                    // Full redraw of slot 2 from item.outcome2, with the same animation hand-over.
                    coeffAnim2 = fillListOutcome(
                        item.outcome2,
                        binding.tvName2,
                        binding.tvCoeff2,
                        binding.indicatorView2.moreRate,
                        binding.indicatorView2.lessRate,
                        binding.flContainer2,
                        coeffAnim2
                    )


                    // Full redraw of slot 3 from item.outcome3, with the same animation hand-over.
                    coeffAnim3 = fillListOutcome(
                        item.outcome3,
                        binding.tvName3,
                        binding.tvCoeff3,
                        binding.indicatorView3.moreRate,
                        binding.indicatorView3.lessRate,
                        binding.flContainer3,
                        coeffAnim3
                    )
                }
            }

            onViewRecycled {

                // Stopping and clearing each animation on recycle keeps it from running on into
                // the next item bound to this holder. It also means the next full bind passes null
                // as the previous animation.
                coeffAnim1?.stop()
                coeffAnim1 = null

                coeffAnim2?.stop()
                coeffAnim2 = null

                coeffAnim3?.stop()
                coeffAnim3 = null
            }
        }
    )
