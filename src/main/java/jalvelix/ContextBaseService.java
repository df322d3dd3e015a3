package jalvelix;

import android.content.Context;

/**
 * Abstract base built on DeviceManager with an application context.
 */
public abstract class ContextBaseService extends DeviceManager {
    /**
     * Constructor to initialize the base service with application context.
     *
     * @param context The application context.
     */
    public ContextBaseService(Context context) {
        // The context goes straight to DeviceManager; this class declares no members of its own.
        super(context);
    }
}
