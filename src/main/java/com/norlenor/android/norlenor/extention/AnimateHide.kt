/*
 * Fades a view out or in, over VIEW_DURATION milliseconds unless told otherwise, and switches its
 * visibility at the end of the fade that needs it.
 */
package com.norlenor.android.norlenor.extention

import android.animation.Animator
import android.view.View

const val VIEW_DURATION: Long = 100

fun View.animateHide(duration:Long=VIEW_DURATION){
    // The view's animator keeps only one listener, so a later animateShow replaces this one.
    this.animate().alpha(0.0f).setDuration(duration).setListener(object :Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {
            // INVISIBLE is set only after the fade ends, so the fade can be seen and the view
            // keeps its layout space.
            this@animateHide.visibility=View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator?) {

        }

        override fun onAnimationStart(animation: Animator?) {

        }

    })
}
fun View.animateShow(duration:Long=VIEW_DURATION){
    this.animate().alpha(1f).setDuration(duration).setListener(object :Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {

        }

        override fun onAnimationCancel(animation: Animator?) {

        }

        override fun onAnimationStart(animation: Animator?) {
            // VISIBLE is set at the start so the fade-in can be seen; alpha rises from its current
            // value.
            this@animateShow.visibility=View.VISIBLE
        }

    })
}
