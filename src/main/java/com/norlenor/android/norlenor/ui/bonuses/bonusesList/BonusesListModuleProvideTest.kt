/*
 * A Dagger module with no members, so it contributes no bindings.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList

import dagger.Module

@Module
class BonusesListModuleProvideTest()
