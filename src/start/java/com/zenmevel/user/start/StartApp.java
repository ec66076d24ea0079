package com.zenmevel.user.start;

import org.junit.runner.JUnitCore;
import stub.server.BackendServer;
import stub.server.SocketServer;
import org.junit.runner.Result;

/**
 * The start command (README): starts the backend and socket stand-ins on this machine, points the app at them and
 * boots the app under Robolectric, its host here, as a device would start it. {@link DeviceHost}
 * then reads the device's part from standard input.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        BackendServer.start();
        SocketServer.start();
        Result result = new JUnitCore().run(DeviceHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
