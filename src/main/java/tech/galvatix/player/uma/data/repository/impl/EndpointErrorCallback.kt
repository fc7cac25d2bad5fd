package tech.galvatix.player.uma.data.repository.impl

import tech.galvatix.player.uma.data.repository.NetworkClient
import tech.galvatix.player.uma.data.repository.ResponseParser

/**
 * Every failure of one endpoint: transport and HTTP failures from the client, parsing failures
 * from the parser.
 */
internal interface EndpointErrorCallback : NetworkClient.Callback, ResponseParser.Callback
