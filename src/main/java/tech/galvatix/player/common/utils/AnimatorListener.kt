package tech.galvatix.player.common.utils

import android.animation.Animator

/**
 * Every callback defaults to a no-op, so implementers override only the events they need; the
 * existing comments mark the bodies as intentionally empty.
 */
internal interface AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        //default impl for avoiding adding this code to all places
    }

    override fun onAnimationEnd(animation: Animator) {
        //default impl for avoiding adding this code to all places
    }

    override fun onAnimationCancel(animation: Animator) {
        //default impl for avoiding adding this code to all places
    }

    override fun onAnimationRepeat(animation: Animator) {
        //default impl for avoiding adding this code to all places
    }
}
