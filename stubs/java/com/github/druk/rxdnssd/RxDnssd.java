// Stand-in for the rxdnssd library (com.github.druk:rxdnssd, not served by Maven Central): a small
// working replacement of its DNS-SD interface (rxjava 1 Observables), with only the members this
// project calls. RxDnssdBindable implements it on JmDNS.
package com.github.druk.rxdnssd;

import rx.Observable;

public interface RxDnssd {
    /**
     * Registers the service; emits it (with the name it got) once registered, and unregisters it
     * when unsubscribed.
     */
    Observable<BonjourService> register(BonjourService service);

    /**
     * Emits each service of this type found in the domain, until unsubscribed.
     */
    Observable<BonjourService> browse(String regType, String domain);

    /**
     * Fills in the port of each service; services that can't be resolved are dropped.
     */
    Observable.Transformer<BonjourService, BonjourService> resolve();

    /**
     * Fills in the IPv4 address of each resolved service.
     */
    Observable.Transformer<BonjourService, BonjourService> queryIPRecords();
}
