/*
 * Combines the read-only and write-only aggregated freebets interfaces into one repository type.
 */
package com.pelrora.freebets.api.domain.repositories.aggFreeBets

interface AggFreeBetsRepository : AggFreeBetsRepositoryReadOnly, AggFreeBetsRepositoryWriteOnly
