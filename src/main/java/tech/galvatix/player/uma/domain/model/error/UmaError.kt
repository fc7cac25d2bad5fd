package tech.galvatix.player.uma.domain.model.error

/**
 * Error codes of the player (see UmaErrorType).
 */
annotation class UmaError {

    /**
     * Marks an Int as an error type: 0 http, 1 parsing, 2 timeout, 3 exception, 4 configuration,
     * 5 prepare.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Type
}
