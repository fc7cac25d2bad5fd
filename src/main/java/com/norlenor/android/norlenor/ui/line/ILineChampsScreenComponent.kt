/*
 * Dagger component for the line championships screen, wired with LineChampsScreenModule; its
 * accessors come from IChampionshipsScreenComponent.
 */
package com.norlenor.android.norlenor.ui.line

import com.norlenor.android.norlenor.ui.championships.IChampionshipsScreenComponent

import dagger.Component

@Component(modules = [LineChampsScreenModule::class])
interface ILineChampsScreenComponent : IChampionshipsScreenComponent
