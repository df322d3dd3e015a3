// Stand-in for the rxdnssd library (com.github.druk:rxdnssd, not served by Maven Central): a small
// working replacement of its DNS-SD service record, with only the members this project calls.
package com.github.druk.rxdnssd;

import java.net.Inet4Address;

/**
 * Carries no hostname, TXT record or IPv6 address, unlike rxdnssd's BonjourService, and gives no
 * getters for its flags and interface index.
 */
public class BonjourService {
    private final int flags;
    private final int ifIndex;
    private final String serviceName;
    private final String regType;
    private final String domain;
    private final int port;
    private final Inet4Address inet4Address;

    private BonjourService(Builder builder) {
        flags = builder.flags;
        ifIndex = builder.ifIndex;
        serviceName = builder.serviceName;
        regType = builder.regType;
        domain = builder.domain;
        port = builder.port;
        inet4Address = builder.inet4Address;
    }

    public String getServiceName() {
        return serviceName;
    }

    String getRegType() {
        return regType;
    }

    String getDomain() {
        return domain;
    }

    public int getPort() {
        return port;
    }

    public Inet4Address getInet4Address() {
        return inet4Address;
    }

    public static class Builder {
        private final int flags;
        private final int ifIndex;
        private final String serviceName;
        private final String regType;
        private final String domain;
        private int port;
        private Inet4Address inet4Address;

        public Builder(int flags, int ifIndex, String serviceName, String regType, String domain) {
            this.flags = flags;
            this.ifIndex = ifIndex;
            this.serviceName = serviceName;
            this.regType = regType;
            this.domain = domain;
        }

        Builder(BonjourService service) {
            this(service.flags, service.ifIndex, service.serviceName, service.regType, service.domain);
            port = service.port;
            inet4Address = service.inet4Address;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        Builder inet4Address(Inet4Address inet4Address) {
            this.inet4Address = inet4Address;
            return this;
        }

        public BonjourService build() {
            return new BonjourService(this);
        }
    }
}
