package com.norlenor.android.norlenor.const_

object VideoConst {
    /**
     * Starts empty and mutable. Nothing is excluded unless entries are added at runtime.
     */
    val EXCLUDE_VIDEO_TYPE: ArrayList<Int> = arrayListOf()

    const val IS_SHOW_VIDEO_FILTER = true

    // включена видео трансляция или нет
    const val VIDEO_IS_ENABLED = true
}
