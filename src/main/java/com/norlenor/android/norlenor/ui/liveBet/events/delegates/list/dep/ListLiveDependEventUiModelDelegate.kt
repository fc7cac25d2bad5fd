/*
 * Binds one row for a live dependent event in a RecyclerView, showing its stat name, extra-outcome
 * count, score, icons, comment, color strip and a nested list of outcomes. For each view holder
 * the factory creates one outcome adapter and sets up the nested list once. Full binds go through
 * onBind and payload binds through onBindWithPayloads, and both call the same small setters, so
 * partial and full updates draw a field the same way. Row clicks and drags in the outcome list
 * report the bound event's id through the callbacks. Recycling detaches the outcome adapter, and
 * the next full bind attaches it again.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.delegates.list.dep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemLiveDepEventWithCommentBinding
import com.norlenor.android.norlenor.recyclerDecorators.ExtBetRDecorator
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.createOutcomeUiModelAdapter
import com.norlenor.android.norlenor.ui.liveBet.events.delegates.utlis.getCommentText
import com.norlenor.android.norlenor.ui.liveBet.events.diffutils.list.ListLiveDepEventUiModelPayload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel

internal fun createListLiveDepEventUiModelDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    onDepEventClick: (EventId) -> Unit,
    onOutcomeClick: (OutcomeId) -> Unit,
    onOutcomeScrollStateChanged: (EventId) -> Unit,
    champThemeManager: ChampThemeManager
): AdapterDelegate<List<Any>> {
    // The first type argument is the item class this delegate accepts from the List<Any> data; Any
    // is the list's element type.
    return adapterDelegateViewBinding<
            LiveItemsUiModel.UiModelType.ListType.DepEventUiModel,
            Any,
            ItemLiveDepEventWithCommentBinding>(
        { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
            ItemLiveDepEventWithCommentBinding.inflate(layoutInflater, viewGroup, false)
        }
    ) {
        // Created once per view holder and captured by both bind paths, so every rebind of this
        // holder feeds the same adapter instance.
        val adapter: AsyncListDifferDelegationAdapter<Any> = createOutcomeUiModelAdapter(
            onOutcomeClick = onOutcomeClick
        )
        binding.rvExt.apply {
            // Sharing the pool passed in across rows lets outcome item views be reused between the
            // nested lists of different events.
            setRecycledViewPool(viewPool)
            setHasFixedSize(true)
            // With no item animator, outcome updates from live data are applied without change
            // animations.
            itemAnimator = null
            addItemDecoration(ExtBetRDecorator())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the start of a user drag triggers the callback, so settling and idle
                    // transitions do not report it again within the same gesture.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // item is read when the event fires, so the id belongs to whatever event
                        // is bound at that moment, not the one bound when the listener was added.
                        onOutcomeScrollStateChanged.invoke(item.id)
                    }
                }
            })
        }

        binding.root.setOnClickListener { view: View ->
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onDepEventClick.invoke(item.id)
            }
        }

        // Non-empty payloads mean only the changed fields are redrawn; an empty list means a full
        // bind from the current item.
        bind { payloads: List<Any> ->
            if (payloads.isNotEmpty()) {
                onBindWithPayloads(payloads, binding, adapter)
            } else {
                onBind(
                    item = item,
                    binding = binding,
                    adapter = adapter,
                    champThemeManager = champThemeManager
                )
            }
        }

        // Release the outcomes list so a recycled view holds no stale items
        onViewRecycled {
            // Clearing the items and then detaching leaves the shared adapter empty while the view
            // sits in the pool.
            with(binding.rvExt) {
                val adapter = this.adapter as? AsyncListDifferDelegationAdapter<Any>
                adapter?.setItems(null)
                setAdapter(null)
            }
        }
    }
}

private fun onBind(
    item: LiveItemsUiModel.UiModelType.ListType.DepEventUiModel,
    binding: ItemLiveDepEventWithCommentBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>,
    champThemeManager: ChampThemeManager
) {
    // Reattaches the adapter that onViewRecycled detached; the payload path never calls
    // setAdapter, so it relies on a full bind having run first.
    binding.rvExt.setAdapter(adapter)

    setupStatName(binding, item.statName)
    setupExtCount(binding, item.extCount)
    setScore(binding, item.dopScore)
    setupOdinarsIcon(binding, item.isShowOdinarsIcon)
    setupDelimiter(binding, item.isShowDelimiter)

    // The sport id comes from the event id's championship and selects the sport-specific
    // background color below.
    val sportId = item.id.championshipId.sportId.value.toLong()

    setupViewColor(item.colorTheme, sportId, binding, champThemeManager)
    // A full bind never scrolls the outcome list back to its first item; only a ChangeOutcomeItems
    // payload can ask for that.
    setupListOutcomeBlockData(
        outcomesStatusUiModel = item.outcomeUiModel,
        isNeedScrollToFirstItem = false,
        binding = binding,
        adapter = adapter
    )

    setComment(binding, item.comment)
    setFreeBets(binding, item.isHaveActiveFreeBets)
}

private fun onBindWithPayloads(
    payloads: List<Any>,
    binding: ItemLiveDepEventWithCommentBinding,
    adapter: AsyncListDifferDelegationAdapter<Any>
) {
    // Each payload is expected to be a list of change objects, so one bind can apply several field
    // changes at once.
    payloads.forEach { payload: Any ->
        if (payload !is List<*>) return
        payload.forEach { innerPayload: Any? ->
            when (innerPayload) {
                is ListLiveDepEventUiModelPayload.StatNameChanged -> {
                    setupStatName(binding, innerPayload.newStatName)
                }

                is ListLiveDepEventUiModelPayload.ChangeOutcomeItems -> {
                    setupListOutcomeBlockData(
                        outcomesStatusUiModel = innerPayload.outcomesStatusUiModel,
                        isNeedScrollToFirstItem = innerPayload.isNeedScrollToFirstItem,
                        binding = binding,
                        adapter = adapter
                    )
                }

                is ListLiveDepEventUiModelPayload.ExtCountChange -> {
                    setupExtCount(binding, innerPayload.newExtCount)
                }

                is ListLiveDepEventUiModelPayload.IsShowOdinarsIconChange -> {
                    setupOdinarsIcon(binding, innerPayload.newIsShowOdinarsIcon)
                }

                is ListLiveDepEventUiModelPayload.IsShowDelimiterChange -> {
                    setupDelimiter(binding, innerPayload.newIsShowDelimiter)
                }

                is ListLiveDepEventUiModelPayload.ChangeScore -> {
                    setScore(binding, innerPayload.dopScore)
                }

                is ListLiveDepEventUiModelPayload.ChangeComment -> {
                    setComment(binding, innerPayload.comment)
                }

                is ListLiveDepEventUiModelPayload.IsHaveActiveFreeBetsChanged -> {
                    setFreeBets(binding, innerPayload.isHaveActiveFreeBets)
                }

                else -> Unit
            }
        }
    }
}

private fun setComment(
    binding: ItemLiveDepEventWithCommentBinding,
    comment: LiveCommentUiModel
) {
    when {
        // Empty and ScoreComment both hide the text. A FullComment fills and shows it. Any other
        // comment type leaves the view as it was.
        comment == LiveCommentUiModel.Empty || comment is LiveCommentUiModel.ScoreComment -> binding.tvComment.isVisible = false
        comment is LiveCommentUiModel.FullComment -> {
            binding.tvComment.text = getCommentText(binding.tvComment.context, comment)
            binding.tvComment.isVisible = true
        }
    }
}

private fun setupViewColor(
    champColorTheme: ChampColorThemeUIModel,
    sportId: Long,
    binding: ItemLiveDepEventWithCommentBinding,
    champThemeManager: ChampThemeManager
) {
    // The light or dark, colored or default theme chooses the theme object, and that object gives
    // the color for this sport.
    val color: Int? = when (champColorTheme) {
        ChampColorThemeUIModel.Dark.Colored -> champThemeManager.getEventTheme(ChampThemeType.ColoredDark)
        ChampColorThemeUIModel.Dark.Default -> champThemeManager.getEventTheme(ChampThemeType.DefaultDark)
        ChampColorThemeUIModel.Light.Colored -> champThemeManager.getEventTheme(ChampThemeType.ColoredLight)
        ChampColorThemeUIModel.Light.Default -> champThemeManager.getEventTheme(ChampThemeType.DefaultLight)
    }.getBackgroundColor(binding.viewColor.context, sportId)
    // A null color leaves the strip's current background untouched instead of clearing it.
    color?.let(binding.viewColor::setBackgroundColor)
}

private fun setupDelimiter(
    binding: ItemLiveDepEventWithCommentBinding,
    isShowDelimiter: Boolean,
) {
    // GONE rather than INVISIBLE, so a hidden delimiter takes up no space in the layout.
    binding.delimiterView.visibility = when {
        isShowDelimiter -> View.VISIBLE
        else -> View.GONE
    }
}

private fun setupOdinarsIcon(
    binding: ItemLiveDepEventWithCommentBinding,
    isShowOdinarsIcon: Boolean,
) {
    binding.ivIsSingle.visibility = when {
        isShowOdinarsIcon -> View.VISIBLE
        else -> View.GONE
    }
}

private fun setupExtCount(
    binding: ItemLiveDepEventWithCommentBinding,
    extCount: Int,
) {
    when {
        // Zero or a negative count hides both the number and its icon; for example, extCount 3
        // shows "3" with the icon, and 0 hides both.
        extCount <= 0 -> {
            binding.tvRate.isVisible = false
            binding.ivRate.isVisible = false
        }
        else -> {
            binding.tvRate.text = extCount.toString()
            binding.tvRate.isVisible = true
            binding.ivRate.isVisible = true
        }
    }
}

private fun setupStatName(
    binding: ItemLiveDepEventWithCommentBinding,
    statName: String
) {
    // Set on every call without comparing to the old text, so each StatNameChanged payload
    // rewrites the view.
    binding.tvStatName.text = statName
}

private fun setFreeBets(
    binding: ItemLiveDepEventWithCommentBinding,
    isHaveActiveFreeBets: Boolean
) {
    when {
        // Hidden with GONE, so the free-bet icon leaves no gap when the event has no active free
        // bets.
        isHaveActiveFreeBets -> binding.ivFreeBet.visibility = View.VISIBLE
        else -> binding.ivFreeBet.visibility = View.GONE
    }
}
