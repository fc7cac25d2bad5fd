/*
 * Drives the app's sign-in, account, password, PIN, fingerprint and identification flows end to
 * end under Robolectric, each test building an AppRun from a JSON seed and closing it through use.
 * A test starts the app, taps and types through AppRun, then checks both the visible texts and the
 * server state in run.state, where tokens, sessions, codes and identification records land.
 * Variants of the seed are made by string replacement on data, so every test starts from the same
 * single account. Two plain unit tests pin the login-history mapping and the new-password rule the
 * flows rely on.
 */
package com.norlenor.android.norlenor.jobs

import android.hardware.biometrics.BiometricManager
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser
import com.norlenor.android.norlenor.network.response.AccountLastAuth
import com.norlenor.android.norlenor.network.response.AccountLastAuthItem
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.ui.auth.history.uimappers.LoginSessionMapper
import com.norlenor.android.norlenor.ui.pinandbioauthorization.activity.PinAndBioAuthorizationActivity
import com.norlenor.android.norlenor.ui.registration.changePassword.base.IChangePasswordModel
import com.norlenor.android.norlenor.ui.registration.changePassword.implementation.ChangePasswordPresenterImpl
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.time.Duration
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import standin.AccountCalls
import standin.AccountState
import standin.IdentState

/** The jobs of signing in and the account, each from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class AccountJobsTest {
    /**
     * One account, id 5550001. Tests splice extra sections in by replacing the closing "]}}",
     * which ends the list, the accounts object and the root, so that replacement text must close
     * the root itself.
     */
    private val data = """{"accounts": {"list": [
        {"id": 5550001, "login": "anna", "phone": "+79991234567", "email": "anna@mail.example", "password": "secret1", "name": "Anna", "balance": 1500.5}
    ]}}"""

    /** From the profile menu's sign-in button: the tab [tab], [user] and [password]; leaves the run on the menu. */
    private fun signIn(run: AppRun, tab: String, user: String, password: String = "secret1") {
        // Each click and type waits on the screen the previous step opened, so the order here is
        // the order of the screens.
        run.click("Profile")
        run.click("Log in")
        run.click(tab)
        run.type(R.id.etLogin, user)
        run.type(R.id.etPassword, password)
        // The password defaults to the seeded one, so callers pass it only to test a refusal.
        run.clickId(R.id.btnSignIn)
    }

    @Test
    fun logIn() = AppRun(data).use { run ->
        run.start()
        // A wrong password first: the refusal text must appear before the retry below, which
        // retypes only the password because the login field keeps "anna".
        signIn(run, "Login", "anna", "wrong")
        run.see("Wrong login or password")
        run.type(R.id.etPassword, "secret1")
        run.clickId(R.id.btnSignIn)
        run.see("Anna")
        // The balance is hidden until toggled. 1500.5 shows as a text ending in "500,50 ₽", a
        // comma before the kopecks, and that ending is all the assertion needs.
        run.clickId(R.id.ivHideShowBalance)
        run.see("500,50 ₽")
        // The server state holds a token only after a sign-in it accepted.
        assertNotNull(run.state.accounts[0].token)
    }

    @Test
    fun logOut() = AppRun(data).use { run ->
        run.start()
        // Signs in by phone, with the number in the same "+7…" form as the seed.
        signIn(run, "Phone", "+79991234567")
        run.see("Anna")
        // Captured before signing out, because sign-out clears the account's token and the session
        // can then be found only by this value.
        val token = run.state.accounts[0].token
        run.tap(run.scrollTo("Nav drawer log out"))
        run.click("Profile")
        run.see("Log in")
        assertNull(run.state.accounts[0].token)
        // single fails if no session, or more than one, carries the old token, so this also checks
        // that sign-out does not duplicate the record.
        assertEquals(false, run.state.section<AccountState>("account").sessions.single { it.token == token }.active)
    }

    @Test
    fun stayLoggedIn() = AppRun(data).use { run ->
        run.start()
        signIn(run, "Login", "anna")
        run.clickId(R.id.ivHideShowBalance)
        run.see("500,50 ₽")
        val anna = run.state.accounts[0]
        // The session is expired on the server and the balance changed behind the app's back, so
        // only a fresh call with a new session can show 2000.0.
        AccountCalls.expire(run.server, anna)
        anna.balance = 2000.0
        // two minutes on the app asks for the user's info, is refused (error 4) and signs in again by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        // waitFor yields the block's first non-null value, here the token the automatic sign-in
        // stored.
        run.waitFor { anna.token }
        // and its next calls go through with the new session
        run.waitFor(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
            run.server.calls.lastOrNull { "user/info" in it }?.takeIf { call -> anna.tokens.any { "token=$it" in call } }
        }
        // 2000.0 shows as a text ending in "000,00 ₽", proving the refreshed balance reached the
        // screen.
        run.see("000,00 ₽")
        // No sign-in prompt appeared, so the renewal stayed invisible to the user.
        assertFalse(run.texts().contains("Sign in"))
    }

    @Test
    fun restorePassword() = AppRun(data).use { run ->
        run.start()
        run.click("Profile")
        run.click("Log in")
        run.clickId(R.id.tvForgotPassword)
        // Ten digits without the country code; the account is found by its "+79991234567" phone.
        run.type(R.id.etPhoneInput, "9991234567")
        run.clickId(R.id.btnNext)
        // The restore code is kept per account id, so the key 5550001 picks Anna's.
        val code = run.waitFor { run.state.section<AccountState>("account").codes[5550001] }
        run.type(R.id.etCode, code)
        run.type(R.id.etNewPassword, "newpass1")
        run.type(R.id.etNewPasswordRepeat, "newpass2")
        // The mismatch text shows as soon as the repeat differs, before any submit.
        run.see("Registration password not equals text")
        run.type(R.id.etNewPasswordRepeat, "newpass1")
        run.clickId(R.id.btnNext)
        run.see("The password is changed")
        // Returns to the sign-in screen with the login field empty, hence the login typed below.
        run.click("Auth")
        // the old password is refused, the new one signs in
        run.type(R.id.etLogin, "anna")
        run.type(R.id.etPassword, "secret1")
        run.clickId(R.id.btnSignIn)
        run.see("Wrong login or password")
        run.type(R.id.etPassword, "newpass1")
        run.clickId(R.id.btnSignIn)
        // A successful sign-in offers a PIN or fingerprint; dismissing it lets the test reach the
        // profile.
        run.clickId(R.id.tvPinOrBioSuggestionCancel)
        run.click("Profile")
        run.see("Anna")
        // The server state now holds the new password, not just a screen that says so.
        assertEquals("newpass1", run.state.accounts[0].password)
    }

    @Test
    fun changePassword() = AppRun(data).use { run ->
        run.start()
        signIn(run, "Login", "anna")
        run.click("Anna")
        run.tap(run.scrollTo("Registration verification password change"))
        // A wrong current password and an unmatched confirmation together: the mismatch is
        // reported on typing, the wrong password only after the server refuses it.
        run.type(R.id.etCurrentPassword, "secret9")
        run.type(R.id.etNewPassword, "newpass12")
        run.type(R.id.etConfirmNewPassword, "newpass13")
        run.see("Registration password not equals text")
        run.type(R.id.etConfirmNewPassword, "newpass12")
        run.clickId(R.id.btnChangePassword)
        run.see("Wrong current password")
        run.type(R.id.etCurrentPassword, "secret1")
        // All three fields are typed again after the refusal, so the test does not rest on what
        // the form kept.
        run.type(R.id.etNewPassword, "newpass12")
        run.type(R.id.etConfirmNewPassword, "newpass12")
        run.clickId(R.id.btnChangePassword)
        run.see("Registration verification change password success")
        assertEquals("newpass12", run.state.accounts[0].password)
    }

    @Test
    fun loginHistory() = AppRun(data.replace("]}}", """]}, "settings": {"toggles": {"auth_hist_redesign": 1}}, "account": {"sessions": [
        {"account": 5550001, "token": "tk-old", "ip": "10.20.30.40", "date": 1765000000, "active": false}]}}""")).use { run ->
        run.start()
        signIn(run, "Login", "anna")
        run.click("Anna")
        // the last session on the account screen, and all of them on the history screen
        run.tap(run.scrollTo("127.0.0.1"))
        run.see("10.20.30.40")
        // The current session is marked active by this text instead of a time.
        run.see("Last auth bold is active text")
        // Unit makes the lambda's result Unit, because see's result, if any, is not wanted.
        Unit
    }

    @Test
    fun personalDataAndEmail() = AppRun(data.replace("\"name\": \"Anna\"", "\"name\": \"Anna\", \"lastName\": \"Petrova\"")).use { run ->
        run.start()
        signIn(run, "Login", "anna")
        run.click("Anna")
        // The personal data screen shows the account id as well as the names.
        run.see("5550001")
        run.see("Petrova")
        // Scrolling to the phone brings the e-mail block below it into view.
        run.scrollTo("+79991234567")
        run.tap(run.scrollTo("Registration v3 need to verify email"))
        run.type(R.id.email_input, "anna.new@mail.example")
        run.clickId(R.id.btn_confirm)
        // the code screen asks for the code; the success text waits for a right one
        run.waitFor { run.views().firstOrNull { it.id == R.id.etEmailCode } }
        assertTrue(run.texts().none { it.startsWith("Otp confirm email confirm success") })
        // the code the stand-in sent to the new address: a wrong one first
        val code = run.waitFor { run.state.section<AccountState>("account").codes[5550001] }
        // Typed as a fixed six-digit value and expected to be refused.
        run.type(R.id.etEmailCode, "999999")
        run.see("Wrong code")
        run.type(R.id.etEmailCode, code)
        // The server's e-mail changes only after the right code; waiting on it keeps the success
        // check from racing the request.
        run.waitFor { run.state.accounts[0].email.takeIf { it == "anna.new@mail.example" } }
        run.see("Otp confirm email confirm success anna.new@mail.example")
        // back on the personal data: the new e-mail, confirmed
        run.activity.onBackPressed()
        run.activity.onBackPressed()
        run.scrollTo("anna.new@mail.example")
        // The confirmed address no longer carries the prompt to verify it.
        assertTrue("Registration v3 need to verify email" !in run.texts())
        Unit
    }

    @Test
    fun pinSignIn() = AppRun(data.replace("]}}", """]}, "settings": {"toggles": {"settings_redesign": 1}}}""")).use { run ->
        fun pin(digits: String) = digits.forEach { run.click(it.toString()) }
        run.start()
        signIn(run, "Login", "anna")
        run.see("Anna")
        run.clickId(R.id.ivSettingsSmall)
        // follow moves the run onto the screen this tap opens.
        run.clickId(R.id.pin_value)
        run.follow()
        run.see("Pin and bio authorization change set pin")
        pin("1234")
        run.see("Pin and bio authorization change confirm new pin")
        pin("1234")
        // takeIf turns false into null, so waitFor keeps waiting until the PIN screen closes.
        run.waitFor { run.activity.isFinishing.takeIf { it } }
        // started again, the app asks for the PIN before its main screen: a wrong one is refused
        run.start()
        assertTrue(run.activity is PinAndBioAuthorizationActivity)
        run.see("Pin and bio authorization fragment enter pin")
        pin("9999")
        // After one wrong PIN the screen warns that tries are limited; the right PIN is still
        // accepted.
        run.see("Pin and bio authorization fragment tries remain")
        pin("1234")
        run.follow()
        run.click("Profile")
        run.see("Anna")
        Unit
    }

    @Test
    fun registration() = AppRun(data).use { run ->
        run.start()
        run.click("Profile")
        run.click("Registration")
        // Typed without the country code; the new account is looked up below by "+79997654321".
        run.type(R.id.etPhone, "9997654321")
        run.type(R.id.etPassword, "mypass77")
        run.type(R.id.etBirthday, "01.02.1990")
        // The rules switch must be on for the next step to go through.
        run.clickId(R.id.switchRules)
        run.clickId(R.id.btnNext)
        // the SMS code the stand-in sent: a wrong one first
        val code = run.waitFor { run.state.section<AccountState>("account").registrations.values.firstOrNull()?.code }
        run.type(R.id.etSmsCode, "000000")
        // The refusal shows as a custom toast, found through the view inside the latest toast.
        run.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvCustomToastText)?.text?.takeIf { it == "Wrong code" } }
        run.type(R.id.etSmsCode, code)
        // The account exists with a token only once the right code is accepted.
        run.waitFor { run.state.accounts.firstOrNull { it.phone == "+79997654321" }?.token }
        assertEquals("mypass77", run.state.accounts.last().password)
        // identification by the passport's pages, each picked from the gallery, then the e-mail
        run.clickId(R.id.clUploadDocs)
        // as a user does: the next page once the last is ready (compressed), which its remove button shows
        for ((page, remove) in mapOf(R.id.clMainPagePassport to R.id.ivMainPagePassportRemove,
                R.id.clPageWithRegistration to R.id.ivPageWithRegistrationRemove, R.id.clPhotoWithMainPage to R.id.ivPhotoWithMainPageRemove)) {
            // Each page is uploaded only after the previous one's remove button shows, since that
            // button appears once a page is ready.
            pickImage(run, page)
            run.waitFor { run.views().firstOrNull { it.id == remove } }
        }
        // Sends all three pages together.
        run.clickId(R.id.atvSendDocks)
        run.type(R.id.etEmail, "new@mail.example")
        run.clickId(R.id.btnConfirmEmail)
        // The e-mail is stored only after the server accepts it, which also lets the PIN
        // suggestion that follows appear.
        run.waitFor { run.state.accounts.last().email.takeIf { it == "new@mail.example" } }
        run.clickId(R.id.tvPinOrBioSuggestionCancel)
        run.click("Profile")
        // The profile names the new account by a login made from its phone digits, "u" plus
        // "79997654321".
        run.see("u79997654321")
        // All three pages arrived under the keys "main", "reg" and "selfi"; a missing
        // identification record makes the "!!" throw and the wait go on.
        run.waitFor { run.state.section<IdentState>("ident").accounts[run.state.accounts.last().id]!!.docs.keys.takeIf { it == setOf("main", "reg", "selfi") } }
        Unit
    }

    @Test
    fun registrationPageByCamera() = AppRun(data).use { run ->
        run.start()
        run.click("Profile")
        run.click("Registration")
        run.type(R.id.etPhone, "9997654321")
        run.type(R.id.etPassword, "mypass77")
        run.type(R.id.etBirthday, "01.02.1990")
        run.clickId(R.id.switchRules)
        run.clickId(R.id.btnNext)
        // Same registration as above, but the right code straight away.
        run.type(R.id.etSmsCode, run.waitFor { run.state.section<AccountState>("account").registrations.values.firstOrNull()?.code })
        run.waitFor { run.state.accounts.firstOrNull { it.phone == "+79997654321" }?.token }
        // the passport's main page taken with the camera: it writes the photo where the app asked and answers with no data
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(run.app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" } })
        run.clickId(R.id.clUploadDocs)
        run.clickId(R.id.clMainPagePassport)
        run.clickId(R.id.tvPhoto)
        // The newest started activity for result is taken, and only if it is the capture request.
        val asked = run.waitFor { shadowOf(run.activity).nextStartedActivityForResult?.takeIf { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE } }
        // The file name is the last segment of the output Uri the app passed, so the photo is
        // written exactly where the app will look.
        val photo = asked.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!
        // Written under the app's external pictures folder, with the same bytes pickImage uses by
        // default.
        File(run.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo).writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16) + "JFIF".toByteArray())
        // RESULT_OK with no data: the app must read the photo from its own output file, not from
        // the result.
        shadowOf(run.activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        // The remove button on the main page proves the camera's photo was taken as the page.
        run.waitFor { run.views().firstOrNull { it.id == R.id.ivMainPagePassportRemove } }
        // the other pages from the gallery; the camera's page is sent with them
        for ((page, remove) in mapOf(R.id.clPageWithRegistration to R.id.ivPageWithRegistrationRemove, R.id.clPhotoWithMainPage to R.id.ivPhotoWithMainPageRemove)) {
            pickImage(run, page)
            run.waitFor { run.views().firstOrNull { it.id == remove } }
        }
        run.clickId(R.id.atvSendDocks)
        // The camera's page is sent with the two gallery pages, under the same three keys; "?."
        // keeps waiting while no record exists.
        run.waitFor { run.state.section<IdentState>("ident").accounts[run.state.accounts.last().id]?.docs?.keys?.takeIf { it == setOf("main", "reg", "selfi") } }
        Unit
    }

    /**
     * Seeds Anna as not yet identified and the identification state with a draft holding only her
     * first name.
     */
    @Test
    fun identification() = AppRun(data.replace("\"balance\": 1500.5", "\"balance\": 1500.5, \"identInfo\": {\"ident_type\": 4, \"ius\": 200, \"reg_type\": 0, \"msg\": \"Not identified yet\"}").replace("]}}", "]}, \"ident\": {\"accounts\": {\"5550001\": {\"draft\": {\"first_name\": \"Анна\"}}}}}")).use { run ->
        // the operator's and Gosuslugi's pages open in the browser
        val (confirm, gosuslugi) = listOf("cupis", "esia").map { Uri.parse("https://$it.example/confirm?uid=5550001") }
        // Each Uri gets a browser that resolves it, so the app can start the view intent and the
        // test can read it back.
        listOf(confirm, gosuslugi).forEach { page -> shadowOf(run.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, page),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "com.example.browser.Main" } }) }
        // Reopens the identification screen from the profile; used twice to read the status after
        // each step.
        fun identificationScreen() {
            run.click("Profile")
            run.click("Anna")
            run.tap(run.scrollTo("Registration verification change identification type title"))
        }
        run.start()
        signIn(run, "Login", "anna")
        // the ways the stand-in offers, and where the identification stands
        identificationScreen()
        run.see("Not identified yet")
        run.click("Online form")
        // the form, with the draft the stand-in kept
        run.see("Анна")
        run.type(R.id.etLastName, "Иванова")
        run.type(R.id.dateField, "01.02.1990")
        run.type(R.id.etSeries, "4510")
        run.type(R.id.etNumber, "123456")
        // Ten digits bring up the number error, while the twelve-digit value typed next is
        // accepted and stored as sent.
        run.type(R.id.etINN, "5001007322")
        run.see("Registration step 4 num error")
        run.type(R.id.etINN, "500100732259")
        run.clickId(R.id.btnSendFormData)
        // the data is confirmed on the payment operator's page, in the browser
        assertEquals(confirm, run.waitFor { shadowOf(run.app).nextStartedActivity }.data)
        run.clickId(R.id.tvPinOrBioSuggestionCancel)
        val ident = run.state.section<IdentState>("ident").accounts[5550001]!!
        // Each typed value is found in the stored form under its field key, in this order.
        assertEquals(listOf("Иванова", "4510", "123456", "500100732259"), listOf("last_name", "passport_series", "passport_number", "inn").map { ident.form[it] })
        // and the identification is being checked, as its screen tells
        identificationScreen()
        run.see("Your form is being checked")
        // the full level, by Gosuslugi with the SNILS
        run.click("Full")
        run.click("Gosuslugi")
        // "112-233-445 95" is stored as "11223344595": spaces and dashes are dropped, the eleven
        // digits kept.
        run.type(R.id.snilsInput, "112-233-445 95") // its field shows once the screen has the draft the stand-in kept
        run.clickId(R.id.btnSendFormData)
        run.see("Registration complete identification title")
        run.click("Open link")
        // The second page opens from the completion screen's link.
        assertEquals(gosuslugi, run.waitFor { shadowOf(run.app).nextStartedActivity }.data)
        assertEquals("11223344595", ident.snils)
        // The account's identification message is what the server state now reports.
        assertEquals("Your SNILS is being checked", run.state.accounts[0].identInfo!!["msg"])
        // back (the system's key) on the identification screen
        repeat(2) { (run.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); run.idle() }
        // by the passport's pages: the pages the stand-in asks for
        run.click("Simple")
        run.click("Passport photos")
        run.see("Selfie with passport")
        // each page picked from the app's own gallery (the media store played by a provider), then sent: the documents are being checked
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // A supplier gives a fresh stream on each open; all three pages read this same Uri, and a
        // single stream would be used up after the first.
        shadowOf(run.app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/7")) { Base64.getDecoder().decode(PNG).inputStream() }
        // The app's gallery needs the media read permission before it lists images.
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        listOf(R.id.passportMain, R.id.passportRegistration, R.id.passportSelfie).forEach { page ->
            run.clickId(page)
            run.click("Personal data v2 upload from album")
            // Picks the one row the provider returns, id 7, whose Uri matches the registration
            // above.
            run.clickId(R.id.image)
        }
        run.clickId(R.id.btnSendDocs)
        // Sending finishes asynchronously; the wait ends when the message changes to the documents
        // being checked.
        run.waitFor { run.state.accounts[0].identInfo!!["msg"].takeIf { it == "Your documents is being checked" } }
        assertEquals(setOf("main", "reg", "selfi"), ident.docs.keys)
        // Two backs, then "Go", leave the flow so the status is read fresh from the identification
        // screen.
        repeat(2) { (run.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); run.idle() }
        run.click("Go")
        identificationScreen()
        run.see("Your documents is being checked")
        Unit
    }

    /**
     * Base64 text, decoded anew on each open of the Uri registered above, so every read gets its
     * own bytes.
     */
    private val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"

    /** The device's media store with one photo (its bytes are a real PNG, registered with the resolver). */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Returning true marks the provider as ready.
         */
        override fun onCreate() = true
        /**
         * Every query returns one row; each requested column is looked up in the map, unknown
         * columns give null, and the _id 7 matches the Uri that serves the image bytes.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).apply { addRow(projection!!.map { mapOf("_id" to 7L, "_display_name" to "page.png", "date_added" to 1_700_000_000L)[it] }) }
        /**
         * Every Uri is reported as PNG.
         */
        override fun getType(uri: Uri) = "image/png"
        /**
         * Inserts, updates and deletes change nothing: the store stays at its single photo.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    /** Taps the document [tile], chooses the gallery and picks an image there (a JPEG's bytes), as the gallery app hands it back. */
    private fun pickImage(run: AppRun, tile: Int, bytes: ByteArray = byteArrayOf(-1, -40, -1, -32, 0, 16) + "JFIF".toByteArray()) {
        // Granted on each call so a tile works regardless of which test or page comes first.
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A gallery must resolve GET_CONTENT for images, or the app has nothing to start.
        shadowOf(run.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "com.example.gallery.Pick" } })
        run.clickId(tile)
        // Chooses the gallery over the camera in the picker the tile opened.
        run.clickId(R.id.tvGalleryWer)
        // the gallery answers its own request (the newest start is taken first; the splash's start of the main activity lies under it)
        val asked = run.waitFor { shadowOf(run.activity).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_GET_CONTENT } }
        // The tile's resource id masked to its low 16 bits gives each page its own Uri: an id
        // 0x7f0a01b3 gives "…/media/435". One stream is registered per Uri, so each page reads it
        // once.
        val image = Uri.parse("content://media/external/images/media/${tile and 0xffff}")
        shadowOf(run.app.contentResolver).registerInputStream(image, bytes.inputStream())
        // The answer goes to the very intent the app started, with the image Uri as its data.
        shadowOf(run.activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(image))
        // Lets the app take the result before the caller checks the page.
        run.idle()
    }

    // the rules the history and password jobs rest on

    @Test
    fun historyNamesTheAppByItsOsAnOtherBrowserByBothAndMarksTheOpenSession() {
        // Built with the test application context, so its texts come from the app's resources.
        val mapper = LoginSessionMapper(JsonElementErrorParser(), ApplicationProvider.getApplicationContext())
        // Every item shares address and time, so only browser, OS and active differ between cases.
        fun item(browser: String?, id: Long, os: String?, active: Boolean) = AccountLastAuthItem("1.2.3.4", browser, id, os, "2025-01-02 03:04:05", active, null)
        // The app's own browser on Android shows the OS alone; another browser shows "browser,
        // OS"; the app's browser with OS "-" shows the application label; no browser at all shows
        // the incorrect-data title.
        val sessions = mapper.map(BaseResponse(AccountLastAuth(listOf(
            item("TortaVan", 39, "Android", true), item("Chrome", 2, "Windows", false), item("TortaVan", 39, "-", false), item(null, 2, "unknown", false)
        )), ok = true)).getOrThrow()
        assertEquals(listOf("Android", "Chrome, Windows", "Last auth application", "Last auth bold title incorrect"), sessions.map { it.deviceName })
        // The open session shows the active text in place of a time.
        assertEquals("Last auth bold is active text", sessions[0].sessionTime)
        // No closed session borrows the active text or shows "?" as its time.
        assertTrue(sessions.drop(1).none { it.sessionTime == sessions[0].sessionTime || it.sessionTime == "?" })
    }

    @Test
    fun aNewPasswordHasEightToSeventyAllowedCharacters() {
        // The model never answers; only the local validation is exercised.
        val presenter = ChangePasswordPresenterImpl(CompositeDisposable(), object : IChangePasswordModel {
            override fun changePassword(password: String, newPassword: String, passwordRepeat: String) = Observable.never<AccountReplenishmentSystemResponse>()
        })
        // "short1!" has 7 characters and fails; "longer1!" has 8 and passes; 70 letters pass and
        // 71 fail; "with space" is long enough but fails on its space.
        assertEquals(listOf(false, true, true, false, false), listOf("short1!", "longer1!", "a".repeat(70), "a".repeat(71), "with space").map(presenter::checkPasswordIsValid))
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun signInFromAnOdd() = AppRun(data.replace("]}}", """]}, "sports": {"list": [{"id": 1, "name": "Football", "championships": [{"id": 11, "name": "Premier", "events": [
        {"id": 101, "home": "Reds", "away": "Blues", "date": 1797400800, "markets": [{"id": 1, "name": "1X2", "outcomes": [
          {"id": 1, "name": "1", "odds": 2.0}, {"id": 2, "name": "X", "odds": 3.1}, {"id": 3, "name": "2", "odds": 3.5}]}]}]}]}]}}""")).use { run ->
        run.start()
        // Opens the sports list from the bottom navigation.
        run.clickId(R.id.bottomNavigationLine)
        run.click("Football")
        run.click("Premier")
        run.see("Reds")
        // signed out, an odd tapped asks for the sign-in first
        run.click("3.10")
        run.click("Login")
        run.type(R.id.etLoginInput, "anna")
        run.type(R.id.etPasswordInput, "secret1")
        run.clickId(R.id.btnSignIn)
        // the sign-in closes, the user is back on the list, signed in, and the odd tapped is in the betslip
        run.see("Reds - Blues")
        // No sign-in button remains, so the form closed rather than staying over the list.
        assertTrue(run.views().none { it.id == R.id.btnSignIn })
        run.see("3.10")
        // The exact token pins down that one sign-in of account 5550001 happened.
        assertEquals("tk5550001x1", run.state.accounts[0].token)
        Unit
    }

    @Test
    fun fingerprintSignIn() = AppRun(data.replace("]}}", """]}, "settings": {"toggles": {"settings_redesign": 1}}}""")).use { run ->
        fun pin(digits: String) = digits.forEach { run.click(it.toString()) }
        // the device has a sensor with a finger enrolled
        Shadow.extract<ShadowBiometricManager>(run.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        run.start()
        signIn(run, "Login", "anna")
        run.see("Anna")
        run.clickId(R.id.ivSettingsSmall)
        run.clickId(R.id.pin_value)
        run.follow()
        pin("1234")
        run.see("Pin and bio authorization change confirm new pin")
        pin("1234")
        run.waitFor { run.activity.isFinishing.takeIf { it } }
        // Back from the finished PIN screen to settings, where the fingerprint switch is.
        run.back()
        // the fingerprint switch asks for the finger, and the sensor knows it
        run.clickId(R.id.bio_value)
        // Waits for the prompt the switch opens, then has it succeed as an enrolled finger would.
        run.waitFor { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The app's flag is null or false until the fingerprint sign-in is turned on.
        run.waitFor { LoginController.isBiometricAuthorizationActivated?.takeIf { it } }
        // started again, the app asks for the finger before its main screen
        run.start()
        assertTrue(run.activity is PinAndBioAuthorizationActivity)
        // On restart the prompt appears on its own; succeeding lets the run follow into the main
        // screen.
        run.waitFor { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        run.follow()
        run.click("Profile")
        run.see("Anna")
        Unit
    }
}
