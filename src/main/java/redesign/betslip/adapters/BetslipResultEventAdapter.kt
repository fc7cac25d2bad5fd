/*
 * Shows a list of bet result events in a RecyclerView, using one row layout for the whole list,
 * picked by the type given to setType. setType must be called before the first layout, because
 * getItemViewType reads the lateinit resultType for every row. onCreateViewHolder turns the view
 * type into one of two holders. onBindViewHolder passes each item and a separator flag to that
 * holder.
 */
package redesign.betslip.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.pelrora.new_ui_core_base_molecule.databinding.BetslipResultMultipleItemLayoutBinding
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipResultSystemAndExpressItemLayoutBinding

import redesign.betslip.entity.BetslipResultEventItem
import redesign.betslip.strings.BetslipStrings

class BetslipResultEventAdapter(
    private val betsLipStrings: BetslipStrings
) : ListAdapter<BetslipResultEventItem, BetslipResultEventViewHolder>(diffUtil) {

    /**
     * Reading this before setType throws UninitializedPropertyAccessException.
     */
    private lateinit var resultType: BetslipResultType

    /**
     * The position is ignored, so all rows share one view type: MULTIPLE gets the multi layout,
     * and the other three types share the system-and-express layout.
     */
    override fun getItemViewType(position: Int): Int = when(resultType) {
        BetslipResultType.MULTIPLE -> BetslipResultMultiEventViewHolder.VIEW_TYPE
        BetslipResultType.SINGLE -> BetslipResultSystemAndExpressEventViewHolder.VIEW_TYPE
        BetslipResultType.EXPRESS -> BetslipResultSystemAndExpressEventViewHolder.VIEW_TYPE
        BetslipResultType.SYSTEM -> BetslipResultSystemAndExpressEventViewHolder.VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetslipResultEventViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only the two VIEW_TYPE values from getItemViewType reach here; any other value throws
        // UnexpectedViewType.
        return when(viewType) {
            BetslipResultMultiEventViewHolder.VIEW_TYPE -> BetslipResultMultiEventViewHolder(BetslipResultMultipleItemLayoutBinding.inflate(inflater, parent, false), betsLipStrings)
            BetslipResultSystemAndExpressEventViewHolder.VIEW_TYPE -> BetslipResultSystemAndExpressEventViewHolder(BetslipResultSystemAndExpressItemLayoutBinding.inflate(inflater, parent, false))
            else -> throw UnexpectedViewType("Недействительный viewType -> $viewType")
        }
    }

    override fun onBindViewHolder(holder: BetslipResultEventViewHolder, position: Int) {
        // The separator shows on every row except the last, but always on row 0: with three items,
        // rows 0 and 1 get true and row 2 false; a single item gets true.
        holder.onBind(getItem(position), currentList.lastIndex != position || position == 0)
    }

    /**
     * Only stores the type and notifies nothing, so rows already bound keep their old layout until
     * they are rebound.
     */
    fun setType(betslipResultType: BetslipResultType) {
        this.resultType = betslipResultType
    }
}
