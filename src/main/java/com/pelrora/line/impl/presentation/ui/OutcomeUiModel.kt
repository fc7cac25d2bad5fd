/*
 * Sealed hierarchy for a group of outcomes, split into a list branch and a table branch, each with
 * variants carrying one, two or three OutcomeUiModelData values. Every level is sealed, so a when
 * over either branch can cover all variants without an else.
 */
package com.pelrora.line.impl.presentation.ui

sealed interface OutcomeUiModel {
    sealed interface UiModelType : OutcomeUiModel {

        sealed interface ListType : UiModelType {
            data class OutcomeUiModel1v2(
                val outcome1: OutcomeUiModelData,
                val outcome2: OutcomeUiModelData
            ) : ListType

            data class OutcomeUiModel1v3(
                val outcome1: OutcomeUiModelData,
                val outcome2: OutcomeUiModelData,
                val outcome3: OutcomeUiModelData
            ) : ListType

            data class OutcomeUiModel1v1(val outcome: OutcomeUiModelData) : ListType
        }

        /**
         * Mirrors ListType variant for variant with identical fields, so only the parent type
         * separates a table model from a list model.
         */
        sealed interface TableType : UiModelType {
            data class OutcomeUiModel1v2(
                val outcome1: OutcomeUiModelData,
                val outcome2: OutcomeUiModelData
            ) : TableType

            data class OutcomeUiModel1v3(
                val outcome1: OutcomeUiModelData,
                val outcome2: OutcomeUiModelData,
                val outcome3: OutcomeUiModelData
            ) : TableType

            data class OutcomeUiModel1v1(val outcome: OutcomeUiModelData) : TableType
        }
    }
}
