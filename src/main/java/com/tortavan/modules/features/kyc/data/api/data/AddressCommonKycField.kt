/*
 * Address KYC field whose display value, computed once at construction from the parameters, joins
 * the non-blank parts with commas, or is null when no part has text.
 */
package com.tortavan.modules.features.kyc.data.api.data

data class AddressCommonKycField (
    val country: String? = null,
    val county: String? = null,
    val district: String? = null,
    val city: String? = null,
    val address: String? = null,
    val street: String? = null,
    val buildingNumber: String? = null,
    val apartmentNumber: String? = null,
    override val stringValue: String? = buildFullAddress(country, county, district, city, address, street, buildingNumber, apartmentNumber)
): CommonKycField {
    companion object {
        private fun buildFullAddress(
            country: String?,
            county: String?,
            district: String?,
            city: String?,
            address: String?,
            street: String?,
            buildingNumber: String?,
            apartmentNumber: String?
        ): String? {
            return StringBuilder("")
                .add(country)
                .add(county)
                .add(district)
                .add(city)
                .run {
                    // A non-blank address stands in for the street, building and apartment parts;
                    // only when it is null or blank are those three appended.
                    when {
                        address.isNullOrBlank() -> this
                            .add(street)
                            .add(buildingNumber)
                            .add(apartmentNumber)
                        else -> this.add(address)
                    }
                }
                .takeIf { it.isNotBlank() }
                ?.toString()
        }

        private fun StringBuilder.add(value: String?) = apply {
            when {
                // A comma goes in only when the builder already has text and the value is
                // non-blank, so the first part gets no leading separator and empty parts add none.
                isNotBlank() && !value.isNullOrBlank() -> append(", ${value.orDefault("")}")
                else -> append(value.orDefault(""))
            }
        }
    }
}
