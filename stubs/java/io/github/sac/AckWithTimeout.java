/*
 * Stand-in for the forked SocketCluster client's timed reply (io.github.sac, not served): an Ack that
 * completes at most once, either with the server's reply or, after the given milliseconds without one,
 * with the String error "Ack timed out".
 */
package io.github.sac;

public abstract class AckWithTimeout implements Ack {
    final long timeoutMillis;
    private boolean completed;

    public AckWithTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public abstract void onCompleted(String name, Object error, Object data);

    @Override
    public final void call(String name, Object error, Object data) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
        }
        onCompleted(name, error, data);
    }
}
