/*
 * Base for registration screens: it sets the action bar title when the view is created and gives
 * subclasses shared navigation and an exit-confirmation dialog. Most open*Screen helpers go
 * through navigateTo, which pops the stack back to the popular screen before moving on.
 * openPopularScreen and openSupportScreen call the nav controller directly. The dialog builder
 * returns a dialog it has not shown, and its exit button runs the caller's callback.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentRegistrationCancelProccessDialogBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.support.supportScreenId

abstract class BaseRegistrationFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.let {
            it.title = getTranslatableText(R.string.common_registration)
        }
    }

    fun openTechSupportScreen() {
        navigateTo(supportScreenId)
    }

    fun openAuthScreen() {
        navigateTo(NavigationScreenItemsInfo.currentAuthScreen())
    }

    fun openRestorePasswordScreen() {
        navigateTo(R.id.RESTORE_PASSWORD_SCREEN)
    }

    fun openPopularScreen() {
        // Clears any saved back stack stored for the popular destination, then navigates to it
        // directly, without the pop-up options that navigateTo adds.
        findNavController().clearBackStack(R.id.POPULAR_SCREEN)
        findNavController().navigate(R.id.POPULAR_SCREEN)
    }

    fun openSupportScreen() {
        // Unlike openTechSupportScreen, this reaches the same destination without popping back to
        // the popular screen, so the current screen stays below it.
        findNavController().navigate(supportScreenId)
    }

    fun openReplenishScreen() {
        navigateTo(NavigationScreenItemsInfo.accountReplenishmentScreen)
    }

    fun navigateTo(
        @IdRes destination: Int
    ) {
        // Pops back to the popular screen (kept on the stack) before navigating
        val popupPopular = NavOptions.Builder()
            .setPopUpTo(R.id.POPULAR_SCREEN, false)
            .build()
        findNavController().navigate(destination, null, popupPopular)
    }

    protected fun createExitConfirmationDialog(
        @StringRes titleResId: Int,
        @StringRes exitButtonResId: Int,
        @StringRes stayHereButtonResId: Int,
        onExit: () -> Unit
    ): AlertDialog? {
        // Returns null when the fragment has no context, and the caller must call show() on the
        // result. The message is always the step-3 cancel string; only the title and the two
        // button labels vary.
        return context?.let { context ->
            val dialogViewBinding =
                FragmentRegistrationCancelProccessDialogBinding.inflate(layoutInflater, null, false)
            dialogViewBinding.dialogTitle.text = getTranslatableText(titleResId)
            dialogViewBinding.dialogMessage.text =
                getTranslatableText(R.string.registration_step_3_cancel_dialog_message)
            dialogViewBinding.btnInterrupt.text = getTranslatableText(exitButtonResId)
            dialogViewBinding.btnCancelDialog.text = getTranslatableText(stayHereButtonResId)
            val dialog = AlertDialog.Builder(context)
                .setView(dialogViewBinding.root)
                .create()
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Staying calls cancel(), which fires any cancel listener. Exiting dismisses the
            // dialog first and then runs onExit.
            dialogViewBinding.btnCancelDialog.setOnClickListener {
                dialog.cancel()
            }
            dialogViewBinding.btnInterrupt.setOnClickListener {
                dialog.dismiss()
                onExit()
            }
            dialog
        }
    }

}
