/*
 * Shows favourite bets in a RecyclerView and reports the tapped one through a callback. The
 * adapter stores the callback given to setOnFavouriteBetSelectedListener and copies it into each
 * holder on every bind. The holder also records the entity it was last bound to. Its click
 * listener is installed once, when the holder is created, so it always reports the row currently
 * shown.
 */
package redesign.betslip.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelrora.new_ui_core_base_molecule.databinding.ItemFavouriteBetBinding
import redesign.betslip.entity.FavouriteBetEntity

class FavouriteBetsAdapter : ListAdapter<FavouriteBetEntity, FavouriteBetsAdapter.FavouriteBetHolder>(favDiffUtil) {

    /**
     * lateinit with no default: setOnFavouriteBetSelectedListener must run before the first bind,
     * or reading it in onBindViewHolder throws UninitializedPropertyAccessException.
     */
    private lateinit var onFavouriteBetSelected: (FavouriteBetEntity) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteBetHolder {
        val binding = ItemFavouriteBetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FavouriteBetHolder(binding)
    }

    override fun onBindViewHolder(holder: FavouriteBetHolder, position: Int) {
        val item = getItem(position)

        holder.setOnFavouriteBetSelectedListener(onFavouriteBetSelected)
        holder.onBind(item)
    }

    fun setOnFavouriteBetSelectedListener(onClick: (FavouriteBetEntity) -> Unit) {
        onFavouriteBetSelected = onClick
    }

    class FavouriteBetHolder(
        private val binding: ItemFavouriteBetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var favouriteBetEntity: FavouriteBetEntity

        private lateinit var onFavouriteBetSelected: (FavouriteBetEntity) -> Unit

        init {
            binding.root.setOnClickListener {
                onFavouriteBetSelected(favouriteBetEntity)
            }
        }

        fun setOnFavouriteBetSelectedListener(
            onClick: (FavouriteBetEntity) -> Unit
        ) {
            onFavouriteBetSelected = onClick
        }

        fun onBind(favouriteBet: FavouriteBetEntity) {
            this.favouriteBetEntity = favouriteBet

            binding.tvFavouriteBet.text = favouriteBet.name

            // A null icon resource hides the image with GONE, so the row leaves no space for it; a
            // non-null one is loaded and made visible.
            favouriteBet.icon?.let {
                binding.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, it)
                )

                binding.ivIcon.visibility = View.VISIBLE
            } ?: run {
                binding.ivIcon.visibility = View.GONE
            }
        }
    }
}
