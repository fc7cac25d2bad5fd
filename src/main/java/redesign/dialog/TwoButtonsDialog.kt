/*
 * Shows a dialog that cannot be cancelled, built from an inflated layout with a title, text and
 * two buttons. Each button closes the dialog and then runs its action. Every show() builds a new
 * dialog, and customDialog holds the live one that dismiss() and isShowing() act on.
 */
package redesign.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.pelrora.new_ui_core_base_molecule.R
import redesign.betslip.ext.setTextOrHide
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton

class TwoButtonsDialog(
    private val uiContext: Context,
    private val layoutInflater: LayoutInflater,
    private val title: String? = null,
    private val text: String,
    private val primaryButtonText: String,
    private val secondaryButtonText: String? = null,
    private val primaryButtonAction: () -> Unit,
    private val secondaryButtonAction: (() -> Unit)? = null,
) {

    private var customDialog: AlertDialog? = null

    fun show() {
        // Closes any dialog left from an earlier show(), so repeated calls never stack two
        // dialogs.
        dismiss()
        val view = layoutInflater.inflate(R.layout.dialog_two_buttons, null, false)

        // With setCancelable(false), back presses and outside taps do not close it; only the
        // buttons or dismiss() do.
        customDialog = AlertDialog.Builder(uiContext).setView(view).setCancelable(false).create()
        customDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        view.findViewById<AppCompatTextView>(R.id.dialog_title).setTextOrHide(title)

        view.findViewById<AppCompatTextView>(R.id.dialog_text).setTextOrHide(text)

        view.findViewById<BPrimaryDefaultTextButton>(R.id.primary_button).apply {
            setTextOrHide(primaryButtonText)
            setOnClickListener {
                // Dismissing before the action lets the action call show() again without this
                // dialog staying open.
                dismiss()
                primaryButtonAction()
            }
        }

        view.findViewById<BSecondaryDefaultTextButton>(R.id.secondary_button).apply {
            setTextOrHide(secondaryButtonText)
            setOnClickListener {
                dismiss()
                // With no secondary action, a tap still closes the dialog.
                secondaryButtonAction?.invoke()
            }
        }

        customDialog?.show()
    }

    fun dismiss() {
        customDialog?.dismiss()
        customDialog = null
    }

    fun isShowing(): Boolean = customDialog?.isShowing ?: false
}
