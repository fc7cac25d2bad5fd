/*
 * Supplies a LineChampsScreenComponent without arguments, since its factory takes none.
 */
package com.norlenor.android.norlenor.ui.line.champs

interface LineChampsScreenComponentProvider {
    fun provideLineChampsScreenComponent(): LineChampsScreenComponent
}
