// Starts this machine's hosts for a run (test class path only): the MQTT broker
// (stubs/mqtt/start-broker.sh, Debian's mosquitto with a CA made at run time) and the cloud
// stand-in, sharing the broker's TLS material, and makes the JVM trust that CA.
//
// The native settings are read from the process environment, which a running JVM cannot change,
// so the run that starts the JVM sets them (e.g. surefire environmentVariables):
//   ROGO_CLOUD_PORT [18080], ROGO_MQTT_PORT [18883]  the ports used here too
//   ROGO_MQTT_HOST [127.0.1]                         with the cloud's endpoint name "127" the SDK
//                                                    connects to ssl://127.127.0.1:port (loopback)
//   ROGO_MQTT_CA=<tls folder>/ca.pem                 the CA text handed to devices
// The trust store is set as system properties before the first TLS connection of the JVM.
package standin.cloud;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class LocalHosts implements AutoCloseable {
    public final CloudStandIn cloud;
    public final Path tlsFolder;
    public final int mqttPort;

    private LocalHosts(CloudStandIn cloud, Path tlsFolder, int mqttPort) {
        this.cloud = cloud;
        this.tlsFolder = tlsFolder;
        this.mqttPort = mqttPort;
    }

    /** Starts the broker and the cloud stand-in; projectFolder holds stubs/mqtt/start-broker.sh. */
    public static LocalHosts start(Path projectFolder, Path tlsFolder) throws IOException, InterruptedException {
        int mqttPort = Integer.parseInt(env("ROGO_MQTT_PORT", "18883"));
        Process broker = new ProcessBuilder("sh", projectFolder.resolve("stubs/mqtt/start-broker.sh").toString(),
                tlsFolder.toString(), String.valueOf(mqttPort)).redirectErrorStream(true).start();
        String output = new String(broker.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (broker.waitFor() != 0) throw new IOException("The MQTT broker did not start: " + output);
        System.setProperty("javax.net.ssl.trustStore", tlsFolder.resolve("truststore.p12").toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        CloudStandIn cloud = CloudStandIn.start(Integer.parseInt(env("ROGO_CLOUD_PORT", "18080")),
                tlsFolder.resolve("server.pem"), tlsFolder.resolve("server.key"));
        // The speaker SDK's cloud (its setting speaker.api.url) is served by the cloud stand-in too.
        System.setProperty("speaker.api.url", cloud.baseUrl());
        cloud.store.setMqttBroker("127", "127.0.0.1", mqttPort,
                new String(Files.readAllBytes(tlsFolder.resolve("ca.pem")), StandardCharsets.UTF_8));
        return new LocalHosts(cloud, tlsFolder, mqttPort);
    }

    /** Stops the cloud stand-in and the broker this started. */
    @Override
    public void close() throws IOException {
        cloud.close();
        Path pidFile = tlsFolder.resolve("mosquitto.pid");
        if (Files.exists(pidFile)) {
            long pid = Long.parseLong(new String(Files.readAllBytes(pidFile), StandardCharsets.US_ASCII).trim());
            ProcessHandle.of(pid).ifPresent(ProcessHandle::destroy);
        }
    }

    private static String env(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? fallback : value;
    }
}
