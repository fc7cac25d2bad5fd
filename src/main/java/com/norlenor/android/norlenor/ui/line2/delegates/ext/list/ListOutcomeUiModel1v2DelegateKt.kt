/*
 * Supplies a RecyclerView adapter delegate, built with the AdapterDelegates view-binding DSL, for
 * a list row that shows two outcomes side by side. A full bind fills both outcomes from the item.
 * A bind with payloads applies only the changed fields of one outcome or the other. Each outcome's
 * background AnimationDrawable is kept in a variable owned by the view holder: the helper
 * functions receive the current drawable and return the one to keep, and recycling stops and
 * clears both. Clicks on either container report that outcome's id to the caller.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.ext.list

import android.graphics.drawable.AnimationDrawable
import com.norlenor.android.norlenor.databinding.ItemCoefficient2Binding
import com.norlenor.android.norlenor.ui.line2.diffutils.ext.list.ListOutcomeUiModel1v2Payload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

/**
 * The second lambda decides which items this delegate handles: only OutcomeUiModel1v2 rows
 * qualify, and other items are left to other delegates. onOutcomeClick receives the id of the
 * tapped outcome.
 */
fun createListOutcomeUiModel1v2Delegate(onOutcomeClick: (OutcomeId) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2, Any, ItemCoefficient2Binding>(
        { layoutInflater, parent -> ItemCoefficient2Binding.inflate(layoutInflater, parent, false) },
        { item, _, _ ->
            item is OutcomeUiModel.UiModelType.ListType.OutcomeUiModel1v2
        }
    ) {
        // The DSL block runs once per created view holder, so each holder has its own pair of
        // variables. Every state change and full bind must assign the helper's result back here,
        // or onViewRecycled would stop an outdated drawable.
        var outcome1BackgroundAnimation: AnimationDrawable? = null
        var outcome2BackgroundAnimation: AnimationDrawable? = null

        // The listener is attached once per holder, but it reads item when the click happens, so
        // it always uses the item bound at that moment.
        binding.flContainer1.setOnClickListener {
            // выходим, если у холдера нет позиции в адаптере
            if (bindingAdapterPosition == -1) return@setOnClickListener
            onOutcomeClick.invoke(item.outcome1.outcomeId)
        }

        binding.flContainer2.setOnClickListener {
            // выходим, если у холдера нет позиции в адаптере
            if (bindingAdapterPosition == -1) return@setOnClickListener
            onOutcomeClick.invoke(item.outcome2.outcomeId)
        }

        // An empty payload list means a full bind. A non-empty list comes from a partial change
        // and is applied field by field.
        bind { payloads: List<Any> ->
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    // A payload that is not a List ends the whole bind, so any later payloads in
                    // this same call are not applied.
                    if (payload !is List<*>) return@bind
                    payload.forEach {
                        // Only ListOutcomeUiModel1v2Payload elements are handled; elements of any
                        // other type are skipped.
                        if (it is ListOutcomeUiModel1v2Payload) {
                            when (it) {
                                is ListOutcomeUiModel1v2Payload.Outcome1KfChange -> {
                                    changeCoefficientTextValue(binding.tvCoeff1, it.newKf)
                                }
                                is ListOutcomeUiModel1v2Payload.Outcome1NameChange -> {
                                    changeNameTextValue(binding.tvName1, it.newName)
                                }
                                is ListOutcomeUiModel1v2Payload.Outcome1StateChange -> {
                                    val context = binding.root.context
                                    // The previous drawable is passed in and the result is stored,
                                    // so recycling stops whichever animation is current.
                                    outcome1BackgroundAnimation = setListOutcomeState(
                                        context,
                                        it.state,
                                        binding.tvName1,
                                        binding.tvCoeff1,
                                        binding.flContainer1,
                                        outcome1BackgroundAnimation
                                    )
                                }
                                is ListOutcomeUiModel1v2Payload.Outcome1LatestChangingKfStateUiModelChange -> {
                                    // Updates outcome 1's moreRate and lessRate indicators to
                                    // match the new kf-change state.
                                    setupLatestKfChangingState(
                                        it.newState,
                                        binding.indicatorView1.moreRate,
                                        binding.indicatorView1.lessRate
                                    )
                                }
                                is ListOutcomeUiModel1v2Payload.Outcome2KfChange -> {
                                    changeCoefficientTextValue(binding.tvCoeff2, it.newKf)
                                }
                                is ListOutcomeUiModel1v2Payload.Outcome2NameChange -> {
                                    changeNameTextValue(binding.tvName2, it.newName)
                                }
                                is ListOutcomeUiModel1v2Payload.Outcome2StateChange -> {
                                    val context = binding.root.context
                                    // Same handling as for outcome 1, but with the second
                                    // outcome's views and its own stored drawable.
                                    outcome2BackgroundAnimation = setListOutcomeState(
                                        context,
                                        it.state,
                                        binding.tvName2,
                                        binding.tvCoeff2,
                                        binding.flContainer2,
                                        outcome2BackgroundAnimation
                                    )
                                }
                                is ListOutcomeUiModel1v2Payload.Outcome2LatestChangingKfStateUiModelChange -> {
                                    setupLatestKfChangingState(
                                        it.newState,
                                        binding.indicatorView2.moreRate,
                                        binding.indicatorView2.lessRate
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // без payloads — полное заполнение обоих исходов
                outcome1BackgroundAnimation = fillListOutcome(
                    item.outcome1,
                    binding.tvName1,
                    binding.tvCoeff1,
                    binding.indicatorView1.moreRate,
                    binding.indicatorView1.lessRate,
                    binding.flContainer1,
                    outcome1BackgroundAnimation
                )

                // Each outcome is filled independently with its own views and its own stored
                // animation.
                outcome2BackgroundAnimation = fillListOutcome(
                    item.outcome2,
                    binding.tvName2,
                    binding.tvCoeff2,
                    binding.indicatorView2.moreRate,
                    binding.indicatorView2.lessRate,
                    binding.flContainer2,
                    outcome2BackgroundAnimation
                )
            }
        }

        // Stopping the animations and clearing the references keeps them from running on a reused
        // view, and the next full bind then starts with null.
        onViewRecycled {
            outcome1BackgroundAnimation?.stop()
            outcome1BackgroundAnimation = null
            outcome2BackgroundAnimation?.stop()
            outcome2BackgroundAnimation = null
        }
    }
