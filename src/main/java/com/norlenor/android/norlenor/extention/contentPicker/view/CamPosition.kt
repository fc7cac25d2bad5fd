/*
 * Left, top, right and bottom pixel edges for laying out the camera child.
 */
package com.norlenor.android.norlenor.extention.contentPicker.view

data class CamPosition(
    val xStart: Int,
    val yStart: Int,
    val xEnd: Int,
    val yEnd: Int
)
