// Stand-in for the Kount Android data collector (com.kount.api.DataCollector, 3.x/4.x API), which no
// Maven registry serves. Only the members the app calls. It collects nothing: collectForSession
// answers completed(sessionId) at once.
package com.kount.api;

import android.content.Context;

public class DataCollector {
    public enum LocationConfig { COLLECT, SKIP, REQUEST_PERMISSION }

    public interface CompletionHandler {
        void completed(String sessionID);
        void failed(String sessionID, Error error);
    }

    public static class Error {
        private final String description;
        public Error(String description) { this.description = description; }
        public String getDescription() { return description; }
    }

    private static final DataCollector INSTANCE = new DataCollector();
    private int merchantId;
    private int environment;

    public static DataCollector getInstance() { return INSTANCE; }
    public void setContext(Context context) { }
    public void setMerchantID(int merchantId) { this.merchantId = merchantId; }
    public void setLocationCollectorConfig(LocationConfig config) { }
    public void setEnvironment(int environment) { this.environment = environment; }

    public void collectForSession(String sessionId, CompletionHandler handler) {
        if (sessionId == null || sessionId.isEmpty()) handler.failed(sessionId, new Error("no session id"));
        else handler.completed(sessionId);
    }
}
