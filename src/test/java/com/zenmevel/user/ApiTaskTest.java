/*
 * Checks that a request sent through the app's ApiTask by AppTestSupport.send reaches
 * BackendServer and that its reply is handed to the callback, and that with no server answering
 * the callback gets an empty string instead.
 */
package com.zenmevel.user;

import com.zenvitor.files.GeneralFunctions;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiTaskTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Started once for the class; the second test turns the app away from it only for its own
        // duration.
        BackendServer.start();
    }

    @Test
    public void requestReachesTheStandInAndItsReplyTheCallback() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "changelanguagelabel");
        params.put("vLang", "AR");
        String reply = AppTestSupport.send(params);
        assertTrue(reply, GeneralFunctions.checkDataAvail("Action", reply));
        // Passes only if the server answers the language change with the code it was sent.
        assertEquals("AR", new JSONObject(reply).getString("vLanguageCode"));
    }

    @Test
    public void noServerGivesNoData() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "changelanguagelabel");
        String saved = System.getProperty("SERVER_URL");
        // Points the app at a loopback address where no server is expected to answer.
        System.setProperty("SERVER_URL", "http://127.0.0.1:9/");
        try {
            // An empty string is not null, so send's wait ends as soon as the callback runs.
            assertEquals("", AppTestSupport.send(params));
        } finally {
            // Restored in finally so the tests after this one reach BackendServer again, even when
            // the assertion fails.
            System.setProperty("SERVER_URL", saved);
        }
    }
}
