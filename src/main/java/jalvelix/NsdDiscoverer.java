/*
 * Discovers DNS-SD services through Android's NsdManager and resolves them strictly one at a time.
 * startDiscovery fetches the manager on first use, stops any running discovery and registers a new
 * NsdDiscoveryListener bound to this instance. Services waiting in pendingQueue are resolved
 * through the single resolveListener. After each success or failure, that listener polls the next
 * entry, so the next resolution only starts once the previous one has finished. Each resolved
 * service is recorded in resolvedServices and passed to the subclass through onServiceFound. The
 * resolving flag is cleared once the queue runs empty.
 */
package jalvelix;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NsdDiscoverer {
    public NsdDiscoveryListener discoveryListener;
    public NsdManager nsdManager;
    public final Context context;

    public NsdDiscoverer(Context context) {
        this.context = context;
        // The listener is built in the constructor, so it exists before any resolution is started.
        createResolveListener();
    }

    /**
     * resolveNextInQueue sets this back to false when the queue is empty.
     */
    public final AtomicBoolean resolving = new AtomicBoolean(false);
    /**
     * Services waiting to be resolved; entries are taken from the head, one per finished
     * resolution.
     */
    public final LinkedList<NsdServiceInfo> pendingQueue = new LinkedList<>();
    /**
     * Wrapped by Collections.synchronizedList, so each single add or get is synchronized.
     */
    public final List<NsdServiceInfo> resolvedServices = Collections.synchronizedList(new ArrayList<>());
    public NsdManager.ResolveListener resolveListener;

    // Called for every resolved service with its name, port and host
    protected abstract void onServiceFound(String name, int port, String host);

    /**
     * Static helper that drives the resolve chain for the given instance. If the queue is empty,
     * poll returns null, which ends the chain and clears the resolving flag.
     */
    public static void resolveNextInQueue(NsdDiscoverer discoverer) {
        NsdServiceInfo serviceInfo = discoverer.pendingQueue.poll();
        if (serviceInfo != null) {
            Log.d("NsdUtils", "resolveNextInQueue " + serviceInfo.getServiceName());
            discoverer.nsdManager.resolveService(serviceInfo, discoverer.resolveListener);
        } else {
            discoverer.resolving.set(false);
        }
    }

    public final void createResolveListener() {
        resolveListener = new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                // A failed resolution is skipped, not retried, and the chain moves on so the
                // remaining services are still resolved.
                resolveNextInQueue(NsdDiscoverer.this);
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                if (serviceInfo != null) {
                    int port = serviceInfo.getPort();
                    String name = serviceInfo.getServiceName();
                    serviceInfo.getServiceType();
                    String host = null;

                    if (serviceInfo.getHost() != null) {
                        host = serviceInfo.getHost().toString();
                    }

                    // The host falls back to an empty string, so onServiceFound never receives a
                    // null host.
                    if (host == null) {
                        host = "";
                    }

                    resolvedServices.add(serviceInfo); // 添加至已解析服务列表
                    onServiceFound(name, port, host);  // 回调通知服务解析完成

                    // The next resolution starts only after this one has been recorded and
                    // reported.
                    resolveNextInQueue(NsdDiscoverer.this);
                    Log.d("NsdUtils", "onServiceResolved " + serviceInfo.getServiceName());
                }
            }
        };
    }

    public final void startDiscovery(String type) {
        if (nsdManager != null) {
            // Restarting first stops the previous discovery, which also clears its listener.
            stopDiscovery();
        } else {
            // The manager is fetched from the context only once and then reused.
            nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        }

        // A fresh listener is created for every discovery run.
        discoveryListener = new NsdDiscoveryListener(this);
        nsdManager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    public final void stopDiscovery() {
        // Nothing to stop before startDiscovery has run.
        if (discoveryListener == null) return;
        try {
            // Any exception from stopping is printed and swallowed, so the listener reference is
            // still cleared below.
            nsdManager.stopServiceDiscovery(discoveryListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        discoveryListener = null;
    }

}
