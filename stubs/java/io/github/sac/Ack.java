/*
 * Stand-in for the SocketCluster client's (io.github.sac, not served) reply callback: called once with
 * the event or channel name, the server's error (null on success) and the reply data.
 */
package io.github.sac;

public interface Ack {
    void call(String name, Object error, Object data);
}
