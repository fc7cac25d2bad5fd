/*
 * Shows a dialog asking to confirm turning auto-cashout off, and runs a caller-supplied callback
 * when the user confirms. The owner must call setDisableCallback before the disable button is
 * tapped, or the tap only closes the dialog. A flag set in onResume and cleared in
 * onSaveInstanceState decides whether dismiss closes normally or with state loss. showNow and
 * onDismiss log IllegalStateException to the server instead of letting it crash the screen.
 */
package com.norlenor.android.norlenor.ui.currentBet2.autocashout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.databinding.MyBetsAutoCashoutDisablingDialogBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

/**
 * Диалог подтверждения действия по отключению автовывода
 */
class AutoCashoutDisablingDialogFragment : DialogFragment() {

    private var binding: MyBetsAutoCashoutDisablingDialogBinding? = null

    /**
     * True only between onResume and onSaveInstanceState, the window in which a normal dismiss may
     * commit.
     */
    private var isPossibleToCorrectlyDismissDialog = false

    /**
     * Stays null until setDisableCallback runs; then confirming only closes the dialog.
     */
    private var disableCallback: (() -> Unit)? = null

    private val mainLayout
        get() = binding?.mainLayout
    private val mainTitle
        get() = binding?.mainTitle
    private val message
        get() = binding?.message
    private val btnDisableAction
        get() = binding?.btnDisableAction
    private val btnDismissDialogAction
        get() = binding?.btnDismissDialogAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MyBetsAutoCashoutDisablingDialogBinding.bind(inflater.inflate(R.layout.my_bets_auto_cashout_disabling_dialog, container))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainTitle?.text = getTranslatableText(R.string.my_bets_auto_cashout_disabling_title)
        message?.text = getTranslatableText(R.string.my_bets_auto_cashout_disabling_message)
        btnDisableAction?.text = getTranslatableText(R.string.common_disable)
        btnDismissDialogAction?.text = getTranslatableText(R.string.common_cancel_action)

        btnDisableAction?.setOnClickListener {
            // Dismisses first, so the callback runs while the dialog is already closing.
            dismiss()
            disableCallback?.invoke()
        }

        btnDismissDialogAction?.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Reset to true each time the fragment resumes after its state was saved.
        isPossibleToCorrectlyDismissDialog = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Cleared before the superclass saves state, so any later dismiss takes the state-loss
        // path.
        isPossibleToCorrectlyDismissDialog = false
        super.onSaveInstanceState(outState)
    }

    /**
     * Не позволяем диалогу показываться повторно, если он уже добавлен.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        // A second showNow on an already added instance is ignored, so a double tap does not add
        // the dialog twice.
        if (isAdded) return

        try {
            super.showNow(manager, tag)
        } catch (e: IllegalStateException) {
            ErrorLogger.recordExceptionToServer(e)
        }
    }

    override fun dismiss() {
        // после сохранения состояния закрываем с потерей состояния
        if (isPossibleToCorrectlyDismissDialog) {
            super.dismiss()
        } else {
            // Example: a tap arriving after onSaveInstanceState finds the flag false and ends up
            // here.
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // закрываем только добавленный диалог, ошибки состояния логируем
        if (!isAdded) return
        try {
            super.onDismiss(dialog)
        } catch (e: IllegalStateException) {
            ErrorLogger.recordExceptionToServer(e)
        }
    }

    /**
     * Replaces any earlier callback; only the latest one runs on confirm.
     */
    fun setDisableCallback(callback: () -> Unit) {
        this.disableCallback = callback
    }
}
