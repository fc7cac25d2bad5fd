/*
 * Diffs EventUiModel items for DiffUtil in the same way as the dependent-event callback, but over
 * a larger set of fields. Items match by id, contents by ==, and getChangePayload lists one
 * ListEventUiModelPayload for each differing field, with values taken from newItem. That list
 * drives a partial rebind of a row whose id is unchanged. ListEventUiModelDiffUtilCallbackDelegate
 * exposes the callback to untyped adapters.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.list

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.AwayTeamFlagChanged
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.AwayTeamNameChanged
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.BetNumberChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.ChangeOutcomeItems
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.ColorThemeChanged
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.CommentChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.DependEventsButtonStateChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.ExtCountChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.HomeTeamFlagChanged
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.HomeTeamNameChanged
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.IsShowDelimiterChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.IsShowLiveIconChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.IsShowOdinarsIconChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.StartStateChange
import com.norlenor.android.norlenor.ui.line2.diffutils.events.list.ListEventUiModelPayload.StartedTimeChange
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel.UiModelType.ListType.EventUiModel

internal class ListEventUiModelDiffUtilCallback : DiffUtil.ItemCallback<EventUiModel>() {
    /**
     * Only id decides identity: an equal id keeps the row and rebinds it, while a different id
     * makes DiffUtil remove the old row and insert a new one.
     */
    override fun areItemsTheSame(oldItem: EventUiModel, newItem: EventUiModel): Boolean =
        oldItem.id == newItem.id


    /**
     * Relies on EventUiModel equality, so any field that equals compares can trigger
     * getChangePayload, even one that is not checked there.
     */
    override fun areContentsTheSame(oldItem: EventUiModel, newItem: EventUiModel): Boolean =
        oldItem == newItem

    /**
     * Entries follow the order of the checks below. The returned list is never null and is empty
     * when the models differ only in fields that are not compared. For example, if isShowLiveIcon
     * flips from false to true and betNumber changes, the result is [IsShowLiveIconChange(true),
     * BetNumberChange(newBetNumber)].
     */
    override fun getChangePayload(oldItem: EventUiModel, newItem: EventUiModel): Any? {
        return buildList {
            if (oldItem.homeTeamName != newItem.homeTeamName) {
                add(HomeTeamNameChanged(newItem.homeTeamName))
            }
            if (oldItem.awayTeamName != newItem.awayTeamName) {
                add(AwayTeamNameChanged(newItem.awayTeamName))
            }
            if (oldItem.homeTeamFlag != newItem.homeTeamFlag) {
                add(HomeTeamFlagChanged(newItem.homeTeamFlag))
            }
            if (oldItem.awayTeamFlag != newItem.awayTeamFlag) {
                add(AwayTeamFlagChanged(newItem.awayTeamFlag))
            }
            if (oldItem.startedTime != newItem.startedTime) {
                add(StartedTimeChange(newItem.startedTime))
            }
            // A change in isStarChecked is reported as StartStateChange.
            if (oldItem.isStarChecked != newItem.isStarChecked) {
                add(StartStateChange(newItem.isStarChecked))
            }
            if (oldItem.extCount != newItem.extCount) {
                add(ExtCountChange(newItem.extCount))
            }
            if (oldItem.comment != newItem.comment) {
                add(CommentChange(newItem.comment))
            }
            if (oldItem.isShowLiveIcon != newItem.isShowLiveIcon) {
                add(IsShowLiveIconChange(newItem.isShowLiveIcon))
            }
            if (oldItem.betNumber != newItem.betNumber) {
                add(BetNumberChange(newItem.betNumber))
            }
            if (oldItem.isShowOdinarsIcon != newItem.isShowOdinarsIcon) {
                add(IsShowOdinarsIconChange(newItem.isShowOdinarsIcon))
            }
            if (oldItem.isShowDelimiter != newItem.isShowDelimiter) {
                add(IsShowDelimiterChange(newItem.isShowDelimiter))
            }

            // The button state is sent whole, as the new value, rather than as a difference from
            // the old one.
            if (oldItem.dependEventsButtonState != newItem.dependEventsButtonState) {
                add(DependEventsButtonStateChange(newItem.dependEventsButtonState))
            }

            // isNeedScrollToFirstItem comes from timeMark, so it is true only when both the
            // outcomes and timeMark changed. A timeMark change alone adds no entry.
            if (oldItem.outcomeUiModel != newItem.outcomeUiModel) {
                add(
                    ChangeOutcomeItems(
                        newItem.outcomeUiModel,
                        oldItem.timeMark != newItem.timeMark
                    )
                )
            }
            // Besides the new theme, ColorThemeChanged carries
            // newItem.id.championshipId.sportId.value converted to Long.
            if (oldItem.colorTheme != newItem.colorTheme) {
                add(
                    ColorThemeChanged(
                        newItem.colorTheme,
                        newItem.id.championshipId.sportId.value.toLong()
                    )
                )
            }
        }
    }
}
