/*
 * Full-screen activity that keeps the user in place until a time check with the server passes,
 * then closes itself. It forces the app locale before inflating, connects to the presenter, and
 * runs a check at once and again on each reload tap. The presenter drives the screen through the
 * view callbacks: a progress block while the request runs, then status text, with the reload
 * button returning five seconds later. Back presses never close it; two within two seconds end the
 * whole app.
 */
package com.norlenor.android.norlenor.ui.blockingActivity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.databinding.ActivityAppBlockScreenBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.blockingActivity.mvp.IAppBlockingActivityPresenter
import com.norlenor.android.norlenor.ui.blockingActivity.mvp.IAppBlockingView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import java.util.Locale
import kotlin.system.exitProcess

class AppBlockingActivity : AppCompatActivity(), IAppBlockingView {
    var binding: ActivityAppBlockScreenBinding? = null
    /**
     * Time in milliseconds of the last back press; starting at 0 means the first press can never
     * fall inside the two-second window.
     */
    private var backPressed: Long = 0
    private var screenComponent: IAppBlockingActivityScreenComponent = DaggerIAppBlockingActivityScreenComponent.builder().build()
    private var presenter: IAppBlockingActivityPresenter = screenComponent.getPresenter()

    val llAppBlockRootView: LinearLayoutCompat? get() = binding?.llAppBlockRootView
    val tvReloadText: AppCompatTextView? get() = binding?.tvReloadText
    val tvReloadBtn: AppCompatTextView? get() = binding?.tvReloadBtn
    val llProgressBarContainer: LinearLayoutCompat? get() = binding?.llProgressBarContainer
    val pbCheckAvailability: ProgressBar? get() = binding?.pbCheckAvailability


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before inflation so the layout's strings resolve in the
        // forced locale.
        changeLocale()
        super.onCreate(savedInstanceState)

        binding = ActivityAppBlockScreenBinding.inflate(layoutInflater)

        setContentView(binding?.root)


        presenter.view = this

        tvReloadBtn?.setOnClickListener {
            presenter.checkTime()
        }

        presenter.checkTime()
    }

    override fun showLoadingDialog() {
        tvReloadText?.visibility = View.GONE
        tvReloadBtn?.visibility = View.GONE
        llProgressBarContainer?.visibility = View.VISIBLE
    }

    override fun dismissLoadingDialog() {
        makeInfoBlockVisible()
    }

    override fun checkTimeSuccessfully() {
        tvReloadText?.text = getString(R.string.app_block_screen_success)
        // Calls the base back handling directly, skipping the double-press override, so a
        // successful check just closes this screen.
        super.onBackPressed()
    }

    override fun checkTimeError(serverMessage: String?) {
        if(serverMessage != null){
            tvReloadText?.text = serverMessage
        } else {
            // A null message covers both a response whose ok flag is not true and any error
            // without a server message.
            tvReloadText?.text = getString(R.string.network_error)
        }
    }

    private fun makeInfoBlockVisible(){
        tvReloadText?.visibility = View.VISIBLE
        // The reload button reappears only after 5000 ms; the lambda re-reads the binding, so
        // after onDestroy it does nothing.
        tvReloadBtn?.postDelayed({
            tvReloadBtn?.visibility = View.VISIBLE
        }, 5000)
        llProgressBarContainer?.visibility = View.GONE
    }

    //Принудительное изменение локали
    private fun changeLocale() {
        val locale: Locale
        Locale(NavigationScreenItemsInfo.DEFAULT_LOCALE.localeName)
        // A locale already held by LoginController wins; otherwise a device language matching EN
        // picks EN, any other falls back to RU, and the choice is stored in LoginController.
        if(LoginController.locale != null){
            locale = Locale(LoginController.locale!!.localeName)
        } else {
            if(TextUtils.equals(Locale.getDefault().language, ApplicationLocale.EN.localeName)){
                locale = Locale(ApplicationLocale.EN.localeName)
                LoginController.locale = ApplicationLocale.EN
            } else {
                locale = Locale(ApplicationLocale.RU.localeName)
                LoginController.locale = ApplicationLocale.RU
            }
        }
        Locale.setDefault(locale)
        val config: Configuration = resources.getConfiguration()
        if(Build.VERSION.SDK_INT >= 17){
            config.setLocale(locale)
            createConfigurationContext(config)
        }
        config.locale = locale
        resources.updateConfiguration(config, null)
    }

    override fun onDestroy() {
        // Clearing the binding makes every view getter return null, so late callbacks become
        // no-ops.
        binding = null
        presenter.onDestroyView()
        super.onDestroy()
    }

    /***Пользователь нажал кнопку "Назад"***/
    override fun onBackPressed() {
        // Example: a press at 10000 ms stores 10000; a second at 11500 passes 12000 >= 11500 and
        // exits, while one at 12500 only shows the toast again and restarts the window.
        if (backPressed + 2000 >= System.currentTimeMillis()) {
            finishAffinity()
            exitProcess(0)
        }
        NotificationToast.showAppBlockInfo(getString(R.string.back_pressed_notificate), this)
        backPressed = System.currentTimeMillis()
    }

}
