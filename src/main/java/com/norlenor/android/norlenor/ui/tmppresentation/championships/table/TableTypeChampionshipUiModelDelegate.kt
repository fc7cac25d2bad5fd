/*
 * Builds a RecyclerView adapter delegate that shows a championship header row for each
 * TableTypeChampionshipUiModel in a List<Any> adapter. A full bind writes every part of the row
 * from the model: name, color theme, event counter, expand arrow, sport icon and free-bet marker.
 * A bind with payloads instead walks lists of TableTypeChampionshipUiModelPayload and redraws only
 * the parts they name, so other views keep what they last showed. Both paths use the same private
 * update helpers, and the colors come from the ChampThemeManager passed in by the caller.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.championships.table

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipEventsCountUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipOpenCloseUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampionshipSportIconUiModel
import com.pelrora.presentation.uimodels.listitems.championships.TableTypeChampionshipUiModel

/**
 * The setup block runs once per view holder, so the click listener is attached once and reads the
 * bound item only when a click happens.
 */
fun createTableTypeChampionshipUiModelDelegate(
    onChampClick: (ChampionshipId) -> Unit, champThemeManager: ChampThemeManager
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<TableTypeChampionshipUiModel, Any, NewTableTypeChampionshipHeaderItemBinding>(
    viewBinding = createViewBinding(),
) {
    binding.root.setOnClickListener {
        // A holder that is detached or waiting for a layout pass has no adapter position, so the
        // click is dropped rather than reading an item that may no longer match this row.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

        // Only the championship id is reported; whether the row expands or collapses is decided by
        // the caller.
        onChampClick.invoke(item.id)
    }

    bind { payloads ->
        if (payloads.isNotEmpty()) {
            // Non-empty payloads mean a partial change: fields that no payload mentions are left
            // as the previous bind set them.
            onBindWithPayloads(binding, payloads, champThemeManager)
        } else {
            onBind(binding, item, champThemeManager)
        }
    }
}

/**
 * attachToParent is false because RecyclerView adds the inflated row to its parent itself.
 */
fun createViewBinding(): (LayoutInflater, ViewGroup) -> NewTableTypeChampionshipHeaderItemBinding =
    { layoutInflater, viewGroup ->
        NewTableTypeChampionshipHeaderItemBinding.inflate(layoutInflater, viewGroup, false)
    }

// Each payload is expected to be a list of TableTypeChampionshipUiModelPayload items
private fun onBindWithPayloads(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    payloads: List<Any>,
    champThemeManager: ChampThemeManager
) {
    payloads.forEach { payload ->
        if (payload !is List<*>) return
        payload.forEach {
            // Elements of any other type are skipped silently.
            if (it is TableTypeChampionshipUiModelPayload) {
                when (it) {
                    is TableTypeChampionshipUiModelPayload.ChampionshipOpenStateChanged -> {
                        updateChampionshipOpenState(binding, it.championshipOpenState)
                    }
                    is TableTypeChampionshipUiModelPayload.NameChanged -> {
                        binding.tvChampionShip.text = it.newName
                    }
                    is TableTypeChampionshipUiModelPayload.EventsCountChanged -> {
                        updateEventsCount(binding, it.newEventsCount)
                    }
                    is TableTypeChampionshipUiModelPayload.SportIconChanged -> {
                        updateSportIcon(binding, it.newChampionshipSportIconUiModel)
                    }
                    is TableTypeChampionshipUiModelPayload.IsHaveActiveFreeBetsChanged -> {
                        setFreeBets(binding, it.isHaveActiveFreeBets)
                    }
                    is TableTypeChampionshipUiModelPayload.ColorThemeChanged -> {
                        // The theme and the sport id both come from the payload, so the background
                        // is rebuilt without reading the current item.
                        val eventTheme = getEventTheme(it.newChampColorThemeUIModel, champThemeManager)
                        updateTheme(binding, eventTheme, it.sportId)
                    }
                }
            }
        }
    }
}

fun onBind(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    item: TableTypeChampionshipUiModel,
    champThemeManager: ChampThemeManager
) {
    val eventTheme = getEventTheme(item.colorThemeUIModel, champThemeManager)
    binding.tvChampionShip.text = item.name
    // The full bind takes the sport id from the championship id and widens it to Long for the
    // themed background.
    updateTheme(binding, eventTheme, item.id.sportId.value.toLong())
    updateEventsCount(binding, item.eventsCount)
    updateChampionshipOpenState(binding, item.championshipOpenState)
    updateSportIcon(binding, item.championshipSportIconUiModel)
    setFreeBets(binding, item.isHaveActiveFreeBets)
}

private fun updateChampionshipOpenState(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    state: ChampionshipOpenCloseUiModel
) {
    // Open shows the collapse arrow with no delimiter, Close shows the expand arrow and the
    // delimiter line, and Gone hides both.
    when (state) {
        ChampionshipOpenCloseUiModel.Open -> {
            binding.ivExpand.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_less)
            binding.ivExpand.isVisible = true
            binding.delimiterView.isVisible = false
        }
        ChampionshipOpenCloseUiModel.Close -> {
            binding.ivExpand.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_more)
            binding.ivExpand.isVisible = true
            binding.delimiterView.isVisible = true
        }
        ChampionshipOpenCloseUiModel.Gone -> {
            // Gone keeps the old arrow drawable and only hides it, so a later Open or Close sets
            // the image again.
            binding.ivExpand.isVisible = false
            binding.delimiterView.isVisible = false
        }
    }
}

private fun updateEventsCount(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    eventsCount: ChampionshipEventsCountUiModel
) {
    when (eventsCount) {
        ChampionshipEventsCountUiModel.Gone -> {
            // Hiding keeps the previous count text; only Simple writes new text.
            binding.tvEventCount.isVisible = false
        }
        is ChampionshipEventsCountUiModel.Simple -> {
            binding.tvEventCount.text = eventsCount.eventCount
            binding.tvEventCount.isVisible = true
        }
    }
}

private fun updateSportIcon(
    binding: NewTableTypeChampionshipHeaderItemBinding,
    championshipSportIconUiModel: ChampionshipSportIconUiModel
) {
    when (championshipSportIconUiModel) {
        ChampionshipSportIconUiModel.Gone -> {
            binding.ivChampionShip.isVisible = false
        }
        is ChampionshipSportIconUiModel.Simple -> {
            binding.ivChampionShip.isVisible = true
            // The drawable is picked by getSportsIcons from the sport id, the row's context and
            // the championship type.
            binding.ivChampionShip.setImageResource(
                getSportsIcons(
                    championshipSportIconUiModel.sportId.value,
                    binding.getContext(),
                    championshipSportIconUiModel.champType
                )
            )
        }
    }
}

private fun setFreeBets(binding: NewTableTypeChampionshipHeaderItemBinding, isHaveActiveFreeBets: Boolean) {
    // GONE rather than INVISIBLE, so the row lays out as if the free-bet icon were not there.
    if (isHaveActiveFreeBets) {
        binding.ivFreeBet.visibility = View.VISIBLE
    } else {
        binding.ivFreeBet.visibility = View.GONE
    }
}

private fun updateTheme(
    binding: NewTableTypeChampionshipHeaderItemBinding, champTheme: ChampTheme, sportId: Long
) {
    // The root view was just inflated, so its context is asserted non-null with !!.
    val context = binding.root.context!!
    // The background depends on both the theme and the sport id; every other call here uses the
    // theme alone.
    binding.root.background = champTheme.getBackgroundDrawable(context, sportId)
    binding.tvChampionShip.setTextColor(champTheme.getChampionshipTitleColor(context))
    binding.ivChampionShip.setColorFilter(champTheme.getChampionshipImageTintColor(context))
    binding.tvEventCount.setTextColor(champTheme.getCounterTextColor(context))
    // The counter background is set as a resource id, while the other values are colors resolved
    // through the context.
    binding.tvEventCount.setBackgroundResource(champTheme.counterBackgroundResource)
    binding.ivExpand.setColorFilter(champTheme.getExpandCollapseArrowImageColor(context))
    binding.ivFreeBet.setColorFilter(champTheme.getFreeBetColor(context))
}

private fun getEventTheme(
    champColorThemeUIModel: ChampColorThemeUIModel, champThemeManager: ChampThemeManager
): ChampTheme = when (champColorThemeUIModel) {
    ChampColorThemeUIModel.Dark.Colored -> champThemeManager.getEventTheme(ChampThemeType.ColoredDark)
    ChampColorThemeUIModel.Dark.Default -> champThemeManager.getEventTheme(ChampThemeType.DefaultDark)
    ChampColorThemeUIModel.Light.Colored -> champThemeManager.getEventTheme(ChampThemeType.ColoredLight)
    ChampColorThemeUIModel.Light.Default -> champThemeManager.getEventTheme(ChampThemeType.DefaultLight)
}
