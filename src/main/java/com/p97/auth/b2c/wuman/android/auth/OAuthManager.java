package com.p97.auth.b2c.wuman.android.auth;

import android.os.Handler;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.TokenResponse;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Gets a credential for a user through an AuthorizationFlow: a stored credential with an access
 * token is handed back as it is; otherwise the controller shows the authorization page and the
 * code it returns is exchanged for tokens, which the flow stores.
 */
public class OAuthManager {

    public interface OAuthCallback<T> {
        void run(OAuthFuture<T> future);
    }

    public interface OAuthFuture<T> {
        boolean isDone();

        /** The result, or the failure: CancellationException, IOException or another runtime error. */
        T getResult() throws IOException;
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final AuthorizationFlow flow;
    private final AuthorizationDialogController controller;

    public OAuthManager(AuthorizationFlow flow, AuthorizationDialogController controller) {
        this.flow = flow;
        this.controller = controller;
    }

    /**
     * Runs the flow off the main thread and posts the callback on handler when it ends. The
     * request code tells the caller's requests apart; it is not sent anywhere.
     */
    public OAuthFuture<Credential> authorizeExplicitly(final String userId,
                                                       final OAuthCallback<Credential> callback,
                                                       final Handler handler, int requestCode) {
        final Future future = new Future(() -> {
            Credential stored = flow.loadCredential(userId);
            if (stored != null && stored.getAccessToken() != null) {
                return stored;
            }
            String redirectUri = controller.getRedirectUri();
            String url = flow.newAuthorizationUrl().setRedirectUri(redirectUri).build();
            String code = controller.requestAuthorizationCode(url);
            TokenResponse response = flow.newTokenRequest(code).setRedirectUri(redirectUri).execute();
            return flow.createAndStoreCredential(response, userId);
        }, callback, handler);
        EXECUTOR.execute(future);
        return future;
    }

    private static class Future extends FutureTask<Credential> implements OAuthFuture<Credential> {
        private final OAuthCallback<Credential> callback;
        private final Handler handler;

        Future(java.util.concurrent.Callable<Credential> work, OAuthCallback<Credential> callback, Handler handler) {
            super(work);
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        protected void done() {
            if (callback != null) {
                handler.post(() -> callback.run(this));
            }
        }

        @Override
        public Credential getResult() throws IOException {
            try {
                return get();
            } catch (InterruptedException e) {
                throw new CancellationException(e.getMessage());
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) throw (IOException) cause;
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new IOException(cause);
            }
        }
    }
}
