/*
 * Exercises the Retrofit response converter that ResponseConverterFactory builds over Gson by
 * feeding it JSON envelopes directly, with no network involved. The convert helper builds a
 * converter for a target type and runs one body through it. The tests cover object, list and null
 * payloads, String targets and a non-zero errCode.
 */
package com.cynemex.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;

/**
 * The envelope rule: errCode 0 hands on data as the declared type (String payloads as text),
 * anything else fails with an IOException whose cause is RequestError(envelope).
 */
public class ResponseConverterFactoryTest {

    /**
     * Minimal target type; Gson fills its fields by name from the data object.
     */
    static class Point {
        String name;
        double lat;
    }

    private static Object convert(Type type, String json) throws IOException {
        // Empty annotations and a null Retrofit instance are passed, so the converter works
        // without relying on either.
        return ResponseConverterFactory.create(new Gson())
                .responseBodyConverter(type, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void successHandsOnThePayload() throws IOException {
        Point point = (Point) convert(Point.class,
                "{\"errCode\":0,\"msg\":\"success\",\"httpStatus\":200,\"data\":{\"name\":\"A\",\"lat\":22.5}}");
        assertEquals("A", point.name);
        assertEquals(22.5, point.lat, 0);

        // For a raw List target Gson picks default element types, so only the size is checked.
        List<?> list = (List<?>) convert(List.class, "{\"errCode\":0,\"data\":[1,2,3]}");
        assertEquals(3, list.size());
        // A null data field yields null rather than an exception.
        assertNull(convert(Point.class, "{\"errCode\":0,\"data\":null}"));
    }

    @Test
    public void stringPayloadsAreText() throws IOException {
        assertEquals("订单已取消", convert(String.class, "{\"errCode\":0,\"data\":\"订单已取消\"}"));
        // An object payload under a String target comes back as its compact JSON text instead of
        // failing to parse.
        assertEquals("{\"a\":1}", convert(String.class, "{\"errCode\":0,\"data\":{\"a\":1}}"));
    }

    @Test
    public void otherCodesFailWithRequestError() {
        try {
            convert(Point.class, "{\"errCode\":30001,\"msg\":\"订单已支付\",\"httpStatus\":200,\"data\":{\"name\":\"A\"}}");
            fail();
        } catch (IOException e) {
            // The IOException carries the envelope's msg as its message, and its RequestError
            // cause keeps errCode 30001 for callers.
            assertEquals("订单已支付", e.getMessage());
            assertTrue(e.getCause() instanceof RequestError);
            assertEquals(30001, ((RequestError) e.getCause()).getErrCode());
            assertEquals("订单已支付", e.getCause().getMessage());
        }
    }
}
