/*
 * Builds Retrofit ApiInterface services over OkHttp clients that append a JSON Accept header, log
 * each exchange at BASIC level and report failed responses and I/O errors through
 * ClientEventReporter. Each public factory makes a fresh Gson and client, stores the client in the
 * static okHttpClient field, and binds the service to a base URL. The factories differ only in
 * Gson leniency, where the base URL comes from, and timeouts. bodyToString is a standalone helper
 * that none of them call.
 */
package com.store.businessboomers.store_app_interface.comman.services.webApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvevio.bug_report.reporting.ClientEventReporter;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Overwritten by every factory call; services built earlier keep the client they were built
     * with, since Retrofit holds its own reference.
     */
    private static OkHttpClient okHttpClient;

    public static ApiInterface create() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .setPrettyPrinting()
                .create();
        okHttpClient = buildClient();


        String Base_Url = "";
        // Read on every call, so changing the flag affects only services built afterwards;
        // Retrofit throws if the chosen URL is not absolute or its path lacks a trailing slash.
        if (Utils.IsDynamicURL())
            Base_Url = MyApplication.Base_Url_Dynamic;
        else
            Base_Url = MyApplication.Base_Url;

        // Retrofit consults converter factories in the order added, so NullOnEmptyConverterFactory
        // gets each body before Gson does.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Base_Url).addConverterFactory(new NullOnEmptyConverterFactory()).addConverterFactory(GsonConverterFactory
                .create(gson)).client(okHttpClient).build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        return (service);
    }
    /**
     * Same as create except the Gson is lenient, accepting JSON such as unquoted names or
     * single-quoted strings.
     */
    public static ApiInterface createWithoutChannel() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .setLenient()
                .setPrettyPrinting()
                .create();
        okHttpClient = buildClient();

        String Base_Url = "";
        if (Utils.IsDynamicURL())
            Base_Url = MyApplication.Base_Url_Dynamic;
        else
            Base_Url = MyApplication.Base_Url;

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Base_Url).addConverterFactory(new NullOnEmptyConverterFactory()).addConverterFactory(GsonConverterFactory
                .create(gson)).client(okHttpClient).build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        return (service);
    }

    /**
     * The reporting interceptor is added first, so it sees each request before the Accept header
     * is appended and its reported headers never include it; the logging interceptor is a network
     * interceptor and sees the final request.
     */
    private static OkHttpClient buildClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        AddInterceptorAPI(builder);
        builder.addInterceptor(new Interceptor() {
            Request request;
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // addHeader appends rather than replaces, so a request already carrying Accept
                // sends two.
                request = chain.request().newBuilder()
                        .addHeader("Accept", "application/json")
                        .build();
                return chain.proceed(request);
            }
        }).addNetworkInterceptor(interceptor);

        // Each limit applies to its own phase, not to the whole call.
        builder.connectTimeout(55, TimeUnit.SECONDS);
        builder.writeTimeout(55, TimeUnit.SECONDS);
        builder.readTimeout(55, TimeUnit.SECONDS);
        return builder.build();
    }

    // To convert request body to string
    public static String bodyToString(final Request request) {
        // Returns the body as UTF-8 text, an empty string when the request or its body is null,
        // and the fixed text below if writing fails.
        try {
            final Request copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null && copy.body() != null)
                copy.body().writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    private static int Token_Loop = 0;

    // Reports failed responses and I/O errors to the bug reporter
    private static void AddInterceptorAPI(OkHttpClient.Builder builder) {
        // Wraps every later interceptor and the network call; it only observes, returning the
        // response or rethrowing the exception unchanged.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                try {
                    String method = chain.request().method();
                    String url = String.valueOf(chain.request().url());
                    Response[] responses = new Response[]{chain.proceed(chain.request())};

                    if (!responses[0].isSuccessful()) {
                        String body = "";
                        try {
                            // peekBody copies the body without consuming it, so the caller can
                            // still read it; Long.MAX_VALUE lifts the size cap.
                            String responseBody = (responses[0].body() != null) ? responses[0].peekBody(Long.MAX_VALUE).string() : null;
                            body = responseBody != null ? responseBody : "";
                            // Normalises the text through JSONObject; if it is not a JSON object
                            // the exception leaves body as the raw text, so an HTML error page is
                            // reported verbatim.
                            body = String.valueOf(new JSONObject(responseBody != null ? responseBody.trim() : null));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // A copy of the request headers without Authorization and Cookie, so those
                        // values stay out of the report.
                        String Headers = "" + chain.request().headers().newBuilder().removeAll("Authorization").removeAll("Cookie").build();
                        // Failures other than 401 are reported unless the URL contains
                        // refresh-token.
                        if (!(responses[0].code() == 401)) {
                            if (!responses[0].request().url().toString().contains("refresh-token")) {
                                ClientEventReporter.getInstance(MyApplication.context).reportClientEvent
                                        (MyApplication.context, "\n\n" + Utils.getCurrectStack() + "\n\n -- url: " + url + "\n\n -- method: " + method + "\n\n -- Failure central - response body: " + body + "\n\n -- Headers: " + Headers + " -- \n\n" + responses[0], "\n\nsamplestore release\n\n", MyApplication.user_id, MyApplication.FirstInstalled);
                            }
                        } else {
                            String error_description = "";
                            try {
                                // A body that is not JSON or lacks error_description leaves this
                                // empty, and an empty string passes the filter below, so such a
                                // 401 is reported.
                                error_description = new JSONObject(body).getString("error_description");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // For example, a 401 whose description reads The access token provided
                            // is invalid. is not reported, while one mentioning an expired token
                            // is.
                            if (!error_description.contains("The access token provided is invalid.")
                                    && !error_description.contains("Not Found")) {

                                ClientEventReporter.getInstance(MyApplication.context).reportClientEvent(MyApplication.context, "\n\n" + Utils.getCurrectStack() + "\n\n -- url: " + url + "\n\n -- method: " + method + "\n\n -- Failure central - response body: " + body + "\n\n -- Headers: " + Headers + " -- \n\n" + responses[0], "\n\nsamplestore release\n\n", MyApplication.user_id, MyApplication.FirstInstalled);
                            }
                        }
                    }

                    // Returned whether or not it was reported; reporting never alters the result.
                    return responses[0];

                } catch (IOException e) {
                    // String.valueOf turns a null message into the text null, so this check cannot
                    // throw; closed-socket errors go unreported.
                    if (!String.valueOf(e.getMessage()).contains("Socket closed"))
                        ClientEventReporter.getInstance(MyApplication.context).reportClientEvent(MyApplication.context, "\n\n" + Utils.getCurrectStack() + "\n\n" + e.getMessage() + "\n\n" + e, "samplestore release\n\n", MyApplication.user_id, MyApplication.FirstInstalled);
                    // Rethrown so the call fails exactly as it would without this interceptor.
                    throw e;
                }
            }
        }).build();
    }

    /**
     * Same interceptors and 55-second timeouts as buildClient, including the Accept header and the
     * reporting interceptor.
     */
    private static OkHttpClient buildClientWithoutHeader() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        AddInterceptorAPI(builder);
        builder.addInterceptor(new Interceptor() {
            Request request;

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                request = chain.request().newBuilder()
                        .addHeader("Accept", "application/json")
                        .build();
                return chain.proceed(request);
            }
        }).addNetworkInterceptor(interceptor);

        builder.connectTimeout(55, TimeUnit.SECONDS);
        builder.writeTimeout(55, TimeUnit.SECONDS);
        builder.readTimeout(55, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Uses MyApplication.Store_Login_Url as base URL whatever the dynamic URL flag says.
     */
    public static ApiInterface createWithoutHeader() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .setPrettyPrinting()
                .create();
        okHttpClient = buildClientWithoutHeader();

        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(MyApplication.Store_Login_Url)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        return (service);
    }


    /**
     * Same Gson and base URL choice as create, with the shorter timeouts of
     * buildClientwithoutauth.
     */
    public static ApiInterface createwithoutauth() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .setPrettyPrinting()
                .create();
        okHttpClient = buildClientwithoutauth();

        String Base_Url = "";
        if (Utils.IsDynamicURL())
            Base_Url = MyApplication.Base_Url_Dynamic;
        else
            Base_Url = MyApplication.Base_Url;

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Base_Url).addConverterFactory(new NullOnEmptyConverterFactory()).addConverterFactory(GsonConverterFactory
                .create(gson)).client(okHttpClient).build();

        ApiInterface service = retrofit.create(ApiInterface.class);
        return (service);
    }

    private static OkHttpClient buildClientwithoutauth() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        AddInterceptorAPI(builder);
        builder.addInterceptor(new Interceptor() {
            Request request;

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                request = chain.request().newBuilder()
                        .addHeader("Accept", "application/json")
                        .build();
                return chain.proceed(request);
            }
        }).addNetworkInterceptor(interceptor);

        // Connect and read limits are 20 seconds and write is 25, against 55 for each in
        // buildClient.
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(25, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        return builder.build();
    }


}
