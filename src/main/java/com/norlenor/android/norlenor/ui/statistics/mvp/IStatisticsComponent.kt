/*
 * Dagger component giving the statistics screen its presenter, model and REST manager through
 * their injected constructors.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp

import com.norlenor.android.norlenor.ui.statistics.mvp.managers.StatisticsRestApiManager

import dagger.Component

@Component
interface IStatisticsComponent {
    val presenter: StatisticsPresenter
    val model: StatisticsModel
    val restApiManager: StatisticsRestApiManager
}
