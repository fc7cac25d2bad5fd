/*
 * By default returns tvCoef itself; tvName and container are ignored.
 */
package com.norlenor.android.norlenor.base.adapters

import android.view.View

interface ICheckoutView {

    fun getCheckoutView(tvCoef: View, tvName: View, container: View): View {
        return tvCoef
    }

}
