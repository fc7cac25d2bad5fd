/*
 * A ConstraintLayout base that stacks its children vertically: an optional title at the top, the
 * edit text below it or at the parent top, and the subtitle under the edit text. Margins are read
 * once from dimension resources at construction. Each call builds a single ConstraintSet and
 * applies it at the end.
 */
package redesign.input.outline.base

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT

import com.pelrora.new_ui_core_base_atom.R

import redesign.input.outline.editText.BOutlineEditText
import redesign.input.outline.title.BOutlineTitle

abstract class OutlineInputContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val resources = context.resources
    private val topBottomMarginRes: Int = R.dimen.input_outline_title_top_bottom_margin
    private val startMarginDimenRes: Int = R.dimen.input_outline_title_start_end_margin
    private val bottomTitleMargin: Int
    private val topTitleMargin: Int
    private val startTitleMargin: Int

    init {
        // The top and bottom margins come from the same resource, so they are always equal.
        // getDimension returns pixels and toInt truncates them, so 7.9px becomes 7.
        bottomTitleMargin = resources.getDimension(topBottomMarginRes).toInt()
        topTitleMargin = resources.getDimension(topBottomMarginRes).toInt()
        startTitleMargin = resources.getDimension(startMarginDimenRes).toInt()
    }

    /**
     * Call this once per set of views, because addView throws if a child already has a parent.
     */
    fun addViewsToContainer(editText: BOutlineEditText, subtitle: BOutlineTitle, title: BOutlineTitle? = null) {
        // Cloning the current layout first keeps the constraints of children already present,
        // rather than starting from an empty set.
        val set = ConstraintSet().apply { clone(this@OutlineInputContainer) }
        // title
        title?.let { view ->
            addView(view)
            set.apply {
                connect(view.id, TOP, PARENT_ID, TOP)
                connect(view.id, START, PARENT_ID, START, startTitleMargin)
                connect(view.id, END, PARENT_ID, END)
                constrainHeight(view.id, WRAP_CONTENT)
                constrainWidth(view.id, MATCH_CONSTRAINT)
            }
        }
        // edit text
        addView(editText).also {
            // With a title, the top of the edit text attaches to the title's bottom with
            // topTitleMargin. Without one, it attaches to the parent's top with a margin of 0.
            val idUp = title?.id ?: PARENT_ID
            val connectionId = if (idUp == PARENT_ID) TOP else BOTTOM
            val topMargin = if (idUp == PARENT_ID) 0 else topTitleMargin
            set.apply {
                connect(editText.id, TOP, idUp, connectionId, topMargin)
                connect(editText.id, START, PARENT_ID, START)
                connect(editText.id, END, PARENT_ID, END)
                constrainHeight(editText.id, WRAP_CONTENT)
                constrainWidth(editText.id, MATCH_CONSTRAINT)
            }
        }
        // sub title
        addView(subtitle).also {
            set.apply {
                // The subtitle sits below the edit text, is indented by startTitleMargin from its
                // start, and shares its end edge.
                connect(subtitle.id, TOP, editText.id, BOTTOM, bottomTitleMargin)
                connect(subtitle.id, START, editText.id, START, startTitleMargin)
                connect(subtitle.id, END, editText.id, END)
                constrainHeight(subtitle.id, WRAP_CONTENT)
                constrainWidth(subtitle.id, MATCH_CONSTRAINT)
            }
        }
        // The set is applied only after all views are added, so it can constrain them.
        set.applyTo(this)
    }
}
