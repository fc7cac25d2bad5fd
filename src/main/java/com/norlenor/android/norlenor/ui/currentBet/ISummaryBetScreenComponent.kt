/*
 * Dagger component that builds the championships screen contract from SummaryBetScreenModule's
 * bindings.
 */
package com.norlenor.android.norlenor.ui.currentBet

import com.norlenor.android.norlenor.ui.championships.IChampionshipsScreenComponent

import dagger.Component

@Component(modules = [SummaryBetScreenModule::class])
interface ISummaryBetScreenComponent : IChampionshipsScreenComponent
