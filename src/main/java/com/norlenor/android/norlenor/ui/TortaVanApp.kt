package com.norlenor.android.norlenor.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.AppDistributionInitializer
import com.norlenor.android.norlenor.base.utils.AppErrorsMonitoringTools
import com.norlenor.android.norlenor.base.utils.GlideCacheRemoverController
import com.norlenor.android.norlenor.base.utils.translate.MyPhilologyRepositoryFactory
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.managers.appSocketManager.DaggerIAppSocketManagerComponent
import com.norlenor.android.norlenor.managers.appSocketManager.IAppSocketManager
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.stethoUtils.StethoUtils
import com.norlenor.android.norlenor.ui.updater.NotificationShowManager
import com.lormero.sdk.MobileSdk
import com.jakewharton.threetenabp.AndroidThreeTen
import com.jcminarro.philology.Philology
import com.jcminarro.philology.PhilologyInterceptor

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class TortaVanApp : MultiDexApplication(), LifecycleObserver{
    companion object{
        /**
         * Built on first access and then reused for the whole process, with Kotlin's default
         * synchronized lazy.
         */
        val APP_SOCKET: IAppSocketManager by lazy { DaggerIAppSocketManagerComponent.builder().build().getAppSocketManager() }
        var gibSdk: MobileSdk? = null
        /**
         * Starts as true before the first ON_START and is then kept by the process lifecycle
         * callbacks below.
         */
        var isAppForeground = true
    }

    override fun onCreate() {
        super.onCreate()
        // Registering here lets this class receive app-wide start and stop events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Prefs.init(applicationContext)
        GlideCacheRemoverController.init()
        AndroidThreeTen.init(this)
        RoomDatabaseManager.initDatabase(applicationContext)
        chooseThemeDialog()
        NotificationShowManager.initUpdater(applicationContext)

        Philology
            .init(MyPhilologyRepositoryFactory)

        // Interceptors apply in the order they are added: fonts first, then Philology texts.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .addInterceptor(PhilologyInterceptor)
                .build()
        )

        //Инициализация дистрибутора, настраивает УВЕДОМЛЕНИЯ И realse distribution
        NotificationShowManager.initUpdater(applicationContext)

        var distributionInitializer: AppDistributionInitializer? = null

        distributionInitializer = AppDistributionInitializer()

        distributionInitializer.initAFDistribution(applicationContext, this)

        AppErrorsMonitoringTools().initSntr(this)

        StethoUtils.init(applicationContext)

        // Any exception in the SDK setup is only printed, and gibSdk stays null unless
        // builder.run() already returned, so users of gibSdk must handle null.
        try {
            val publicKey = getString(R.string.pem_public_key)

            // On API 23 or lower without this package, the SDK setup is skipped and gibSdk stays
            // null; the return ends onCreate, so nothing after this block is skipped.
            if (!isAppInstalled("com.google.android.webview", applicationContext) && Build.VERSION.SDK_INT <= 23) {
                return  // No WebView installed on API 23 or lower. Skip initialization
            }
            MobileSdk.enableDebugLogs()
            val builder = MobileSdk.init(applicationContext)
                .setCustomerId("YOUR_CUSTOMER_ID")
                .setTargetURL("https://collector.example/api/fl")
                .enableCapability(MobileSdk.Capability.CellsCollectionCapability)
                .enableCapability(MobileSdk.Capability.AccessPointsCollectionCapability)
                .enableCapability(MobileSdk.Capability.LocationCapability)
                .enableCapability(MobileSdk.Capability.ActivityCollectionCapability)
                .setPubKey(publicKey)

            // The user_id attribute is set only when a user with a non-empty analyticsUserId is
            // already known at startup.
            gibSdk = builder.run()

            // Looking for user identifier
            val userId: String? = LoginController.user?.analyticsUserId

            // Check if identifier is available
            if (userId != null && userId.isNotEmpty()) {
                // If yes, pass it to the SDK
                gibSdk?.setAttribute("user_id", userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    /**
     * Only NameNotFoundException counts as not installed; any other failure is passed to the
     * caller.
     */
    fun isAppInstalled(packageName: String, context: Context): Boolean {
        return try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The default is read from LoginController at each call, so calling with no argument follows
     * the current saved theme. Returns true only when the global night mode actually changed.
     */
    fun chooseThemeDialog(isDarkMode: Boolean = (LoginController.colorTheme == ApplicationColorTheme.DARK)) : Boolean {
        var themeWasChanged = false
        val mode = AppCompatDelegate.getDefaultNightMode()

        var result = AppCompatDelegate.MODE_NIGHT_YES

        result = when (isDarkMode) {
            true  -> AppCompatDelegate.MODE_NIGHT_YES
            false -> AppCompatDelegate.MODE_NIGHT_NO
        }
        // Setting the mode only on change keeps an unchanged theme from triggering a configuration
        // update.
        if (mode != result) {
            themeWasChanged = true
            AppCompatDelegate.setDefaultNightMode(result)
        }
        return themeWasChanged
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP for the whole app, not for each activity, so switching
     * between activities does not clear this flag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isAppForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isAppForeground = true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install needs the base context, so it runs after super.attachBaseContext.
        MultiDex.install(this)
    }
}
