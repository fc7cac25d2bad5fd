/*
 * Shows betslip events as a diffed list: betslipDiffUtil decides which rows changed and builds
 * Bundle payloads, and onBindViewHolder passes those to the holder's partial onBind or falls back
 * to a full bind. The holder type comes from the shared tab state, so every row uses the same
 * layout at a given time. Holders get the outer view set through setOuterView and, for single
 * rows, one shared view pool.
 */
package redesign.betslip.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelrora.new_ui_core_base_molecule.databinding.BetslipSingleItemLayoutBinding
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipSystemAndExpressItemLayoutBinding

import redesign.betslip.entity.BetslipEventItem
import redesign.betslip.strings.BetslipStrings

internal class BetslipEventAdapter(
    private val betslipTabState: IBetslipTabState,
    private val betslipStrings: BetslipStrings,
) : ListAdapter<BetslipEventItem, BetslipEventViewHolder>(betslipDiffUtil) {

    /**
     * Handed to each holder when it is created; setOuterView then redraws every row through
     * notifyDataSetChanged.
     */
    private var betslipItemOuterView: IBetslipItemOuterView? = null

    fun setOuterView(view: IBetslipItemOuterView) {
        this.betslipItemOuterView = view

        notifyDataSetChanged()
    }

    /**
     * Only single-event holders get this pool, and all of them share it.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun getItemViewType(position: Int): Int {
        // Position is ignored: SINGLE picks the single layout and every other state picks the
        // system and express layout.
        return when (betslipTabState.state) {
            TabStateType.SINGLE -> BetslipSingleEventViewHolder.VIEW_TYPE
            else -> BetslipSystemAndExpressEventViewHolder.VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetslipEventViewHolder {
        // A view type other than the two declared ones throws UnexpectedViewType.
        return when (viewType) {

            BetslipSingleEventViewHolder.VIEW_TYPE -> {
                BetslipSingleEventViewHolder(
                    binding = BetslipSingleItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    betslipItemOuterView = betslipItemOuterView,
                    viewPool = viewPool,
                    betslipStrings = betslipStrings,
                )
            }

            BetslipSystemAndExpressEventViewHolder.VIEW_TYPE -> {
                BetslipSystemAndExpressEventViewHolder(
                    binding = BetslipSystemAndExpressItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    betslipItemOuterView = betslipItemOuterView,
                )
            }

            else -> throw UnexpectedViewType("\u041d\u0435\u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0439 viewType -> $viewType")
        }
    }

    override fun onBindViewHolder(holder: BetslipEventViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onViewDetachedFromWindow(holder: BetslipEventViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    override fun onBindViewHolder(
        holder: BetslipEventViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full rebind; otherwise the holder gets the Bundles
        // produced by getChangePayload.
        payloads.ifEmpty {
            onBindViewHolder(holder, position)
            return
        }
        val item = getItem(position)
        holder.onBind(item, payloads)
    }

    override fun onViewRecycled(holder: BetslipEventViewHolder) {
        holder.onViewRecycled()
    }
}
