/*
 * Has no properties; ForgotPassRequest holds it as an optional field.
 */
package com.p97.network.data.request

class SecurityData
