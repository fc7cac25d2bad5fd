/*
 * Flattens groups into one list of stroke rows. Each group's items are looked up in a map and
 * given corner radii by their position within the group. Groups can optionally be framed by empty
 * spacer rows of the default height.
 */
package com.norlenor.android.norlenor.base.redesignitems.itemsconvert.implementation

import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.base.IMenuItemsConverter
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import javax.inject.Inject
import redesign.listItems.EmptyItemData
import redesign.listItems.IStrokeData
import redesign.listItems.StrokeItemData
import redesign.listItems.StrokeRadius

class MenuItemsConverterImpl @Inject constructor() : IMenuItemsConverter {

    override fun convertItems(
        itemsMap: HashMap<RedesignListItem, StrokeItemData>,
        groupItemsList: List<GroupOfItems>,
        needsToAddEmptyItemData: Boolean
    ): MutableList<IStrokeData> {

        val itemsList = mutableListOf<IStrokeData>()

        if (needsToAddEmptyItemData) {
            itemsList.add(getEmptyItem())
        }

        // Items missing from itemsMap are dropped before positions are counted. A group left empty
        // adds nothing, not even a spacer.
        groupItemsList.forEach { groupOfItems ->
            var groupItems = groupOfItems.screens
                .mapNotNull { key -> itemsMap[key] }
                .toMutableList()
            if (groupItems.isNotEmpty()) {
                groupItems.forEachIndexed { index, strokeItemData ->
                    val strokeRadius = getStrokeItemRadius(index, groupItems.size)
                    // This mutates the StrokeItemData objects held in itemsMap. If a key appears
                    // twice in one group, it keeps the radius from its later position.
                    strokeItemData.state.strokeRadius = strokeRadius
                }
                itemsList.addAll(groupItems)
                // With the flag on, groups [A,B,C] and [D] give: spacer, A top, B none, C bottom,
                // spacer, D all, spacer.
                if (needsToAddEmptyItemData) {
                    itemsList.add(getEmptyItem())
                }
            }
        }
        return itemsList
    }

    override fun getStrokeItemRadius(itemPosition: Int, itemsSize: Int): StrokeRadius =
        when {
            // A lone item is rounded on all corners. For size 3, positions 0, 1 and 2 give TOP, NO
            // and BOTTOM.
            itemsSize == 1 -> StrokeRadius.ALL_RADIUS
            itemPosition == 0 -> StrokeRadius.TOP_RADIUS
            itemPosition == itemsSize - 1 -> StrokeRadius.BOTTOM_RADIUS
            else -> StrokeRadius.NO_RADIUS
        }

    override fun getEmptyItem(emptyItemHeight: Int): IStrokeData =
        EmptyItemData(emptyItemHeight)

}
