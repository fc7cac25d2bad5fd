/*
 * Builds a RecyclerView adapter delegate that draws a championship header row from a
 * ListTypeChampionshipUiModel through view binding. A full bind sets the name, theme colors, event
 * count, open state, sport icon and free-bet marker. A bind with payloads changes only the parts
 * named by the ListTypeChampionshipUiModelPayload entries, which arrive nested inside lists. Both
 * paths go through the same private helpers, so a field looks the same however it was set. Themes
 * come from the ChampThemeManager passed in, picked by the model's color theme.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.championships.list

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.tortavan.mylibrary.customView.ext.getContext
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.databinding.NewTableTypeChampionshipHeaderItemBinding
import com.norlenor.android.norlenor.ui.champTheme.ChampTheme
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.new_ui_core_base_res.R
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipEventsCountUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipOpenCloseUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipSportIconUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ListTypeChampionshipUiModel

@Suppress("FunctionName")
fun createListTypeChampionshipUiModelDelegate(
    onChampClick: (championshipId: ChampionshipId) -> Unit,
    champThemeManager: ChampThemeManager,
): AdapterDelegate<List<Any>> {
    // The delegate handles only ListTypeChampionshipUiModel entries of the mixed List<Any>.
    // Inflation passes false for attach because RecyclerView adds the row view itself.
    return adapterDelegateViewBinding<ListTypeChampionshipUiModel, Any, NewTableTypeChampionshipHeaderItemBinding>(
        { layoutInflater, root ->
            NewTableTypeChampionshipHeaderItemBinding.inflate(layoutInflater, root, false)
        }
    ) {

        // The listener is set once, when the view holder is created, so it reads the holder's
        // current item at click time rather than the item from the first bind.
        binding.root.setOnClickListener {
            onChampClick(
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    item.id
                } else {
                    return@setOnClickListener
                }
            )
        }

        // A non-empty payload list means the adapter asked for a partial update. Without payloads,
        // every view of the row is rebound from the item.
        bind { payloads ->
            if (payloads.isNotEmpty()) {
                onBindWithPayloads(binding, payloads, champThemeManager)
            } else {
                onBind(binding, item, champThemeManager)
            }
        }

    }
}

private fun onBindWithPayloads(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    payloads: List<Any>,
    champThemeManager: ChampThemeManager,
) {
    // Each payload is expected to be a list of ListTypeChampionshipUiModelPayload entries, so one
    // partial bind can apply several changes.
    payloads.forEach { payload ->
        // Stops processing the remaining payloads on the first non-list entry
        if (payload !is List<*>) return
        payload.forEach { items ->
            if (items !is ListTypeChampionshipUiModelPayload) return@forEach
            when (items) {
                is ListTypeChampionshipUiModelPayload.ChampionshipOpenStateChanged -> {
                    updateChampionshipOpenState(binding, items.championshipOpenState)
                }

                is ListTypeChampionshipUiModelPayload.EventsCountChanged -> {
                    updateEventsCount(binding, items.newEventsCount)
                }

                is ListTypeChampionshipUiModelPayload.NameChanged -> {
                    binding.tvChampionShip.text = items.newName
                }

                is ListTypeChampionshipUiModelPayload.SportIconChanged -> {
                    updateSportIcon(binding, items.newChampionshipSportIconUiModel)
                }

                is ListTypeChampionshipUiModelPayload.IsHaveActiveFreeBetsChanged -> {
                    setFreeBets(binding, items.isHaveActiveFreeBets)
                }

                is ListTypeChampionshipUiModelPayload.ColorThemeChanged -> {
                    // No item is read on this path. The payload carries its own sportId because
                    // setupTheme needs it to pick the background.
                    val newTheme = getEventTheme(items.newChampColorThemeUIModel, champThemeManager)
                    setupTheme(binding, items.sportId, newTheme)
                }
            }
        }
    }
}

private fun onBind(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    item: ListTypeChampionshipUiModel,
    champThemeManager: ChampThemeManager,
) {
    val theme = getEventTheme(item.colorThemeUIModel, champThemeManager)
    binding.tvChampionShip.text = item.name

    // The sport id value is widened to Long, the type setupTheme and the theme's background lookup
    // take.
    setupTheme(binding, item.id.sportId.value.toLong(), theme)
    updateEventsCount(binding, item.eventsCount)
    updateChampionshipOpenState(binding, item.championshipOpenState)
    updateSportIcon(binding, item.championshipSportIconUiModel)
    setFreeBets(binding, item.isHaveActiveFreeBets)
}

/**
 * Close shows the expand-more arrow and the delimiter. Open shows the expand-less arrow and hides
 * the delimiter. Gone hides both.
 */
private fun updateChampionshipOpenState(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    state: ChampionshipOpenCloseUiModel,
) {
    when (state) {
        ChampionshipOpenCloseUiModel.Close -> {
            binding.ivExpand.setImageResource(R.drawable.ic_expand_more)
            binding.ivExpand.visibility = View.VISIBLE
            binding.delimiterView.isVisible = true
        }
        ChampionshipOpenCloseUiModel.Open -> {
            binding.ivExpand.setImageResource(R.drawable.ic_expand_less)
            binding.ivExpand.visibility = View.VISIBLE
            binding.delimiterView.isVisible = false
        }
        ChampionshipOpenCloseUiModel.Gone -> {
            binding.ivExpand.visibility = View.GONE
            binding.delimiterView.isVisible = false
        }
    }
}

private fun updateEventsCount(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    eventsCount: ChampionshipEventsCountUiModel,
) {
    // Simple shows its eventCount text as given. Gone hides the counter, and GONE also frees its
    // layout space.
    when (eventsCount) {
        is ChampionshipEventsCountUiModel.Simple -> {
            binding.tvEventCount.text = eventsCount.eventCount
            binding.tvEventCount.visibility = View.VISIBLE
        }
        ChampionshipEventsCountUiModel.Gone -> {
            binding.tvEventCount.visibility = View.GONE
        }
    }
}

private fun updateSportIcon(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    championshipSportIconUiModel: ChampionshipSportIconUiModel,
) {
    when (championshipSportIconUiModel) {
        is ChampionshipSportIconUiModel.Simple -> {
            binding.ivChampionShip.visibility = View.VISIBLE
            // The drawable comes from getSportsIcons, chosen by sport id and champ type and
            // resolved with the binding's context.
            binding.ivChampionShip.setImageResource(
                championshipSportIconUiModel.run {
                    getSportsIcons(
                        championshipSportIconUiModel.sportId.value,
                        binding.getContext(),
                        championshipSportIconUiModel.champType,
                    )
                }
            )
        }
        ChampionshipSportIconUiModel.Gone -> {
            binding.ivChampionShip.visibility = View.GONE
        }
    }
}

/**
 * GONE is used instead of INVISIBLE, so a row without active free bets leaves no gap where the
 * marker would be.
 */
private fun setFreeBets(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    isHaveActiveFreeBets: Boolean,
) {
    if (isHaveActiveFreeBets) {
        binding.ivFreeBet.visibility = View.VISIBLE
    } else {
        binding.ivFreeBet.visibility = View.GONE
    }
}

/**
 * This sets every themed color of the row at once, so a theme change reapplies all of them. Only
 * the background depends on sportId. The other colors depend only on the theme and the context.
 */
private fun setupTheme(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    sportId: Long,
    champTheme: ChampTheme,
) {
    val context = binding.root.context
    binding.root.background = champTheme.getBackgroundDrawable(context, sportId)

    binding.tvChampionShip.setTextColor(champTheme.getChampionshipTitleColor(context))
    binding.ivChampionShip.setColorFilter(champTheme.getChampionshipImageTintColor(context))
    binding.tvEventCount.setTextColor(champTheme.getCounterTextColor(context))
    // The counter background is set from a resource id, while the other parts get resolved colors.
    binding.tvEventCount.setBackgroundResource(champTheme.counterBackgroundResource)

    binding.ivExpand.setColorFilter(champTheme.getExpandCollapseArrowImageColor(context))
    binding.ivFreeBet.setColorFilter(champTheme.getFreeBetColor(context))
}

/**
 * As an expression, this when must cover every ChampColorThemeUIModel case. For example,
 * Light.Colored gives the ChampThemeType.ColoredLight theme.
 */
private fun getEventTheme(
    champColorThemeUIModel: ChampColorThemeUIModel,
    champThemeManager: ChampThemeManager,
) = when (champColorThemeUIModel) {
    ChampColorThemeUIModel.Dark.Colored -> {
        champThemeManager.getEventTheme(ChampThemeType.ColoredDark)
    }
    ChampColorThemeUIModel.Dark.Default -> {
        champThemeManager.getEventTheme(ChampThemeType.DefaultDark)
    }
    ChampColorThemeUIModel.Light.Colored -> {
        champThemeManager.getEventTheme(ChampThemeType.ColoredLight)
    }
    ChampColorThemeUIModel.Light.Default -> {
        champThemeManager.getEventTheme(ChampThemeType.DefaultLight)
    }
}
