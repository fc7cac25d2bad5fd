package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model

/**
 * Sealed, so a when over these states must cover all five cases. Only RETRY_ERROR_STATE and
 * BASE_STATE carry a loading flag; messages may be null, unlike BASE_STATE errorText, which
 * defaults to empty.
 */
sealed interface SetSNILSUIState {
	// Обычное состояние без ошибок
	data class BASE_STATE(
		val isLoading: Boolean = false,
		val errorText: String = ""
	): SetSNILSUIState
	
	// Временная ошибка
	data class RETRY_ERROR_STATE(
		val message: String?,
		val isLoading: Boolean
	): SetSNILSUIState
	
	// Для технической поддержки
	data class TECH_SUPPORT_ERROR_STATE(
		val message: String?
	): SetSNILSUIState
	
	//таймаут до повтора запроса
	data class TIMEOUT_STATE(
		val timeoutValue: String
	): SetSNILSUIState
	
	// Глобальная ошибка
	data class GLOBAL_ERROR_STATE(
		val message: String?
	): SetSNILSUIState
}
