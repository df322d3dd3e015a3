// A LAN IP camera stand-in (plain, test class path only): an HTTP server on 127.0.0.1 that answers
// the camera's device-info call (/ISAPI/System/deviceInfo, the XML the app's discovery reads) with
// the MAC, model, firmware version and serial number it was started with. It streams nothing.
package standin.cloud;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class IpCameraStandIn implements AutoCloseable {
    private final HttpServer server;

    private IpCameraStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of 127.0.0.1. */
    public static IpCameraStandIn start(String mac, String model, String firmwareVersion, String serialNumber)
            throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        byte[] deviceInfo = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><DeviceInfo>"
                + "<macAddress>" + mac + "</macAddress><model>" + model + "</model>"
                + "<firmwareVersion>" + firmwareVersion + "</firmwareVersion>"
                + "<serialNumber>" + serialNumber + "</serialNumber></DeviceInfo>").getBytes(StandardCharsets.UTF_8);
        server.createContext("/ISAPI/System/deviceInfo", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            exchange.sendResponseHeaders(200, deviceInfo.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(deviceInfo);
            }
        });
        server.start();
        return new IpCameraStandIn(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
