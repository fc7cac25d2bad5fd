/*
 * Acts as the view side of this screen's MVP pair. It inflates its binding, sets the action bar
 * title and ties the presenter to its lifecycle. The presenter is attached in onResume and
 * detached in onPause. onDestroyView detaches it again, tells the presenter the view is gone and
 * drops the binding. Pressing back opens a leave dialog, and accepting it navigates to
 * POPULAR_SCREEN.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.builders.dialogBuilders.LeaveAlertDialogBuilder
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step2To3Binding
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp.IRegistrationStep2to3FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step2to3check.mvp.IRegistrationStep2to3FragmentView

class RegistrationStep2to3Fragment : BaseFragment(), IRegistrationStep2to3FragmentView {

    private var binding: FragmentRegistrationV3Step2To3Binding? = null
    override fun getNavigationParent(): NavController = findNavController()

    /**
     * A new component is created for each fragment instance, so each fragment gets its own
     * presenter.
     */
    override var presenter: IRegistrationStep2to3FragmentPresenter = DaggerRegistrationStep2to3Component.create().getPresenter()

    override fun getLoadingView(): ProgressBar? {
        return null
    }

    /**
     * BaseFragment and the view interface both supply this method, so the interface's default is
     * chosen explicitly. The same applies to dismissLoadingDialog below.
     */
    override fun showLoadingDialog(message: String?) {
        super<IRegistrationStep2to3FragmentView>.showLoadingDialog(message)
    }

    override fun dismissLoadingDialog() {
        super<IRegistrationStep2to3FragmentView>.dismissLoadingDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegistrationV3Step2To3Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.nav_drawer_registration)
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)

    }

    /**
     * Returns true once the dialog is shown, so the back press counts as handled. It returns false
     * when there is no context or the root view is not a ViewGroup.
     */
    override fun onBackNavigation(): Boolean? {
        val context = context ?: return false
        if(view != null && view is ViewGroup){
            LeaveAlertDialogBuilder(context, (view as ViewGroup)).setOnAcceptClickListener {
                getNavigationParent().navigate(R.id.POPULAR_SCREEN)
            }.build().show()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        presenter.detachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView(this)
        presenter.onDestroyView()
        // Clearing the binding releases the view tree, because the fragment object can outlive its
        // view.
        binding = null
        super.onDestroyView()
    }
}
