/*
 * Turns a StrokeType into a new list-row view built on the given Android Context, returned through
 * the common IStrokeItem interface. The when expression has no else branch, so it compiles only
 * while it covers every StrokeType case. Adding a type therefore means adding a branch here, or
 * the build fails. Each call constructs a fresh view. Nothing is cached or shared between calls,
 * so the caller owns the result and decides where to attach it.
 */
package redesign.listItems

import android.content.Context
import redesign.listItems.strokeArrow.StrokeArrow
import redesign.listItems.strokeArrow.StrokeArrowTwoSubtitles
import redesign.listItems.strokeButton.StrokeSecondaryTextButton
import redesign.listItems.strokeDefault.StrokeDefault
import redesign.listItems.strokeDefault.StrokeDefaultOneSubtitle
import redesign.listItems.strokeDefault.StrokeDefaultTwoSubtitles
import redesign.listItems.strokeDivider.StrokeDivider
import redesign.listItems.strokeIcon.StrokeIcon
import redesign.listItems.strokeIcon.StrokeIconArrow
import redesign.listItems.strokeSwitch.StrokeSwitch
import redesign.listItems.strokeTitles.StrokeSubtitle
import redesign.listItems.strokeTitles.StrokeUpperCaseTitle
import redesign.listItems.strokeValue.StrokeValue
import redesign.listItems.strokeValue.StrokeValueArrow
import redesign.listItems.strokeValue.StrokeValueTwoSubtitles
import redesign.listItems.strokeValueIcon.StrokeValueIcon

/**
 * Holds no fields, so one instance can serve any number of calls from any screen.
 */
class StrokeFactory {
    /**
     * Returns a new view on every call, even for the same type, so callers that need one view for
     * repeated data must keep it themselves.
     */
    fun createStroke(strokeType: StrokeType, context: Context): IStrokeItem {
        return when (strokeType) {
            StrokeType.ARROW -> StrokeArrow(context)
            StrokeType.ARROW_TWO_SUBTITLES -> StrokeArrowTwoSubtitles(context)
            StrokeType.DEFAULT_ONE_SUBTITLE -> StrokeDefaultOneSubtitle(context)
            StrokeType.DEFAULT_TWO_SUBTITLES -> StrokeDefaultTwoSubtitles(context)
            StrokeType.DEFAULT -> StrokeDefault(context)
            StrokeType.ICON -> StrokeIcon(context)
            StrokeType.ICON_ARROW -> StrokeIconArrow(context)
            StrokeType.VALUE_TWO_SUBTITLES -> StrokeValueTwoSubtitles(context)
            StrokeType.VALUE -> StrokeValue(context)
            StrokeType.VALUE_ARROW -> StrokeValueArrow(context)
            StrokeType.VALUE_ICON -> StrokeValueIcon(context)
            StrokeType.DIVIDER -> StrokeDivider(context)
            StrokeType.SUBTITLE_TITLE -> StrokeSubtitle(context)
            StrokeType.UPPER_CASE_TITLE -> StrokeUpperCaseTitle(context)
            StrokeType.SWITCH -> StrokeSwitch(context)
            StrokeType.SECONDARY_TEXT_BTN -> StrokeSecondaryTextButton(context)
        }
    }
}
