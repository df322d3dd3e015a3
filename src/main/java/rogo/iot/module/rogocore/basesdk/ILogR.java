package rogo.iot.module.rogocore.basesdk;

import rogo.iot.module.rogocore.deprecated.LogUsage;

/**
 * Logging front of the SDK. The platform sets the instance (LogR.initLog on Android); until then,
 * or while printing is disabled, debug lines are dropped. Errors are always handed on.
 */
public abstract class ILogR {

    private static ILogR instance;
    private static boolean enablePrint;

    public static void setInstance(ILogR logR) {
        instance = logR;
    }

    public static void setEnablePrint(boolean enable) {
        enablePrint = enable;
    }

    public abstract void logV(String tag, String msg);

    public abstract void logD(String tag, String msg);

    public abstract void logI(String tag, String msg);

    public abstract void logE(String tag, String msg);

    public abstract void logE(String tag, String msg, Exception e);

    public static void V(String tag, Object... msgs) {
        ILogR logR = instance;
        if (logR != null && enablePrint) {
            logR.logV(tag, join(msgs));
        }
    }

    public static void D(String tag, Object... msgs) {
        ILogR logR = instance;
        if (logR != null && enablePrint) {
            logR.logD(tag, join(msgs));
        }
    }

    /**
     * Debug lines of the local database layer.
     */
    public static void DDB(String tag, Object... msgs) {
        ILogR logR = instance;
        if (logR != null && enablePrint) {
            logR.logD(tag, join(msgs));
        }
    }

    /**
     * An exception given as the last argument is logged with its stack trace.
     */
    public static void E(String tag, Object... msgs) {
        ILogR logR = instance;
        if (logR == null) {
            return;
        }
        if (msgs != null && msgs.length > 0 && msgs[msgs.length - 1] instanceof Exception) {
            Object[] head = new Object[msgs.length - 1];
            System.arraycopy(msgs, 0, head, 0, head.length);
            logR.logE(tag, join(head), (Exception) msgs[msgs.length - 1]);
        } else {
            logR.logE(tag, join(msgs));
        }
    }

    /**
     * Lines of one part of the SDK (LogUsage) are tagged with the part's name.
     */
    public static void D(LogUsage usage, Object... msgs) {
        D(usage.name(), msgs);
    }

    public static void E(LogUsage usage, Object... msgs) {
        E(usage.name(), msgs);
    }

    private static String join(Object... msgs) {
        if (msgs == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < msgs.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(msgs[i]);
        }
        return builder.toString();
    }
}
