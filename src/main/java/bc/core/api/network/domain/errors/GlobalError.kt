package bc.core.api.network.domain.errors

/**
 * - В сигнатуре функции максимально переопределить ошибки на GlobalError
 */
interface GlobalError
