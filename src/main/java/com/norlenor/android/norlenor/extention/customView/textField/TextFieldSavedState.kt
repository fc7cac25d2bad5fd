/*
 * Parcelable saved state for CustomTextFieldView that carries the superclass state plus a
 * SparseArray of child view states. The parcel constructor must read in the same order
 * writeToParcel writes: superclass data first, then the sparse array. CREATOR is the static field
 * Android uses to rebuild it.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class TextFieldSavedState : View.BaseSavedState {
    var childrenStates: SparseArray<Parcelable>? = null

    constructor(superState: Parcelable?) : super(superState)

    constructor(source: Parcel) : super(source) {
        // Uses this class's loader so the child state classes can be unparcelled.
        childrenStates = source.readSparseArray(javaClass.classLoader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(childrenStates)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextFieldSavedState> = object : Parcelable.Creator<TextFieldSavedState> {
            override fun createFromParcel(source: Parcel): TextFieldSavedState = TextFieldSavedState(source)

            override fun newArray(size: Int): Array<TextFieldSavedState?> = arrayOfNulls(size)
        }
    }
}
