/*
 * Renders a RecyclerView row for one CurrentBetTopUiModel through an adapter delegate built on
 * ViewBinding. A full bind passes every field of the item to its own setup function, while a bind
 * with payloads runs only the setup functions named by the diff payloads. Each setup function owns
 * one or two views: it hides the view when its value is null and otherwise shows the view and
 * fills it. A click on the row passes the bound item's id to the caller's callback.
 */
package bc.modules.features.presentation.ui.delegates

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import bc.modules.features.presentation.ui.databinding.ItemCurrentBetTopBinding
import bc.modules.features.presentation.ui.diffutils.CurrentBetTopUiModelPayload
import bc.modules.features.presentation.ui.uimodels.CurrentBetTopUiModel
import bc.modules.features.presentation.ui.uimodels.DateUiModel

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The callback receives the id of the item bound at click time. The returned delegate is meant for
 * an adapter whose list holds mixed types, and it takes only the CurrentBetTopUiModel entries.
 */
fun createCurrentBetTopDelegate(onExpandIconClicked: (String) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<CurrentBetTopUiModel, Any, ItemCurrentBetTopBinding>(
        { layoutInflater, parent -> ItemCurrentBetTopBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listener is set once, when the view holder is created, and reads item lazily. A
        // recycled holder therefore reports the id of its current item. The NO_POSITION check
        // drops clicks on a holder that is no longer bound to an adapter position, for example one
        // whose row was just removed.
        binding.root.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onExpandIconClicked.invoke(item.id)
            }
        }
        // A non-empty payload list means only some fields changed, so only those views are
        // touched. An empty list, as on a first bind or after recycling, needs a full rebind.
        bind { payloads ->
            if (payloads.isNotEmpty()) {
                onBindWithPayloads(binding, payloads)
            } else {
                onBind(binding, item)
            }
        }
    }

private fun onBindWithPayloads(
    binding: ItemCurrentBetTopBinding,
    payloads: List<Any>
) {
    // A single bind can carry several payloads, and they are applied in list order. Entries that
    // are not CurrentBetTopUiModelPayload are skipped.
    payloads.forEach { payloadItem ->
        if (payloadItem is CurrentBetTopUiModelPayload) {
            when (payloadItem) {
                is CurrentBetTopUiModelPayload.BetNumberChanged -> setupBetNumber(binding, payloadItem.newValue)
                is CurrentBetTopUiModelPayload.DateChanged -> setupDate(binding, payloadItem.newValue)
                is CurrentBetTopUiModelPayload.IsVipChanged -> setupIsVip(binding, payloadItem.newValue)
                is CurrentBetTopUiModelPayload.VipTitleChanged -> setupVipTitle(binding, payloadItem.newValue)
                is CurrentBetTopUiModelPayload.VipBodyChanged -> setupVipBody(binding, payloadItem.newValue)
                is CurrentBetTopUiModelPayload.TitleTextChanged -> setupTitleText(binding, payloadItem.newValue)
                is CurrentBetTopUiModelPayload.IsExpandChanged -> setupIsExpand(binding, payloadItem.newValue)
                is CurrentBetTopUiModelPayload.KfChanged -> setupKf(binding, payloadItem.newValue)
                is CurrentBetTopUiModelPayload.IsClickableChanged -> setupIsClickable(binding, payloadItem.newValue)
            }
        }
    }
}

/**
 * Every setup function runs here, so no view keeps state from an item this holder showed before.
 */
private fun onBind(
    binding: ItemCurrentBetTopBinding,
    item: CurrentBetTopUiModel
) {
    setupBetNumber(binding, item.betNumber)
    setupDate(binding, item.date)
    setupIsVip(binding, item.isVip)
    setupVipTitle(binding, item.vipTitle)
    setupVipBody(binding, item.vipBody)
    setupTitleText(binding, item.titleText)
    setupIsExpand(binding, item.isExpand)
    setupKf(binding, item.kf)
    setupIsClickable(binding, item.isClickable)
}

private fun setupBetNumber(
    binding: ItemCurrentBetTopBinding,
    betNumber: String?
) {
    // A null number hides the view, so the old text is never shown. The same pattern is used for
    // the body, the title and Kf below.
    if (betNumber == null) {
        binding.tvBetNumber.isVisible = false
    } else {
        binding.tvBetNumber.isVisible = true
        binding.tvBetNumber.text = betNumber
    }
}

private fun setupDate(
    binding: ItemCurrentBetTopBinding,
    date: DateUiModel?
) {
    val context = binding.root.context
    if (date == null) {
        binding.tvDate.isVisible = false
    } else {
        binding.tvDate.isVisible = true
        // The translated template is looked up on each bind and passed to getFormattedDate to
        // build the shown text.
        val template = context.getTranslatableText(bc.modules.features.presentation.ui.R.string.my_bets_time_delimiter_format)
        binding.tvDate.text = date.getFormattedDate(template)
    }
}

private fun setupIsVip(
    binding: ItemCurrentBetTopBinding,
    isVip: Boolean
) {
    binding.ivVip.isVisible = isVip
}

private fun setupVipTitle(
    binding: ItemCurrentBetTopBinding,
    vipTitle: CurrentBetTopUiModel.VipTitle?
) {
    val context = binding.root.context
    // Each title sets both its text and its text appearance. A recycled view may still carry the
    // other title's style.
    when (vipTitle) {
        CurrentBetTopUiModel.VipTitle.ConfirmingTitle -> {
            binding.tvVipState.isVisible = true
            binding.tvVipState.text = context.getTranslatableText(
                bc.modules.features.presentation.ui.R.string.fragment_current_bet_vip_status_0
            )
            TextViewCompat.setTextAppearance(
                binding.tvVipState,
                com.pelrora.new_ui_core_base_atom.R.style.robotoRegular_14_SecondaryTextStyle
            )
        }
        CurrentBetTopUiModel.VipTitle.RejectedTitle -> {
            binding.tvVipState.isVisible = true
            binding.tvVipState.text = context.getTranslatableText(
                bc.modules.features.presentation.ui.R.string.fragment_current_bet_vip_status_3
            )
            TextViewCompat.setTextAppearance(
                binding.tvVipState,
                com.pelrora.new_ui_core_base_atom.R.style.robotoRegular_14_ErrorTextStyle
            )
        }
        // A null title hides the view and leaves its old text and style in place. The next
        // non-null title overwrites both.
        null -> binding.tvVipState.isVisible = false
    }
}

private fun setupVipBody(
    binding: ItemCurrentBetTopBinding,
    vipBody: String?
) {
    if (vipBody == null) {
        binding.tvVipStateMessage.isVisible = false
    } else {
        binding.tvVipStateMessage.isVisible = true
        binding.tvVipStateMessage.text = vipBody
    }
}

private fun setupTitleText(
    binding: ItemCurrentBetTopBinding,
    titleText: String?
) {
    if (titleText == null) {
        binding.tvBetType.isVisible = false
    } else {
        binding.tvBetType.isVisible = true
        binding.tvBetType.text = titleText
    }
}

private fun setupIsExpand(
    binding: ItemCurrentBetTopBinding,
    isExpand: Boolean?
) {
    // Both non-null values show the icon: true picks the expand-more icon and false picks the
    // expand-less icon. Only null hides it.
    when (isExpand) {
        true -> {
            binding.ivExpand.isVisible = true
            binding.ivExpand.setExpandMoreIcon()
        }
        false -> {
            binding.ivExpand.isVisible = true
            binding.ivExpand.setExpandLessIcon()
        }
        null -> binding.ivExpand.isVisible = false
    }
}

private fun setupKf(
    binding: ItemCurrentBetTopBinding,
    kf: String?
) {
    if (kf == null) {
        binding.tvBetCoef.isVisible = false
    } else {
        binding.tvBetCoef.isVisible = true
        binding.tvBetCoef.text = kf
    }
}

/**
 * setOnClickListener at creation makes the root clickable. This runs during bind, after that, so
 * the model's value decides the final state. Focusable follows the same flag.
 */
private fun setupIsClickable(binding: ItemCurrentBetTopBinding, isClickable: Boolean) {
    binding.root.isClickable = isClickable
    binding.root.isFocusable = isClickable
}
