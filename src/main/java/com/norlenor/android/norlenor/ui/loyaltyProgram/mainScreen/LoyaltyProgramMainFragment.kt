/*
 * Shows the loyalty program main screen as the view side of an MVP pair. It injects its presenter
 * from a component that the hosting activity supplies, builds a delegate-based list, then attaches
 * to the presenter and requests the program status. The view methods toggle the progress bar, the
 * error block and the list. Row buttons and the refresh text forward to presenter methods. The
 * binding and the adapter exist only between onCreateView and onDestroyView, so every UI access
 * goes through safe calls.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.databinding.FragmentLoyaltyProgramMainBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.CurrentStatusDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.EmptyProgramDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.FAQButtonDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.InstructionButtonDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.ParticipateButtonDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.ProgramInfoItemDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.ProgramProgressDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.RulesButtonDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.StatusInfoItemDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.UserProgressDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.UserStatusDelegate
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.ILoyaltyMainPresenter
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.ILoyaltyMainView
import android.widget.ProgressBar
import javax.inject.Inject

class LoyaltyProgramMainFragment : BaseFragment(), ILoyaltyMainView {

    private var binding: FragmentLoyaltyProgramMainBinding? = null

    @Inject
    override lateinit var presenter: ILoyaltyMainPresenter
    private var adapter: DelegationAdapter<ILoyaltyDataItem>? = null
    /**
     * Returns null. This screen shows loading by toggling its own progressBar in showLoadingView
     * and hideLoadingView.
     */
    override fun getLoadingView(): ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must implement LoyaltyProgramMainScreenComponentProvider. Otherwise
        // component is null, nothing is injected, and the first use of presenter in onViewCreated
        // throws UninitializedPropertyAccessException.
        val component = (activity as? LoyaltyProgramMainScreenComponentProvider)
            ?.provideLoyaltyProgramMainScreenComponent()
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoyaltyProgramMainBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getTranslatableText(R.string.common_loyalty_program))

        // The adapter and listeners are set up before attaching and requesting data, so the
        // results passed to showProgramStatuses find an adapter to fill.
        setUpAdapter()
        setUpListeners()

        presenter.attachView(this)

        presenter.getProgramStatus()
    }

    private fun setUpListeners() {
        // A tap repeats the same status request that onViewCreated started.
        binding?.tvRefreshPage?.setOnClickListener {
            presenter.getProgramStatus()
        }
    }

    private fun setUpAdapter() {
        val delegationAdapter = DelegationAdapter<ILoyaltyDataItem>()
        delegationAdapter.manager.apply {
            addDelegate(StatusInfoItemDelegate())
            addDelegate(UserProgressDelegate())
            addDelegate(CurrentStatusDelegate())
            // The progress delegate passes its callback argument on to showAllUserStatuses
            // unchanged.
            addDelegate(
                ProgramProgressDelegate(callback = {
                    presenter.showAllUserStatuses(
                        it
                    )
                }
                )
            )
            addDelegate(UserStatusDelegate())
            addDelegate(ProgramInfoItemDelegate())
            addDelegate(RulesButtonDelegate(callback = { presenter.openRulesScreen() }))
            addDelegate(
                InstructionButtonDelegate(callback = { presenter.openInstructionScreen() })
            )
            addDelegate(FAQButtonDelegate(openFAQScreenCallback = { presenter.openFAQScreen() }))
            addDelegate(ParticipateButtonDelegate(openAuthScreenCallback = { presenter.openAuthScreen() }))
            addDelegate(EmptyProgramDelegate())
        }

        adapter = delegationAdapter
        binding?.let {
            it.recyclerView.setHasFixedSize(true)
            it.recyclerView.layoutManager = LinearLayoutManager(context)
            it.recyclerView.adapter = adapter
            // The login state is read once here. Because setUpAdapter runs on each onViewCreated,
            // a recreated view gets a decorator with the current state.
            it.recyclerView.addItemDecoration(LoyaltyDecorator(LoginController.isAuthorized()))
        }
    }

    /**
     * Hides the error block and the list while loading. hideLoadingView only hides the progress
     * bar, and the next showProgramStatuses or showError reveals the content.
     */
    override fun showLoadingView() {
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.llErrorBlock?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.GONE
    }

    override fun hideLoadingView() {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun showProgramStatuses(data: List<ILoyaltyDataItem>) {
        // An empty result is shown as the error block with no toast, because showError receives
        // null.
        if (data.isEmpty()) {
            showError(null)
        } else {
            binding?.recyclerView?.visibility = View.VISIBLE
            adapter?.replaceAll(data)
        }
    }

    override fun showError(errorMessage: String?) {
        binding?.llErrorBlock?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.GONE
        // The toast appears only for a non-empty message. A null or empty message shows only the
        // error block.
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            NotificationToast.showFailedToast(errorMessage, activity)
        }
    }

    override fun getNavigationParent(): NavController = this.findNavController()

    override fun onDestroyView() {
        // Detaches before the binding is cleared. After that, any late view call falls through its
        // safe calls and does nothing.
        presenter.detachView(this)
        binding = null
        adapter = null
        super.onDestroyView()
    }
}
