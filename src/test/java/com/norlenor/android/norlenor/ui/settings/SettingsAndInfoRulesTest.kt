/*
 * Robolectric tests for the settings and info screens. Several of them set shared global state
 * such as the installed version, the odds format, the time zone and the promo code result, then
 * read back what the real code decides. Presenters get `fake` models and views, and each test
 * records the name of the view method that was called. Results that come back on the main thread
 * are flushed by idling Robolectric's main looper, and message answers are released by hand
 * through a subject.
 */
package com.norlenor.android.norlenor.ui.settings

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.jsonparsers.JsonElementErrorParserWithType
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.messages.SmallMessageData
import com.norlenor.android.norlenor.extention.checkActualTheme
import com.norlenor.android.norlenor.network.response.UpdateInfo
import com.norlenor.android.norlenor.network.response.UserMessagesResponse
import com.norlenor.android.norlenor.network.responses.PromoCodesResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentModel
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentView
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentPresenter
import com.norlenor.android.norlenor.ui.promocodes.base.IPromoCodesModel
import com.norlenor.android.norlenor.ui.promocodes.base.IPromoCodesView
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesPresenterImplementation
import com.norlenor.android.norlenor.ui.updater.mvp.IUpdaterModel
import com.norlenor.android.norlenor.ui.updater.mvp.IUpdaterView
import com.norlenor.android.norlenor.ui.updater.mvp.UpdaterPresenter
import com.norlenor.android.norlenor.fake
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Settings and info: the update decision, what the theme, time zone and odds-format settings
 * change, the answer to a promo code activation and marking a message as read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsAndInfoRulesTest {

    /**
     * A getter, so every use reads the current application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun initPrefs() = Prefs.init(app)

    @Test
    fun updateIsOfferedForANewerVersionAndMandatoryBelowTheMinimal() {
        // Robolectric's package shadow makes the installed version 1.2.163.4.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.163.4"
        fun decision(actual: String, minimal: String): String {
            // The flag belongs to the class rather than to one presenter, so it is cleared before
            // each decision.
            UpdaterPresenter.inUpdateProgress = false
            var shown = "none"
            val presenter = UpdaterPresenter()
            // The model answers with the given latest and minimal versions.
            presenter.model = fake<IUpdaterModel> { _, _ -> Observable.just(UpdateInfo(actual = actual, minimal = minimal)) }
            presenter.attachView(fake<IUpdaterView> { name, _ ->
                if (name == "minorUpdate" || name == "majorUpdate") shown = name
                null
            })
            // Called with `isNeedShow = false`.
            presenter.checkUpdate(app, isNeedShow = false)
            return shown
        }

        // A newer latest version and an installed version above the minimal one give an optional
        // update.
        assertEquals("minorUpdate", decision(actual = "1.2.164.0", minimal = "1.0.0.0"))
        // The installed version is below the minimal one, so the update is mandatory.
        assertEquals("majorUpdate", decision(actual = "1.2.164.0", minimal = "1.2.164.0"))
        // The installed version already equals the latest, so nothing is shown.
        assertEquals("none", decision(actual = "1.2.163.4", minimal = "1.0.0.0"))
        // A two-digit major version is newer, whatever the length of its number.
        assertEquals("minorUpdate", decision(actual = "10.0.0.0", minimal = "1.0.0.0"))
    }

    @Test
    fun oddsFormatSettingChangesHowOddsAreShown() {
        // Position 1 shows fractions: 2.5 gives a profit of 1.5 per unit, written as 3 / 2.
        LoginController.rateTypePosition = 1
        assertEquals("3 / 2", RateUtils.getViewRate(2.5))
        LoginController.rateTypePosition = 2
        // Position 2 uses the +/- style: 2.5 gives (2.5 − 1) × 100 = +150, and 1.5 gives −100 /
        // 0.5 = −200.
        assertEquals("+150", RateUtils.getViewRate(2.5))
        assertEquals("-200", RateUtils.getViewRate(1.5))
        // The setting is global, so it is set back to 0 for the other tests.
        LoginController.rateTypePosition = 0
    }

    @Test
    @Config(qualifiers = "night")
    fun systemThemeFollowsTheDeviceNightMode() {
        // On a night device the system-light choice resolves to system-dark, with
        // `MODE_NIGHT_YES`.
        val theme = checkActualTheme(app, ApplicationColorTheme.SYSTEM_LIGHT)
        assertEquals(ApplicationColorTheme.SYSTEM_DARK, theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, theme.themeMode)
        // A non-system theme is returned unchanged.
        assertEquals(ApplicationColorTheme.MULTI, checkActualTheme(app, ApplicationColorTheme.MULTI))
    }

    @Test
    fun timeZoneWithoutChoiceKeepsTheSavedZone() {
        // 5 is saved first. The −1 that follows must not replace it.
        LoginController.zoneOffsetPosition = 5
        LoginController.zoneOffsetPosition = -1
        // A null in memory makes the next read go to the saved preferences, as after a restart.
        LoginController.zoneOffsetPosition = null
        assertEquals(5, LoginController.zoneOffsetPosition)
    }

    @Test
    fun promoCodeBlockedWithoutTimeIsBlockedForAMinuteAndOnlyCodeOneActivates() {
        // Each call builds a presenter whose model answers with the given JSON. It records the
        // name of the activation callback and its second argument.
        fun answer(json: String): Pair<String, Any?> {
            var shown: Pair<String, Any?> = "none" to null
            val presenter = PromoCodesPresenterImplementation(
                fake<IPromoCodesModel> { _, _ ->
                    Observable.just(BaseResponse(Gson().fromJson(json, PromoCodesResponse::class.java), ok = true))
                },
                CompositeDisposable(), JsonElementErrorParserWithType(), fake()
            )
            presenter.attachView(fake<IPromoCodesView> { name, args ->
                if (name.startsWith("onPromoCodeActivation")) shown = name to args!![1]
                null
            })
            presenter.activatePromoCode("BONUS")
            // Runs the tasks queued on the main looper so that the answer reaches the view before
            // it is returned.
            shadowOf(Looper.getMainLooper()).idle()
            return shown
        }

        // Error 7701 without a block time gives a block of 60.
        assertEquals("onPromoCodeActivationFail" to 60, answer("""{"code":0,"error":{"code":"7701"}}"""))
        // Any other error fails with no block time.
        assertEquals("onPromoCodeActivationFail" to null, answer("""{"code":0,"error":{"code":"1","msg":"wrong"}}"""))
        // Code 1 succeeds and hands back the activated code.
        assertEquals("onPromoCodeActivationSuccess" to "BONUS", answer("""{"code":1,"promocode":"BONUS"}"""))
    }

    @Test
    fun messageIsMarkedReadOnlyOnAnOkAnswerAndRepeatedTapsWaitForIt() {
        // The test decides when each server answer arrives.
        val answers = PublishSubject.create<BaseResponse<UserMessagesResponse>>()
        var requests = 0
        val shown = mutableListOf<String>()
        val presenter = MessagesFragmentPresenter()
        // Counts each request and answers it with the next value the subject emits.
        presenter.model = fake<IMessagesFragmentModel> { _, _ -> requests++; answers.take(1) }
        presenter.attachView(fake<IMessagesFragmentView> { name, _ ->
            if (name.startsWith("messageMarkedAsRead")) shown += name
            null
        })
        val message = SmallMessageData("14.12.2026", "1", 5L, "News", "Text")

        // The first tap sends a request.
        presenter.getMarkMessageAsRead(message, 3)
        // A second tap while the first request is still pending sends nothing.
        presenter.getMarkMessageAsRead(message, 3)
        // An ok answer marks the message as read.
        answers.onNext(BaseResponse(ok = true))
        // Once the answer has come, a new tap sends a new request.
        presenter.getMarkMessageAsRead(message, 3)
        // An answer whose `ok` is null is shown as an error.
        answers.onNext(BaseResponse(ok = null))

        assertEquals(2, requests)
        assertEquals(listOf("messageMarkedAsReadSuccess", "messageMarkedAsReadError"), shown)
    }
}
