/*
 * Shows four quick-amount buttons that report the chosen amount through a callback. Each
 * constructor inflates custom_favorite_bets_view into this layout. initView then fills the first
 * three buttons from the saved favorite amounts and gives the fourth a max label. initView must
 * run after construction, and each call replaces the earlier listeners and labels.
 */
package com.norlenor.android.norlenor.extention.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.singletones.LoginController

class CustomFavoriteBetsView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initControl(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initControl(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initControl(context, attrs)
    }

    private var view: View? = null

    private fun initControl(context: Context, attrs: AttributeSet? = null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with this as root, so its children attach here and the returned
        // view is this view itself.
        view = inflater.inflate(R.layout.custom_favorite_bets_view, this)
    }

    fun initView(callback: (Double) -> Unit, maxValue: Double? = null) {
        // Each slot falls back on its own: a saved list of [50.0] gives 50, 200 and 300, and a
        // null list gives 100, 200 and 300.
        val sum1 = LoginController.favoriteBet?.getOrNull(0) ?: 100.0
        val sum2 = LoginController.favoriteBet?.getOrNull(1) ?: 200.0
        val sum3 = LoginController.favoriteBet?.getOrNull(2) ?: 300.0
        // Without maxValue the max button reports 0.0.
        val sumMax = maxValue ?: 0.0
        // A button missing from the layout is skipped, because findViewById then returns null.
        view?.findViewById<AppCompatButton>(R.id.btnFavoriteSum1)?.also { btnSum ->
            btnSum.text = TextFormatUtils.replenishmentFormat(sum1)
            btnSum.setOnClickListener { callback.invoke(sum1) }
        }
        view?.findViewById<AppCompatButton>(R.id.btnFavoriteSum2)?.also { btnSum ->
            btnSum.text = TextFormatUtils.replenishmentFormat(sum2)
            btnSum.setOnClickListener { callback.invoke(sum2) }
        }
        view?.findViewById<AppCompatButton>(R.id.btnFavoriteSum3)?.also { btnSum ->
            btnSum.text = TextFormatUtils.replenishmentFormat(sum3)
            btnSum.setOnClickListener { callback.invoke(sum3) }
        }
        view?.findViewById<AppCompatButton>(R.id.btnFavoriteSum4)?.also { btnSum ->
            btnSum.text = btnSum.context?.getString(R.string.basket_max) ?: ""
            btnSum.setOnClickListener { callback.invoke(sumMax) }
        }
    }
}
