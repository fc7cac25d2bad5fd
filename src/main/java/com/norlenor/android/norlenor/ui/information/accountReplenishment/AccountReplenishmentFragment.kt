/*
 * Shows the account replenishment screen by reusing the shared cash in/out fragment with the
 * incoming direction and its own title, and adds the identification status bar from
 * IdentifyStatusVisibility. After the base view setup, onViewCreated stores the navigation parent
 * and builds the bar for the logged-in user. When the list of replenishment methods arrives, the
 * visibility of the identification notifier is worked out again from the user's identification
 * code and the adapter's item count.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import android.os.Bundle
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.registrationUtil.IdentifyStatusVisibility
import com.norlenor.android.norlenor.network.response.AccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController

class AccountReplenishmentFragment : AccountInOutCashFragment(),
    IdentifyStatusVisibility {

    override var identifyUserInfo: UserInfo? = null
    override var identifyNavController: NavController? = null
    override var identifyDrawerLayout: DrawerLayout? = null
    override val identifyUserLayoutBinding get() = binding!!.includeIdentifyUserLayout

    /**
     * Both forward to the inherited implementation through super, so this class adds no behaviour
     * of its own here.
     */
    override val isNavMenu get() = super.isNavMenu
    override fun setupIdentifyBarImplementation() = super.setupIdentifyBarImplementation()

    override fun getTitleRes(): Int = R.string.account_replenishment_title

    override fun isOut() = false

    companion object {
        fun newInstance() = AccountReplenishmentFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored before setupIdentifyBar runs, so the bar setup already sees it.
        identifyNavController = getNavigationParent()
        setupIdentifyBar(LoginController.user)
    }

    override fun getData() {
        presenter.getAccountReplenishment()
    }

    override fun accountReplenishmentUploaded(items: List<AccountReplenishmentResponse>?) {
        super.accountReplenishmentUploaded(items)
        val user = LoginController.user
        // The notifier shows only for the listed codes and only when the adapter holds at most one
        // item. For example, code "2" with one item gives VISIBLE and with three items gives GONE.
        // A null user or status yields null, which is not in the list, so it also gives GONE.
        if (user?.identStatus?.idCode in listOf("1","2","3","5","6")) {
            if (adapter.itemCount <=  1) {
                identStatusNotifier?.visibility = View.VISIBLE
            } else {
                identStatusNotifier?.visibility = View.GONE
            }
        } else {
            identStatusNotifier?.visibility = View.GONE
        }
    }

    override fun setupIdentifyBar(identifyUserInfo: UserInfo?) {
        super<IdentifyStatusVisibility>.setupIdentifyBar(identifyUserInfo)
        // The interface setup always runs, but the binding-dependent part is skipped while binding
        // is null.
        if (binding != null) {
            setupIdentifyBarImplementation()
        }
    }
}
