/*
 * Builds Retrofit service proxies over OkHttp for base URLs held in MyApplication's static fields,
 * with Gson parsing JSON bodies. Every factory method passes its OkHttpClient.Builder through
 * AddInterceptorAPI before building, so all calls share one interceptor. That interceptor sends
 * failed responses and I/O errors to ClientEventReporter and then hands the outcome back
 * unchanged. getClient keeps one Retrofit in the static retrofit field and is the only path with
 * an RxJava2 call adapter. The other factory methods build a new client and Retrofit on every
 * call.
 */
package com.store.businessboomers.store_app_interface.comman.services.webApi;

import com.lorvevio.bug_report.reporting.ClientEventReporter;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import store_app_interface.Constant;

public class DataServiceGenerator {
    /**
     * Cache filled by getClient on its first call with a non-empty URL; nothing here resets it, so
     * later getClient calls reuse it even if the chosen base URL changes, and the other factory
     * methods neither read nor write it.
     */
    public static Retrofit retrofit;
    private static int Token_Loop = 0;

    /**
     * Picks the dynamic or fixed base URL via Utils.IsDynamicURL, then returns the cached
     * instance, building it first only if none exists yet.
     */
    public static Retrofit getClient() {

        String Url = "";

        if (Utils.IsDynamicURL()) {
            Url = MyApplication.Base_Url_Dynamic;
        } else {
            Url = MyApplication.Base_Url;
        }

        // A null or empty URL skips building and leaves retrofit null, so that call returns null
        // and a later call retries once the URL has been set.
        if (retrofit == null && Url != null && !Url.equals("")) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(Url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Read, connect and write timeouts are 55 seconds, as in most factories here;
            // createServiceFireBase uses shorter ones.
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .readTimeout(55, TimeUnit.SECONDS)
                    .connectTimeout(55, TimeUnit.SECONDS)
                    .writeTimeout(55, TimeUnit.SECONDS);
            // Must run before client.build(), because the interceptor is added to this builder and
            // not to a finished client.
            AddInterceptorAPI(client);
            builder.client(client.build());
            retrofit = builder.build();
        }
        return retrofit;
    }

    /**
     * Uses the same URL choice as getClient but builds a fresh Retrofit on each call and adds no
     * RxJava2 adapter, so service interfaces passed here need methods that return Retrofit Call
     * types.
     */
    public static <S> S createService(Class<S> serviceClass) {

        String Url = "";

        if (Utils.IsDynamicURL()) {
            Url = MyApplication.Base_Url_Dynamic;
        } else {
            Url = MyApplication.Base_Url;

        }

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(Url);

        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .readTimeout(55, TimeUnit.SECONDS)
                .connectTimeout(55, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS);

        AddInterceptorAPI(okClient);

        builder.client(okClient.build());

        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);

    }

    /**
     * Builds a fresh service on MyApplication.Register_Url, whichever value Constant.type holds.
     */
    public static <S> S logService(Class<S> serviceClass) {
        String Url;
        if (Constant.type == ConstantEnum.Type.demo)
            Url = MyApplication.Register_Url;
        else {
            Url = MyApplication.Register_Url;
        }

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(Url);

        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .readTimeout(55, TimeUnit.SECONDS)
                .connectTimeout(55, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS);

        AddInterceptorAPI(okClient);

        builder.client(okClient.build());

        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);

    }

    /**
     * Builds a fresh service on MyApplication.Paymob_Url, with the same 55-second timeouts and the
     * reporting interceptor.
     */
    public static <S> S AcceptPayment(Class<S> serviceClass) {

        String Url;
             Url = MyApplication.Paymob_Url;


        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(Url);

        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .readTimeout(55, TimeUnit.SECONDS)
                .connectTimeout(55, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS);

        AddInterceptorAPI(okClient);

        builder.client(okClient.build());

        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);

    }


    /**
     * Copies the request body into an okio Buffer and decodes it as UTF-8. It returns an empty
     * string for a null request or body, and the fixed text did not work if writing throws
     * IOException. The interceptor uses only the length of the result.
     */
    public static String bodyToString(final Request request) {

        try {
            final Buffer buffer = new Buffer();
            String body = "";
            if (request != null && request.body() != null) {
                request.body().writeTo(buffer);
                body = buffer.readUtf8();
            }
            return body;
        } catch (final IOException e) {
            return "did not work";
        }


    }

    /**
     * Renders each header as its name, a colon and its value, each on its own line. Values of
     * Authorization, Proxy-Authorization and Cookie are replaced, matching the names
     * case-insensitively. For example, authorization=abc and Accept=json yield authorization:
     * [redacted] and Accept: json.
     */
    private static String redactedHeaders(Headers headers) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            result.append(name).append(": ");
            if (name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Proxy-Authorization")
                    || name.equalsIgnoreCase("Cookie")) {
                result.append("[redacted]");
            } else {
                result.append(headers.value(i));
            }
            result.append('\n');
        }
        return result.toString();
    }

    /**
     * Adds the reporting interceptor to the given builder. The client that build() returns at the
     * end is dropped, so the caller's own later build() produces the client actually used.
     */
    private static void AddInterceptorAPI(OkHttpClient.Builder okClient) {
        okClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                try {
                    String ErrorBody = "";
                    String method = chain.request().method();
                    String url = String.valueOf(chain.request().url());
                    // Only the body length is kept; for example, a 12-character JSON body becomes
                    // [redacted, 12 chars].
                    String SendingBody = "[redacted, " + bodyToString(chain.request()).length() + " chars]";
                    String code = "";
                    // A request that fails at the I/O level throws here and goes to the
                    // IOException handler below.
                    Response[] response = {chain.proceed(chain.request())};
                    if (!response[0].isSuccessful()) {
                        try {

                            String body = null;
                            if (response[0].body() != null) {
                                // peekBody copies the body without consuming it, so the caller can
                                // still read the response returned to it.
                                body = response[0].peekBody(Long.MAX_VALUE).string();
                            }

                            // A body that is not a JSON object throws JSONException, which leaves
                            // ErrorBody as an empty string.
                            JSONObject obj = new JSONObject((body == null ? null : body.trim()));
                            ErrorBody = String.valueOf(obj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        String headers = redactedHeaders(chain.request().headers());

                        // Only the presence of Set-Cookie is reported: the text [redacted] if
                        // present, otherwise null.
                        String cookie = response[0].headers().get("Set-Cookie") == null ? null : "[redacted]";

                        // For a 401, error_description from the parsed body decides whether to
                        // report. If the body lacked that key or was not JSON, code stays empty,
                        // matches neither phrase, and the failure is reported.
                        if (response[0].code() == 401) {
                            code = "";
                            try {
                                JSONObject obj = new JSONObject(ErrorBody);
                                code = obj.getString("error_description");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (code.contains("The access token provided is invalid.") || code.contains("Not Found")) {
                                // expected authentication failures are not reported
                            } else {
                                ClientEventReporter.getInstance(MyApplication.context)
                                        .reportClientEvent(MyApplication.context, "\n\n" + Utils.getCurrectStack() + "\n\n" +
                                                " -- url: " + url+"\n\n" +
                                                " -- method: " + method+"\n\n" +
                                                " -- SendingBody: " + SendingBody+"\n\n" +
                                                " -- Failure central - response body: " + ErrorBody+"\n\n" +
                                                " -- Headers: " + headers+"\n\n" +
                                                " -- cookie: " + cookie +
                                                " -- " +"\n\n"+response[0], "\n\nsampleshop release\n\n", MyApplication.user_id, MyApplication.FirstInstalled);

                            }
                        } else {
                            // Other failed statuses are reported unless the URL contains
                            // refresh-token. For example, a 500 from /orders is reported, but a
                            // 500 from /auth/refresh-token is not.
                            if (!response[0].request().url().toString().contains("refresh-token")) {
                                ClientEventReporter.getInstance(MyApplication.context)
                                        .reportClientEvent(MyApplication.context, "\n\n" + Utils.getCurrectStack() + "\n\n" +
                                                " -- url: " + url+"\n\n" +
                                                " -- method: " + method+"\n\n" +
                                                " -- SendingBody: " + SendingBody+"\n" +
                                                " -- Failure central - response body: " + ErrorBody+"\n\n" +
                                                " -- Headers: " + headers+"\n" +
                                                " -- cookie: " + cookie +
                                                " -- " +"\n\n"+response[0], "\n\nsampleshop release\n\n", MyApplication.user_id, MyApplication.FirstInstalled);
                            }
                        }
                    }
                    // Successful and failed responses alike go back to the caller unchanged;
                    // reporting never alters the result.
                    return response[0];
                } catch (IOException e) {
                    // I/O errors are reported unless the message mentions Socket closed, and a
                    // null message is reported as well. The exception is then rethrown, so the
                    // caller's call still fails.
                    if (e.getMessage() == null || !e.getMessage().contains("Socket closed")) {
                        ClientEventReporter.getInstance(MyApplication.context)
                                .reportClientEvent(MyApplication.context,"\n\n"+Utils.getCurrectStack()+"\n\n"+e.getMessage()+"\n\n"+e, "sampleshop release\n\n", MyApplication.user_id,MyApplication.FirstInstalled);
                    }

                    throw e;
                }
            }
        }).build();

    }

    /**
     * Builds a fresh service on MyApplication.Multistore_Url with shorter timeouts: 20 seconds for
     * read and connect, 25 seconds for write.
     */
    public static <S> S createServiceFireBase(Class<S> serviceClass) {
        String Url;
       Url = MyApplication.Multistore_Url;

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(Url);

        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(25, TimeUnit.SECONDS);
        AddInterceptorAPI(okClient);

        builder.client(okClient.build());

        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);
    }

    /**
     * Builds a fresh service on MyApplication.Client_Report_Url; its requests also pass through
     * the reporting interceptor.
     */
    public static <S> S clientReportCreate(Class<S> serviceClass) {
        String url = MyApplication.Client_Report_Url;

        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(url);

        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .readTimeout(55, TimeUnit.SECONDS)
                .connectTimeout(55, TimeUnit.SECONDS)
                .writeTimeout(55, TimeUnit.SECONDS);
        AddInterceptorAPI(okClient);

        builder.client(okClient.build());

        Retrofit retrofit = builder.build();

        return retrofit.create(serviceClass);
    }



}
