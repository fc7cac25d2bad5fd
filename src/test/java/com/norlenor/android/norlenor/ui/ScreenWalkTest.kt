/*
 * Walks the app through AppRun from the start to the betslip, touching controls as a user would,
 * and checks each settled screen's clickable views with fault. touch and fault both rely on hit,
 * which redoes ViewGroup's touch dispatch. It tries children from the highest Z (and, on ties, the
 * later index) down, maps the point through scroll and translation, and returns the deepest
 * clickable view. A control passes when it has a size, lies on the window or outside a scrolling
 * parent that can bring it in, and the touch at its centre lands on it or inside it.
 */
package com.norlenor.android.norlenor.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.jobs.AppRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the start, by touch, on a phone of 360 by 740 dp: on each screen every control that
 * shows has room, lies on the screen (or in a list that scrolls it in) and is what a touch at its middle
 * reaches; the walk goes on by touching, as a finger does, the controls a user takes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    /**
     * Each run.see waits for its text before the next step, so every touch acts on a screen that
     * has arrived.
     */
    @Test
    fun everyControlOnTheWayInHasRoomAndTakesATouch() = AppRun().use { run ->
        run.start()
        run.see("Lakeside")
        assertUsable(run, "home")
        tab(run, R.id.bottomNavigationLine, "Football")
        touch(run, run.see("Football"))
        run.see("Premier League")
        assertUsable(run, "Football's championships")
        tab(run, R.id.bottomNavigationLive, "Lakeside")
        tab(run, R.id.bottomNavigationFavorite, "Favorites")
        tab(run, R.id.bottomNavigationMenu, "Log in")
        touch(run, run.see("Log in"))
        run.see("Sign in")
        assertUsable(run, "sign-in")
        run.type(R.id.etLogin, "player1")
        run.type(R.id.etPassword, "secret1")
        // The sign-in button may appear only later, so it is polled for; lastOrNull takes the last
        // match in the view list.
        touch(run, run.waitFor { run.views().lastOrNull { it.id == R.id.btnSignIn } })
        run.see("Ivan Petrov")
        assertUsable(run, "signed-in menu")
        touch(run, run.see("Popular"))
        run.see("Dialog suggestion pin title") // the home screen offers a PIN once signed in
        assertUsable(run, "PIN suggestion")
        touch(run, run.see("Cancel"))
        touch(run, run.see("1,50")) // a live event's odd: into the betslip
        // Either the input field or the full betslip shows that the betslip opened.
        run.waitFor { run.views().lastOrNull { it.id == R.id.etInput || it.id == R.id.fullBetslip } }
        assertUsable(run, "betslip")
    }

    /** Touches the bottom navigation's [tab] and checks its screen once it shows [text]. */
    private fun tab(run: AppRun, tab: Int, text: String) {
        // The tab's resource entry name labels the screen in failure messages.
        touch(run, run.waitFor { run.views().lastOrNull { it.id == tab } })
        run.see(text)
        assertUsable(run, run.app.resources.getResourceEntryName(tab))
    }

    /** Touches [view] as a finger does, after checking that the touch at its middle reaches a control that can take it. */
    private fun touch(run: AppRun, view: View) {
        val box = place(view)
        val target = hit(view.rootView, box.exactCenterX(), box.exactCenterY())
        // Checks the touch's target before touching, so an unreachable control stops the walk with
        // a reason instead of the touch landing elsewhere.
        assertEquals(emptyList<String>(), listOfNotNull(if (target == null) "nothing takes a touch at $box" else fault(view.rootView, target)))
        run.touch(view)
    }

    private fun assertUsable(run: AppRun, screen: String) {
        // Idles first so layout is settled before positions are read.
        run.idle()
        val faults = run.views().filter { it.isClickable }.mapNotNull { fault(it.rootView, it) }
        assertEquals("$screen: controls that a touch can't reach", emptyList<String>(), faults)
    }

    /** Why a touch can't reach [control] in the window [root], or null when it can. */
    private fun fault(root: View, control: View): String? {
        // Uses the resource entry name when the view has a positive id, and the class's simple
        // name otherwise.
        val name = if (control.id > 0) control.resources.getResourceEntryName(control.id) else control.javaClass.simpleName
        if (control.width == 0 || control.height == 0) return "$name is ${control.width}x${control.height} px"
        val box = place(control)
        val screen = Rect(0, 0, root.width, root.height)
        // The nearest ancestor that scrolls, if any.
        val list = generateSequence(control.parent as? View) { it.parent as? View }.firstOrNull(::scrolls)
        // If the control's centre lies outside that list's own box, the list can scroll it into
        // view, so this is not a fault.
        if (list != null && !place(list).contains(box.centerX(), box.centerY())) return null // the list scrolls it in
        // Inside a list, only the centre point must lie on the window; otherwise the whole box
        // must.
        if (!screen.contains(if (list != null) Rect(box.centerX(), box.centerY(), box.centerX() + 1, box.centerY() + 1) else box))
            return "$name at $box is off the screen"
        val reached = hit(root, box.exactCenterX(), box.exactCenterY())
        // Walking up from the reached view finds the control when the touch lands on it or on one
        // of its descendants.
        return if (reached == null || generateSequence(reached) { it.parent as? View }.none { it === control })
            "$name at $box: a touch at its middle reaches ${reached?.let { if (it.id > 0) it.resources.getResourceEntryName(it.id) else it.javaClass.simpleName }}"
        else null
    }

    /**
     * Window coordinates, the same space hit works in from the root.
     */
    private fun place(view: View): Rect = IntArray(2).let { at ->
        view.getLocationInWindow(at)
        Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun scrolls(view: View) = view is ScrollView || view is NestedScrollView || view is HorizontalScrollView ||
        view is RecyclerView || view is AbsListView || view is ViewPager || view is ViewPager2

    /** The clickable view that a touch at ([x], [y]) in [view] goes to, as ViewGroup dispatches it: top child first, by Z. */
    private fun hit(view: View, x: Float, y: Float): View? {
        if (view is ViewGroup) {
            // Sorting by Z and then index, then reversing, tries the topmost child first; among
            // equal Z, the later child is tried first, as it draws over earlier ones.
            val children = (0 until view.childCount).map(view::getChildAt).withIndex()
                .sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }
            for (child in children.reversed()) {
                if (child.visibility != View.VISIBLE) continue
                // Moves the point into the child's space: for example, x 100 with scrollX 0 and
                // child.left 40 gives 60, less any translation.
                val cx = x + view.scrollX - child.left - child.translationX
                val cy = y + view.scrollY - child.top - child.translationY
                // A clickable view found inside the child wins; if there is none, lower siblings
                // are tried next.
                if (cx >= 0 && cy >= 0 && cx < child.width && cy < child.height) hit(child, cx, cy)?.let { return it }
            }
        }
        // When no child takes the touch, the view itself does if it is clickable or
        // long-clickable.
        return view.takeIf { it.isClickable || it.isLongClickable }
    }
}
