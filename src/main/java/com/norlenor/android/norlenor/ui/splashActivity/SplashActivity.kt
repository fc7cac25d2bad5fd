/*
 * Hosts the splash navigation graph and keeps a static weak reference to the live instance.
 * onCreate gets the DI component from the application before inflating the layout, then
 * initialises LoginController. It finishes any open NavigationDrawerActivity and clears that
 * reference, then sends the nav host to the splash fragment. The companion reference is set in
 * onCreate and onResume and cleared in onPause and onDestroy.
 */
package com.norlenor.android.norlenor.ui.splashActivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponent
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponentProvider
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponentsProvider
import java.lang.ref.WeakReference

class SplashActivity : AppCompatActivity(), SplashActivityComponentsProvider {

    var navigatorController: NavController? = null

    override lateinit var splashActivityComponent: SplashActivityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout: the splash fragment in its nav host asks for its component on attach.
        splashActivityComponent = (application as SplashActivityComponentProvider).provideSplashActivityComponent()
        setContentView(R.layout.activity_splash)

        LoginController.initialize()
        NavigationDrawerActivity.activity?.get()?.finish()
        NavigationDrawerActivity.activity = null
        // Published again in onResume because onPause clears it.
        activity = WeakReference(this)

        navigatorController = Navigation.findNavController(this, R.id.nav_splash_host_fragment)
        navigatorController?.navigate(R.id.SPLASH_FRAGMENT)
    }

    override fun onResume() {
        super.onResume()
        activity = WeakReference(this)
    }

    override fun onPause() {
        super.onPause()
        activity?.clear()
        activity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        activity = null
    }

    companion object {
        /**
         * A weak reference, so the static field does not hold a finished activity in memory.
         * Readers must still expect null.
         */
        var activity: WeakReference<SplashActivity>? = null
    }
}
