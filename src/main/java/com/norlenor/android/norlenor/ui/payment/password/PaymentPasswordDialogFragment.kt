/*
 * Dialog that shows a payment password and lets the user copy it or close the dialog. It is the
 * view of a presenter that the hosting activity's component injects. Callers open it through
 * showDialog, which stores the password before show. onViewCreated then attaches the view, binds
 * the text and forwards button clicks to the presenter, which calls back showCopiedMessage or
 * close. onDestroyView detaches the view and releases the binding.
 */
package com.norlenor.android.norlenor.ui.payment.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentPaymentPasswordBinding
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.payment.password.di.PaymentPasswordComponentProvider
import com.norlenor.android.norlenor.ui.payment.password.mvp.base.IPaymentPasswordPresenter
import com.norlenor.android.norlenor.ui.payment.password.mvp.base.IPaymentPasswordView

import javax.inject.Inject

class PaymentPasswordDialogFragment : AppCompatDialogFragment(), IPaymentPasswordView {

    @Inject
    override lateinit var presenter: IPaymentPasswordPresenter

    override fun getLoadingView() = null
    private var ui: FragmentPaymentPasswordBinding? = null
    /**
     * Set only by showDialog and read in onViewCreated, so showDialog must run before the view is
     * built.
     */
    private lateinit var passwordArg: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before onViewCreated, which reads the lateinit presenter.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Makes the dialog window background transparent so that only the inflated layout shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        ui = FragmentPaymentPasswordBinding.inflate(inflater, container, false)

        return ui?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        ui?.closeBtn?.setOnClickListener { presenter.onClose() }
        ui?.paymentPassword?.text = passwordArg
        ui?.copyPasswordBtn?.setOnClickListener {
            presenter.onPaymentPasswordCopy(
                passwordArg
            )
        }
    }

    override fun onDestroyView() {
        presenter.detachView(this)
        presenter.onDestroyView()

        // Nulling the binding keeps the destroyed view hierarchy from being held after the view's
        // lifecycle ends.
        ui = null

        super.onDestroyView()
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun showCopiedMessage() {
        NotificationToast.showSuccessToast(getTranslatableText(R.string.payment_password_copied_successfully))
    }

    override fun close() {
        dismiss()
    }

    fun showDialog(fragmentManager: FragmentManager, paymentPassword: String) {
        // Once state is saved, the commit inside show would throw, so the call is dropped.
        if (fragmentManager.isStateSaved) return
        // Flushing pending transactions lets the tag lookup find a dialog whose show is still
        // queued, so a second call returns early instead of stacking a duplicate.
        fragmentManager.executePendingTransactions()
        fragmentManager.findFragmentByTag("javaClass")?.let { return }

        passwordArg = paymentPassword
        show(fragmentManager, "javaClass")
    }

    private fun injectDependencies() {
        (activity as? PaymentPasswordComponentProvider)?.providePaymentPasswordComponent()
            ?.inject(this)
    }
}
