/*
 * Payload has no fields and is not a data class, so two instances are equal only if they are the
 * same object.
 */
package com.p97.payments.network.requests.postpay.pay

class Payload
