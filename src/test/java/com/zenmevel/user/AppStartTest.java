/*
 * Boots the app under Robolectric and checks its first screen. MyApp's instance must be the
 * context SysCore hands out, and the launcher must become the app's current activity, showing the
 * app name and the startup animation view. The test then swaps in its own lifecycle callbacks and
 * counts how often one activity creation reaches them.
 */
package com.zenmevel.user;

import android.os.Looper;
import android.view.View;

import com.beltavex.LauncherActivity;
import com.core.SysCore;
import com.zenvitor.files.AppLifeCycleCallbacks;
import com.zenvitor.files.MyApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    @Test
    public void appStartsAndLauncherShows() {
        MyApp app = MyApp.getInstance();
        assertNotNull(app);
        // Only the same object passes, so code that takes its context from SysCore gets this
        // application.
        assertSame(app, SysCore.getAppContext());

        // setup() drives the launcher through create, start and resume before it is returned.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Runs the tasks posted to the main looper during startup, before the current activity and
        // the views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(launcher, app.getCurrentAct());
        assertEquals(View.VISIBLE, launcher.binding.getRoot().getVisibility());
        assertEquals(launcher.getString(R.string.app_name), launcher.binding.appNameTxt.getText().toString());
        assertTrue(launcher.findViewById(R.id.startupMapAnimation) != null);
        // The first screen of a cold start takes the system bars' insets, on the frame that held
        // its content when it was created.
        assertTrue(((View) launcher.findViewById(android.R.id.content).getParent().getParent()).getFitsSystemWindows());

        // Callbacks registered in place of the app's hear each activity event once.
        int[] created = new int[1];
        // A dynamic proxy implements every callback method and returns null from each; only
        // onControllerCreated is counted.
        app.registerCallbacks((AppLifeCycleCallbacks) java.lang.reflect.Proxy.newProxyInstance(
                AppLifeCycleCallbacks.class.getClassLoader(), new Class<?>[]{AppLifeCycleCallbacks.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onControllerCreated")) created[0]++;
                    return null;
                }));
        // create() alone raises just the creation event for this second launcher.
        Robolectric.buildActivity(LauncherActivity.class).create();
        // A count of 2 would mean one creation reached the callbacks twice; 0 would mean the
        // swapped-in callbacks never heard it.
        assertEquals(1, created[0]);
    }
}
