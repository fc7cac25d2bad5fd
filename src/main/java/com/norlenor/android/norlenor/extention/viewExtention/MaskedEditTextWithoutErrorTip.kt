/*
 * Same behaviour as EditTextWithoutErrorTip, applied to MaskedEditText: setError ignores the
 * message text and only puts ic_error on the right side through the shared setErrorIconExt.
 */
package com.norlenor.android.norlenor.extention.viewExtention

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import br.com.sapereaude.maskedEditText.MaskedEditText

    class MaskedEditTextWithoutErrorTip : MaskedEditText {

        constructor(ctx: Context) : super(ctx)

        constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

        override fun setError(error: CharSequence?, icon: Drawable?) {
            val customIcon = icon
            this.setErrorIconExt(customIcon)
        }
    }
