/*
 * Holds the chosen result sort order in memory, starting with popular.
 */
package com.norlenor.android.norlenor.singletones

object ResultFilterController{
     var curResultSortObject: LineFilterController.LineSortStates = LineFilterController.LineSortStates.SORT_POPULAR
}
