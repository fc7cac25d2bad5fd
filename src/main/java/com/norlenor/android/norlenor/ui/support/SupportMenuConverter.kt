/*
 * Turns a support-menu model into the flat list of IStrokeData rows that a list renders. convert
 * walks the groups in order. toStrokeData picks a header string for each group subtype.
 * toStrokeGroup places the group's rows between an upper-case title and a spacer, and
 * toStrokeItems builds one or two rows per menu item. Corner rounding for each row comes from
 * getCornersParams, which looks at that item's neighbours in the same group's item list. Text is
 * resolved through the injected context, and click callbacks are forwarded to the item's own
 * onClick or onCopy.
 */
package com.norlenor.android.norlenor.ui.support

import android.content.Context
import android.content.res.Resources

import androidx.annotation.StringRes

import com.tortavan.mylibrary.customView.ext.getSizeInDp
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.ActivityContext
import com.norlenor.android.norlenor.ui.support.uientities.SupportMenu
import com.norlenor.android.norlenor.ui.support.uientities.SupportMenuGroup
import com.norlenor.android.norlenor.ui.support.uientities.SupportMenuItem

import javax.inject.Inject

import redesign.listItems.EmptyItemData
import redesign.listItems.IStrokeData
import redesign.listItems.StrokeItemData
import redesign.listItems.StrokeItemFactory
import redesign.listItems.StrokeRadius
import redesign.listItems.StrokeState
import redesign.listItems.StrokeType
import redesign.listItems.StrokeValueState

class SupportMenuConverter @Inject constructor(
    @ActivityContext private val uiContext: Context,
    private val strokeItemFactory: StrokeItemFactory
) {
    /**
     * Read once from uiContext and used only to turn dimension resources into dp heights for
     * spacer rows.
     */
    private val resources: Resources = uiContext.resources

    fun convert(highLevelMenu: SupportMenu): List<IStrokeData> {
        val groups = highLevelMenu.groups
        val result = mutableListOf<IStrokeData>()
        // Groups are appended in the order given. An empty groups list yields an empty result,
        // while an empty group still yields its header and spacer.
        groups.forEach {
            result.addAll(toStrokeData(it))
        }

        return result
    }

    private fun toStrokeData(group: SupportMenuGroup): List<IStrokeData> {
        // The when is used as an expression with no else branch, so it must cover every
        // SupportMenuGroup subtype. Adding a group type fails to compile here until a header
        // string is chosen for it.
        return when (group) {
            is SupportMenuGroup.ChatGroup -> toStrokeGroup(group = group, headerResId = R.string.support_operator)
            is SupportMenuGroup.EmailGroup -> toStrokeGroup(group = group, headerResId = R.string.support_email)
            is SupportMenuGroup.HotlineGroup -> toStrokeGroup(group = group, headerResId = R.string.support_hotline)
            is SupportMenuGroup.ViberGroup -> toStrokeGroup(group = group, headerResId = R.string.support_viber)
            is SupportMenuGroup.DeviceGroup -> toStrokeGroup(group = group, headerResId = R.string.support_about_device)
        }
    }

    private fun toStrokeGroup(
        group: SupportMenuGroup,
        @StringRes headerResId: Int,
    ): List<IStrokeData> {
        val result = mutableListOf<IStrokeData>()
        // The header row is built directly as StrokeItemData rather than through
        // strokeItemFactory, with only a translated title in the UPPER_CASE_TITLE style.
        val header = StrokeItemData(
            type = StrokeType.UPPER_CASE_TITLE,
            state = StrokeState(
                valueState = StrokeValueState(
                    value = uiContext.getTranslatableText(resId = headerResId),
                ),
            ),
        )
        result.add(header)

        val groupItemsStrokes = toStrokeItems(items = group.items)
        result.addAll(groupItemsStrokes)

        // A default_margin_2x spacer closes every group, the last one included, which keeps
        // consecutive groups apart.
        val divider = EmptyItemData(
            heightInDP = resources.getSizeInDp(com.pelrora.new_ui_core_base_res.R.dimen.default_margin_2x),
        )
        result.add(divider)

        // toList hands back a new read-only list instead of the mutable builder.
        return result.toList()
    }

    private fun toStrokeItems(items: List<SupportMenuItem>): List<IStrokeData> {
        val result = mutableListOf<IStrokeData>()
        // itemIndex counts menu items, not produced rows, so it stays equal to the item's position
        // in items even when one item emits two rows. getCornersParams relies on this to find the
        // item's neighbours.
        var itemIndex = 0
        for (item in items) {
            val itemStrokes = mutableListOf<IStrokeData>()
            when (item) {
                is SupportMenuItem.LiveChat -> {
                    // The LiveChat and Telegram titles come from string resources, and their
                    // clicks pass screenId or channelLink rather than the shown text.
                    itemStrokes.add(
                        element = strokeItemFactory.createTextStroke(
                            title = uiContext.getTranslatableText(
                                resId = R.string.support_live_chat,
                            ),
                            iconResId = R.drawable.ic_support_primary,
                            hint = uiContext.getTranslatableText(
                                resId = R.string.support_quicker,
                            ),
                            corners = items.getCornersParams(itemIndex = itemIndex, groupSize = items.size),
                            onClick = { item.onClick(item.screenId) }
                        )
                    )
                }
                is SupportMenuItem.Telegram -> {
                    itemStrokes.add(
                        element = strokeItemFactory.createTextStroke(
                            title = uiContext.getTranslatableText(
                                resId = R.string.support_telegram,
                            ),
                            iconResId = R.drawable.ic_telegram_primary,
                            corners = items.getCornersParams(
                                itemIndex = itemIndex,
                                groupSize = items.size,
                            ),
                            onClick = { item.onClick(item.channelLink) }
                        )
                    )
                }
                is SupportMenuItem.HotLine -> {
                    // The hotline, Viber and email rows use the same property as both title and
                    // click argument, so the handler receives exactly the number or address that
                    // is displayed.
                    itemStrokes.add(
                        element = strokeItemFactory.createTextStroke(
                            iconResId = R.drawable.ic_phone_primary,
                            title = item.phoneNumber,
                            hint = item.phoneHint,
                            value = item.phoneWorkingHours,
                            corners = items.getCornersParams(
                                itemIndex = itemIndex,
                                groupSize = items.size,
                            ),
                            onClick = { item.onClick(item.phoneNumber) }
                        )
                    )
                }
                is SupportMenuItem.Viber -> {
                    itemStrokes.add(
                        element = strokeItemFactory.createTextStroke(
                            iconResId = R.drawable.ic_viber_primary,
                            title = item.phone,
                            corners = items.getCornersParams(
                                itemIndex = itemIndex,
                                groupSize = items.size,
                            ),
                            onClick = { item.onClick(item.phone) }
                        )
                    )
                }
                is SupportMenuItem.Email -> {
                    itemStrokes.add(
                        element = strokeItemFactory.createTextStroke(
                            iconResId = R.drawable.ic_email_primary,
                            title = item.address,
                            corners = items.getCornersParams(
                                itemIndex = itemIndex,
                                groupSize = items.size,
                            ),
                            onClick = { item.onClick(item.address) }
                        )
                    )
                }
                is SupportMenuItem.AppVersion -> {
                    // The device-info rows pair a translated label with a value and pass no
                    // onClick.
                    itemStrokes.add(
                        element = strokeItemFactory.createTextStroke(
                            title = uiContext.getTranslatableText(
                                resId = R.string.support_app_version,
                            ),
                            value = item.version,
                            corners = items.getCornersParams(
                                itemIndex = itemIndex,
                                groupSize = items.size,
                            ),
                        )
                    )
                }
                is SupportMenuItem.OsVersion -> {
                    itemStrokes.add(
                        element = strokeItemFactory.createTextStroke(
                            title = uiContext.getTranslatableText(
                                resId = R.string.support_os_version,
                            ),
                            value = item.version,
                            corners = items.getCornersParams(
                                itemIndex = itemIndex,
                                groupSize = items.size,
                            ),
                        )
                    )
                }
                is SupportMenuItem.Device -> {
                    itemStrokes.add(
                        element = strokeItemFactory.createTextStroke(
                            title = uiContext.getTranslatableText(
                                resId = R.string.support_device,
                            ),
                            value = item.name,
                            corners = items.getCornersParams(
                                itemIndex = itemIndex,
                                groupSize = items.size,
                            ),
                        )
                    )
                }
                is SupportMenuItem.CopyDeviceDataButton -> {
                    // The copy button emits two rows, a default_margin spacer and then a button.
                    // Neither row gets corner params, but the button still uses one itemIndex
                    // slot, so its neighbours see it at its position in the list.
                    itemStrokes.add(
                        element = EmptyItemData(
                            heightInDP = resources.getSizeInDp(com.pelrora.new_ui_core_base_res.R.dimen.default_margin),
                        )
                    )
                    itemStrokes.add(
                        element = strokeItemFactory.createButtonStroke(
                            label = uiContext.getTranslatableText(
                                resId = R.string.support_copy_to_clipboard,
                            ),
                            onClick = item.onCopy,
                        )
                    )
                }
            }
            result.addAll(itemStrokes.toList())
            itemIndex++
        }
        return result
    }

    // Standalone neighbours shift the rounded-corner range of the current item.
    private fun List<SupportMenuItem>.getCornersParams(itemIndex: Int, groupSize: Int): StrokeRadius {
        // getOrNull turns the out-of-range lookups for the first item (index -1) and the last item
        // (index size) into null, and null counts as not standalone.
        val leftItem = getOrNull(index = itemIndex - 1)
        // After a standalone neighbour the row starts a new run, so its start drops to 0.
        // Otherwise the start keeps the row's own index.
        val radiusStart = if (leftItem?.isStandaloneItem == true) {
            0
        } else {
            itemIndex
        }
        val rightItem = getOrNull(index = itemIndex + 1)
        // Before a standalone neighbour the run ends just after this row (start + 1); otherwise it
        // extends to groupSize. Example with 4 items where index 3 is standalone: index 0 gets
        // start 0 and end 4, and index 2 gets start 2 and end 3.
        val radiusEnd = if (rightItem?.isStandaloneItem == true) {
            radiusStart + 1
        } else {
            groupSize
        }
        // The computed start and end are passed under the factory's itemIndex and groupSize names.
        // The factory therefore sees a row that follows a standalone item as index 0.
        return strokeItemFactory.createCornersStroke(
            itemIndex = radiusStart,
            groupSize = radiusEnd,
        )
    }
}
