/*
 * Shared tag string for log lines written by network code.
 */
package bc.core.api.network.domain

const val KMP_NETWORK_LOGGER_TAG: String = "KMPNetwork"
