/*
 * Handles NsdManager discovery events for its NsdDiscoverer owner. Found services are resolved one
 * at a time: the owner's resolving flag is claimed with compareAndSet, and services that arrive
 * while it is held wait in pendingQueue. A lost service is removed by name from the pending queue
 * and from resolvedServices. Its ids are then dropped from the outer manager's idToHost or
 * eidToHost map, chosen by the name's prefix. A failed start asks the owner to stop discovery, and
 * a failed stop retries stopServiceDiscovery.
 */
package jalvelix;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    public final NsdDiscoverer owner;

    public NsdDiscoveryListener(NsdDiscoverer nsd) {
        owner = nsd;
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        Log.e("NsdUtils", "Discovery failed: Error code:" + errorCode);
        owner.stopDiscovery();
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        Log.e("NsdUtils", "Discovery failed: Error code:" + errorCode);
        if (owner.nsdManager != null) {
            owner.nsdManager.stopServiceDiscovery(this);
        }
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        Log.d("NsdUtils", "Service discovery started");
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        Log.i("NsdUtils", "Discovery stopped: " + serviceType);
    }

    @Override
    public final void onServiceFound(NsdServiceInfo service) {
        Log.d("NsdUtils", "Service discovery success" + service);
        // Only the caller that switches resolving from false to true starts a resolve, so at most
        // one resolveService call is started through this path until the flag is cleared
        // elsewhere.
        if (owner.resolving.compareAndSet(false, true)) {
            owner.nsdManager.resolveService(service, owner.resolveListener);
        } else {
            owner.pendingQueue.add(service);
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        if (serviceInfo == null) {
            return;
        }
        // Removes every queued entry with the same service name, so a service lost before its turn
        // is never resolved.
        Iterator iterator = owner.pendingQueue.iterator();
        while (iterator.hasNext()) {
            NsdServiceInfo aPending = (NsdServiceInfo) iterator.next();
            if (Objects.equals(aPending.getServiceName(), serviceInfo.getServiceName())) {
                iterator.remove();
            }
        }

        // resolvedServices is walked while holding its monitor, matching by service name as for
        // the queue.
        synchronized (owner.resolvedServices) {
            Iterator<NsdServiceInfo> resolvedIterator = owner.resolvedServices.iterator();
            while (resolvedIterator.hasNext()) {
                if (Objects.equals(resolvedIterator.next().getServiceName(), serviceInfo.getServiceName())) {
                    resolvedIterator.remove();
                }
            }
        }

        serviceInfo.getPort();
        String serviceName = serviceInfo.getServiceName();
        serviceInfo.getServiceType();
        if (serviceInfo.getHost() != null) {
            serviceInfo.getHost().toString();
        }
        // The cast requires the owner to be a LocalNwkManager.LocalNsdDiscoverer; any other
        // NsdDiscoverer throws ClassCastException here.
        LocalNwkManager.LocalNsdDiscoverer discoverer = (LocalNwkManager.LocalNsdDiscoverer) owner;
        // Service name is a type prefix followed by "_"-separated entries
        String[] parts = serviceName.split("_");
        ILogR.D("RogoNetworkCallback", "onNsdServiceLost");
        // For prefix "01", every part longer than two characters is removed from idToHost, which
        // skips the prefix itself; "01_ab12cd_ef" removes only "ab12cd".
        if (parts[0].equals("01")) {
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if (part.length() > 2) {
                    discoverer.outer.idToHost.remove(part);
                }
            }
        } else if (parts[0].equals("02")) {
            // For prefix "02", each part after the prefix is hex-decoded and its first two bytes
            // form an unsigned 16-bit key removed from eidToHost; parts that decode to null are
            // skipped.
            for (int i = 1; i < parts.length; i++) {
                byte[] bytes = ByteUtil.hexToBytes(parts[i]);
                if (bytes != null) {
                    int uShort = ByteUtil.getUShort(bytes[0], bytes[1]);
                    ILogR.D("RogoNetworkCallback", Arrays.toString(bytes), Integer.valueOf(uShort));
                    discoverer.outer.eidToHost.remove(uShort);
                }
            }
        }
    }
}
