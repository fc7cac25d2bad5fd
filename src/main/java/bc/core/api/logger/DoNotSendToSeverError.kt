package bc.core.api.logger

/**
 * Marks an error that the logger never reports to the server.
 */
interface DoNotSendToSeverError
