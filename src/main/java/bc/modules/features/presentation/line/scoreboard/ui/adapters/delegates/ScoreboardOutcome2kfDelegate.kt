/*
 * Builds a RecyclerView adapter delegate for a row that shows two outcomes side by side, each with
 * a name, a coefficient and a tappable container. A bind without payloads fills both outcomes from
 * the item through fillListOutcome. A bind with payloads walks nested lists of PayloadData and
 * changes only the views of the first outcome (KF1) or the second outcome (KF2). Each holder keeps
 * one AnimationDrawable per outcome: it is passed into every fill or state call, replaced with
 * what that call returns, and stopped and cleared when the view is recycled.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import bc.modules.features.presentation.line.scoreboard.ui.adapters.LineScoreboardOutcomePayload
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadData
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadType
import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardItemCoefficient2FullEventBinding
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Matches only Outcome2kfUIModel items in a List<Any>; the binding is inflated with attachToParent
 * false because RecyclerView attaches the item view itself.
 */
fun scoreboardOutcome2kfDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<
            ScoreboardOutcomeListItem.Outcome2kfUIModel,
            Any,
            LineScoreboardItemCoefficient2FullEventBinding,
            >(
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        },
        viewBinding = { layoutInflater, parent: ViewGroup ->
            LineScoreboardItemCoefficient2FullEventBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // This block runs once per created ViewHolder, so these two vars belong to that holder and
        // survive across all of its binds and partial updates.
        var animation1: AnimationDrawable? = null
        var animation2: AnimationDrawable? = null
        // The listener is set once at creation but reads item when tapped, so it uses whichever
        // model is bound then; the NO_POSITION check drops taps while the holder has no adapter
        // position, such as during removal.
        binding.flContainer1.setOnClickListener {
            if (bindingAdapterPosition != NO_POSITION)
                item.outcome1.onOutcomeClick.invoke(item.outcome1.outcomeId)
        }
        binding.flContainer2.setOnClickListener {
            if (bindingAdapterPosition != NO_POSITION)
                item.outcome2.onOutcomeClick.invoke(item.outcome2.outcomeId)
        }
        // An empty listener makes the delimiter clickable, so taps on it are consumed instead of
        // reaching the row's parent.
        binding.delimiterView.setOnClickListener {}
        // Non-empty payloads mean a partial change, where each payload is expected to be a List of
        // PayloadData; an empty list means a full bind.
        bind { payloads ->
            if (payloads.isNotEmpty()) {
                payloads.forEach { payload ->
                    // A payload that is not a list stops the partial update
                    if (payload !is List<*>) return@bind
                    // Entries that are not PayloadData are skipped one by one, while a payload
                    // that is not a list ends the whole bind.
                    payload.forEach { data ->
                        if (data is PayloadData) {
                            // The type selects the outcome: KF1 updates tvName1, tvCoeff1 and
                            // flContainer1, and KF2 updates the second set. For example,
                            // PayloadData(KF2, [KfChange]) updates only tvCoeff2, and any other
                            // type is ignored.
                            when (data.payloadType) {
                                PayloadType.KF1 -> {
                                    data.payloads.forEach { outcomePayload ->
                                        when (outcomePayload) {
                                            is LineScoreboardOutcomePayload.KfChange -> {
                                                changeCoefficientTextValue(binding.tvCoeff1, outcomePayload.newKf)
                                            }

                                            is LineScoreboardOutcomePayload.NameChange -> {
                                                changeNameTextValue(binding.tvName1, outcomePayload.newName)
                                            }

                                            is LineScoreboardOutcomePayload.OutcomeStateChange -> {
                                                // The returned drawable is stored so that the next
                                                // state change, full bind or recycle works on the
                                                // animation this call left in place.
                                                animation1 = setListOutcomeState(
                                                    context = binding.root.context,
                                                    state = outcomePayload.newState,
                                                    tvOutcomeName = binding.tvName1,
                                                    tvCoefficient = binding.tvCoeff1,
                                                    outcomeContainer = binding.flContainer1,
                                                    animationDrawable = animation1
                                                )
                                            }

                                            else -> {}
                                        }
                                    }
                                }

                                PayloadType.KF2 -> {
                                    data.payloads.forEach { outcomePayload ->
                                        when (outcomePayload) {
                                            is LineScoreboardOutcomePayload.KfChange -> {
                                                changeCoefficientTextValue(binding.tvCoeff2, outcomePayload.newKf)
                                            }

                                            is LineScoreboardOutcomePayload.NameChange -> {
                                                changeNameTextValue(binding.tvName2, outcomePayload.newName)
                                            }

                                            is LineScoreboardOutcomePayload.OutcomeStateChange -> {
                                                // The second outcome has its own animation slot, so
                                                // a state change on one outcome does not touch the
                                                // other outcome's drawable.
                                                animation2 = setListOutcomeState(
                                                    context = binding.root.context,
                                                    state = outcomePayload.newState,
                                                    tvOutcomeName = binding.tvName2,
                                                    tvCoefficient = binding.tvCoeff2,
                                                    outcomeContainer = binding.flContainer2,
                                                    animationDrawable = animation2
                                                )
                                            }

                                            else -> {}
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            } else {
                // A full bind rewrites both outcomes from the current item, overriding earlier
                // partial updates, and passes in the stored drawable from the previous bind.
                animation1 = fillListOutcome(
                    outcomeData = item.outcome1,
                    tvOutcomeName = binding.tvName1,
                    tvCoefficient = binding.tvCoeff1,
                    outcomeContainer = binding.flContainer1,
                    animationDrawable = animation1
                )
                animation2 = fillListOutcome(
                    outcomeData = item.outcome2,
                    tvOutcomeName = binding.tvName2,
                    tvCoefficient = binding.tvCoeff2,
                    outcomeContainer = binding.flContainer2,
                    animationDrawable = animation2
                )
            }
        }
        // Stops any running animation so a holder in the recycled pool does not keep animating,
        // and clears both refs so its next bind starts with null.
        onViewRecycled {
            animation1?.stop()
            animation1 = null
            animation2?.stop()
            animation2 = null
        }
    }
