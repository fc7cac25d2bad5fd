/*
 * A static text field that inflates the redesign layout but keeps the base class's binding type.
 */
package com.norlenor.android.norlenor.extention.customView.textField.redesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.CustomViewStaticTextFieldBinding
import com.norlenor.android.norlenor.extention.customView.textField.CustomStaticTextField

class RedesignStaticTextField(context: Context, attrs: AttributeSet? = null): CustomStaticTextField(context, attrs) {
    override fun initControl(context: Context?, attrs: AttributeSet?) {
        // A null context makes this cast throw.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(
            R.layout.custom_view_static_text_field_redesign,
            this
        )
        // bind() finds views by id, so the redesign layout must contain the ids this binding class
        // expects.
        binding = CustomViewStaticTextFieldBinding.bind(this)
    }
}
