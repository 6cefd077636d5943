/*
 * Builds mock funding request bodies as string-to-string maps. Three generate methods each return
 * a new map holding a fixed authorization_state, and the balance variant also adds the given
 * balance. AddMockRequestBuilder collects fields through chained setters, then create() writes
 * them into a new map.
 */
package com.p97.wallets.data.request

/**
 * Extends HashMap directly, so the request entries are added with put and the object is sent as
 * the map itself.
 */
class AddMockFundingRequest : HashMap<String, String>() {

    fun generateApprovedMockFundingRequest(isDefault: Boolean): AddMockFundingRequest {
        // Returns a new instance and leaves the receiver unchanged, so any existing instance can
        // act as a factory.
        return AddMockFundingRequest().apply {
            put("authorization_state", "Approved")
        }
    }

    fun generateDeclinedMockFundingRequest(isDefault: Boolean): AddMockFundingRequest {
        return AddMockFundingRequest().apply {
            put("authorization_state", "Declined")
        }
    }

    fun generateBalanceMockFundingRequest(
            isDefault: Boolean,
            balance: String
    ): AddMockFundingRequest {
        return AddMockFundingRequest().apply {
            put("authorization_state", "Balance")
            // The balance is stored exactly as passed, with no Float formatting, unlike the
            // builder.
            put("balance", balance)
        }
    }

    class AddMockRequestBuilder {

        private var authorization_state: String? = null
        /**
         * Defaults to 0.0, so create() always sends a balance, which is "0.0" when setBalance is
         * never called.
         */
        private var balance: Float = 0.00f
        private var card_type: String? = null
        private var card_issuer: String? = null
        private var first_six: String? = null
        private var last_four: String? = null
        private var expire: String? = null


        /**
         * Each setter returns the same builder so calls can chain, and a repeated call overwrites
         * the earlier value.
         */
        fun setAuthorization_state(authorization_state: String?): AddMockRequestBuilder {
            this.authorization_state = authorization_state
            return this
        }

        fun setBalance(balance: Float): AddMockRequestBuilder {
            this.balance = balance
            return this
        }

        fun setCardType(card_type: String?): AddMockRequestBuilder {
            this.card_type = card_type
            return this
        }

        fun setCardIssuer(card_issuer: String?): AddMockRequestBuilder {
            this.card_issuer = card_issuer
            return this
        }

        fun setFirstSix(first_six: String?): AddMockRequestBuilder {
            this.first_six = first_six
            return this
        }

        fun setLastFour(last_four: String?): AddMockRequestBuilder {
            this.last_four = last_four
            return this
        }

        fun setExpire(expire: String?): AddMockRequestBuilder {
            this.expire = expire
            return this
        }


        fun create(): AddMockFundingRequest {
            return AddMockFundingRequest().apply {
                // A null state is sent as an empty string rather than being left out.
                put("authorization_state", authorization_state ?: "")
                // Uses Float.toString, so 12.5f becomes "12.5" and 10f becomes "10.0".
                put("balance", balance.toString())
                // Optional card fields are only sent when they hold a value
                if (!card_type.isNullOrBlank()) {
                    // Blank values such as spaces also count as empty and are skipped.
                    put("card_type", card_type ?: "")
                }
                if (!card_issuer.isNullOrBlank()) {
                    put("card_issuer", card_issuer ?: "")
                }
                if (!first_six.isNullOrBlank()) {
                    put("first_six", first_six ?: "")
                }
                if (!last_four.isNullOrBlank()) {
                    put("last_four", last_four ?: "")
                }
                if (!expire.isNullOrBlank()) {
                    put("expire", expire ?: "")
                }
            }
        }
    }
}
