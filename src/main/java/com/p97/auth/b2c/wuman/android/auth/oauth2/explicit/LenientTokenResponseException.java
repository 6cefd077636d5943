/*
 * Builds an HTTP response exception for a failed token request, and parses the body into a
 * TokenErrorResponse only when the content type is JSON. The static from method gathers the
 * status, headers and body text into a builder. It then passes the builder and any parsed details
 * to the package-private constructor. The details stay null when the body is not JSON or parsing
 * throws, and the message then carries only the status line or the raw text.
 */
package com.p97.auth.b2c.wuman.android.auth.oauth2.explicit;

import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;
import com.google.api.client.util.StringUtils;
import com.google.api.client.util.Strings;
import com.google.api.client.auth.oauth2.TokenErrorResponse;

import java.io.IOException;
import java.io.StringReader;

/**
 * Token error exception that tolerates a response declared as JSON whose body cannot be parsed:
 * the parse failure is logged and the exception is still built from the response status.
 */
public class LenientTokenResponseException extends HttpResponseException {
    private static final long serialVersionUID = 7709534258323056472L;

    /**
     * Transient, so it is skipped by serialization and reads back as null after deserialization.
     */
    private final transient TokenErrorResponse details;

    LenientTokenResponseException(
        HttpResponseException.Builder builder, TokenErrorResponse tokenErrorResponse) {
        super(builder);
        this.details = tokenErrorResponse;
    }

    /**
     * Returns the details of an error response or {@code null} if the response is an invalid one.
     */
    public final TokenErrorResponse getDetails() {
        return this.details;
    }

    public static LenientTokenResponseException from(JsonFactory jsonFactory, HttpResponse response,
        String content) {
        TokenErrorResponse details = null;
        HttpResponseException.Builder builder = new HttpResponseException.Builder(
            response.getStatusCode(), response.getStatusMessage(), response.getHeaders());
        Preconditions.checkNotNull(jsonFactory);
        String detailString = null;
        try {
            // Media types are compared without their parameters, so application/json with any
            // charset or none takes the parse branch. Any other type, such as text/plain, keeps
            // the body as raw text.
            if ((response.getContentType() != null) && HttpMediaType
                .equalsIgnoreParameters("application/json; charset=UTF-8",
                    response.getContentType())) {
                details = response.getRequest().getParser()
                    .parseAndClose(new StringReader(content), TokenErrorResponse.class);
                detailString = details.toPrettyString();
            } else {
                detailString = content;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringBuilder message = HttpResponseException.computeMessageBuffer(response);
        // Null or empty detail text adds nothing to the message and leaves the builder's content
        // unset.
        if (!Strings.isNullOrEmpty(detailString)) {
            message.append(StringUtils.LINE_SEPARATOR).append(detailString);
            builder.setContent(detailString);
        }
        builder.setMessage(message.toString());
        return new LenientTokenResponseException(builder, details);
    }
}
