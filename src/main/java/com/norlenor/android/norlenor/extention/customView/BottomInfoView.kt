/*
 * Builds a row of equal-weight image buttons from BottomInfo items and shows which one is active
 * through its background. replaceItems sorts the items by order, clears the old row and creates
 * one AppCompatImageView per item, giving the first sorted item the active background. A click
 * makes that button active, resets the other backgrounds, calls closeFun on every item and then
 * openFun on the clicked one. bottomInfoArray and imageViewArray are filled in the same loop, so
 * their indexes line up.
 */
package com.norlenor.android.norlenor.extention.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Orientation comes from the layout attributes, and so does the axis the weights share; the code
 * never sets it.
 */
class BottomInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Items sorted by order; index i here describes the button at index i of imageViewArray.
     */
    private val bottomInfoArray = arrayListOf<BottomInfo>()
    private val imageViewArray = arrayListOf<AppCompatImageView>()
    /**
     * Starts as the first sorted item, or null for an empty list, and is reassigned on each click.
     */
    private var currentActiveItem:BottomInfo? = null

    /**
     * The ACTIVE_* and DISABLE_* values feed both positionsResources and the click handler; all
     * three positions currently share one drawable per state.
     */
    private val ACTIVE_START_BACKGROUND_RESOURCE = R.drawable.live_bet_center_background_tab_disable
    private val DISABLE_START_BACKGROUND_RESOURCE = R.drawable.live_bet_center_background_tab
    private val ACTIVE_CENTER_BACKGROUND_RESOURCE = R.drawable.live_bet_center_background_tab_disable
    private val DISABLE_CENTER_BACKGROUND_RESOURCE = R.drawable.live_bet_center_background_tab
    private val ACTIVE_END_BACKGROUND_RESOURCE = R.drawable.live_bet_center_background_tab_disable
    private val DISABLE_END_BACKGROUND_RESOURCE = R.drawable.live_bet_center_background_tab

    /**
     * Rebuilds state and buttons from the given items; the buttons of an earlier call are removed
     * first, so the row and imageViewArray hold only the new items.
     */
    fun replaceItems(items:ArrayList<BottomInfo>) {
        removeAllViews()
        imageViewArray.clear()
        bottomInfoArray.clear()
        // sortedBy is stable, so items with equal order keep their input order; orders [2, 0, 1]
        // come out as [0, 1, 2].
        bottomInfoArray.addAll(items.sortedBy { it.order })
        currentActiveItem = bottomInfoArray.firstOrNull()

        bottomInfoArray.forEachIndexed { index, item ->
            // set imageView
            val itemPosition:ITEM_POSITION = when(index) {
                // The index 0 branch is checked first, so a single item is START, not END; two
                // items give START and END, and any items between them get CENTER.
                0 -> ITEM_POSITION.START
                (bottomInfoArray.size - 1) -> ITEM_POSITION.END
                else -> ITEM_POSITION.CENTER
            }

            // The match uses data-class equals, so any item equal in every field to the first one
            // also starts active.
            val itemState:ITEM_STATE = when(item) {
                currentActiveItem -> ITEM_STATE.ACTIVE
                else -> ITEM_STATE.DISABLE
            }

            // Both inner maps hold every position, so the fallback only matters if an entry is
            // removed.
            val backgroundResource = positionsResources[itemState]?.get(itemPosition) ?: DISABLE_CENTER_BACKGROUND_RESOURCE
            val imageView = AppCompatImageView(context).apply {
                setImageResource(item.buttonResId)
                setBackgroundResource(backgroundResource)
                val padding = DimensionUtil.dpToPx(4)
                setPadding(padding, padding, padding, padding)
                setOnClickListener { view ->
                    currentActiveItem = item
                    // Positions are recomputed from bottomInfoArray.size, which matches
                    // imageViewArray since both lists are refilled together.
                    imageViewArray.forEachIndexed { index, imageView ->
                        val itemPosition:ITEM_POSITION = when(index) {
                            0 -> ITEM_POSITION.START
                            (bottomInfoArray.size - 1) -> ITEM_POSITION.END
                            else -> ITEM_POSITION.CENTER
                        }

                        // The clicked view is matched by identity; tapping the already active
                        // button keeps it active and still reruns the callbacks.
                        if (imageView == view) {
                            val itemBackgroundResource = when(itemPosition) {
                                ITEM_POSITION.START -> { ACTIVE_START_BACKGROUND_RESOURCE }
                                ITEM_POSITION.CENTER -> { ACTIVE_CENTER_BACKGROUND_RESOURCE }
                                ITEM_POSITION.END -> { ACTIVE_END_BACKGROUND_RESOURCE }
                            }
                            imageView.setBackgroundResource(itemBackgroundResource)
                        } else {
                            val itemBackgroundResource = when(itemPosition) {
                                ITEM_POSITION.START -> { DISABLE_START_BACKGROUND_RESOURCE }
                                ITEM_POSITION.CENTER -> { DISABLE_CENTER_BACKGROUND_RESOURCE }
                                ITEM_POSITION.END -> { DISABLE_END_BACKGROUND_RESOURCE }
                            }
                            imageView.setBackgroundResource(itemBackgroundResource)
                        }
                    }

                    // Every item, the clicked one included, is closed before the clicked one is
                    // opened, so its openFun runs last.
                    bottomInfoArray.forEach { item -> item.closeFun() }
                    item.openFun()
                }
            }

            addView(imageView)
            // addView without params gives LinearLayout's default LayoutParams, so this cast
            // holds; the edited params are assigned back so the change takes effect.
            val params = imageView.layoutParams as LinearLayout.LayoutParams
            params.apply {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = LinearLayout.LayoutParams.MATCH_PARENT
                // With every button at MATCH_PARENT and weight 1, the buttons split the row's
                // length equally.
                weight = 1f
            }
            imageView.layoutParams = params

            imageViewArray.add(imageView)
        }
    }

    private enum class ITEM_STATE {
        ACTIVE, DISABLE
    }

    private enum class ITEM_POSITION {
        START, CENTER, END
    }

    /**
     * Property initializers run top to bottom, so this map must stay below the constants it reads,
     * or it would capture zeros.
     */
    private val positionsResources = hashMapOf(
            ITEM_STATE.ACTIVE to hashMapOf(
                    ITEM_POSITION.START to ACTIVE_START_BACKGROUND_RESOURCE,
                    ITEM_POSITION.CENTER to ACTIVE_CENTER_BACKGROUND_RESOURCE,
                    ITEM_POSITION.END to ACTIVE_END_BACKGROUND_RESOURCE),
            ITEM_STATE.DISABLE to hashMapOf(
                    ITEM_POSITION.START to DISABLE_START_BACKGROUND_RESOURCE,
                    ITEM_POSITION.CENTER to DISABLE_CENTER_BACKGROUND_RESOURCE,
                    ITEM_POSITION.END to DISABLE_END_BACKGROUND_RESOURCE))
}
