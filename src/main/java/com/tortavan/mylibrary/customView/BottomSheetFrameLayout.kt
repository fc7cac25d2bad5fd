package com.tortavan.mylibrary.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BottomSheetFrameLayout : FrameLayout {

    private var topOffset = 0
    private var contentHeightForOffset = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stores both values and asks for a fresh layout so onMeasure applies them.
     */
    fun setTopOffset(newOffset: Int, contentHeightForOffset: Int) {
        topOffset = newOffset
        this.contentHeightForOffset = contentHeightForOffset
        requestLayout()
    }

    /**
     * Only AT_MOST heights are adjusted; EXACTLY and UNSPECIFIED specs pass through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                var extraSpace = 0
                // When the parent offers less than contentHeightForOffset, the shortfall is added
                // back. Example: offset 100, content 800, available 700 gives 700 - 100 + 100 =
                // 700.
                if (contentHeightForOffset > 0 && height < contentHeightForOffset) {
                    extraSpace = contentHeightForOffset - height
                }
                val heightMeasureSpecFinal =
                    MeasureSpec.makeMeasureSpec(height - topOffset + extraSpace, heightMode)
                super.onMeasure(widthMeasureSpec, heightMeasureSpecFinal)
            }
            MeasureSpec.EXACTLY, MeasureSpec.UNSPECIFIED -> super.onMeasure(
                widthMeasureSpec,
                heightMeasureSpec
            )
        }
    }
}
