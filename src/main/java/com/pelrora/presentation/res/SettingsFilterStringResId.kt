/*
 * Plain interface, so types outside this file may implement it.
 */
package com.pelrora.presentation.res

import com.pelrora.presentation.uimodels.AbstractStringResId

interface SettingsFilterStringResId : AbstractStringResId {
    data object SettingsResId : SettingsFilterStringResId
}
