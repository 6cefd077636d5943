package com.p97.auth.b2c.wuman.android.auth;

import java.io.IOException;

/**
 * Shows the authorization page to the user and hands back what the redirect carried. Called off
 * the main thread; blocks until the user finishes or leaves the page.
 */
public interface AuthorizationDialogController {

    /** The redirect URI registered for the app; the page ends when it navigates there. */
    String getRedirectUri();

    /**
     * Opens authorizationRequestUrl and returns the authorization code of the redirect.
     *
     * @throws java.util.concurrent.CancellationException with "user_cancelled" when the user
     *         closes the page
     * @throws IOException when the redirect carries an error (its description is the message)
     */
    String requestAuthorizationCode(String authorizationRequestUrl) throws IOException;
}
