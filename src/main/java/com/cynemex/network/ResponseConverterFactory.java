/*
 * The Retrofit response converter for every api method: each body is parsed once as RequestBean,
 * closed, checked, and only then is its data converted.
 */
package com.cynemex.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the envelope (RequestBean) and hands on its payload as the type the api method declares;
 * a String payload is handed on as text, any other String-typed payload as its JSON. When errCode
 * is not success the call fails with an IOException whose cause is RequestError(bean).
 */
public final class ResponseConverterFactory extends Converter.Factory {

    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            RequestBean bean;
            try {
                bean = gson.fromJson(body.charStream(), RequestBean.class);
            } finally {
                // Closed in finally, so the body is released even when the JSON cannot be parsed.
                body.close();
            }
            // Gson answers null for an empty body.
            if (bean == null) {
                throw new IOException("Empty response");
            }
            if (!bean.isSuccess()) {
                throw new IOException(bean.getMsg(), new RequestError(bean));
            }
            JsonElement data = bean.getData();
            // A missing or JSON-null data gives null, so api methods whose data may be absent must
            // accept null.
            if (data == null || data.isJsonNull()) {
                return null;
            }
            if (type == String.class) {
                // E.g. data "abc" gives abc without quotes, while data {"a":1} gives the text
                // {"a":1}.
                return data.isJsonPrimitive() ? data.getAsString() : data.toString();
            }
            return gson.fromJson(data, type);
        };
    }
}
