// Stand-in for LinePinField (com.poovam.pinedittextfield), which is not served on Maven Central.
// The code field is a plain EditText here: it takes the typed code and reports it to text watchers;
// it does not draw one line per character.
package com.poovam.pinedittextfield

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class LinePinField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
