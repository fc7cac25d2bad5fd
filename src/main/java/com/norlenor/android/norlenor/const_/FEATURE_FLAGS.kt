package com.norlenor.android.norlenor.const_

import com.norlenor.android.norlenor.R

/**
 * Список Фитчей
 */
enum class FEATURE_FLAGS(var isEnabled: Boolean, val mName: Int) {
    FLAG_GRAPHIC(true, R.string.feature_flag_graphic),
    FLAG_FULL_VIDEO(true, R.string.feature_flag_full_video),
    FLAG_LITE_CART(false, R.string.feature_flag_lite_cart),
    FLAG_FAST_BET_IN_LINE(true, R.string.feature_flag_fast_bet_in_line),
    FLAG_AUTO_CASH_OUT(true, R.string.feature_flag_auto_cash_out),
    FLAG_INCLUDE_DARK_THEME(true, R.string.feature_flag_dark_theme),
    FLAG_SUPER_SYSTEM(false, R.string.nav_drawer_super_express),
    FLAG_REGISTRATION_N_V2(true, R.string.feature_flag_registration),
    FLAG_GLOBAL_BALANCE(true, R.string.feature_global_balance),
    FLAG_NEW_LIVE(true, R.string.feature_global_balance),
}
