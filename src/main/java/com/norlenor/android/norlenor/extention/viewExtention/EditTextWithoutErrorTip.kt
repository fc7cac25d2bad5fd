/*
 * An AppCompatEditText whose setError drops the message instead of passing it to the base class,
 * and only shows the ic_error drawable through setErrorIconExt.
 */
package com.norlenor.android.norlenor.extention.viewExtention

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

    class EditTextWithoutErrorTip : AppCompatEditText {

        constructor(ctx: Context) : super(ctx)

        constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

        override fun setError(error: CharSequence?, icon: Drawable?) {
            val customIcon = icon
            setErrorIconExt(customIcon)
        }
    }
