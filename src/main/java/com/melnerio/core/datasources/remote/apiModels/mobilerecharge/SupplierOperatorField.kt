/*
 * Parses one operator input field and carries the buyer's entry alongside it. Every extra property
 * is an alias with no backing field that reads or writes one constructor property. Two names for
 * the same value can therefore never disagree, and Gson sees only the constructor properties.
 */
package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.google.gson.annotations.SerializedName

/**
 * One input an operator needs for a recharge (the phone number, an account id...). The server part
 * describes the field; value, isInvalid and currentMask hold what the buyer typed and are changed
 * in place as they type.
 * For a "phone" field countryCode is the dialling prefix put before the number, and mask the
 * number's pattern, whose "x" places the typed digits fill.
 * The screens read several of these under other names; those are the same values, listed below
 * the constructor.
 */
data class SupplierOperatorField(
    @SerializedName("field_key") val fieldKey: String? = null,
    @SerializedName("operator_id") val operatorId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("order") val order: String? = null,
    @SerializedName("required") val required: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("regex") val regex: String? = null,
    @SerializedName("mask") val mask: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("value") var value: String? = null,
    var isInvalid: Boolean? = null,
    var currentMask: String? = null,
) {
    /**
     * These are read-only aliases of server values. fieldName and text both return label, not
     * name. hint and placeholder both return the raw mask, not currentMask, so they do not change
     * as the buyer types.
     */
    val fieldId: String? get() = fieldKey
    val fieldType: String? get() = type
    val fieldName: String? get() = label
    val text: String? get() = label
    val prefix: String? get() = countryCode
    val hint: String? get() = mask
    val placeholder: String? get() = mask

    /**
     * fieldValue and initText both write value, the one property that is both var and serialized.
     * A typed entry therefore lands in the same field the server filled, and it goes out with this
     * object if the object is serialized again.
     */
    var fieldValue: String?
        get() = value
        set(newValue) {
            value = newValue
        }

    var initText: String?
        get() = value
        set(newValue) {
            value = newValue
        }

    // The mask with the typed characters filled in, as the form's hint shows it.
    var hintText: String?
        get() = currentMask
        set(newValue) {
            currentMask = newValue
        }

    /**
     * hasError and invalid both write isInvalid, so setting any of the three names sets the same
     * flag.
     */
    var hasError: Boolean?
        get() = isInvalid
        set(newValue) {
            isInvalid = newValue
        }

    // Kotlin names the setter of isInvalid setInvalid too, so this one takes another JVM name.
    var invalid: Boolean?
        get() = isInvalid
        @JvmName("setInvalidFlag")
        set(newValue) {
            isInvalid = newValue
        }
}
