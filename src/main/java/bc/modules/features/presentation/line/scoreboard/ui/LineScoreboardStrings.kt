/*
 * Exposes Android string resource ids for the line scoreboard texts: buttons, filters, search,
 * loading, error and event status messages.
 */
package bc.modules.features.presentation.line.scoreboard.ui

import androidx.annotation.StringRes

interface LineScoreboardStrings {
   /**
    * The get-site target puts StringRes on each generated getter, so lint can check that
    * implementations return string resource ids.
    */
   @get:StringRes
   val btnShowAllTextResId: Int
   @get:StringRes
   val odinarsOnlyTextResId: Int
   @get:StringRes
   val statisticFilterMainTitleResId: Int
   @get:StringRes
   val cancelButtonTextId: Int
   @get:StringRes
   val retryButtonTextId: Int
   @get:StringRes
   val errorMessageTextId: Int
   @get:StringRes
   val loadingTextId: Int
   @get:StringRes
   val searchOutcomesHintTextId: Int
   @get:StringRes
   val searchOutcomesEmptyTitleResId: Int
   @get:StringRes
   val lineEventStatusPausedResId: Int
   @get:StringRes
   val lineFilterSelectDescriptionResId: Int
   @get:StringRes
   val filterAllResId: Int
   @get:StringRes
   val filterStatisticResId: Int
   @get:StringRes
   val commonGoToLiveResId:Int
   @get:StringRes
   val liveEventHasEndedResId:Int
   @get:StringRes
   val lineMatchHasStartedTextId:Int
}
