/*
 * Holds name parts and by default renders them as one string in first, middle, last order.
 */
package com.tortavan.modules.features.kyc.data.api.data

data class FioCommonKycField(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    override val stringValue: String? = buildFio(lastName, firstName, middleName)
): CommonKycField {
    companion object {
        private fun buildFio(lastName: String?, firstName: String?, middleName: String?): String? {
            // First and middle are joined and trimmed, then a space and the last name are
            // appended; the final orDefault trims again, so all-null parts give " " and then null,
            // while only last name "Lee" gives "Lee".
            return "${firstName.orDefault("")} ${middleName.orDefault("")}".trim()
                .plus(" ")
                .plus(lastName.orDefault(""))
                .orDefault(null)
        }
    }
}
