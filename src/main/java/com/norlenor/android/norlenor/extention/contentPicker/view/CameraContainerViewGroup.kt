/*
 * Positions the first child, a camera preview, so that it covers the container and keeps its
 * measured aspect ratio. onLayout compares the child's measured size with the right and bottom
 * bounds and picks one of four helpers. Each helper returns a CamPosition, and the child is laid
 * out at those edges. Edges beyond the bounds are cropped evenly on both sides.
 */
package com.norlenor.android.norlenor.extention.contentPicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraContainerViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        getChildAt(0)?.let {
            val cameraWidth = it.measuredWidth
            val cameraHeight = it.measuredHeight
            val camPosition = when {
                cameraWidth > right && cameraHeight > bottom -> cameraLargerThanRootView(
                    cameraWidth,
                    cameraHeight,
                    right,
                    bottom
                )
                cameraWidth > right -> cameraWidthLargerThanRootViewWidth(cameraWidth, cameraHeight, right, bottom)
                cameraHeight > bottom -> cameraHeightLargerThanRootViewHeight(cameraWidth, cameraHeight, right, bottom)
                else -> cameraLessThanRootView(cameraWidth, cameraHeight, right, bottom)

            }
            it.layout(camPosition.xStart, camPosition.yStart, camPosition.xEnd, camPosition.yEnd)
        }
    }

    /**
     * Keeps the measured size and centres it: width 1200 in 1000 gives x from -100 to 1100.
     * Integer division drops an odd pixel.
     */
    private fun cameraLargerThanRootView(cameraWidth: Int, cameraHeight: Int, rootWidth: Int, rootHeight: Int) =
        CamPosition((cameraWidth - rootWidth) /2 * -1, (cameraHeight - rootHeight) / 2 * -1, cameraWidth - ((cameraWidth - rootWidth) / 2), cameraHeight - ((cameraHeight - rootHeight) / 2))

    /**
     * Scales to the root height and centres horizontally: 1200x600 in 1000x800 gives width 1600,
     * so x runs from -300 to 1300.
     */
    private fun cameraWidthLargerThanRootViewWidth(cameraWidth: Int, cameraHeight: Int, rootWidth: Int, rootHeight: Int): CamPosition {
        val ratio = cameraHeight / (cameraWidth.toFloat())
        val newCameraWidth = rootHeight / ratio
        return ((rootWidth - newCameraWidth) / 2).let {
            CamPosition(it.toInt(), 0, (it + newCameraWidth).toInt(), rootHeight)
        }
    }

    /**
     * Scales to the root width and centres vertically, mirroring the width case. Fractional edges
     * are truncated by toInt.
     */
    private fun cameraHeightLargerThanRootViewHeight(cameraWidth: Int, cameraHeight: Int, rootWidth: Int, rootHeight: Int): CamPosition {
        val ratio = cameraHeight.toFloat() / cameraWidth.toFloat()
        val newCameraHeight = rootWidth * ratio
        return ((rootHeight - newCameraHeight) / 2).let {
            CamPosition(0, it.toInt(), rootWidth, (it + newCameraHeight).toInt())
        }
    }

    /**
     * Both dimensions fit, so the axis with more slack is filled. For 400x600 in 1000x800 there
     * are 600 spare pixels horizontally, so the width-filling helper runs and y spans -350 to
     * 1150. Equal slack fills the root exactly.
     */
    private fun cameraLessThanRootView(cameraWidth: Int, cameraHeight: Int, rootWidth: Int, rootHeight: Int): CamPosition {
        val leftSpace  = rootWidth - cameraWidth
        val topSpace = rootHeight - cameraHeight
        return when {
            leftSpace > topSpace -> cameraHeightLargerThanRootViewHeight(cameraWidth, cameraHeight, rootWidth, rootHeight)
            topSpace > leftSpace -> cameraWidthLargerThanRootViewWidth(cameraWidth, cameraHeight, rootWidth, rootHeight)
            else -> CamPosition(0, 0, rootWidth, rootHeight)
        }
    }
}
