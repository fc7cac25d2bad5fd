/*
 * Lists system bet variants and reports the position of the tapped one through the constructor
 * callback. Each holder gets that callback at creation and wires it to its title once, so binding
 * only fills in the text and the separator.
 */
package redesign.betslip.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipSystemItemBinding
import redesign.betslip.entity.SystemEntity

class SystemTypeAdapter(private val onSystemClick: (Int) -> Unit): ListAdapter<SystemEntity, SystemTypeAdapter.SystemViewHolder>(systemAdapterDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemViewHolder {
        val binding = BetslipSystemItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SystemViewHolder(binding, onSystemClick)
    }

    override fun onBindViewHolder(holder: SystemViewHolder, position: Int) {
        val entity = currentList[position]
        // The isLast flag hides the separator under the final row only; with three items, position
        // 2 gets no separator while positions 0 and 1 keep theirs.
        holder.onBind(entity, currentList.lastIndex == position)
    }

    class SystemViewHolder(
        private val binding: BetslipSystemItemBinding,
        private val onSystemClick: (Int) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        private lateinit var systemEntity: SystemEntity

        init {
            binding.tvTitle.setOnClickListener {
                // adapterPosition is read at click time, so the index follows the holder's current
                // place in the list; during a pending layout it can be RecyclerView.NO_POSITION,
                // which is -1.
                onSystemClick(adapterPosition)
            }
        }

        fun onBind(systemEntity: SystemEntity, isLast: Boolean){
            this.systemEntity = systemEntity

            binding.tvTitle.text = systemEntity.name

            binding.separator.isGone = isLast
        }

    }

}
