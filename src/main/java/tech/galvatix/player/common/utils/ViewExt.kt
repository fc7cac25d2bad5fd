/*
 * View helpers for dimension lookup, visibility changes that only touch views in a given state,
 * and alpha fades that make a view visible before fading in and GONE after fading out.
 */
package tech.galvatix.player.common.utils

import android.animation.Animator
import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

internal fun View.getDimen(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

internal fun Context.getDimen(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

internal fun View.showWithCheck() {
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
        visibility = View.VISIBLE
    }
}

internal fun View.hideWithCheck() {
    // An INVISIBLE view is left INVISIBLE; only a VISIBLE view becomes GONE.
    if (visibility == View.VISIBLE) {
        visibility = View.GONE
    }
}

internal fun View.showWithAlpha() = showHideWithAlpha(this, true)

internal fun View.hideWithAlpha() = showHideWithAlpha(this, false)

private fun showHideWithAlpha(view: View, isShow: Boolean) {
    val newAlpha = if (isShow) 1f else 0f
    // Skips the animation only when alpha already equals the target, so a partly faded view is
    // still animated.
    if (view.alpha != newAlpha) {
        view.animate()
            .alpha(newAlpha)
            .setListener(object : AnimatorListener {
                // Snaps alpha to the opposite end first, so a half-faded view restarts from 0 or 1
                // rather than from its current alpha.
                override fun onAnimationStart(animation: Animator) {
                    view.alpha = if (isShow) 0f else 1f
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.alpha = newAlpha
                    if (!isShow) {
                        view.visibility = View.GONE
                    }
                }

                // A cancelled fade is finished like an ended one, so the view never stays at a
                // partial alpha, or visible after a hide.
                override fun onAnimationCancel(animation: Animator) {
                    view.alpha = newAlpha
                    if (!isShow) {
                        view.visibility = View.GONE
                    }
                }
            })
    }
}
