/*
 * Holds weakly referenced handles to the views of the handball live graphic, so that animation
 * events can show, hide, move and fill them. setView must run first. It calls the inherited
 * findStatisticView and then looks up each view by its resource id under the given root. Until
 * then every getter returns null. Each getter reads through a WeakReference, so the holder does
 * not keep the views alive. Callers use safe calls because a view can be missing from the layout
 * or already collected. standardTranslate derives a shift distance from the background view's
 * height once that height is known.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.handball

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent.StatisticGraphicHolder

import java.lang.ref.WeakReference

class HandballGraphicHolder: StatisticGraphicHolder() {


    /**
     * Every backing field and getter pair below follows one pattern: the getter returns null
     * before setView, and also returns null if findViewById found no such id or the view has been
     * collected.
     */
    private var _ivGraphicBackground: WeakReference<View>? = null
    val ivGraphicBackground: View?
        get() = _ivGraphicBackground?.get()



    private var _ivBall: WeakReference<View>? = null
    val ivBall: View?
        get() = _ivBall?.get()

    private var _ivCart: WeakReference<View>? = null
    val ivCart: View?
        get() = _ivCart?.get()

    private var _ivSimpleImage: WeakReference<ImageView>? = null
    val ivSimpleImage: ImageView?
        get() = _ivSimpleImage?.get()

    private var _ivGraphicShadow: WeakReference<View>? = null
    val ivGraphicShadow: View?
        get() = _ivGraphicShadow?.get()


    private var _tvInfoTitle: WeakReference<TextView>? = null
    val tvInfoTitle: TextView?
        get() = _tvInfoTitle?.get()

    private var _tvSimpleInfoTitle: WeakReference<TextView>? = null
    val tvSimpleInfoTitle: TextView?
        get() = _tvSimpleInfoTitle?.get()

    private var _tvInfoContent: WeakReference<TextView>? = null
    val tvInfoContent: TextView?
        get() = _tvInfoContent?.get()

    private var _tvHomeTeamScore: WeakReference<TextView>? = null
    val tvHomeTeamScore: TextView?
        get() = _tvHomeTeamScore?.get()

    private var _tvAwayTeamScore: WeakReference<TextView>? = null
    val tvAwayTeamScore: TextView?
        get() = _tvAwayTeamScore?.get()

    private var _tvHomeTeamScore2: WeakReference<TextView>? = null
    val tvHomeTeamScore2: TextView?
        get() = _tvHomeTeamScore2?.get()

    private var _tvAwayTeamScore2: WeakReference<TextView>? = null
    val tvAwayTeamScore2: TextView?
        get() = _tvAwayTeamScore2?.get()

    private var _viewHomeTeamLine: WeakReference<View>? = null
    val viewHomeTeamLine: View?
        get() = _viewHomeTeamLine?.get()

    private var _viewAwayTeamLine: WeakReference<View>? = null
    val viewAwayTeamLine: View?
        get() = _viewAwayTeamLine?.get()

    private var _ivPossessionRight: WeakReference<View>? = null
    val ivPossessionRight: View?
        get() = _ivPossessionRight?.get()

    private var _ivPossessionLeft: WeakReference<View>? = null
    val ivPossessionLeft: View?
        get() = _ivPossessionLeft?.get()

    private var _ivAttackRight: WeakReference<View>? = null
    val ivAttackRight: View?
        get() = _ivAttackRight?.get()

    private var _ivAttackLeft: WeakReference<View>? = null
    val ivAttackLeft: View?
        get() = _ivAttackLeft?.get()


    /**
     * Zero doubles as "not yet computed"; any nonzero value, whether computed or assigned, is kept
     * until it is replaced.
     */
    private var _standardTranslate: Int = 0
    var standardTranslate: Int
        get() {
            // Recomputes while the cached value is 0. A call before layout, when the background
            // height is 0, returns 0 and a later call retries. With a 400 px background the result
            // is 400 / 4 = 100, and integer division turns a height of 3 into 0.
            if (_standardTranslate == 0){
                _standardTranslate = (_ivGraphicBackground?.get()?.height ?: 0) / 4
            }
            return _standardTranslate
        }
        set(value) {
            // Assigning 0 makes the next read derive the value from the background height again.
            _standardTranslate = value
        }

    /**
     * Replaces every reference with views found under view, so calling it again with another root
     * rebinds the holder to that root.
     */
    fun setView(view: View){
        findStatisticView(view)

        _ivGraphicBackground = WeakReference(
            view.findViewById<View>(R.id.ivGraphicBackground)
        )


        _ivBall = WeakReference(
            view.findViewById<View>(R.id.ivGraphicBall)
        )

        _ivCart = WeakReference(
            view.findViewById<View>(R.id.ivGraphicCart)
        )

        _ivSimpleImage = WeakReference(
            view.findViewById<ImageView>(R.id.ivSimpleImage)
        )

        _ivGraphicShadow = WeakReference(
            view.findViewById<View>(R.id.ivGraphicShadow)
        )


        _tvInfoTitle = WeakReference(
            view.findViewById<TextView>(R.id.tvInfoTitle)
        )

        // The property name and the resource id differ here: this field is bound to
        // tvSingleInfoTitle.
        _tvSimpleInfoTitle = WeakReference(
            view.findViewById<TextView>(R.id.tvSingleInfoTitle)
        )


        _tvInfoContent = WeakReference(
            view.findViewById<TextView>(R.id.tvInfoContent)
        )

        _tvHomeTeamScore = WeakReference(
            view.findViewById<TextView>(R.id.tvHomeTeamScore)
        )

        _tvAwayTeamScore = WeakReference(
            view.findViewById<TextView>(R.id.tvAwayTeamScore)
        )

        _tvHomeTeamScore2 = WeakReference(
            view.findViewById<TextView>(R.id.tvHomeTeamScore2)
        )

        _tvAwayTeamScore2 = WeakReference(
            view.findViewById<TextView>(R.id.tvAwayTeamScore2)
        )

        _viewHomeTeamLine = WeakReference(
            view.findViewById<View>(R.id.viewHomeTeamLine)
        )

        _viewAwayTeamLine = WeakReference(
            view.findViewById<View>(R.id.viewAwayTeamLine)
        )

        _ivPossessionRight = WeakReference(
            view.findViewById<View>(R.id.ivPossessionRight)
        )

        _ivPossessionLeft = WeakReference(
            view.findViewById<View>(R.id.ivPossessionLeft)
        )

        _ivAttackRight = WeakReference(
            view.findViewById<View>(R.id.ivAttackRight)
        )

        _ivAttackLeft = WeakReference(
            view.findViewById<View>(R.id.ivAttackLeft)
        )
    }

}
