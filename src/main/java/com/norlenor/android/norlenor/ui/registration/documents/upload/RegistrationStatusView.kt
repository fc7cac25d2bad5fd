/*
 * A status panel that stays hidden while every registration step has succeeded and otherwise lists
 * each step as an icon over its translated name. setRegistrationStatus clears and rebuilds the
 * rows on each visible call, so repeated calls do not accumulate rows. Outside the layout editor
 * the panel starts hidden and empty until that first call.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemRegistrationStatusBinding
import com.norlenor.android.norlenor.databinding.RegistrationStatusLayoutBinding
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.RegistrationStatus
import redesign.betslip.ext.setTopIcon

class RegistrationStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ui = RegistrationStatusLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setRegistrationStatus(status: RegistrationStatus) {
        if (status.isAllStepsSuccess()) {
            isVisible = false
        } else {
            ui.steps.removeAllViews()
            isVisible = true

            status.steps.forEach {
                val regStatusItem = ItemRegistrationStatusBinding.inflate(LayoutInflater.from(context), ui.steps)
                    .regStatusItem
                // Every row comes from the same layout and so carries the same id, and a generated
                // id keeps sibling ids distinct.
                regStatusItem.id = generateViewId()
                regStatusItem.setTopIcon(it.status.icon)
                regStatusItem.setTranslatableText(it.nameResId)
            }
        }
    }

    /**
     * The when must cover every Status, so a new status fails to compile until it gets an icon
     * here. IN_PROGRESS uses the unknown icon, not a separate progress one.
     */
    private val RegistrationStatus.Status.icon: Int
        get() = when (this) {
            RegistrationStatus.Status.SUCCESS -> R.drawable.ic_status_success
            RegistrationStatus.Status.ERROR -> R.drawable.ic_status_error
            RegistrationStatus.Status.IN_PROGRESS -> R.drawable.ic_status_unknown
            RegistrationStatus.Status.PENDING -> R.drawable.ic_status_waiting
        }

    init {
        clipToPadding = false

        // In the editor the sample rows from the layout stay visible for the preview.
        if (!isInEditMode) {
            isVisible = false
            ui.steps.removeAllViews()
        }
    }
}
