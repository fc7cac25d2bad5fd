/*
 * Formats rates and provides small UI helpers. The rate functions format values through the
 * rateViewNames entry chosen by LoginController.rateTypePosition. The rotate functions flip an
 * arrow between 0 and 180 degrees, either by animating the view or by swapping its drawable. Each
 * rotate function returns the new angle, and the caller must keep it and pass it back on the next
 * call, since no angle is stored here. getExtraIcon picks the expand icon for the current colour
 * theme.
 */
package com.norlenor.android.norlenor.base.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.rateViewNames
import com.norlenor.android.norlenor.singletones.LoginController

object RateUtils {
    private const val DURATION = 400L

    /**
     * A null position falls back to the first entry of rateViewNames.
     */
    fun getViewRate(rate: String): String =
        rateViewNames[LoginController.rateTypePosition ?: 0].viewRate(rate)

    fun getViewRate(rate: Double?): String =
        rateViewNames[LoginController.rateTypePosition ?: 0].viewRate(rate)

    fun formattedViewRate(rate: Double?): String =
        rateViewNames[LoginController.rateTypePosition ?: 0].formattedViewRate(rate)

    fun cartFormatted(rate: Double?): String =
        rateViewNames[LoginController.rateTypePosition ?: 0].cartFormatted(rate)

    fun rotateView(rotateView: View, currentDegree: Float, doAfterRotate: () -> Unit): Float {
        // Adding 180 modulo 360 toggles the angle: 0 becomes 180 and 180 becomes 0.
        val degree = (currentDegree + 180) % 360
        val animationSet = RotateAnimation(
            currentDegree,
            degree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = DURATION
            // fillAfter keeps the view at the end angle once the animation finishes.
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        // The callback runs before the animation starts, not when it ends.
        doAfterRotate()
        rotateView.startAnimation(animationSet)

        return degree

    }

    fun rotateArrow(rotateView: ImageView?, currentDegree: Float, doAfterRotate: () -> Unit): Float {
        val degree = (currentDegree + 180) % 360
        // Nothing is animated; the new angle only selects the icon, with 0 giving the more icon
        // and 180 the less icon. A null view still gets its angle returned.
        rotateView?.setImageResource(
            if (degree == 0.0.toFloat()) R.drawable.ic_expanded_bet_more
            else R.drawable.ic_expanded_bet_less
        )
        return degree
    }

    fun rotateArrowWithDoAfter(
        rotateView: ImageView,
        currentDegree: Float,
        doAfterRotate: () -> Unit
    ): Float {
        val degree = (currentDegree + 180) % 360
        rotateView.setImageResource(
            if (degree == 0.0.toFloat()) R.drawable.ic_expanded_bet_more
            else R.drawable.ic_expanded_bet_less
        )
        doAfterRotate()
        return degree
    }

    fun rotateBlueArrow(
        rotateView: ImageView,
        currentDegree: Float,
        doAfterRotate: () -> Unit
    ): Float {
        val degree = (currentDegree + 180) % 360
        rotateView.setImageResource(
            if (degree == 0.0.toFloat()) R.drawable.ic_down_check
            else R.drawable.ic_up_check
        )
        return degree
    }

    fun fullRotateView(rotateView: View, doAfterRotate: () -> Unit): Float {
        // Always spins from 0 to 360 and returns 360, whatever angle the view had before.
        val degree: Float = 360f
        val animationSet = RotateAnimation(
            0f,
            degree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = DURATION
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        doAfterRotate()
        rotateView.startAnimation(animationSet)

        return degree

    }

    @DrawableRes
    fun getExtraIcon(isExpand: Boolean): Int {
        return when (LoginController.colorTheme) {
            ApplicationColorTheme.SINGLE -> if (isExpand) R.drawable.ic_expanded_bet_less
            else R.drawable.ic_expanded_bet_more
            // MULTI_BRIGHT and every theme other than SINGLE use the white icons; SINGLE uses the
            // plain ones.
            ApplicationColorTheme.MULTI_BRIGHT -> if (isExpand) R.drawable.ic_expanded_bet_less_white
            else R.drawable.ic_expanded_bet_more_white
            else -> if (isExpand) R.drawable.ic_expanded_bet_less_white
            else R.drawable.ic_expanded_bet_more_white
        }
    }

}
