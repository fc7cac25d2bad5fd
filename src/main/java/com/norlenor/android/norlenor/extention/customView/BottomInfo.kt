/*
 * Describes one bottom-row button: its sort key, icon resource, and open and close callbacks.
 */
package com.norlenor.android.norlenor.extention.customView

data class BottomInfo(val order:Int = 0, val buttonResId:Int, val openFun:() -> Unit, val closeFun:() -> Unit)
