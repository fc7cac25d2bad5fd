/*
 * Named deployment branches, each carrying the lowercase level string exposed through
 * IApplicationBranchChange.
 */
package com.norlenor.android.norlenor.dataClasses

enum class ApplicationChangeBranch(
    override val level: String
): IApplicationBranchChange {
    PRODUCTION(
        level = "production"
    ),
    TEST(
        level = "test"
    ),
    DEV1(
        level = "dev1"
    ),
    DEV2(
        level = "dev2"
    );
}
