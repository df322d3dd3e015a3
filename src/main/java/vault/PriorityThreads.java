/*
 * Starts three Android handler threads, given priorities 0, -1 and -2, when it is constructed, and
 * keeps a separate integer priority that can be set.
 */
package vault;

import android.os.HandlerThread;

public final class PriorityThreads {
    public int priority;

    public final HandlerThread normalThread = new HandlerThread("PriorityHandlerThread", 0);

    public final HandlerThread lowerThread = new HandlerThread("PriorityHandlerThread-1", -1);

    public final HandlerThread lowestThread = new HandlerThread("PriorityHandlerThread-2", -2);

    public PriorityThreads() {
        // The threads start in the constructor, so each one is running once the object exists.
        normalThread.start();
        lowerThread.start();
        lowestThread.start();
    }

    /**
     * Returning this lets the setter be chained onto the construction.
     */
    public final PriorityThreads setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
