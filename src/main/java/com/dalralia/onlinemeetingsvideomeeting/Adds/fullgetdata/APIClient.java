/*
 * Builds a Retrofit client that converts JSON with Gson and sends every call through an OkHttp
 * interceptor. The interceptor reads the whole response body as text before returning the
 * response. getResponseString reads from a clone of the buffered body, so the caller still
 * receives an unread body.
 */
package com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * Each call makes a fresh OkHttpClient and Retrofit, and Retrofit rejects a base URL whose
     * path does not end in a slash.
     */
    public static Retrofit getClient(String BaseUrl) {


        // create a new OkHttp client builder
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // add an Interceptor to the OkHttp client
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // get the request and proceed
                Request request = chain.request();
                Response response = chain.proceed(request);
                // peek the response
                String rawJson = getResponseString(response);
                // The text that was read is discarded, and the response goes back unchanged.
                return response;

            }
        });


        // create an OkHttpClient
        OkHttpClient client = builder.build();

        // create the Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit;
    }


    public static String getResponseString(Response res) {
        ResponseBody responseBody = res.body();
        BufferedSource source = responseBody.source();
        try {
            // This keeps the whole body in memory; after an IOException, only what was buffered so
            // far is read.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();

        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // A declared charset wins; with no charset parameter the UTF-8 default stays, so
            // application/json decodes as UTF-8.
            charset = contentType.charset(Charset.forName("UTF-8"));
        }
        if (charset == null)
            return " ";
        // clone buffer before reading from it
        return buffer.clone().readString(charset);
    }
}
