/*
 * Hosts FullscreenVideoFragment in a full-screen activity, first applying the app's chosen locale
 * to this activity's resources and wrapping the base context with Philology and ViewPump. onCreate
 * sets up logging and the Crashlytics user, changes the locale before super.onCreate and before
 * the layout is inflated, then puts a new fragment into the container. While the activity is
 * resumed, a static weak reference points at it, and pausing clears that reference. Going back
 * requests portrait orientation.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullScreen

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jcminarro.philology.Philology

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.lang.ref.WeakReference
import java.util.Locale
import com.norlenor.android.norlenor.mapping.BasketItemToMakeFastBetArgumentsUiModel
import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase
import com.tortavan.modules.features.api.navigation.data.Router
import javax.inject.Inject

class FullscreenVideoActivity : AppCompatActivity() {
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var fastBetArgumentsMapper: BasketItemToMakeFastBetArgumentsUiModel
    @Inject
    lateinit var observeCudUseCase: ObserveCudUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.initAppLogger()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // The Crashlytics user id is the device id.
        FirebaseCrashlytics.getInstance().setUserId("${LoginController.ANDROID_ID}")

        // The locale is changed before super.onCreate and setContentView, so the layout inflated
        // below resolves strings against the updated configuration.
        changeLocale()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fullscreen_video)

        // Every onCreate, recreation included, replaces the container with a new fragment, and
        // commitAllowingStateLoss does not throw if the state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flVideoFragmentContainer, FullscreenVideoFragment())
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // The reference is set only between onResume and onPause, so outside that window the
        // companion field is null.
        activity = WeakReference(this)
    }

    override fun onPause() {
        super.onPause()
        activity?.clear()
        activity = null
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The portrait request is made after super.onBackPressed has already started finishing the
        // activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Picks the locale in this order: the one already stored in LoginController, then EN if the
     * device language equals EN's localeName, else RU. In the last two cases the pick is stored,
     * so the next call takes the first branch. For example, with nothing stored and the device
     * language equal to EN's name, EN is stored and applied.
     */
    fun changeLocale() {
        var mLocale = Locale(NavigationScreenItemsInfo.DEFAULT_LOCALE.localeName)
        if (LoginController.locale != null) {
            mLocale = Locale(LoginController.locale!!.localeName)
        } else if (TextUtils.equals(Locale.getDefault().language, ApplicationLocale.EN.localeName)) {
            mLocale = Locale(ApplicationLocale.EN.localeName)
            LoginController.locale = ApplicationLocale.EN
        } else {
            mLocale = Locale(ApplicationLocale.RU.localeName)
            LoginController.locale = ApplicationLocale.RU
        }

        Locale.setDefault(mLocale)
        val configuration = resources.configuration
        val newConfig = Configuration(configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            newConfig.setLocale(mLocale)
            createConfigurationContext(newConfig)
        }
        // The deprecated locale field is set at every API level, and updateConfiguration applies
        // it to this activity's resources.
        newConfig.locale = mLocale
        resources.updateConfiguration(newConfig, null)
    }

    override fun attachBaseContext(newBase: Context) {
        // Philology wraps the raw context first, and ViewPump wraps the result.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(Philology.wrap(newBase)))
    }

    companion object {
        /**
         * This holds the currently resumed instance without keeping it alive. It is null whenever
         * no instance is resumed.
         */
        var activity: WeakReference<FullscreenVideoActivity>? = null
    }
}
