/*
 * Shows a popup for a VIP socket response with its title, message and a status icon, slides it in,
 * and hides it again after HIDE_DEFAULT_VALUE milliseconds unless it is tapped first. show first
 * calls hide, which starts the slide-up on any visible popup, makes it GONE and cancels the
 * pending auto-hide. It then fills the views and reposts the single hide runnable on the main
 * looper, so each show restarts the countdown. A tap hides the popup and hands navigation to a
 * VipNavigator built for that response.
 */
package com.norlenor.android.norlenor.extention.customView.vipCustomWidget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.network.response.VipSocketStatus
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenter
import javax.inject.Inject

class VipCustomWidget : FrameLayout {

    companion object {
        /**
         * Delay in milliseconds before the popup hides itself.
         */
        const val HIDE_DEFAULT_VALUE = 5000L
    }

    /**
     * Filled by VipCustomWidgetComponent.inject.
     */
    @Inject
    lateinit var vipBetslipPresenter: BetslipPresenter

    @Inject
    lateinit var errorLogger: IErrorLogger

    /**
     * inflate with a non-null root attaches the layout and returns that root, so this refers to
     * the widget itself and its visibility shows or hides the whole widget.
     */
    private var view: View? = null
    private var tvTitle: AppCompatTextView? = null
    private var tvBody: AppCompatTextView? = null
    private var ivImage: AppCompatImageView? = null

    private val widgetHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so removeCallbacks in hide cancels exactly the delay posted by show.
     */
    private val runnable = Runnable { hide() }

    constructor(context: Context) : super(context) {
        initControl(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initControl(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
        defStyle) {
        initControl(context)
    }

    private fun initControl(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.vip_custom_notification_popup_layout, this)
        tvTitle = view?.findViewById(R.id.tvTitle)
        tvBody = view?.findViewById(R.id.tvBody)
        ivImage = view?.findViewById(R.id.ivImage)
    }

    fun hide() {
        // The slide-up runs only when the popup is on screen; the handler callback is removed
        // either way.
        if (view?.visibility == View.VISIBLE) {
            slideView(R.anim.slide_up)
            view?.visibility = View.GONE
        }
        widgetHandler.removeCallbacks(runnable)
    }

    fun show(vipSocketResponse: VipSocketResponse, navController: NavController?) {
        hide()
        prepareViewBeforeShowing(vipSocketResponse, navController)
        widgetHandler.postDelayed(runnable, HIDE_DEFAULT_VALUE)
    }

    private fun prepareViewBeforeShowing(
        vipSocketResponse: VipSocketResponse,
        navController: NavController?,
    ) {
        // Milliseconds divided by 1000, so expireDt is compared in seconds: at 12_500 ms the value
        // is 12, and an expireDt of 11 returns without showing anything.
        val currentTimeStamp = getCurrentTimeStamp().div(1000)
        // A missing expiry becomes the largest Long, so the message is then never treated as
        // expired.
        val expireDt: Long = vipSocketResponse.expireDt ?: Long.MAX_VALUE
        val vipNavigator = VipNavigator(vipSocketResponse, navController)
        if (currentTimeStamp > expireDt) return

        // A status outside these four leaves the widget hidden, although show still posts the hide
        // timer.
        when {
            vipSocketResponse.status == VipSocketStatus.CANCEL.status -> {
                customizeView(vipSocketResponse, R.drawable.ic_vip_custom_widget_cancel, vipNavigator)
            }
            vipSocketResponse.status == VipSocketStatus.APPROVE.status -> {
                customizeView(vipSocketResponse, R.drawable.ic_vip_custom_widget_ok, vipNavigator)
            }
            vipSocketResponse.status == VipSocketStatus.PARTIAL_APPROVAL.status -> {
                customizeView(vipSocketResponse,
                    R.drawable.ic_vip_custom_widget_partially_ok,
                    vipNavigator)
            }
            vipSocketResponse.status == VipSocketStatus.SENT.status -> {
                customizeView(vipSocketResponse, R.drawable.ic_vip_custom_widget_sent, vipNavigator)
            }
        }
    }

    private fun getCurrentTimeStamp(): Long = System.currentTimeMillis()

    private fun customizeView(
        vipSocketResponse: VipSocketResponse,
        drawable: Int,
        vipNavigator: IVipNavigator,
    ) {
        // Null text becomes empty, so nothing from the previous response remains.
        tvTitle?.text = vipSocketResponse.title ?: ""
        tvBody?.text = vipSocketResponse.msg ?: ""
        ivImage?.setImageResource(drawable)
        // The listener is replaced on every show, so a tap navigates for the latest response.
        view?.setOnClickListener {
            hide()
            vipNavigator.navigateToScreen()
        }
        view?.visibility = View.VISIBLE
        slideView(R.anim.slide_down)
    }

    private fun slideView(resOfSlide: Int) {
        val slideAnimation: Animation = AnimationUtils.loadAnimation(context, resOfSlide)
        view?.startAnimation(slideAnimation)
    }
}
