/*
 * Shared by both edit texts that lack an error tip: it replaces all four compound drawables with
 * ic_error on the right side only.
 */
package com.norlenor.android.norlenor.extention.viewExtention

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R

    fun AppCompatEditText.setErrorIconExt(icon: Drawable?) {
        val errorIcon = ContextCompat.getDrawable(context, R.drawable.ic_error)
        // The size comes from the passed icon, so a null icon gives zero-size bounds.
        errorIcon?.setBounds(0, 0, icon?.intrinsicWidth ?: 0, icon?.intrinsicHeight ?: 0)
        setCompoundDrawables(null, null, errorIcon, null)
    }
