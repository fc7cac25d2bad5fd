/*
 * Drives the whole app inside one Robolectric test, from a StandInServer started on the given
 * JSON, through real activity launches, to taps and typing found by shown text or view id. The
 * constructor starts the server and resets the app's in-memory singletons and feature flags.
 * start() must come first: it creates the splash screen and follows the app to its next activity.
 * After that, follow() and back() keep the stack of built activity controllers in step with the
 * screen. Every lookup goes through waitFor, which advances the main looper until an answer
 * appears, and close() tears down the activities and then the server.
 */
package com.norlenor.android.norlenor.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import standin.StandInState
import java.io.Closeable
import java.io.File
import java.time.Duration

/**
 * One job's run, as a user has it: the stand-in server with the test's data, the app started from
 * its launcher, clicks and typing on what the screens show, the looper run until a text shows.
 * [data] is the stand-in's data (JSON); by default the shipped start data.
 */
class AppRun(data: String = File("stubs/standin/start-data.json").readText()) : Closeable {

    /**
     * Each AppRun starts its own server at construction. `state` is the server's live object:
     * tests change it to act as the server side, and read it to check what the app sent.
     */
    val server = StandInServer(StandInState.load(data)).start()
    val state get() = server.state
    val app: TortaVanApp get() = ApplicationProvider.getApplicationContext()

    /**
     * Controllers in launch order, the current screen last; back() and close() depend on this
     * order.
     */
    private val built = mutableListOf<ActivityController<out Activity>>()

    init {
        // a new install: the session an earlier test of this JVM kept in memory is gone
        LoginController.token = null
        LoginController.uid = null
        LoginController.credentials = null
        BalanceController.isBalanceShowing = false
        TemplatesController.clearTemplates()
        FastBetController.isFastBetEnabled = false
        // and the feature flags are as the code declares them: the system class loader's copy, which no app ran on
        ClassLoader.getSystemClassLoader().loadClass(FEATURE_FLAGS::class.java.name).enumConstants.forEach { flag ->
            FEATURE_FLAGS.valueOf((flag as Enum<*>).name).isEnabled = flag.javaClass.getMethod("isEnabled").invoke(flag) as Boolean
        }
    }

    /** The activity the run is on. */
    lateinit var activity: Activity

    /** Starts the app from its launcher (with [intent]'s data, as a link or push would) and follows it to its main activity. */
    fun start(intent: Intent? = null): Activity {
        // Android starts the manifest's providers with the process; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.tortavan.android.androidx-startup")
        // setup() takes the activity through create, start and resume; the controller is recorded
        // so that follow() can pause and stop it later.
        activity = (intent?.let { Robolectric.buildActivity(SplashActivity::class.java, it) }
            ?: Robolectric.buildActivity(SplashActivity::class.java)).also { built += it }.setup().get()
        // The splash screen hands over by starting another activity, which follow() builds and
        // makes current.
        return follow()
    }

    /** Builds the activity the app started last and makes it the run's. */
    fun follow(): Activity {
        // nextStartedActivity removes the intent from the shadow application's queue, so each
        // started activity is followed only once; while it is null, waitFor keeps running the
        // looper.
        val next = waitFor { shadowOf(app).nextStartedActivity }
        // The intent must name its component; an implicit intent fails here with a
        // NullPointerException.
        val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        // Android pauses and stops the activity the app leaves, and destroys it when it finished
        built.lastOrNull()?.apply { pause().stop(); if (get().isFinishing) destroy() }
        // Window focus is set by hand because some views act only once their window has focus.
        activity = Robolectric.buildActivity(type, next).also { built += it }.setup().windowFocusChanged(true).get()
        idle()
        return activity
    }

    /** Returns, as Android does when the run's activity finishes, to the activity under it. */
    fun back(): Activity {
        // Needs at least two built activities: with only one left, the call to built.last() on the
        // next line throws NoSuchElementException.
        built.removeAt(built.lastIndex).apply { pause().stop().destroy() }
        activity = built.last().restart().resume().windowFocusChanged(true).get()
        idle()
        return activity
    }

    /** Runs the main looper, while the app's and the stand-in's threads work, until [get] answers. */
    fun <T : Any> waitFor(seconds: Int = 30, get: () -> T?): T {
        // Each attempt advances the looper clock by 100 ms, so `seconds` counts looper time. The
        // default 30 gives 300 attempts, about 30 s on the looper and 6 s of real sleep.
        repeat(seconds * 10) {
            idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        // The message lists the shown texts and the calls the server received, so a failed wait
        // can be diagnosed from the log alone.
        throw AssertionError("nothing came within $seconds s; the screens show: ${texts()}; the stand-in had: ${server.calls}")
    }

    /**
     * Runs every main-looper task that falls due within the next 100 ms of the shadow clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The shown views of every window (activities, dialogs, sheets), top window last. */
    fun views(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.flatMap { shown(it) }

    /**
     * Walks the tree depth-first with parents before their children and skips a hidden subtree
     * entirely, so in any window, later means deeper or further along.
     */
    private fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** The texts the screens show. */
    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Waits until a shown view's text is [text] (else holds it) and gives that view, the topmost window's first. */
    fun see(text: String, seconds: Int = 30): TextView = waitFor(seconds) { shown(text) }

    /**
     * Prefers the last exact match and falls back to the last view whose text contains the given
     * text, so "050,00 ₽" also matches "1 050,00 ₽".
     */
    private fun shown(text: String): TextView? = views().filterIsInstance<TextView>().let { shown ->
        shown.lastOrNull { it.text.toString() == text } ?: shown.lastOrNull { it.text.contains(text) }
    }

    /** Taps what shows [text], as a finger would: the view or its nearest clickable parent. */
    fun click(text: String) = tap(see(text))

    /** Taps the shown view with the id [id]. */
    fun clickId(id: Int) = tap(waitFor { views().lastOrNull { it.id == id } })

    /** Signs in as a user does (the profile menu's "Log in", its login tab) and waits for the account's name on the menu. */
    fun signIn(login: String, password: String = "secret1") {
        // "Login" is the tab on the sign-in screen; "Log in" is the menu entry that opens that
        // screen.
        click("Profile")
        click("Log in")
        click("Login")
        type(R.id.etLogin, login)
        type(R.id.etPassword, password)
        clickId(R.id.btnSignIn)
        // Throws NoSuchElementException when the server data has no account with this login.
        see(state.accounts.first { it.login == login }.name)
    }

    /** Taps [view] as a finger would: the view, a clickable one lying under it, or its nearest clickable parent. */
    fun tap(view: View) {
        var target: View = view
        // Moves upward until something is clickable. A clickable sibling that covers the view's
        // centre (its hit rect is in the parent's coordinates, as left and top are) takes priority
        // over the parent, and the last such sibling, the one drawn on top, wins. At the root,
        // whose parent is not a View, the loop stops and the root is clicked even if it is not
        // clickable.
        while (!target.isClickable && target.parent is View) target = under(target) ?: target.parent as View
        target.performClick()
        idle()
    }

    /** A clickable sibling under [view]'s centre, that a finger's touch falls through to. */
    private fun under(view: View): View? = (view.parent as? ViewGroup)?.let { group ->
        (0 until group.childCount).map(group::getChildAt).lastOrNull { other ->
            other !== view && other.isClickable && other.isShown &&
                Rect().also(other::getHitRect).contains(view.left + view.width / 2, view.top + view.height / 2)
        }
    }

    /** Scrolls the shown lists, as a finger would, until a view shows [text], and gives it. */
    fun scrollTo(text: String): TextView = waitFor {
        // Tries the text as it is shown first; otherwise scrolls each list item by item and checks
        // after each one. If nothing turns up, it returns null and waitFor starts over.
        shown(text) ?: views().filterIsInstance<RecyclerView>().firstNotNullOfOrNull { list ->
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                idle()
                shown(text)
            }
        }
    }

    /** Puts a finger on [view]'s middle, moves it [dx] pixels to the right and lifts it (0: a tap), through its window as a screen does. */
    fun touch(view: View, dx: Float = 0f) {
        // Uses coordinates within the window, because events are dispatched from the root view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // All four events share one timestamp. With dx = 100 they fall at x, x+50, x+100 and
        // x+100; with dx = 0 they make a tap.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx / 2, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx).forEach { (action, d) ->
            MotionEvent.obtain(time, time, action, x + d, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        idle()
    }

    /** Types [text] into the shown field with the id [id]. */
    fun type(id: Int, text: String) {
        // The id can belong to a wrapper layout; then the first EditText inside it, in tree order,
        // is used.
        val field = waitFor { views().lastOrNull { it.id == id } }
        (field as? EditText ?: (field as ViewGroup).let { group -> shown(group).filterIsInstance<EditText>().first() }).apply {
            // The field gets focus first, so listeners that react only on a focused field also see
            // the new text.
            requestFocus()
            setText(text)
        }
        idle()
    }

    /** Ends the activities of the run, as the end of its process would, and the stand-in. */
    override fun close() {
        // Closes newest first; runCatching makes sure a teardown that throws stops neither the
        // rest nor the server's close.
        built.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.close()
    }
}
