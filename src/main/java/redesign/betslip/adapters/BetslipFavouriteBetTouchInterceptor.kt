/*
 * Acts only on ACTION_DOWN and returns false, so the favourite-bets list still handles the touch
 * itself.
 */
package redesign.betslip.adapters

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a touch that starts on the horizontal favourite-bets row inside that row, so the outer
 * betslip list (and its swipe-to-delete) does not take the gesture over.
 */
class BetslipFavouriteBetTouchInterceptor : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            // The request travels up through every ancestor ViewGroup and lapses when the next
            // gesture starts; a list with no parent skips it.
            rv.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
