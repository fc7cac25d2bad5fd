package com.norlenor.android.norlenor.base.utils.deepLink

/**
 * Each method returns a destination id for the segmented web-link flow, using the same kind of id
 * that is passed to navigate.
 */
interface ISegmentedWebLinksParser {
    /** Метод предоставляет идентификатор ресурса для экрана пополнения */
    fun provideReplenishmentScreen(): Int

    /** Метод предоставляет идентификатор ресурса для экрана промокодов */
    fun providePromoCodesScreen(): Int

    /** Метод предоставляет идентификатор ресурса для экрана аккаунта */
    fun provideAccountDetailsScreen(): Int

    /** Метод предоставляет идентификатор ресурса для экрана вывода средств */
    fun provideWithdrawScreen(): Int

    /** Метод предоставляет идентификатор ресурса для корневого экрана бонусов */
    fun provideBonusesDetailScreen(): Int

    /** Метод предоставляет идентификатор ресурса для экрана лояльности */
    fun provideLoyaltyScreen(): Int

    /** Метод предоставляет идентификатор ресурса для экрана расширенного прогноза */
    fun provideInteractiveBetInfoScree(): Int

    /** Метод предоставляет идентификатор ресурса для экрана загрузки документов */
    fun provideUploadDocumentsScreen(): Int

    /** Метод предоставляет идентификатор ресурса для экрана редактирования мэйла */
    fun provideEditMailScreen(): Int

    /** Метод предоставляет идентификатор ресурса для экрана регистрации */
    fun provideRegistrationPage(): Int
}
