/*
 * Builds a RecyclerView adapter delegate for a dependent-event row, showing a name, a comment, an
 * extra count, icons, a sport-colored strip and a nested list of outcomes. A full bind sets every
 * part from the model. A payload bind applies only the changes carried in
 * ListDependEventUiModelPayload lists, sending each one to the same setup function the full bind
 * uses. The nested outcome adapter is made once per view holder, uses the shared view pool and is
 * cleared on recycle, and clicks and drag starts report the bound item's id.
 */
package com.norlenor.android.norlenor.ui.line2.delegates.events.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemLineDepEventBinding
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.recyclerDecorators.ExtBetRDecorator
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeManager
import com.norlenor.android.norlenor.ui.champTheme.ChampThemeType
import com.norlenor.android.norlenor.ui.line2.adapters.ext.createOutcomeUiModelAdapter
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListDependEventUiModelPayload
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.ListType.DependEventUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel.Dark
import com.pelrora.presentation.uimodels.listitems.championships.ChampColorThemeUIModel.Light

fun createListDependEventUiModelDelegate(
  viewPool: RecyclerView.RecycledViewPool,
  onDepEventClick: (eventId: EventId) -> Unit,
  onOutcomeClick: (outcomeId: OutcomeId) -> Unit,
  onOutcomeScrollStateChanged: (eventId: EventId) -> Unit,
  champThemeManager: ChampThemeManager
) =
  adapterDelegateViewBinding<DependEventUiModel, Any, ItemLineDepEventBinding>(
    viewBinding = { layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
      ItemLineDepEventBinding.inflate(layoutInflater, viewGroup, false)
    },
    on = { item, _, _ -> item is DependEventUiModel },
  ) {
    // The nested adapter is created once per holder and passed to both bind paths, so its items
    // persist across binds until onViewRecycled clears them.
    val adapter = createOutcomeUiModelAdapter(onOutcomeClick)
    binding.rvExt.adapter = adapter
    // Sharing the passed pool lets outcome views be reused across every event row instead of
    // inflated per row.
    binding.rvExt.setRecycledViewPool(viewPool)
    binding.rvExt.setHasFixedSize(true)
    // Without an item animator, setItems updates appear without change animations.
    binding.rvExt.itemAnimator = null
    binding.rvExt.addItemDecoration(ExtBetRDecorator())
    binding.rvExt.apply {
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)

          // Only the move into a user drag fires the callback; settling and idle states are
          // ignored.
          if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // The item is read when the event fires, so the id is that of the model currently
            // bound to this holder, not the one at creation.
            onOutcomeScrollStateChanged.invoke(item.id)
          }
        }
      })
    }
    binding.root.setOnClickListener {
      // Skips clicks on a holder that no longer has an adapter position, for example while it is
      // being removed.
      if (adapterPosition != RecyclerView.NO_POSITION) {

        onDepEventClick.invoke(item.id)
      }
    }
    // A non-empty payload list means the diff reported partial changes, so only those fields
    // update; an empty list triggers a full rebind.
    bind { payloads: List<Any?> ->
      if (payloads.isNotEmpty()) {
        onBindWithPayloads(payloads, binding, adapter)
      } else {
        onBind(item, binding, adapter, champThemeManager)
      }
    }
    // Drops the nested list's items so a recycled row does not keep the previous event's outcomes;
    // the next full bind sets them again.
    onViewRecycled {
      (binding.rvExt.adapter as? AsyncListDifferDelegationAdapter<*>)?.setItems(null)
    }
  }

private fun onBind(
  item: DependEventUiModel,
  binding: ItemLineDepEventBinding,
  adapter: AsyncListDifferDelegationAdapter<Any>,
  champThemeManager: ChampThemeManager
) {
  setupStatName(binding, item.statName)
  setupComment(binding, item.comment)
  setupExtCount(binding, item.extCount)
  setupOdinarsIcon(binding, item.isShowOdinarsIcon)
  setupDelimiter(binding, item.isShowDelimiter)
  // The sport id is taken from the event's championship and widened to Long to look up the strip
  // color.
  setupViewColor(
    binding,
    item.id.championshipId.sportId.value.toLong(),
    item.colorTheme,
    champThemeManager
  )
  // Full binds never scroll the outcome list; only a ChangeOutcomeItems payload can ask to return
  // to the first item.
  setupListOutcomeBlockData(
    item.outcomeUiModel,
    isNeedScrollToFirstItem = false,
    binding,
    adapter
  )
}

private fun onBindWithPayloads(
  payloads: List<*>,
  binding: ItemLineDepEventBinding,
  adapter: AsyncListDifferDelegationAdapter<Any>
) {
  for (payloadList in payloads) {
    // Processing stops at the first payload that is not a list
    if (payloadList !is List<*>) return
    // Elements that are not ListDependEventUiModelPayload are silently skipped, and several
    // payloads in one list are applied in order.
    payloadList
      .filterIsInstance<ListDependEventUiModelPayload>()
      .forEach {
        when (it) {
          is ListDependEventUiModelPayload.StatNameChanged -> {
            setupStatName(binding, it.newStatName)
          }
          is ListDependEventUiModelPayload.CommentChange -> {
            setupComment(binding, it.newComment)
          }
          is ListDependEventUiModelPayload.ExtCountChange -> {
            setupExtCount(binding, it.newExtCount)
          }
          is ListDependEventUiModelPayload.IsShowOdinarsIconChange -> {
            setupOdinarsIcon(binding, it.newIsShowOdinarsIcon)
          }
          is ListDependEventUiModelPayload.IsShowDelimiterChange -> {
            setupDelimiter(binding, it.newIsShowDelimiter)
          }
          is ListDependEventUiModelPayload.ChangeOutcomeItems -> {
            setupListOutcomeBlockData(
              it.items,
              it.isNeedScrollToFirstItem,
              binding,
              adapter
            )
          }
        }
      }
  }
}

private fun setupExtCount(
  binding: ItemLineDepEventBinding,
  extCount: Int
) {
  // For example, extCount 3 shows "3" with its icon, while 0 or a negative value hides both views.
  if (extCount > 0) {
    binding.tvRate.text = extCount.toString()
    binding.tvRate.visibility = View.VISIBLE
    binding.ivRate.visibility = View.VISIBLE
  } else {
    binding.tvRate.visibility = View.GONE
    binding.ivRate.visibility = View.GONE
  }
}

private fun setupViewColor(
  binding: ItemLineDepEventBinding,
  sportId: Long,
  champColorTheme: ChampColorThemeUIModel,
  champThemeManager: ChampThemeManager
) {
  // Each combination of dark or light and colored or default picks its matching ChampThemeType.
  val theme = when (champColorTheme) {
    Dark.Colored -> champThemeManager.getEventTheme(
      ChampThemeType.ColoredDark
    )
    Dark.Default -> champThemeManager.getEventTheme(
      ChampThemeType.DefaultDark
    )
    Light.Colored -> champThemeManager.getEventTheme(
      ChampThemeType.ColoredLight
    )
    Light.Default -> champThemeManager.getEventTheme(
      ChampThemeType.DefaultLight
    )
  }
  // When the theme returns no color for this sport, setBackgroundColor is skipped and the strip
  // keeps the background it already had.
  theme.getBackgroundColor(
    binding.sportColor.context,
    sportId
  )?.let {
    binding.sportColor.setBackgroundColor(
      it
    )
  }
}

private fun setupComment(binding: ItemLineDepEventBinding, comment: String) {
  // An empty comment hides the view and leaves its old text in place.
  if (comment.isNotEmpty()) {
    binding.tvComment.text = comment
    binding.tvComment.visibility = View.VISIBLE
  } else {
    binding.tvComment.visibility = View.GONE
  }
}

private fun setupOdinarsIcon(
  binding: ItemLineDepEventBinding,
  isShowOdinarsIcon: Boolean
) {
  binding.ivIsSingle.visibility =
    if (isShowOdinarsIcon) View.VISIBLE else View.GONE
}

private fun setupStatName(binding: ItemLineDepEventBinding, statName: String) {
  // The name view is set visible on every call, even when the name is empty.
  binding.tvName.visibility = View.VISIBLE
  binding.tvName.text = statName
}

private fun setupDelimiter(
  binding: ItemLineDepEventBinding,
  isShowDelimiter: Boolean
) {
  binding.delimiterView.visibility =
    if (isShowDelimiter) View.VISIBLE else View.GONE
}

private fun setupListOutcomeBlockData(
  outcomes: List<OutcomeUiModel>,
  isNeedScrollToFirstItem: Boolean,
  binding: ItemLineDepEventBinding,
  adapter: AsyncListDifferDelegationAdapter<Any>
) {
  // With no outcomes, the list becomes INVISIBLE, so it keeps its space, and a translated status
  // text is shown instead; the adapter's items are left unchanged.
  if (outcomes.isEmpty()) {
    binding.rvExt.visibility = View.INVISIBLE
    binding.tvEventInfo.visibility = View.VISIBLE
    binding.tvEventInfo.text =
      binding.root.context.getTranslatableText(EventStatus.EVENT_STATUS_ONLY_EXTRA.tagRes)
  } else {
    binding.tvEventInfo.visibility = View.GONE
    binding.rvExt.visibility = View.VISIBLE
    adapter.setItems(
      outcomes
    ) {
      // This runs in the commit callback, after the async diff has applied the new list, so
      // position 0 refers to the new outcomes.
      if (isNeedScrollToFirstItem) {
        binding.rvExt.scrollToPosition(0)
      }
    }
  }
}
