/*
 * Holds the data for a password reset request. Email, verificationCode and version are required,
 * and the secondary constructors set the optional fields.
 */
package com.p97.network.data.request

data class PassResetRequest(
    val email: String,
    val phoneNumber: String?=null,
    val verificationCode: String,
    val newPassword:String? = null,
    val tenantId: String? = null,
    val version : String,
) {
    /**
     * The arguments are ordered code, email, version, unlike the primary constructor. newPassword
     * and tenantId are left null.
     */
    constructor(
        verificationCode: String,
        email: String,
        version : String,
    ) : this(email = email, phoneNumber = null, verificationCode = verificationCode,version = version)


    /**
     * This constructor takes four parameters, so the count tells it apart from the three-string
     * constructor above. tenantId stays null.
     */
    constructor(
        newPassword: String?,
        email: String,
        verificationCode: String,
        version : String,
    ) : this(email = email, phoneNumber = null, verificationCode = verificationCode, newPassword = newPassword, version = version)
}
