/*
 * Shows an update-available dialog from the builder's update data. getView first stores the three
 * description rows, their icons and the two version labels, and fillView then copies
 * builder.updateDescription, currentVersion, actualVersion and isMajorUpdate into them, so
 * fillView must come after getView. Descriptions past the third are not displayed.
 */
package com.norlenor.android.norlenor.extention.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.extention.gone
import com.norlenor.android.norlenor.extention.visible

class UpdateAvailableAppAlertDialog(override val builder: IAppAlertDialogFactoryBuilder) : AppAlertDialog(builder) {
    override val dialogLayout = R.layout.dialog_update_available

    var tvFirstDescription: TextView? = null
    var tvSecondDescription: TextView? = null
    var tvThirdDescription: TextView? = null
    var tvCurrentVersion: TextView? = null
    var tvActualVersion: TextView? = null

    var ivFirstDescription: ImageView? = null
    var ivSecondDescription: ImageView? = null
    var ivThirdDescription: ImageView? = null

    override fun getView(): View {
        val view = super.getView()
        tvFirstDescription = view.findViewById(R.id.tvFirstDescription)
        tvSecondDescription = view.findViewById(R.id.tvSecondDescription)
        tvThirdDescription = view.findViewById(R.id.tvThirdDescription)
        tvCurrentVersion = view.findViewById(R.id.tvCurrentVersion)
        tvActualVersion = view.findViewById(R.id.tvActualVersion)
        // The icon ids follow the rows in order: imageView16 first, 17 second, 18 third.
        ivFirstDescription = view.findViewById(R.id.imageView16)
        ivSecondDescription = view.findViewById(R.id.imageView17)
        ivThirdDescription = view.findViewById(R.id.imageView18)
        return view
    }

    override fun fillView() {
        super.fillView()
        // Each row is shown only if its index exists: with two descriptions, indices 0 and 1
        // become visible and index 2 returns null, leaving the third row as the layout sets it; a
        // null list shows none.
        builder.updateDescription?.getOrNull(0)?.let {
            tvFirstDescription?.setText(it)
            tvFirstDescription?.visible()
            ivFirstDescription?.visible()
        }
        builder.updateDescription?.getOrNull(1)?.let {
            tvSecondDescription?.setText(it)
            tvSecondDescription?.visible()
            ivSecondDescription?.visible()
        }
        builder.updateDescription?.getOrNull(2)?.let {
            tvThirdDescription?.setText(it)
            tvThirdDescription?.visible()
            ivThirdDescription?.visible()
        }
        tvCurrentVersion?.setText(builder.currentVersion)
        tvActualVersion?.setText(builder.actualVersion)

        // A null or false isMajorUpdate keeps cancel; only true applies gone() to it, leaving the
        // next action.
        if (builder.isMajorUpdate == true){
            tvCancel.gone()
        }
    }

}
