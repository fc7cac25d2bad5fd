/*
 * Robolectric tests for the account rules. They call the real validators and presenters, and
 * capture what reaches the view through hand-written view objects that record each call into a
 * list. The registration test swaps the presenter's model before each request so that every
 * request gets its own reply. The fast-auth test also watches RxJava's global error handler and
 * resets it afterwards. Before every test, Prefs is set up with the application context.
 */
package com.norlenor.android.norlenor.ui.registration

import android.app.Application
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.FastAuthDeepLinkParser
import com.norlenor.android.norlenor.dataClasses.registration.RegistrationStepsInfo
import com.norlenor.android.norlenor.network.gsonProvider.GsonUtilImpl
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.otp.edit.analytics.IContactInfoEditAnalytics
import com.norlenor.android.norlenor.ui.otp.edit.mvp.ContactInfoEditModel
import com.norlenor.android.norlenor.ui.otp.edit.mvp.ContactInfoEditPresenter
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditPresenter
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditView
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.implementation.PinCodeManagerImplementation
import com.norlenor.android.norlenor.ui.registration.registrationV3.models.RegistrationModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentModel
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.IRegistrationStep1FragmentView
import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp.RegistrationStep1FragmentPresenter
import com.norlenor.android.norlenor.ui.updater.cipher.deepLinkCipher.DeepLinkCipher
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redesign.input.outline.base.login.LoginTypeSettings
import redesign.input.outline.base.password.PasswordTypeSettings

/**
 * The account rules: sign-in field checks, the registration and contact-edit phone and e-mail
 * checks, the registration step after step 1, and the PIN kept through its cipher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRulesTest {

    /**
     * The application context is shared by Prefs, the navigation controller and the presenters.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs before each test, so Prefs is bound to the context before any stored state is read or
     * written.
     */
    @Before
    fun initPrefs() = Prefs.init(context)

    @Test
    fun signInFieldsRejectAnEmptyLoginOrPassword() {
        // The sign-in form's login and password inputs check their text with these settings; the
        // button stays disabled while either fails.
        val login = LoginTypeSettings().textValidator
        val password = PasswordTypeSettings().textValidator

        // Any non-empty login and password pass.
        assertTrue(login.isFieldValid("player1") && password.isFieldValid("secret"))
        assertFalse(login.isFieldValid(""))
        assertFalse(password.isFieldValid(""))
    }

    @Test
    fun phoneAndEmailAreCheckedAsRegistrationAndContactEditApplyThem() {
        // A complete formatted number with eleven digits is valid.
        assertTrue(RegistrationModel(phoneFormatted = "+7 (912) 345-67-89").isPhoneValid())
        // The same number without its last two digits is rejected.
        assertFalse(RegistrationModel(phoneFormatted = "+7 (912) 345-67").isPhoneValid())
        assertTrue(RegistrationModel(email = "player@mail.ru").isEmailValid())
        // An address with nothing after "@" is rejected.
        assertFalse(RegistrationModel(email = "player@").isEmailValid())

        val shown = mutableListOf<String>()
        // Each callback appends a tag, so the assertion checks the order of the calls as well as
        // the calls themselves.
        val view = object : IContactInfoEditView {
            override lateinit var presenter: IContactInfoEditPresenter
            override fun getLoadingView() = null
            override fun getNavigationParent(): NavController? = null
            override fun enableNextButton(isEnabled: Boolean) { shown += "next=$isEnabled" }
            override fun showValidationError(mode: OtpMode) { shown += "error" }
            override fun clearValidationError() { shown += "clear" }
        }
        // The real model is used with analytics that do nothing.
        val presenter = ContactInfoEditPresenter(ContactInfoEditModel(), CompositeDisposable(),
            object : IContactInfoEditAnalytics {
                override fun onPageOpen(otpMode: OtpMode) {}
                override fun onNext(otpMode: OtpMode) {}
                override fun onBack(otpMode: OtpMode) {}
            })
        // The mode is set before the view is attached, so every update is checked as an e-mail.
        presenter.onModeSet(OtpMode.EMAIL_CONFIRMATION)
        // Attaching the view triggers no call of its own: the first tag comes from the first
        // update.
        presenter.attachView(view)

        presenter.onContactUpdated("")
        presenter.onContactUpdated("player@")
        presenter.onContactUpdated("player@mail.ru")

        // Each update disables or enables the button first and then sets the error. Empty input
        // keeps the button off but clears the error rather than showing one.
        assertEquals(listOf("next=false", "clear", "next=false", "error", "next=true", "clear"), shown)
    }

    @Test
    fun registrationStep1LeadsToStep2OnlyOnStatusOneOrTwo() {
        val navigated = mutableListOf<Int>()
        val errors = mutableListOf<String>()
        // Records the destination ids instead of navigating.
        val navigator = object : NavController(context) {
            override fun navigate(resId: Int) { navigated += resId }
        }
        val presenter = RegistrationStep1FragmentPresenter()
        presenter.attachView(object : IRegistrationStep1FragmentView {
            override lateinit var presenter: IRegistrationStep1FragmentPresenter
            override fun getLoadingView() = null
            override fun getNavigationParent(): NavController = navigator
            override fun error(message: String) { errors += message }
            override fun phoneError(message: String) { errors += "phone:$message" }
            override fun birthdayError(message: String) { errors += "birthday:$message" }
            override fun passwordError(message: String) { errors += "password:$message" }
        })

        // Two success statuses ("1" and "2") and one error reply with a general message and a
        // phone field error.
        val replies = listOf(
            """{"status":"1"}""",
            """{"status":"2"}""",
            """{"error":{"code":"0","msg":"Check the form","fields":[{"field":"phone","error":"Taken"}]}}"""
        )
        // A fresh model per reply lets a single presenter see three different server answers in
        // turn.
        for (reply in replies) {
            presenter.model = object : IRegistrationStep1FragmentModel {
                override fun registrationStep1(phone: String?, birthday: String?, passwordValue: String?) =
                    Observable.just(Gson().fromJson(reply, RegistrationStepsInfo::class.java))
            }
            presenter.registrationStep1("79123456789", "01.01.1990", "Secret12")
        }

        // Both success statuses lead to step 2, and the error reply leads nowhere.
        assertEquals(listOf(R.id.REGISTRATION_V3_SCREEN_STEP_2, R.id.REGISTRATION_V3_SCREEN_STEP_2), navigated)
        // The general message goes to `error`, and the phone field error goes to `phoneError`.
        assertEquals(listOf("Check the form", "phone:Taken"), errors)
        // The phone sent in the request is stored for the later registration steps.
        assertEquals("79123456789", LoginController.registrationStepsInfo?.phone)
    }

    @Test
    fun fastAuthLinkOpensTheSignInScreenAndRaisesNoStrayError() {
        // The link's data stands as it is: this cipher hands it on unchanged.
        val cipher = object : DeepLinkCipher {
            override fun encryptLinkData(data: String) = data
            override fun decryptLinkData(data: String) = data
        }
        val stray = mutableListOf<Throwable>()
        // Collects errors that RxJava could not deliver to any subscriber.
        RxJavaPlugins.setErrorHandler { stray += it }
        try {
            // The link's path carries JSON with a login and a password, after the fast-auth
            // segment.
            FastAuthDeepLinkParser(cipher, GsonUtilImpl())
                .parseDeepLink("""https://site.example/fastauth/{"login":"user1","password":"pw1"}""")
                .test()
                .assertNoErrors()
                .assertValue { it.destination == R.id.AUTHORIZATION_SCREEN }
        } finally {
            // Puts the default handler back so that later tests are not affected by this one.
            RxJavaPlugins.reset()
        }
        // An error after the result reaches no one, and Android would end the app on it.
        assertEquals(emptyList<Throwable>(), stray)
    }

    @Test
    fun pinMatchesOnlyTheOneSetThroughTheCipher() {
        val pinManager = PinCodeManagerImplementation()

        // Turning the PIN on also switches on the shared PIN and biometrics flag.
        pinManager.turnOnPinCode("1234")

        assertEquals(true, LoginController.isPinAndBioAuthorizationActivated)
        // Only the exact PIN that was set matches. The reversed digits fail.
        assertTrue(pinManager.compareTypedAndSavedPassword("1234"))
        assertFalse(pinManager.compareTypedAndSavedPassword("4321"))

        // Turning the PIN off clears the flag again.
        pinManager.turnOffPinCode()
        assertEquals(false, LoginController.isPinAndBioAuthorizationActivated)
    }
}
