/*
 * Chooses the light or dark icon set requested by getIdentTypes.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

enum class IconsTheme { LIGHT, DARK }
