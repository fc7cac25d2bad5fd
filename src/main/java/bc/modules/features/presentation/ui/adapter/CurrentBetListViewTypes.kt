/*
 * Fixed, distinct integer view types that key the three current-bet row delegates in the list
 * adapter.
 */
package bc.modules.features.presentation.ui.adapter

import com.tortavan.modules.celebrity.utils.ViewType

object CurrentBetListViewTypes {
    val currentBetTopUiModelViewType: ViewType = ViewType(1)
    val currentBetEventUiModelViewType: ViewType = ViewType(2)
    val currentBetBottomUiModelViewType: ViewType = ViewType(3)
}
