/*
 * Extension helpers that save and restore the subtree of each direct child into one SparseArray
 * keyed by view id, as used by CustomTextFieldView's saved state.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    return SparseArray<Parcelable>().also { childViewStates ->
        children.forEach { child -> child.saveHierarchyState(childViewStates) }
    }
}

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach { child ->
        child.restoreHierarchyState(childViewStates)
    }
}
