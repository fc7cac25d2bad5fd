/*
 * Shows the splash layout for the current locale and stores the app version name and a device id
 * in LoginController. Loading runs through an MVP presenter taken from a Dagger component when the
 * fragment is constructed. The fragment attaches itself to the presenter in onViewCreated and asks
 * for templates on every resume. Its view methods expose the progress bar, the nav controller and
 * a delayed launch of NavigationDrawerActivity. That launch is posted on a Handler whose pending
 * posts are removed on pause and destroy, so a start scheduled before a pause never runs.
 */
package com.norlenor.android.norlenor.ui.splashActivity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.splashActivity.mvp.DaggerISplashActivityComponent
import com.norlenor.android.norlenor.ui.splashActivity.mvp.ISplashActivityComponent
import com.norlenor.android.norlenor.ui.splashActivity.mvp.ISplashActivityPresenter
import com.norlenor.android.norlenor.ui.splashActivity.mvp.ISplashActivityView

@SuppressLint("HardwareIds")
class SplashFragment : Fragment(), ISplashActivityView {

    override var presenter: ISplashActivityPresenter
    private var screenComponent: ISplashActivityComponent
    private val handler: Handler

    private var splashScreenProgressBar: ProgressBar? = null

    init {
        // Built in init, so the presenter exists before any lifecycle callback can use it.
        screenComponent = DaggerISplashActivityComponent.create()
        presenter = screenComponent.getPresenter()
        // Handler() binds to the looper of the thread that constructs the fragment; posted
        // launches run there.
        handler = Handler()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any locale other than RU and EN falls back to the same layout as RU.
        return when (LoginController.locale) {
            ApplicationLocale.RU -> inflater.inflate(R.layout.fragment_splash, container, false)
            ApplicationLocale.EN -> inflater.inflate(R.layout.fragment_splash_en, container, false)
            else -> {
                inflater.inflate(R.layout.fragment_splash, container, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        splashScreenProgressBar = view.findViewById(R.id.splashScreenProgressBar)

        // Skipped when the fragment has no context, leaving the spinner untinted.
        context?.apply {
            splashScreenProgressBar?.indeterminateDrawable?.setColorFilter(
                ContextCompat.getColor(this, R.color.splashScreenProgressBarColor),
                PorterDuff.Mode.SRC_IN
            )
        }

        try {
            LoginController.apply {

                // Null when there is no activity. Otherwise it holds the package's version name,
                // or a fixed marker text when the package info or its versionName is null.
                VERSION_NAME = activity?.run {
                    val packageName = this.packageName
                    if (packageName == null) {
                        null
                    } else {
                        val packageManager = activity?.packageManager
                        val packageInfo =
                            if (activity == null || packageManager == null) null else packageManager.getPackageInfo(
                                packageName,
                                0
                            )

                        packageInfo?.versionName ?: "packageManager == null"
                    }

                }

                // Any exception in this block, such as getPackageInfo failing, skips the remaining
                // steps. The catch then stores a random Int as the id, e.g. "-183204577", and
                // VERSION_NAME keeps its earlier value.
                ANDROID_ID = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoginController.ANDROID_ID = kotlin.random.Random.nextInt().toString()
        }

        // Attached only after the progress bar lookup and the LoginController values, so both are
        // in place before the presenter holds the view.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to the fragment requests
        // templates again.
        presenter.getTemplates()
    }

    override fun getNavigationParent(): NavController = findNavController()

    override fun getLoadingView(): ProgressBar? = splashScreenProgressBar

    override fun startApp(
        timeOfDelay: Long
    ) {
        // Reuses the splash activity's own intent, so its extras carry over. Its flags are cleared
        // and its target is switched to NavigationDrawerActivity.
        val intent: Intent? = activity?.intent
        intent?.flags = 0
        context?.apply {
            intent?.setClass(this@apply, NavigationDrawerActivity::class.java)
        }
        // Delayed by timeOfDelay ms. If the activity is gone when this fires, the safe calls skip
        // both the start and the finish.
        handler.postDelayed({
            activity?.startActivity(intent)
            activity?.finish()
        }, timeOfDelay)
    }

    override fun onPause() {
        super.onPause()
        // Dropping pending posts here cancels a scheduled launch when the fragment leaves the
        // foreground.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // The handler is cleared before the presenter is told, so no delayed launch outlives the
        // fragment.
        presenter.onDestroyView()
    }

}
