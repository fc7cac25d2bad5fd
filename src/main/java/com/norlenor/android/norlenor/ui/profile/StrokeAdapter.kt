/*
 * Shows stroke items in a RecyclerView and diffs submitted lists by item type and state. Each view
 * type maps back to a stroke type, which StrokeFactory turns into a stroke item whose view the
 * holder wraps. Binding pushes divider height, local state and click listeners from the data into
 * that stroke item.
 */
package com.norlenor.android.norlenor.ui.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import redesign.listItems.IClickableData
import redesign.listItems.IDividerData
import redesign.listItems.IStatebleData
import redesign.listItems.IStrokeData
import redesign.listItems.StrokeFactory
import redesign.listItems.strokeType

class StrokeAdapter : ListAdapter<IStrokeData, StrokeItemHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IStrokeData>() {
            override fun areItemsTheSame(
                oldItem: IStrokeData,
                newItem: IStrokeData
            ): Boolean {
                // Identity is the item type alone, so items that share a type are treated as the
                // same item.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: IStrokeData,
                newItem: IStrokeData
            ): Boolean {
                // Only two stateful items are compared by equality; in every other case contents
                // count as unchanged, so no rebind follows.
                if (oldItem is IStatebleData) {
                    val oldStatebleItem = oldItem
                    val newStatebleItem = newItem as? IStatebleData
                    newStatebleItem?.let {
                        return oldStatebleItem == newStatebleItem
                    }
                }
                return true
            }
        }
    }

    private val strokeFactory = StrokeFactory()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StrokeItemHolder {
        // viewType comes from getItemViewType, so strokeType must map it back to the same stroke
        // type.
        val strokeType = strokeType(viewType)
        val strokeItem = strokeFactory.createStroke(strokeType, parent.context)
        val view = strokeItem.strokeView
        view.layoutParams = createLayoutParams()
        return StrokeItemHolder(
            view = view,
            strokeItem = strokeItem
        )
    }

    override fun onBindViewHolder(holder: StrokeItemHolder, position: Int) {
        val item = getItem(position)
        (item as? IDividerData)?.let {
            // A divider's height is in dp and is converted to pixels; other items keep the params
            // set at creation.
            val layoutParams = createLayoutParams(
                height = it.heightInDP
            )
            holder.view.layoutParams = layoutParams
        }
        (item as? IStatebleData)?.let {
            holder.strokeItem.setLocalState(it.state)
        }
        (item as? IClickableData)?.let {
            holder.strokeItem.setStrokeClickListener(it.strokeClickListener)
            holder.strokeItem.setStrokeIconClickListener(it.strokeIconClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.viewType
    }

    /**
     * A null width falls back to MATCH_PARENT and a null height to WRAP_CONTENT; given values are
     * dp converted to pixels.
     */
    private fun createLayoutParams(
        width: Int? = null,
        height: Int? = null
    ) = ViewGroup.LayoutParams(
        width?.let { DimensionUtil.dpToPx(it) } ?: ViewGroup.LayoutParams.MATCH_PARENT,
        height?.let { DimensionUtil.dpToPx(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
