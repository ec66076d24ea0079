/*
 * Stand-in for the forked SocketCluster client's reconnect policy (io.github.sac, not served): the delay
 * starts at reconnectInterval ms, grows by reconnectDecay per failed attempt up to maxReconnectInterval,
 * and maxAttempts null means no limit.
 */
package io.github.sac;

public class ReconnectStrategy {
    final int reconnectInterval;
    final int maxReconnectInterval;
    final float reconnectDecay;
    final Integer maxAttempts;
    int attempts;

    public ReconnectStrategy(int reconnectInterval, int maxReconnectInterval, float reconnectDecay, Integer maxAttempts) {
        this.reconnectInterval = reconnectInterval;
        this.maxReconnectInterval = maxReconnectInterval;
        this.reconnectDecay = reconnectDecay;
        this.maxAttempts = maxAttempts;
    }

    boolean canRetry() {
        return maxAttempts == null || attempts < maxAttempts;
    }

    long nextDelay() {
        double delay = reconnectInterval * Math.pow(reconnectDecay, attempts++);
        return (long) Math.min(delay, maxReconnectInterval);
    }

    void reset() {
        attempts = 0;
    }
}
