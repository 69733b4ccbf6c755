/*
 * Stand-in for DispatchGroup of the Unity Ads SDK (com.unity3d.scar.adapter.common), which Maven
 * Central does not serve. Counts pending tasks; notify runs its Runnable once none is pending.
 */
package com.unity3d.scar.adapter.common;

public class DispatchGroup {
    private int pending;
    private Runnable onDone;

    public synchronized void enter() {
        pending++;
    }

    public void leave() {
        Runnable ready;
        synchronized (this) {
            pending--;
            ready = pending == 0 ? onDone : null;
            if (ready != null) {
                onDone = null;
            }
        }
        if (ready != null) {
            ready.run();
        }
    }

    public void notify(Runnable runnable) {
        synchronized (this) {
            if (pending > 0) {
                onDone = runnable;
                return;
            }
        }
        runnable.run();
    }
}
