/*
 * Lets a host hand out the item subcomponent, which may be null.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp

interface SuperExpressItemComponentProvider {

    fun provideSuperExpressItemComponent(): SuperExpressItemComponent?

}
