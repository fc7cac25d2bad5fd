/*
 * Configures an ItemTouchHelper callback that lets list rows be swiped left only, never dragged,
 * and passes the swiped row's adapter position to the supplied lambda. The init block resolves a
 * tinted trash icon and a background color from theme attributes once, and only when a context is
 * given. Without a context both stay null, and no decoration is drawn. During a leftward swipe,
 * onChildDraw paints the exposed strip with the background, then the icon, then the translated
 * delete label beneath it.
 */
package redesign.betslip.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.color.MaterialColors
import com.pelrora.new_ui_core_base_molecule.R

import com.norlenor.android.norlenor.base.utils.DimensionUtil
import redesign.betslip.strings.BetslipStrings

class SwipeToDeleteCallback(
    private val betsLipStrings: BetslipStrings,
    private val context: Context?,
    private val onSwipedCallback: (Int) -> Unit
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT
) {

    /**
     * Both stay null when no context was passed; onChildDraw draws nothing while icon is null.
     */
    var icon: Drawable?
    var background: Drawable?

    var isMove = false
    init {
        icon = null
        background = null
        if (context != null) {
            // mutate() gives this drawable its own state, so the tint below does not change other
            // users of the same resource.
            val drawableICon = ContextCompat.getDrawable(context, R.drawable.ic_trash_betslip)
                ?.mutate()
            drawableICon?.setTint(
                MaterialColors.getColor(
                    context,
                    R.attr.betslip_removing_item_icon_color,
                    "Not resolve betslip_removing_item_icon_color"
                )
            )
            icon = drawableICon
            background = ColorDrawable(
                MaterialColors.getColor(
                    context,
                    R.attr.betslip_removing_item_background_color,
                    "Not resolve betslip_removing_item_background_color"
                )
            )
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Rejects every move; drag directions are 0 anyway.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        isMove = false
        // The position is NO_POSITION when the row is no longer bound to an adapter position, so
        // no callback fires then.
        val adapterPosition = viewHolder.adapterPosition
        if (adapterPosition != RecyclerView.NO_POSITION) {
            onSwipedCallback.invoke(adapterPosition)
        }

    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView: View = viewHolder.itemView
        val snack = DimensionUtil.dpToPx(16) // отступ
        val icon = this.icon

        // A negative dX means a leftward swipe; zero or positive offsets leave the strip
        // undecorated.
        if (icon != null && dX < 0){
            val textPaint = TextPaint()
            textPaint.color = Color.WHITE
            textPaint.textSize = DimensionUtil.pxFromSp(16F)
            val text = recyclerView.context.getTranslatableText(betsLipStrings.betslip_delete)

            val textBound = Rect()
            textPaint.getTextBounds(text, 0, text.length, textBound)

            // Centres the icon vertically, then lifts it by the text height so the icon and the
            // label fit together; for example, top 100, height 200, icon 48 and text 20 give
            // 100+76-20=156, and the bottom is 204.
            val textTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2 - textBound.height()
            val textBottom = textTop + icon.intrinsicHeight

            // The label's left edge keeps a 16dp gap from the row's right edge.
            val textLeft = itemView.right.toFloat() - textBound.width() - snack

            val textY = textBottom.toFloat() + DimensionUtil.dpToPx(8)
            // Centres the icon over the label; text width 60 and icon width 48 give an offset of
            // (60-48)/2=6.
            val textX = textLeft + ((textBound.width() - icon.intrinsicWidth) / 2)

            icon.setBounds(textX.toInt(), textTop, textX.toInt() + icon.intrinsicWidth, textBottom)

            // Fills only the strip that the swipe has uncovered, from right+dX to right.
            background?.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background?.draw(canvas)

            this.icon?.draw(canvas)
            // StaticLayout draws at the origin, so moving the origin places the label 8dp below
            // the icon.
            canvas.translate(textLeft, textY)

            // The layout width equals the measured text width, which keeps the label on one line.
            val sl =
                StaticLayout
                    .Builder
                    .obtain(text,0, text.length, textPaint, textPaint.measureText(text).toInt())
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setIncludePad(false)
                    .setLineSpacing(0f, 1f)
                    .build()
            sl.draw(canvas)

        }
    }
}
