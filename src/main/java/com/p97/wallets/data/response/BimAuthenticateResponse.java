/*
 * Extends the common response with an optional contract agreement and a public key, and exposes
 * whether the contract counts as accepted and a Payload built from the agreement.
 */
package com.p97.wallets.data.response;

public class BimAuthenticateResponse extends BimBaseResponse {
    private ContractAgreement contractAgreement; // can be null = accepted
    public String publicKey;

    /**
     * A missing agreement counts as accepted, so null returns true.
     */
    public boolean isBIMContractAccepted() {
        return contractAgreement == null || contractAgreement.acceptanceState;
    }

    public Payload getPayload() {
        // Reads contractAgreement directly, so it expects a non-null agreement; state, version and
        // URL fill the fourth to sixth Payload arguments and the rest are null.
        return new Payload(null, null, null, contractAgreement.acceptanceState,
                contractAgreement.contractVersion, contractAgreement.webUrl, null,
                null, null, null, null);
    }

    public static class ContractAgreement implements java.io.Serializable {
        public boolean acceptanceState;
        public String webUrl;
        public String contractVersion;
    }
}
