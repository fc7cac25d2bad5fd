/*
 * Dagger module for the favorites subcomponent; it declares no bindings itself.
 */
package com.norlenor.android.norlenor.ui.favorites

import dagger.Module

@Module
class FavoritesScreenModule
