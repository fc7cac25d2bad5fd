/*
 * Lets a host hand out a SportsScreenComponent without exposing how it is built.
 */
package com.norlenor.android.norlenor.ui.sports.mvp

interface SportsScreenComponentProvider {
    fun provideSportsScreenComponent(): SportsScreenComponent
}
