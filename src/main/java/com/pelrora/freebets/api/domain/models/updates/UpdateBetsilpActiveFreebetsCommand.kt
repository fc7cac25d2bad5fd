/*
 * Defines a closed set of two commands: Update carries an md Long, and HardUpdate is a singleton
 * with no data.
 */
package com.pelrora.freebets.api.domain.models.updates

sealed interface UpdateBetsilpActiveFreebetsCommand {

    data class Update(val md: Long): UpdateBetsilpActiveFreebetsCommand
    object HardUpdate: UpdateBetsilpActiveFreebetsCommand

}
