/*
 * Response model saying whether a user has filled every required input field and, if not, which
 * fields are missing by numeric id and name key; PhoneVerifyStatus carries it.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json

class AllRequiredUserInputFieldsPopulated {
    @Json(name = "UserId")
    var userId: String? = null
        private set

    @Json(name = "AllRequiredFieldsPopulated")
    var allRequiredFieldsPopulated = false
        private set

    @Json(name = "MissingFields")
    var missingFields: List<MissingField>? = null
        private set

    class MissingField {
        @Json(name = "FieldId")
        var fieldId: Int? = null
            private set

        @Json(name = "FieldNameKey")
        var fieldNameKey: String? = null
            private set
    }
}
