/*
 * Renders a scoreboard row with three outcome cells, each made of a name, a coefficient and a
 * clickable container. A bind with no payloads fills all three cells from the item through
 * fillListOutcome. A bind with payloads walks lists of PayloadData, routes each one by its
 * PayloadType to a single cell, and applies name, coefficient or state changes to that cell only.
 * Each cell keeps its own AnimationDrawable. The state helpers receive that drawable and return
 * the one to keep, and it is stopped and cleared when the view is recycled.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView
import bc.modules.features.presentation.line.scoreboard.ui.adapters.LineScoreboardOutcomePayload
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadData
import bc.modules.features.presentation.line.scoreboard.ui.adapters.PayloadType
import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardItemCoefficient3FullEventBinding
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The binding is inflated with attachToRoot false, so the RecyclerView attaches the row itself.
 * Rows are matched to Outcome3kfUIModel items inside a list typed as Any.
 */
fun scoreboardOutcome3kfDelegate() = adapterDelegateViewBinding<ScoreboardOutcomeListItem.Outcome3kfUIModel,
        Any, LineScoreboardItemCoefficient3FullEventBinding>(
    { layoutInflater, parent ->
        LineScoreboardItemCoefficient3FullEventBinding.inflate(layoutInflater, parent, false)
    }
) {
    // There is one animation slot per cell, held for the life of this view holder. Each slot is
    // passed to fillListOutcome or setListOutcomeState and overwritten with what that call
    // returns, so the slot follows the drawable last bound to that cell.
    var blinkAnim1: AnimationDrawable? = null
    var blinkAnim2: AnimationDrawable? = null
    var blinkAnim3: AnimationDrawable? = null

    // Listeners are set once per holder but read item when the click happens, so they act on
    // whichever item is bound at that moment. The position check drops clicks while the holder has
    // no adapter position.
    binding.flContainer1.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            item.outcome1.onOutcomeClick(item.outcome1.outcomeId)
        }
    }

    binding.flContainer2.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            item.outcome2.onOutcomeClick(item.outcome2.outcomeId)
        }
    }

    binding.flContainer3.setOnClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            item.outcome3.onOutcomeClick(item.outcome3.outcomeId)
        }
    }

    // Intercepts clicks on the delimiter
    binding.delimiterView.setOnClickListener {}

    // An empty payload list means a full bind. A non-empty one carries only the changes to apply
    // to an already bound row.
    bind { payloads ->
        if (payloads.isNotEmpty()) {
            // Each payload is expected to be a List. The first entry that is not a List ends the
            // whole bind through return@bind. Changes applied before it stay on screen, and later
            // entries are skipped.
            payloads.forEach { payloadItem ->

                if (payloadItem is List<*>) {

                    // Entries in the list that are not PayloadData are ignored. Inside this loop
                    // the lambda parameter item shadows the holder's item.
                    payloadItem.forEach { item ->
                        if (item is PayloadData) {
                            val payloadData = item
                            // PayloadType picks the target cell: KF1 goes to the first cell, KF2
                            // to the second, KF3 to the third, and any other type changes nothing.
                            when (payloadData.payloadType) {
                                PayloadType.KF1 -> {
                                    // One PayloadData may carry several changes, applied in order.
                                    // For example, a KF2 entry with a NameChange then a KfChange
                                    // updates tvName2 and then tvCoeff2, leaving the other cells
                                    // and their animations untouched.
                                    payloadData.payloads.forEach { payload ->
                                        when (payload) {
                                            is LineScoreboardOutcomePayload.NameChange -> {
                                                changeNameTextValue(binding.tvName1, payload.newName)
                                            }
                                            is LineScoreboardOutcomePayload.KfChange -> {
                                                changeCoefficientTextValue(binding.tvCoeff1, payload.newKf)
                                            }
                                            is LineScoreboardOutcomePayload.OutcomeStateChange -> {

                                                // Storing the returned drawable keeps blinkAnim1
                                                // pointing at the animation now on this cell, so
                                                // onViewRecycled stops the right one.
                                                blinkAnim1 =
                                                    setListOutcomeState(
                                                        context = binding.root.context,
                                                        state = payload.newState,
                                                        tvOutcomeName = binding.tvName1,
                                                        tvCoefficient = binding.tvCoeff1,
                                                        outcomeContainer = binding.flContainer1,
                                                        animationDrawable = blinkAnim1
                                                    )
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                                PayloadType.KF2 -> {
                                    payloadData.payloads.forEach { payload ->
                                        when (payload) {
                                            is LineScoreboardOutcomePayload.NameChange -> {
                                                changeNameTextValue(binding.tvName2, payload.newName)
                                            }
                                            is LineScoreboardOutcomePayload.KfChange -> {
                                                changeCoefficientTextValue(binding.tvCoeff2, payload.newKf)
                                            }
                                            is LineScoreboardOutcomePayload.OutcomeStateChange -> {

                                                // As with the first cell, the result replaces
                                                // blinkAnim2 so later state changes and recycling
                                                // see the current drawable.
                                                blinkAnim2 =
                                                    setListOutcomeState(
                                                        context = binding.root.context,
                                                        state = payload.newState,
                                                        tvOutcomeName = binding.tvName2,
                                                        tvCoefficient = binding.tvCoeff2,
                                                        outcomeContainer = binding.flContainer2,
                                                        animationDrawable = blinkAnim2
                                                    )
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                                PayloadType.KF3 -> {
                                    payloadData.payloads.forEach { payload ->
                                        when (payload) {
                                            is LineScoreboardOutcomePayload.NameChange -> {
                                                changeNameTextValue(binding.tvName3, payload.newName)
                                            }
                                            is LineScoreboardOutcomePayload.KfChange -> {
                                                changeCoefficientTextValue(binding.tvCoeff3, payload.newKf)
                                            }
                                            is LineScoreboardOutcomePayload.OutcomeStateChange -> {

                                                // As with the first cell, the result replaces
                                                // blinkAnim3 so later state changes and recycling
                                                // see the current drawable.
                                                blinkAnim3 =
                                                    setListOutcomeState(
                                                        context = binding.root.context,
                                                        state = payload.newState,
                                                        tvOutcomeName = binding.tvName3,
                                                        tvCoefficient = binding.tvCoeff3,
                                                        outcomeContainer = binding.flContainer3,
                                                        animationDrawable = blinkAnim3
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

                } else {
                    return@bind
                }
            }
        } else {

            // On a full bind every cell is refilled from the item. Each helper gets that cell's
            // previous animation, and its return value becomes the new one.
            blinkAnim1 = fillListOutcome(
                outcomeData = item.outcome1,
                tvOutcomeName = binding.tvName1,
                tvCoefficient = binding.tvCoeff1,
                outcomeContainer = binding.flContainer1,
                animationDrawable = blinkAnim1
            )

            blinkAnim2 = fillListOutcome(
                outcomeData = item.outcome2,
                tvOutcomeName = binding.tvName2,
                tvCoefficient = binding.tvCoeff2,
                outcomeContainer = binding.flContainer2,
                animationDrawable = blinkAnim2
            )

            blinkAnim3 = fillListOutcome(
                outcomeData = item.outcome3,
                tvOutcomeName = binding.tvName3,
                tvCoefficient = binding.tvCoeff3,
                outcomeContainer = binding.flContainer3,
                animationDrawable = blinkAnim3
            )
        }
    }
    // Stopping the drawables here keeps a blink from running on a holder that is about to be
    // rebound to another item. Nulling them means the next bind starts with no animation on any
    // cell.
    onViewRecycled {
        blinkAnim1?.stop()
        blinkAnim1 = null

        blinkAnim2?.stop()
        blinkAnim2 = null

        blinkAnim3?.stop()
        blinkAnim3 = null
    }
}
