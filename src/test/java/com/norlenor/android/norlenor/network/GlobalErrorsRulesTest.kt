/*
 * Feeds server replies carrying global error codes through a real presenter and model, and checks
 * which view callback runs and which screen the main activity starts. A fake subscription service
 * returns the reply, and a fake view records the subscribeToNews callback it receives. A
 * half-built NavigationDrawerActivity with a real error controller is published through its static
 * weak reference. RxJava's io scheduler runs inline, so the check completes within the call;
 * @After undoes the scheduler hook and the static reference.
 */
package com.norlenor.android.norlenor.network

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionView
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionModel
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.WidgetSubscriptionPresenter
import com.norlenor.android.norlenor.fake
import com.norlenor.android.norlenor.network.response.SubscribeNewsResponse
import com.norlenor.android.norlenor.network.services.SubscriptionService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.blockingActivity.AppBlockingActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationErrorControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationUtilControllerImpl
import com.norlenor.android.norlenor.ui.updater.majorUpdate.MajorUpdateActivity
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

/**
 * The server's global error codes as a reply meets them: the model's checkGlobalError, the
 * presenter's checkError and the main activity's error controller that opens the screen for the
 * code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalErrorsRulesTest {

    @Before
    fun initPrefs() {
        // The test runs on a plain Application, so the app's own start-up never runs and Prefs
        // must be initialised here before the error path reads it.
        Prefs.init(ApplicationProvider.getApplicationContext<Application>())
        // The model's io work runs on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetGlobals() {
        RxJavaPlugins.reset()
        // The static activity reference would otherwise outlive the test and reach into the next
        // one.
        NavigationDrawerActivity.activity = null
    }

    @Test
    fun blockedAndOutdatedAppCodesOpenTheirScreenAndOtherCodesNone() {
        // The main activity as far as the error path needs it: its error controller on its layout.
        val activity = Robolectric.buildActivity(NavigationDrawerActivity::class.java).get()
        val binding = ActivityNavigationDrawerBinding.inflate(activity.layoutInflater)
        // Only the error controller is real; the two other collaborators are fakes, since the
        // error path does not need them.
        activity.navigationUtilController = NavigationUtilControllerImpl(NavigationErrorControllerImpl(binding, activity), fake(), fake())
        NavigationDrawerActivity.activity = WeakReference(activity)
        // With no saved credentials, code 4 cannot log in again and must fail the request.
        LoginController.credentials = null

        fun replyWithError(code: Int): Pair<String, String?> {
            var shown = "none"
            val presenter = WidgetSubscriptionPresenter()
            presenter.model = WidgetSubscriptionModel(fake<SubscriptionService> { _, _ ->
                val reply = """{"success":1,"error":$code,"msg":"server text"}"""
                Observable.just(BaseResponse(Gson().fromJson(reply, SubscribeNewsResponse::class.java), ok = true))
            })
            // The fake view records only a subscribeToNews callback and answers every call with
            // null; shown stays "none" when no callback runs.
            presenter.attachView(fake<IWidgetSubscriptionView> { name, _ ->
                if (name.startsWith("subscribeToNews")) shown = name
                null
            })
            presenter.subscribeToNews()
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric's nextStartedActivity removes the intent it returns. Each call therefore
            // reports only the screen started by its own reply.
            return shown to shadowOf(activity).nextStartedActivity?.component?.className
        }

        // Blocked: the blocking screen opens, once however many replies say so.
        assertEquals("none" to AppBlockingActivity::class.java.name, replyWithError(566))
        // The second 566 starts nothing, so the blocking screen opens once only.
        assertEquals("none" to null, replyWithError(566))

        // An expired token (no saved password to log in again with) fails the request, no screen.
        assertEquals("subscribeToNewsFailed" to null, replyWithError(4))
        // An ordinary code is left to the reply itself.
        assertEquals("subscribeToNewsSuccess" to null, replyWithError(2))
        assertFalse(activity.isFinishing)

        // Outdated app: the update screen replaces the main one.
        assertEquals("none" to MajorUpdateActivity::class.java.name, replyWithError(600))
        // Code 600 finishes the main activity as well as starting the update screen.
        assertTrue(activity.isFinishing)
        // Nothing else was started, since the update screen's intent was already taken by the
        // check above.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
