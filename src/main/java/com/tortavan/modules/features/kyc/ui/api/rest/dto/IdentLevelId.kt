package com.tortavan.modules.features.kyc.ui.api.rest.dto

import kotlin.annotation.AnnotationRetention

/**
 * Идентификаторы уровней верификации
 */
@Retention(value = AnnotationRetention.SOURCE)
annotation class IdentLevelId {
	/**
	 * Plain Int constants; SOURCE retention means the annotation never reaches runtime checks.
	 */
	companion object {
		/**
		 * Полная верификация
		 */
		const val FULL = 1

		/**
		 * Упрощенная верификация
		 */
		const val SIMPLE = 2
	}
}
