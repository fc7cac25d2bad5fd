/*
 * Builds a RecyclerView adapter delegate that shows a scoreboard row with two outcome cells, each
 * made of a name, a coefficient and a container. A full bind fills both cells from the item. A
 * partial bind reads payload lists tagged KF1 or KF2 and updates only the views of that cell. Each
 * view holder keeps one AnimationDrawable per cell, handed to the fill and state helpers and
 * replaced by what they return, then stopped and cleared when the holder is recycled. Clicks on a
 * cell pass the outcome id to the callback only for coefficient outcomes.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCoefficient2FullEventV2Binding
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.changeCoefficientTextValue
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.changeNameTextValue
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.fillListOutcome
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.LineScoreboardOutcomePayload
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadData
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext.PayloadType
import com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.setListOutcomeState
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcomeId
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.OutcomeUiModel
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem

fun scoreboardOutcome2kfDelegate(onOutcomeClick: (LineScoreboardOutcomeId) -> Unit) =
    adapterDelegateViewBinding<ScoreboardOutcomeListItem.Outcome2kfUIModel, Any, ItemCoefficient2FullEventV2Binding>(
        { layoutInflater, root -> ItemCoefficient2FullEventV2Binding.inflate(layoutInflater, root, false) }
    ) {
        // Holds the background animation for cell 1 of this holder. Each helper call receives the
        // previous value and returns the one to keep, so it must be reassigned after every call or
        // a running animation would be lost and never stopped.
        var backgroundAnimationOutcome1: AnimationDrawable? = null
        var backgroundAnimationOutcome2: AnimationDrawable? = null

        binding.flContainer1.setOnClickListener {
            // A click can arrive while the holder has no adapter position, for example during
            // removal or layout. At that point `item` may not match what is on screen, so the
            // click is ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Only OutcomeKfUiModel carries an outcome id. Taps on a text outcome do nothing.
            when (val outcome1 = item.outcome1) {
                is OutcomeUiModel.OutcomeKfUiModel -> {
                    onOutcomeClick.invoke(outcome1.outcomeId)
                }

                is OutcomeUiModel.OutcomeTextUiModel -> {}

            }
        }

        binding.flContainer2.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Mirrors the cell 1 handler, but reads outcome2.
            when (val outcome2 = item.outcome2) {
                is OutcomeUiModel.OutcomeKfUiModel -> {
                    onOutcomeClick.invoke(outcome2.outcomeId)
                }

                is OutcomeUiModel.OutcomeTextUiModel -> {}

            }
        }
        // Setting a listener makes the delimiter clickable, so taps on it are consumed without
        // doing anything.
        binding.delimiterView.setOnClickListener { }

        // An empty payload list means a full rebind. Otherwise, each payload is expected to be a
        // List whose entries are PayloadData.
        bind { payloads ->
            if (payloads.isNotEmpty()) {
                payloads.forEach { listOfPayloadType ->
                    listOfPayloadType as? List<*> ?: return@bind
                    listOfPayloadType.forEach { payloadType ->
                        payloadType as? PayloadData ?: return@forEach
                        // KF1 payloads touch only cell 1 views and KF2 payloads only cell 2 views.
                        // Any other type is ignored.
                        when (payloadType.payloadType) {
                            PayloadType.KF1 -> {
                                payloadType.payloads.forEach { payload ->
                                    when (payload) {
                                        is LineScoreboardOutcomePayload.KfChange -> with(binding) {
                                            this.tvCoeff1.changeCoefficientTextValue(
                                                payload.newKf
                                            )
                                        }

                                        is LineScoreboardOutcomePayload.NameChange -> with(binding) {
                                            this.tvName1.changeNameTextValue(payload.newName)
                                        }

                                        is LineScoreboardOutcomePayload.OutcomeStateChange -> backgroundAnimationOutcome1 =
                                            with(binding) {
                                                // The state helper gets the cell's current animation
                                                // and returns the one to keep, which is stored back
                                                // into backgroundAnimationOutcome1.
                                                root.context.setListOutcomeState(
                                                    payload.newState,
                                                    this.tvName1,
                                                    this.tvCoeff1,
                                                    this.flContainer1,
                                                    backgroundAnimationOutcome1
                                                )
                                            }
                                    }
                                }
                            }

                            PayloadType.KF2 -> {
                                payloadType.payloads.forEach { payload ->
                                    when (payload) {
                                        is LineScoreboardOutcomePayload.KfChange -> with(binding) {
                                            this.tvCoeff2.changeCoefficientTextValue(
                                                payload.newKf
                                            )
                                        }

                                        is LineScoreboardOutcomePayload.NameChange -> with(binding) {
                                            this.tvName2.changeNameTextValue(payload.newName)
                                        }

                                        is LineScoreboardOutcomePayload.OutcomeStateChange -> backgroundAnimationOutcome2 =
                                            with(binding) {
                                                // Same as for cell 1, but the previous and returned
                                                // animation are cell 2's.
                                                root.context.setListOutcomeState(
                                                    payload.newState,
                                                    this.tvName2,
                                                    this.tvCoeff2,
                                                    this.flContainer2,
                                                    backgroundAnimationOutcome2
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
                //1
                with(item.outcome1) {
                    // Inside with(...) the receiver is the outcome, so the binding is reached
                    // through the delegate label. The result replaces the stored animation for
                    // cell 1.
                    backgroundAnimationOutcome1 = fillListOutcome(
                        this@adapterDelegateViewBinding.binding.tvName1,
                        this@adapterDelegateViewBinding.binding.tvCoeff1,
                        this@adapterDelegateViewBinding.binding.flContainer1,
                        backgroundAnimationOutcome1,
                    )
                }

                //2
                with(item.outcome2) {
                    // Same as for cell 1, using outcome2 and cell 2 views. The result is stored in
                    // backgroundAnimationOutcome2.
                    backgroundAnimationOutcome2 = fillListOutcome(
                        this@adapterDelegateViewBinding.binding.tvName2,
                        this@adapterDelegateViewBinding.binding.tvCoeff2,
                        this@adapterDelegateViewBinding.binding.flContainer2,
                        backgroundAnimationOutcome2,
                    )
                }
            }
        }

        // Stops both animations before the holder is reused for another item. The references are
        // nulled so the next bind starts with no previous animation.
        onViewRecycled {
            backgroundAnimationOutcome1?.stop()
            backgroundAnimationOutcome1 = null
            backgroundAnimationOutcome2?.stop()
            backgroundAnimationOutcome2 = null
        }
    }
