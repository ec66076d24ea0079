package com.zenmevel.user.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command (README): boots the app under Robolectric, its host here, as a device would start it.
 * {@link DeviceHost} starts the backend and socket stand-ins inside that sandbox, where the app's classes run,
 * points the app at them, then reads the device's part from standard input.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        Result result = new JUnitCore().run(DeviceHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
