/*
 * Lists the four builds the app can switch between, each giving its lowercase name as the level
 * string.
 */
package com.norlenor.android.norlenor.dataClasses.locale

enum class ApplicationChangeBranch : IApplicationBranchChange {

    PRODUCTION {
        override val level: String = "production"
    },
    TEST {
        override val level: String = "test"
    },
    DEV1 {
        override val level: String = "dev1"
    },

    DEV2 {
        override val level: String = "dev2"
    }
}
