/*
 * OkHttp interceptor that replaces the body of 200 and 201 responses with the text returned by a
 * pluggable DecryptionStrategy. Status, headers and the rest of the response are carried over
 * through newBuilder. Every other status, including 204, other 2xx codes and non-2xx codes, passes
 * through unchanged.
 */
package com.store.businessboomers.store_app_interface.comman.helpers.decrypt;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptedPayloadInterceptor implements Interceptor {
    /**
     * This may be null at construction. It is checked only when a 200 or 201 arrives, and then an
     * IllegalArgumentException is thrown.
     */
    private final DecryptionStrategy mDecryptionStrategy;

    public DecryptedPayloadInterceptor(DecryptionStrategy decryptionStrategy) {
        mDecryptionStrategy = decryptionStrategy;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Response response = chain.proceed(request);
        Response.Builder responseBuilder;
        String body;
        if (response.isSuccessful()) {
            // A 204 carries no content, so there is nothing to decrypt.
            if(response.code() == 204){
                return response;
            } else if (response.code() == 200) {
                //Override response body with decrypted data, keeping the content type (default 'application/json').
                responseBuilder = response.newBuilder();

                final String contentHeader = response.header("Content-Type");

                // A missing or empty header becomes "application/json"; a value such as
                // "text/plain; charset=utf-8" is kept as it is.
                final String json = !TextUtils.isEmpty(contentHeader) ? contentHeader : "application/json";

                // requireNonNull throws a NullPointerException for a missing body before the
                // strategy check runs.
                final InputStream inputStream = Objects.requireNonNull(response.body()).byteStream();

                if (mDecryptionStrategy == null) {
                    throw new IllegalArgumentException("No decryption strategy!");
                }

                if (inputStream == null) {
                    throw new IllegalArgumentException("No decryption strategy!");
                }
                // Implement decryption mechanics in your decryption strategy.
                body = mDecryptionStrategy.decrypt(inputStream);


                // When decrypt returns null, the builder keeps the response's original body
                // object.
                if (body != null) {
                    responseBuilder.body(ResponseBody.create(MediaType.parse(json), body));
                }

                return responseBuilder.build();
            }
            else if(response.code() == 201){
                //Override response body with decrypted data, keeping the content type (default 'application/json').
                responseBuilder = response.newBuilder();

                // This follows the same steps as the 200 branch: reuse the content type, decrypt
                // the stream, and swap in the new body.
                final String contentHeader = response.header("Content-Type");

                final String json = !TextUtils.isEmpty(contentHeader) ? contentHeader : "application/json";

                final InputStream inputStream = Objects.requireNonNull(response.body()).byteStream();

                if (mDecryptionStrategy == null) {
                    throw new IllegalArgumentException("No decryption strategy!");
                }

                if (inputStream == null) {
                    throw new IllegalArgumentException("No decryption strategy!");
                }

                // Implement decryption mechanics in your decryption strategy.
                body = mDecryptionStrategy.decrypt(inputStream);

                if (body != null) {
                    responseBuilder.body(ResponseBody.create(MediaType.parse(json), body));
                }

                return responseBuilder.build();
            }
            else {
                // Other success codes, such as 202, are returned untouched.
                return response;
            }

        }
        return response;

    }

    /**
     * Implementations read the raw body stream and return the decoded text, or null to leave the
     * body as it is.
     */
    public interface DecryptionStrategy {
        String decrypt(InputStream inputStream);
    }


}
