package com.tortavan.modules.features.api.fastbet.external

/**
 * Внешнее API: быстрые ставки
 */
public interface FastBetExternalApiDependencies {
    /**
     * Позволяет управлять быстрыми ставками и изменять их состояние.
     */
    val fastBetExternalApiStore: FastBetExternalApiStore
}
