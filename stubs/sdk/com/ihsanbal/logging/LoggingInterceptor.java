// Stand-in for com.ihsanbal.logging.LoggingInterceptor (ihsanbal LoggingInterceptor library, not served by any registry):
// logs each request line and response status through okhttp's Platform when the level is not NONE.
package com.ihsanbal.logging;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        Platform.get().log(builder.requestTag + ": " + request.method() + " " + request.url(), builder.type, null);
        Response response = chain.proceed(request);
        Platform.get().log(builder.responseTag + ": " + response.code() + " " + request.url(), builder.type, null);
        return response;
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int type = Platform.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
