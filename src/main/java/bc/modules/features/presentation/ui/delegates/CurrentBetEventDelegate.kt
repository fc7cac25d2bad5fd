/*
 * Builds a RecyclerView adapter delegate that shows one CurrentBetEventUiModel per row and reports
 * row clicks with the model's id. A full bind goes through onBind, which pushes every field of the
 * model into the views through one setup extension per field. A partial bind with DiffUtil
 * payloads goes through onBindWithPayloads, which reapplies only the fields named by the arriving
 * payloads. Both paths share the same setup extensions, so a change to one field's null handling
 * or visibility rule affects both. Rows are reused, so most setup extensions set visibility on
 * every branch they handle; this keeps a row from showing state left over from an earlier item.
 */
package bc.modules.features.presentation.ui.delegates

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bc.modules.features.presentation.ui.R
import bc.modules.features.presentation.ui.databinding.ItemCurrentBetEventBinding
import bc.modules.features.presentation.ui.diffutils.CurrentBetEventUiModelPayload
import bc.modules.features.presentation.ui.uimodels.CurrentBetEventUiModel
import bc.modules.features.presentation.ui.uimodels.DateUiModel
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * onClick receives item.id, the id of the model bound to the clicked row at the moment of the
 * click.
 */
fun createCurrentBetEventDelegate(
    onClick: (eventCode: String) -> Unit,
) = adapterDelegateViewBinding<CurrentBetEventUiModel, Any, ItemCurrentBetEventBinding>(
    viewBinding = { layoutInflater, viewGroup ->
        ItemCurrentBetEventBinding.inflate(layoutInflater, viewGroup, false)
    }
) {
    binding.root.setOnClickListener {
        // RecyclerView reports NO_POSITION while a holder is not bound to an adapter position, for
        // example during a pending removal, and clicks in that state are dropped.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            onClick(item.id)
        }
    }

    // A non-empty list carries change payloads for a partial update. An empty list means a full
    // rebind of every field.
    bind { payloads ->
        if (payloads.isNotEmpty()) {
            onBindWithPayloads(binding, payloads)
        } else {
            onBind(binding, item)
        }
    }
}

private fun onBindWithPayloads(
    binding: ItemCurrentBetEventBinding,
    payloads: List<Any>,
) {
    // Several payloads can arrive together in one bind and are applied in list order. Objects of
    // any other type are ignored, which leaves their views untouched.
    payloads.forEach { payload ->
        if (payload is CurrentBetEventUiModelPayload) {
            when (payload) {
                is CurrentBetEventUiModelPayload.ChampionshipNameChanged -> {
                    binding.setupChampionshipName(payload.newValue)
                }
                is CurrentBetEventUiModelPayload.DateChanged -> {
                    binding.setupDate(payload.newValue)
                }
                is CurrentBetEventUiModelPayload.IsShowLiveIconChanged -> {
                    binding.setupIsShowLiveIcon(payload.newValue)
                }
                is CurrentBetEventUiModelPayload.EventNameChanged -> {
                    binding.setupEventName(payload.newValue)
                }
                is CurrentBetEventUiModelPayload.OutcomeNameChanged -> {
                    binding.setupOutcomeName(payload.newValue)
                }
                is CurrentBetEventUiModelPayload.TimerUiModelChanged -> {
                    binding.setupTimerUiModel(payload.newValue)
                }
                is CurrentBetEventUiModelPayload.BetStatusIconUiModelChanged -> {
                    binding.setupBetStatusIconUiModel(payload.newValue)
                }
                is CurrentBetEventUiModelPayload.KfChanged -> {
                    binding.setupKf(payload.newValue)
                }
                is CurrentBetEventUiModelPayload.EventScoreTextUiModelChanged -> {
                    binding.setupEventScoreTextUiModel(payload.newValue)
                }
                is CurrentBetEventUiModelPayload.IsClickableChanged -> {
                    binding.setupIsClickable(payload.newValue)
                }
            }
        }
    }
}

private fun onBind(
    binding: ItemCurrentBetEventBinding,
    item: CurrentBetEventUiModel,
) {
    // Each setup call writes its own view, so the order of these calls does not change the result.
    binding.setupChampionshipName(item.championshipName)
    binding.setupDate(item.date)
    binding.setupIsShowLiveIcon(item.isShowLiveIcon)
    binding.setupEventName(item.eventName)
    binding.setupTimerUiModel(item.timerUiModel)
    binding.setupBetStatusIconUiModel(item.betStatusIconUiModel)
    binding.setupOutcomeName(item.outcomeName)
    binding.setupKf(item.kf)
    binding.setupEventScoreTextUiModel(item.eventScoreTextUiModel)
    binding.setupIsClickable(item.isClickable)
}

private fun ItemCurrentBetEventBinding.setupChampionshipName(
    championshipName: String?,
) {
    // A null name only hides the view. The old text stays in the hidden view until a non-null name
    // replaces it.
    if (championshipName == null) {
        tvChampName.isVisible = false
    } else {
        tvChampName.isVisible = true
        tvChampName.text = championshipName
    }
}

private fun ItemCurrentBetEventBinding.setupDate(
    date: DateUiModel?,
) {
    val context = this.root.context
    if (date == null) {
        tvDate.isVisible = false
    } else {
        tvDate.isVisible = true
        // The translated delimiter format is passed in, and the DateUiModel builds the displayed
        // string from it.
        tvDate.text = date.getFormattedDate(
            context.getTranslatableText(R.string.my_bets_time_delimiter_format)
        )
    }
}

private fun ItemCurrentBetEventBinding.setupIsShowLiveIcon(
    isShowLiveIcon: Boolean,
) {
    ivLive.isVisible = isShowLiveIcon
}

private fun ItemCurrentBetEventBinding.setupEventName(
    eventName: String?,
) {
    // The view is shown even when eventName is null, in which case it shows empty text.
    tvEventName.isVisible = true
    tvEventName.text = eventName
}

private fun ItemCurrentBetEventBinding.setupTimerUiModel(
    timerUiModel: CurrentBetEventUiModel.TimerUiModel?,
) {
    val context = this.root.context
    // EndString and UpdatingString are matched by equality, while PlainText and SpannableText are
    // matched by type. Any other TimerUiModel subtype matches no branch and leaves the previous
    // text and visibility in place.
    when {
        timerUiModel == CurrentBetEventUiModel.TimerUiModel.EndString -> {
            tvTimeName.isVisible = true
            tvTimeName.text = context.getTranslatableText(R.string.live_event_has_ended)
        }
        timerUiModel is CurrentBetEventUiModel.TimerUiModel.PlainText -> {
            tvTimeName.isVisible = true
            tvTimeName.text = timerUiModel.value
        }
        timerUiModel is CurrentBetEventUiModel.TimerUiModel.SpannableText -> {
            tvTimeName.isVisible = true
            // The result is value followed directly by coloredValue. For example, "45'" and "+2"
            // give "45'+2". If coloredValue carries spans, appending keeps them in the builder.
            val value = SpannableStringBuilder("")
            val part2 = SpannableStringBuilder("")
            part2.append(timerUiModel.coloredValue)
            value.append(timerUiModel.value)
            value.append(part2)
            tvTimeName.text = value
        }
        timerUiModel == CurrentBetEventUiModel.TimerUiModel.UpdatingString -> {
            tvTimeName.isVisible = true
            tvTimeName.text = context.getTranslatableText(R.string.my_bets_date_update_in_progress)
        }
        timerUiModel == null -> {
            tvTimeName.isVisible = false
        }
    }
}

private fun ItemCurrentBetEventBinding.setupBetStatusIconUiModel(
    betStatusIconUiModel: CurrentBetEventUiModel.BetStatusIconUiModel?,
) {
    // A status that matches none of these branches leaves the icon as it was.
    when {
        betStatusIconUiModel == CurrentBetEventUiModel.BetStatusIconUiModel.Cancel -> {
            ivBetStatus.isVisible = true
            ivBetStatus.setCancelIcon()
        }
        betStatusIconUiModel == CurrentBetEventUiModel.BetStatusIconUiModel.Lose -> {
            ivBetStatus.isVisible = true
            ivBetStatus.setFailIcon()
        }
        betStatusIconUiModel == CurrentBetEventUiModel.BetStatusIconUiModel.Win -> {
            ivBetStatus.isVisible = true
            ivBetStatus.setSuccessIcon()
        }
        betStatusIconUiModel == null -> {
            ivBetStatus.isVisible = false
        }
    }
}

private fun ItemCurrentBetEventBinding.setupOutcomeName(
    outcomeName: String?,
) {
    // Like the event name, the outcome view is always shown, with empty text for null.
    tvBetName.isVisible = true
    tvBetName.text = outcomeName
}

private fun ItemCurrentBetEventBinding.setupKf(
    odds: String?,
) {
    // Null odds hide the coefficient view, and any other value is shown as given.
    if (odds == null) {
        tvCoef.isVisible = false
    } else {
        tvCoef.isVisible = true
        tvCoef.text = odds
    }
}

private fun ItemCurrentBetEventBinding.setupEventScoreTextUiModel(
    eventScoreTextUi: CurrentBetEventUiModel.EventScoreTextUiModel?,
) {
    val context = this.root.context
    // The bold span always starts at index 0.
    val scoreEventSubstringLength = 0
    when {
        // The updating state reuses the same translated text as the timer's updating state.
        eventScoreTextUi == CurrentBetEventUiModel.EventScoreTextUiModel.InUpdatingString -> {
            tvScore.isVisible = true
            tvScore.text = context.getTranslatableText(R.string.my_bets_date_update_in_progress)
        }
        eventScoreTextUi is CurrentBetEventUiModel.EventScoreTextUiModel.SpannableText -> {
            tvScore.isVisible = true
            val scoreEventTextStyle = TextAppearanceSpan(
                context,
                com.pelrora.new_ui_core_base_atom.R.style.robotoBold_12_PrimaryTextStyle
            )
            // The main score ends here, and any extra score starts one character later, after the
            // space. For example, scoreEvent "2:1" and scoreDop "(1:0)" give "2:1 (1:0)": bold
            // covers 0 to 3, and regular covers 4 to 9.
            val scoreDopsSubstringStart = eventScoreTextUi.scoreEvent.length
            val score = SpannableString.valueOf(
                if (eventScoreTextUi.scoreDop == null) {
                    eventScoreTextUi.scoreEvent
                } else {
                    eventScoreTextUi.scoreEvent + " " + eventScoreTextUi.scoreDop
                }
            )
            score.setSpan(
                scoreEventTextStyle,
                scoreEventSubstringLength,
                scoreDopsSubstringStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without scoreDop, the string is just scoreEvent, and the bold span covers all of it.
            eventScoreTextUi.scoreDop?.let {
                val scoreDopsTextStyle = TextAppearanceSpan(
                    context,
                    com.pelrora.new_ui_core_base_atom.R.style.robotoRegular_12_PrimaryTextStyle
                )
                // skip the separating space
                score.setSpan(
                    scoreDopsTextStyle,
                    scoreDopsSubstringStart + 1,
                    score.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvScore.text = score
        }
        // Other subtypes fall through without changing the score view.
        eventScoreTextUi == null -> {
            tvScore.isVisible = false
        }
    }
}

private fun ItemCurrentBetEventBinding.setupIsClickable(
    isClickable: Boolean,
) {
    // Focusable follows clickable, so a row that cannot be clicked also cannot take focus.
    root.isClickable = isClickable
    root.isFocusable = isClickable
}
