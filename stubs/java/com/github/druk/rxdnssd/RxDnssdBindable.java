// Stand-in for the rxdnssd library (com.github.druk:rxdnssd, not served by Maven Central): a small
// working replacement that hands DNS-SD on to JmDNS (org.jmdns, served), with only the members this
// project calls. All JmDNS work runs on one background thread. JmDNS is bound to the loopback
// address, so registration and discovery stay on this machine.
package com.github.druk.rxdnssd;

import android.content.Context;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public class RxDnssdBindable implements RxDnssd {
    private static final long RESOLVE_TIMEOUT_MS = 5000;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "rxdnssd-jmdns");
        thread.setDaemon(true);
        return thread;
    });
    private final Scheduler scheduler = Schedulers.from(executor);
    private JmDNS jmdns;

    /**
     * The context is unused here, unlike rxdnssd, which uses it to reach the system DNS-SD daemon.
     */
    public RxDnssdBindable(Context context) {
    }

    @Override
    public Observable<BonjourService> register(BonjourService service) {
        return Observable.<BonjourService>create(emitter -> {
            try {
                // No TXT record is registered, and the service emitted below has flags and
                // interface index 0.
                ServiceInfo info = ServiceInfo.create(jmdnsType(service), service.getServiceName(), service.getPort(), "");
                jmdns().registerService(info);
                emitter.setCancellation(() -> executor.execute(() -> jmdns.unregisterService(info)));
                emitter.onNext(new BonjourService.Builder(0, 0, info.getName(), service.getRegType(), service.getDomain())
                        .port(info.getPort()).build());
            } catch (IOException | RuntimeException e) {
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(scheduler);
    }

    @Override
    public Observable<BonjourService> browse(String regType, String domain) {
        return Observable.<BonjourService>create(emitter -> {
            String type = jmdnsType(regType, domain);
            ServiceListener listener = new ServiceListener() {
                @Override
                public void serviceAdded(ServiceEvent event) {
                    emitter.onNext(new BonjourService.Builder(0, 0, event.getName(), regType, domain).build());
                }

                // Removed services are never emitted, unlike rxdnssd, which emits them marked as
                // lost.
                @Override
                public void serviceRemoved(ServiceEvent event) {
                }

                @Override
                public void serviceResolved(ServiceEvent event) {
                }
            };
            try {
                jmdns().addServiceListener(type, listener);
                emitter.setCancellation(() -> executor.execute(() -> jmdns.removeServiceListener(type, listener)));
            } catch (IOException | RuntimeException e) {
                emitter.onError(e);
            }
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(scheduler);
    }

    @Override
    public Observable.Transformer<BonjourService, BonjourService> resolve() {
        // Only the port is filled in; the hostname and TXT record that rxdnssd's resolve adds stay
        // unset.
        return services -> services.observeOn(scheduler).concatMap(service -> {
            ServiceInfo info = serviceInfo(service);
            if (info == null || info.getPort() <= 0) {
                return Observable.<BonjourService>empty();
            }
            return Observable.just(new BonjourService.Builder(service).port(info.getPort()).build());
        });
    }

    @Override
    public Observable.Transformer<BonjourService, BonjourService> queryIPRecords() {
        return services -> services.observeOn(scheduler).concatMap(service -> {
            ServiceInfo info = serviceInfo(service);
            Inet4Address[] addresses = info == null ? new Inet4Address[0] : info.getInet4Addresses();
            if (addresses.length == 0) {
                return Observable.<BonjourService>empty();
            }
            return Observable.just(new BonjourService.Builder(service).inet4Address(addresses[0]).build());
        });
    }

    /**
     * Runs on the JmDNS thread.
     */
    private ServiceInfo serviceInfo(BonjourService service) {
        try {
            return jmdns().getServiceInfo(jmdnsType(service), service.getServiceName(), RESOLVE_TIMEOUT_MS);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Runs on the JmDNS thread.
     */
    private JmDNS jmdns() throws IOException {
        if (jmdns == null) {
            jmdns = JmDNS.create(InetAddress.getLoopbackAddress());
        }
        return jmdns;
    }

    private static String jmdnsType(BonjourService service) {
        return jmdnsType(service.getRegType(), service.getDomain());
    }

    /**
     * "_x._tcp" and "local." give "_x._tcp.local.".
     */
    private static String jmdnsType(String regType, String domain) {
        String type = regType.endsWith(".") ? regType : regType + ".";
        return type + (domain == null || domain.isEmpty() ? "local." : domain);
    }
}
