package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

import io.reactivex.Observable
import io.reactivex.ObservableSource

// Emits a value only while the betslip is visible, otherwise completes empty
object VisibleBetslipSourceFunction : (Boolean) -> ObservableSource<Boolean> {
    /**
     * An empty source emits nothing, so a flatMap over it drops hidden-state values downstream.
     */
    override fun invoke(isVisible: Boolean): ObservableSource<Boolean> {
        return if (isVisible) Observable.just(true) else Observable.empty<Boolean>()
    }
}
