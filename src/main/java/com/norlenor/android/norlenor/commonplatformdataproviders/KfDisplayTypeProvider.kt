package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.dataClasses.locale.IRateViewType
import com.norlenor.android.norlenor.dataClasses.getRateViewNames
import com.norlenor.android.norlenor.singletones.LoginController
import com.pelrora.settings.api.domain.model.KfDisplayType

/*
* Возвращает тип отображения коэффициентов в настоящий момент для приложения
* */
object KfDisplayTypeProvider : () -> KfDisplayType {

  override fun invoke(): KfDisplayType {
    // A null rateTypePosition falls back to index 0. Any other index outside getRateViewNames() throws.
    // The when has no else, so every IRateViewType subtype must map to a KfDisplayType.
    return when (getRateViewNames()[LoginController.rateTypePosition ?: 0]) {
      is IRateViewType.DecimalViewType -> KfDisplayType.Decimal
      is IRateViewType.AmericanViewType -> KfDisplayType.American
      is IRateViewType.EnglishViewType -> KfDisplayType.English
    }
  }

}
