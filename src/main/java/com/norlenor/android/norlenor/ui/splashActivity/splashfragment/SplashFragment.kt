/*
 * Splash screen fragment that injects itself from its host activity and picks a layout by app
 * locale. It stores the app version name and device id in the shared LoginController and passes
 * the launch extras to the presenter on each resume. The presenter later calls startApp. That
 * method points the activity's own intent at either the PIN and biometrics screen or the
 * navigation drawer, then starts it after a delay and finishes the splash. Pause and destroy both
 * cancel any launch still pending.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment

import android.content.Context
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

import bc.core.network.KMPNetworkDependenciesFactoryImpl

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.pinandbioauthorization.activity.PinAndBioAuthorizationActivity
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentComponentProvider
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.FeatureFlagsExtrasParser
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentPresenter
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp.SplashFragmentView

import javax.inject.Inject

import kotlin.random.Random

class SplashFragment : Fragment(), SplashFragmentView {

    @Inject
    lateinit var extrasParser: FeatureFlagsExtrasParser

    @Inject
    override lateinit var presenter: SplashFragmentPresenter

    /**
     * Handler on the creating thread's looper. It holds the delayed launch that startApp posts, so
     * onPause and onDestroy can remove it.
     */
    private val handler = Handler()

    private var splashScreenProgressBar: ProgressBar? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step. The cast throws unless the host activity implements
        // SplashFragmentComponentProvider.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        when (LoginController.locale) {
            ApplicationLocale.RU -> inflater.inflate(R.layout.fragment_splash, container, false)
            ApplicationLocale.EN -> inflater.inflate(R.layout.fragment_splash_en, container, false)
            else -> inflater.inflate(R.layout.fragment_splash, container, false)
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        splashScreenProgressBar = view.findViewById(R.id.splashScreenProgressBar)

        // Tints the indeterminate spinner with the splash color; this is skipped when the fragment
        // has no context.
        context?.let { context ->
            splashScreenProgressBar?.indeterminateDrawable?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.splashScreenProgressBarColor
                ), PorterDuff.Mode.SRC_IN
            )
        }

        try {
            val packageName = activity?.packageName

            // A null package name stores null. A null package manager or version name stores the
            // literal fallback text instead.
            LoginController.VERSION_NAME = if (packageName != null) {
                activity?.packageManager?.getPackageInfo(packageName, 0)?.versionName ?: "packageManager == null"
            } else null

            LoginController.ANDROID_ID = Settings.Secure.getString(
                activity?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            ErrorLogger.recordExceptionToServer(e)
            // On any exception the error is reported and ANDROID_ID becomes a random integer as
            // text, for example "-1234". VERSION_NAME keeps whatever was assigned before the
            // throw.
            LoginController.ANDROID_ID = Random.nextInt().toString()
        }

        // The presenter is attached last, so it gets a view whose progress bar is already found
        // and tinted.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the screen parses the extras and configures
        // the app again. The extras bundle may be null when it is passed to the parser.
        activity?.intent?.extras.run {
            extrasParser.parseExtras(this).also {
                presenter.onSetupAppConfiguration(it)
            }
        }
    }

    override fun startApp(timeOfDelay: Long) {
        val intent = activity?.intent
        // Clears the flags on the reused launch intent before it is pointed at a new class.
        intent?.flags = 0

        context?.let {
            // The PIN and biometrics screen is chosen only when the flag is exactly true and the
            // user is authorized. A false or null flag goes to the navigation drawer.
            if (LoginController.isPinAndBioAuthorizationActivated == true && LoginController.isAuthorized()) {
                intent?.setClass(it, PinAndBioAuthorizationActivity::class.java)
            } else {
                intent?.setClass(it, NavigationDrawerActivity::class.java)
            }
        }

        // If the fragment pauses before the delay passes, the callback is removed and no activity
        // starts. For example, a 2000 ms delay cut off at 500 ms never fires.
        handler.postDelayed(
            {
                activity?.startActivity(intent)
                activity?.finish()
            },
            timeOfDelay
        )
    }

    override fun getNavigationParent(): NavController = findNavController()

    override fun getLoadingView(): ProgressBar? = splashScreenProgressBar

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }


    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // The presenter is told the view is gone only after any pending launch has been removed.
        presenter.onDestroyView()
    }

    /**
     * Each injection creates a new autotest headers setter and passes it through the activity to
     * the fragment subcomponent.
     */
    private fun injectDependencies() {
        (activity as SplashFragmentComponentProvider).provideSplashFragmentComponent(
            KMPNetworkDependenciesFactoryImpl().getSetAutotestsHeadersForAllRequests()
        ).inject(this)
    }
}
