/*
 * Checks two things. First, both status mappers turn the session status codes into typed errors
 * and pass any other code through unchanged. Second, the signature helpers give an empty signature
 * and a null client id when the native library is absent. Each response is built from JSON that
 * holds only status.statusCode. It runs through a synchronous flatMap, so the observer already
 * holds the outcome when mapped returns.
 */
package com.brarevex.gcool.http.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.rx.exception.GlobalException;
import com.brarevex.gcool.util.EncodeUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusErrorMapperTest {

    private static HttpResult result(int code) {
        return new Gson().fromJson("{\"status\":{\"statusCode\":" + code + "}}", HttpResult.class);
    }

    /**
     * With no scheduler involved, subscribe delivers the value or the error before it returns.
     */
    private static TestObserver<Object> mapped(io.reactivex.functions.Function<HttpResult, io.reactivex.ObservableSource> mapper, int code) {
        TestObserver<Object> observer = new TestObserver<>();
        Observable.just(result(code)).flatMap(mapper::apply).subscribe(observer);
        return observer;
    }

    @Test
    public void sessionCodesBecomeTypedErrorsAndOthersPass() {
        // Both mappers go through the same checks, so they must map codes identically.
        for (io.reactivex.functions.Function<HttpResult, io.reactivex.ObservableSource> mapper
                : new io.reactivex.functions.Function[] {new StatusErrorMapper(), new DataStatusErrorMapper()}) {
            // Codes 100001, 100002 and 100003 map in turn to token-expired, logged-out and
            // nonce-expired errors.
            mapped(mapper, 100001).assertError(GlobalException.TokenExpiredException.class);
            mapped(mapper, 100002).assertError(GlobalException.AppLoggedOutException.class);
            mapped(mapper, 100003).assertError(GlobalException.NonceExpiredException.class);
            // Any other code, such as 400701, is emitted once, unchanged and without an error.
            TestObserver<Object> other = mapped(mapper, 400701);
            other.assertNoErrors().assertValueCount(1);
            assertEquals(400701, ((HttpResult) other.values().get(0)).status.statusCode);
        }
    }

    @Test
    public void signatureIsEmptyWithoutTheNativeLibrary() {
        // Robolectric passes over System.loadLibrary and its native methods answer null
        assertEquals("", EncodeUtil.getSignature("request-1"));
        // Unlike the signature, the client id comes back as null rather than an empty string.
        assertTrue(EncodeUtil.getClientId() == null);
    }
}
