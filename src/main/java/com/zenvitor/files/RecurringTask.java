package com.zenvitor.files;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs its listener on the main thread every interval until stopped. The first run is at once,
 * unless avoidFirstRun() was called, then it comes after one interval.
 */
public class RecurringTask implements Runnable {

    public interface OnTaskRunCalled {
        void onTaskRun(RecurringTask task);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int interval;
    private boolean firstRunAvoided = false;
    private boolean running = false;
    private OnTaskRunCalled listener;

    public RecurringTask(int interval) {
        this.interval = interval;
    }

    public void avoidFirstRun() {
        firstRunAvoided = true;
    }

    public void setTaskRunListener(OnTaskRunCalled listener) {
        this.listener = listener;
    }

    public void startRepeatingTask() {
        stopRepeatingTask();
        running = true;
        if (firstRunAvoided) {
            handler.postDelayed(this, interval);
        } else {
            handler.post(this);
        }
    }

    public void stopRepeatingTask() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        if (listener != null) {
            listener.onTaskRun(this);
        }
        if (running) {
            handler.postDelayed(this, interval);
        }
    }
}
