/*
 * Exercises RequestManager against the local backend that Backend starts. Every request goes
 * through get, which registers an ApiCallback and waits until either callback method fires. It
 * then checks that the response's success flag agrees with which method was called.
 */
package com.garrodex.melon.qifour;

import com.alibaba.fastjson.JSONObject;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.api.RequestManager;
import com.garrodex.melon.qifour.bean.InformationLiveBean;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.bean.ScBean;
import com.garrodex.melon.qifour.callback.ApiCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.*;

/** The app's network layer: failures keep the caller's codes, data is typed by request code. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private static final String HOME = "http://api.example/api/getgewu/getHome";
    private static final String SOLUTION = "http://api.example/api/getgewu/getSolution";

    @After
    public void tearDown() {
        Backend.restore();
    }

    @Test
    public void httpErrorAndUnreachableProxyFail() throws Exception {
        Backend.start();
        // A path the backend does not serve must come back through onFailure with the caller's
        // request code and load type, 7 and 1 here, unchanged.
        ApiResponse notFound = get("http://api.example/api/nothing", 7, 1, false);
        assertEquals(7, notFound.requestCode);
        assertEquals(1, notFound.loadType);
        // From here on the same HOME URL that succeeds in the next test fails, and the failure
        // still carries request code 8.
        Backend.unreachable();
        assertEquals(8, get(HOME, 8, 0, false).requestCode);
    }

    @Test
    public void dataTypedByRequestCode() {
        Backend.start();
        // The URL alone does not fix the type: on HOME, code 10017 gives ScBean and 10001 a raw
        // JSONObject; on SOLUTION, 10018 gives InformationLiveBean elements and 10001 NewsBean
        // ones.
        assertTrue(get(HOME, 10017, 0, true).data instanceof ScBean);
        assertTrue(get(HOME, 10001, 0, true).data instanceof JSONObject);
        assertTrue(((List<?>) get(SOLUTION, 10018, 0, true).data).get(0) instanceof InformationLiveBean);
        assertTrue(((List<?>) get(SOLUTION, 10001, 0, true).data).get(0) instanceof NewsBean);
    }

    /** A GET; asserts which callback got the answer. */
    private static ApiResponse get(String url, int requestCode, int loadType, boolean success) {
        // One-element arrays let the anonymous callback hand its result back; got stays null until
        // a callback runs, which is what waitFor polls.
        final ApiResponse[] got = new ApiResponse[1];
        final boolean[] succeeded = new boolean[1];
        RequestManager.getInstance().request(RuntimeEnvironment.getApplication(), new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                succeeded[0] = true;
                got[0] = response;
            }

            @Override
            public void onFailure(ApiResponse response) {
                got[0] = response;
            }
        }, url, requestCode, 1, loadType);
        Backend.waitFor(() -> got[0] != null);
        assertEquals(success, succeeded[0]);
        assertEquals(success, got[0].success);
        return got[0];
    }
}
