package com.zenmevel.user;

import com.session.Session;
import com.zenvitor.files.GeneralFunctions;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiTaskTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    @Test
    public void requestReachesTheStandInAndItsReplyTheCallback() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "changelanguagelabel");
        params.put("vLang", "AR");
        String reply = AppTestSupport.send(params);
        assertTrue(reply, GeneralFunctions.checkDataAvail("Action", reply));
        assertEquals("AR", new JSONObject(reply).getString("vLanguageCode"));
    }

    @Test
    public void sessionKeepsWhatASignUpReplyHolds() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "signup");
        params.put("vFirstName", "Lina");
        params.put("vLastName", "Haddad");
        params.put("vPhone", "955" + System.nanoTime() % 1000000);
        params.put("vPassword", "secret1");
        params.put("eGender", "Female");
        String reply = AppTestSupport.send(params);
        assertTrue(reply, GeneralFunctions.checkDataAvail("Action", reply));

        Session.init(reply);
        JSONObject member = new JSONObject(reply).getJSONObject("message");
        assertTrue(Session.isAvailable());
        assertEquals(member.getString("iUserId"), Session.Data.MemberId.get());
        assertEquals("Lina", Session.Data.USER_DATA.getObj().getString("vName"));

        Session.clear();
        assertFalse(Session.isAvailable());
    }

    @Test
    public void unknownTypeAndNoServerGiveNoData() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "noSuchRequest");
        String reply = AppTestSupport.send(params);
        assertEquals("0", new JSONObject(reply).getString("Action"));

        String saved = System.getProperty("SERVER_URL");
        System.setProperty("SERVER_URL", "http://127.0.0.1:9/");
        try {
            assertEquals("", AppTestSupport.send(params));
        } finally {
            System.setProperty("SERVER_URL", saved);
        }
    }
}
