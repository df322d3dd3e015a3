/*
 * Discovers DNS-SD services on the local network through Android's NsdManager and resolves each
 * one into a ServiceInfo that subclasses receive through onNsdServiceResolved and
 * onNsdServiceLost. One ResolveListener is reused for every resolution, so only one runs at a
 * time: a found service is resolved at once only if it wins the busy flag, otherwise it waits in
 * pendingNsdServices. Each resolve success or failure pulls the next queued service. The
 * NsdManager is obtained only in startDiscovery, so discovery, resolution and tearDown depend on
 * that call having run first.
 */
package rogo.iot.module.rogocore.impl.impllocalnwk;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NsdHelper {

    private static final String TAG = "NsdUtils";

    /**
     * True while a resolveService call is outstanding; it is set by compareAndSet in
     * onServiceFound and cleared only by resolveNextInQueue once the queue is empty.
     */
    private final AtomicBoolean resolveListenerBusy = new AtomicBoolean(false);

    // Queue NSD services that needs to be resolved.
    private final Queue<NsdServiceInfo> pendingNsdServices = new LinkedList<>();

    /**
     * Iterating a synchronized list still needs its own lock held, as onServiceLost does.
     */
    private final List<NsdServiceInfo> resolvedNsdServices = Collections.synchronizedList(new ArrayList<>());

    private NsdManager.ResolveListener resolveListener;

    private NsdManager.DiscoveryListener discoveryListener;

    private final Context context;

    private NsdManager nsdManager;

    public NsdHelper(Context context) {
        this.context = context;
        // The resolve listener is built once here and reused, unlike the discovery listener, which
        // is rebuilt on every startDiscovery.
        initializeResolveListener();
    }

    public void initializeResolveListener() {
        resolveListener = new NsdManager.ResolveListener() {

            @Override
            public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                // A failure still advances the queue, so one service that cannot be resolved does
                // not stall the services waiting behind it.
                resolveNextInQueue();
            }

            @Override
            public void onServiceResolved(NsdServiceInfo serviceInfo) {
                if (serviceInfo != null) {
                    ServiceInfo service = new ServiceInfo(
                            serviceInfo.getPort(),
                            serviceInfo.getServiceName(),
                            serviceInfo.getServiceType(),
                            serviceInfo.getHost() != null ? serviceInfo.getHost().toString() : "");
                    resolvedNsdServices.add(serviceInfo);
                    onNsdServiceResolved(service);
                    // Advancing only after the subclass callback means the next resolution starts
                    // after this result has been handled.
                    resolveNextInQueue();

                    Log.d(TAG, "onServiceResolved " + serviceInfo.getServiceName());
                }
            }
        };
    }

    public void initializeDiscoveryListener() {

        discoveryListener = new NsdManager.DiscoveryListener() {
            @Override
            public void onDiscoveryStarted(String regType) {
                Log.d(TAG, "Service discovery started");
            }

            @Override
            public void onServiceFound(NsdServiceInfo service) {
                Log.d(TAG, "Service discovery success" + service);
                // compareAndSet claims the listener atomically. If two services are found back to
                // back, the first flips false to true and is resolved, and the second sees true
                // and is queued.
                if (resolveListenerBusy.compareAndSet(false, true)) {
                    nsdManager.resolveService(service, resolveListener);
                } else {
                    pendingNsdServices.add(service);
                }
            }

            @Override
            public void onServiceLost(NsdServiceInfo service) {

                if (service != null) {
                    //remove disabled service from de queue
                    Iterator iterator = pendingNsdServices.iterator();
                    while (iterator.hasNext()) {
                        NsdServiceInfo s = (NsdServiceInfo) iterator.next();
                        if (Objects.equals(s.getServiceName(), service.getServiceName())) {
                            iterator.remove();
                        }
                    }

                    //remove disabled service from added list
                    synchronized (resolvedNsdServices) {
                        // Held under the list's lock, because its iterator is not synchronized on
                        // its own.
                        Iterator iterator_es = resolvedNsdServices.iterator();
                        while (iterator_es.hasNext()) {
                            NsdServiceInfo e_s = (NsdServiceInfo) iterator_es.next();
                            if (Objects.equals(e_s.getServiceName(), service.getServiceName())) {
                                iterator_es.remove();
                            }
                        }
                    }

                    // When the network service is no longer available.
                    ServiceInfo serviceInfo = new ServiceInfo(
                            service.getPort(),
                            service.getServiceName(),
                            service.getServiceType(),
                            service.getHost() != null ? service.getHost().toString() : "");
                    onNsdServiceLost(serviceInfo);
                }
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
                Log.i(TAG, "Discovery stopped: " + serviceType);
            }

            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                Log.e(TAG, "Discovery failed: Error code:" + errorCode);
                // A failed start stops discovery and clears the listener, so a new startDiscovery
                // is needed to try again.
                tearDown();
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                Log.e(TAG, "Discovery failed: Error code:" + errorCode);
                if(nsdManager != null) {
                    // Retries the stop with this same listener object.
                    nsdManager.stopServiceDiscovery(this);
                }
            }
        };
    }

    /** @noinspection SameParameterValue*/
    public void startDiscovery(String reg) {

        // On a restart the previous discovery is stopped first; on the first call the NsdManager
        // is fetched from the system service instead.
        if(nsdManager != null) {
            tearDown();
        } else {
            nsdManager = (NsdManager) (context.getSystemService(Context.NSD_SERVICE));
        }
        // A fresh discovery listener is made for every start, since tearDown sets the old one to
        // null.
        initializeDiscoveryListener();
        nsdManager.discoverServices(reg, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    public void tearDown() {
        try {
            // Any exception from stopping is printed and swallowed, so discoveryListener is still
            // cleared afterwards.
            nsdManager.stopServiceDiscovery(discoveryListener);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        discoveryListener = null;
    }

    private void resolveNextInQueue() {
        // poll returns null when the queue is empty; the busy flag is then released, so the next
        // found service goes straight to resolution.
        NsdServiceInfo nsdServiceInfo = pendingNsdServices.poll();
        if (nsdServiceInfo != null) {
            Log.d(TAG, "resolveNextInQueue " + nsdServiceInfo.getServiceName());
            nsdManager.resolveService(nsdServiceInfo, resolveListener);
        } else {
            resolveListenerBusy.set(false);
        }
    }

    /**
     * Called after each successful resolution, before the next queued service is started.
     */
    protected abstract void onNsdServiceResolved(ServiceInfo service);
    /**
     * Called for every lost service with a non-null info, whether or not it was ever resolved.
     */
    protected abstract void onNsdServiceLost(ServiceInfo service);


    /**
     * Holds the port, name, type and host text copied from an NsdServiceInfo; inet4Address holds
     * InetAddress.toString() output or an empty string.
     */
    public static class ServiceInfo {

        private int port;

        private String serviceName;

        private String serviceType;

        private String inet4Address;

        public ServiceInfo(int port, String serviceName, String serviceType, String inet4Address) {
            this.port = port;
            this.serviceName = serviceName;
            this.serviceType = serviceType;
            this.inet4Address = inet4Address;
        }

        public String getInet4Address() {
            return inet4Address;
        }

        public int getPort() {
            return port;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setInet4Address(String inet4Address) {
            this.inet4Address = inet4Address;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }
}
