/*
 * Keeps a local link between devices on the same network: it advertises and browses a DNS-SD
 * service type in "local.", runs one TCP listening socket, and sends single messages to peers over
 * short-lived TCP connections. Discovered service names are parsed into three shared maps (device
 * id to host, endpoint id to host, and host to that peer's listening port). sendMsgViaId and
 * sendMsgViaEid consult these maps before sendMessage opens a connection. Incoming connections go
 * to SocketReceiverTask with this manager as callback, and onSocketDataReceived refreshes the same
 * maps from each message header before passing the message to LocalNwkCallback. Failed sends
 * remove the target's entries, so a peer must be rediscovered or heard from again before it is
 * reachable.
 */
package jalvelix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.github.druk.rxdnssd.BonjourService;
import com.github.druk.rxdnssd.RxDnssdBindable;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.localnwk.ILocalNwk;
import rogo.iot.module.rogocore.basesdk.localnwk.LocalNwkCallback;
import rogo.iot.module.rogocore.basesdk.localnwk.SocketReceiverCallback;
import rogo.iot.module.rogocore.basesdk.localnwk.SocketReceiverTask;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.deprecated.LogUsage;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public final class LocalNwkManager
        implements SocketReceiverCallback, ILocalNwk {
    /**
     * Static, so every manager instance shares one listening socket; startSocket, stopSocket and
     * startLocalNwk all test it for null or closed.
     */
    public static ServerSocket serverSocket = null;
    public String serviceName;
    public String serviceType;
    public final RxDnssdBindable dnssd;
    public Subscription bonjourSubscription;
    public final LocalNsdDiscoverer discoveryCallback;
    /**
     * Guards the start of the server and serializes every outgoing send thread, so only one send
     * connection is open at a time.
     */
    public final Object socketLock = new Object();
    /**
     * Held only while the host is looked up and the send thread is started, not for the send
     * itself.
     */
    public final Object msgLock = new Object();
    /**
     * Maps a device id (text from a service name or a received header) to a host address; filled
     * by discovery and by received messages, and pruned on failed sends.
     */
    public final ConcurrentHashMap<String, String> idToHost = new ConcurrentHashMap<>();
    /**
     * Maps an endpoint id decoded from a type-02 service name to a host address.
     */
    public final ConcurrentHashMap<Integer, String> eidToHost = new ConcurrentHashMap<>();
    /**
     * Maps a host address to that peer's listening TCP port; sendMessage refuses any host that is
     * missing here.
     */
    public final ConcurrentHashMap<String, Integer> hostToPort = new ConcurrentHashMap<>();
    /**
     * This device's own listening port, written into outgoing message headers.
     */
    public int port;
    public final LocalNwkCallback callback;
    /**
     * Counts replies equal to 1 across all sends; it is only logged.
     */
    public int failCount = 0;

    public LocalNwkManager(Context context, LocalNwkCallback callback) {
        // Relaxes StrictMode for the constructing thread so that network calls made on it are not
        // flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Runs before callback, dnssd and discoveryCallback are assigned, so the listener receives
        // this while those fields are still null.
        init(context);
        this.callback = callback;
        dnssd = new RxDnssdBindable(context);
        discoveryCallback = new LocalNsdDiscoverer(context, this);
    }

    public final void init(Context context) {
        NetworkStateListener networkListener = new NetworkStateListener(this);

        new NetworkMonitor(context, networkListener).registerNetworkCallback();
    }

    /**
     * Splits the service name on '_'. Prefix 01 maps each later part longer than two characters as
     * a device id. Prefix 02 hex-decodes each later part and maps the unsigned short in its first
     * two bytes as an endpoint id. Any other prefix is ignored, ports of zero or less are dropped,
     * and any parse error is logged and swallowed.
     */
    public final void onServiceResolved(String serviceName1, int port, String serverIP) {
        ILogR.D("RogoNetworkCallback", "onNsdServiceResolved: ", port, serverIP);
        if (port > 0) {
            try {
                // Example: "01_a1b2c3_d4e5f6" splits into "01", "a1b2c3" and "d4e5f6", and the
                // last two become ids for this host.
                String[] split = serviceName1.split("_");
                // InetAddress text carries a slash before the address; removing it leaves the bare
                // address used as the map key.
                serverIP = serverIP.replace("/", "");
                if (split[0].equals("01")) {
                    for (String id : split) {
                        // Skips the two-character "01" prefix itself, along with any other part of
                        // two characters or fewer.
                        if (id.length() > 2) {
                            idToHost.put(id, serverIP);
                        }
                    }
                    hostToPort.put(serverIP, port);
                } else if (split[0].equals("02")) {
                    for (int i = 1; i < split.length; i++) {
                        byte[] scene = ByteUtil.hexToBytes(split[i]);
                        // A null decode result is skipped, so only decodable parts add endpoint
                        // ids.
                        if (scene != null) {
                            int eId = ByteUtil.getUShort(scene[0], scene[1]);
                            ILogR.D("RogoNetworkCallback", Arrays.toString(scene), eId);
                            eidToHost.put(eId, serverIP);
                        }
                    }
                    hostToPort.put(serverIP, port);
                }
                ILogR.D("RogoNetworkCallback", idToHost.toString(), hostToPort.toString(), eidToHost.toString());
            } catch (Exception e) {
                ILogR.E("RogoNetworkCallback", LogUsage.LOCAL, "error:discovery device", e.toString());
            }
        }
    }

    /**
     * Advertises serviceName under "_<serviceType>._tcp" in "local." at the listening socket's
     * port, replacing any earlier registration; serverSocket must already be bound. For example,
     * serviceType "abc" gives "_abc._tcp".
     */
    public final void registerService() {
        if (bonjourSubscription != null) {
            bonjourSubscription.unsubscribe();
        }
        BonjourService service1 = new BonjourService.Builder(0, 0, serviceName,
                String.format("_%s._tcp", serviceType), "local.").port(serverSocket.getLocalPort()).build();
        bonjourSubscription = dnssd.register(service1)
                .subscribe(s -> ILogR.D("RogoNetworkCallback", serviceName, "Register bonjour success::",
                                s.getServiceName())
                        ,
                        throwable -> ILogR.E("RogoNetworkCallback", "register bonjour failure:" + throwable.getMessage()));
    }

    /**
     * Does nothing unless AppFlags.enabledFlag is set. serverTask is cleared before the socket is
     * closed, so the accept loop, which fails on the close, sees null and does not schedule a
     * restart. eidToHost is left as it is.
     */
    public final void stopSocket() {
        if (AppFlags.enabledFlag) {
            ILogR.D("RogoNetworkCallback", "stopSocket");
            try {
                serverTask = null;
                if (serverSocket != null && !serverSocket.isClosed())
                    serverSocket.close();
                serverSocket = null;
                idToHost.clear();
                hostToPort.clear();
            } catch (Exception e) {
                serverTask = null;
                serverSocket = null;
            }
        }
    }

    public Runnable serverTask;

    /**
     * Starts at most one server. The check under socketLock treats either an open socket or a
     * pending serverTask as running, which also covers the gap before the new thread has bound its
     * socket. The thread binds, optionally advertises, then accepts connections and hands each one
     * to a pool of ten threads.
     */
    public final void startSocket(boolean handleBonjour) {
        if (AppFlags.enabledFlag) {
            synchronized (socketLock) {
                if ((serverSocket != null && !serverSocket.isClosed()) ||
                        serverTask != null)
                    ILogR.D(LogUsage.LOCAL, "already initSocket:1");
                else {
                    ILogR.D("RogoNetworkCallback", "startSocket");

                    ExecutorService executorService = Executors.newFixedThreadPool(10);
                    serverTask = () -> {
                        try {
                            // Port 0 lets the system choose a free port; that port is read back
                            // into port for message headers and the service record.
                            serverSocket = new ServerSocket(0);
                            port = serverSocket.getLocalPort();
                            ILogR.D("RogoNetworkCallback", "startSocket:", port);
                            if (handleBonjour) {
                                registerService();
                            }
                            // Only an exception leaves this loop, including the one accept throws
                            // when stopSocket closes the socket.
                            while (true) {
                                Socket socket1 = serverSocket.accept();
                                ILogR.D("RogoNetworkCallback", "socket:accept");
                                executorService.submit(new SocketReceiverTask(socket1, this));
                            }
                        } catch (Exception e) {
                            ILogR.E("RogoNetworkCallback", "startSocket", e);
                            // A null serverTask means stopSocket ran, so there is no retry.
                            // Otherwise, after 5000 ms on the main thread, serverTask is cleared
                            // so that the guard in startSocket lets the restart through.
                            if (serverTask != null)
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    serverTask = null;
                                    startSocket(handleBonjour);
                                }, 5000);
                        }
                    };
                    new Thread(serverTask).start();
                }
            }
        }
    }

    @Override
    public final void onSocketDataReceived(String host, byte[] data) {
        try {
            ILogR.D("RogoNetworkCallback", "onSocketDataReceived: ", ByteUtil.bytesToHex(data));
            String socketId;
            switch (data[0]) {
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15: {
                    // Zero means no port was sent, which leaves any known port for this host
                    // unchanged.
                    int socketEid = ByteUtil.getUShort(data[5], data[6]);
                    if (socketEid > 0)
                        hostToPort.put(host, socketEid);
                    int offset = 10;
                    int length = ByteUtil.getUByte2Int(data[offset++]);
                    socketId = "";
                    // Example: a length of 3 at byte 10 reads bytes 11 to 13 as six hex digits and
                    // leaves offset at 14 for the callback.
                    for (int i = 0; i < length; i++) {
                        //noinspection StringConcatenationInLoop
                        socketId += ByteUtil.byteToHex(data[offset++]);
                    }
                    idToHost.put(socketId, host);
                    callback.onLocalNwkMsg(host, data[0], data[1], data[2], data[9],
                            socketId, data, ByteUtil.getUShort(data[7], data[8]), offset);
                    break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void registerEid(int Eid) {
    }

    /**
     * Looks up the host for the endpoint id. A missing host or a disabled flag reports false at
     * once; otherwise the result comes from sendMessage's thread.
     */
    @Override
    public final void sendMsgViaEid(int Eid, byte[] msg,
                                    SuccessStatus listener) {
        if (AppFlags.enabledFlag) {
            synchronized (msgLock) {
                String host = eidToHost.get(Eid);
                if (host != null)
                    sendMessage(Eid, null, host, msg, listener);
                else
                    listener.onStatus(false);
            }
        } else
            listener.onStatus(false);
    }

    @Override
    public final void sendMsgViaId(String uuId, byte[] msg,
                                   SuccessStatus listener) {
        if (AppFlags.enabledFlag) {
            synchronized (msgLock) {
                // A null id returns without calling the listener.
                if (uuId == null) {
                    return;
                }
                String host = idToHost.get(uuId);
                if (host != null)
                    sendMessage(0, uuId, host, msg, listener);
                else
                    listener.onStatus(false);
            }
        } else
            listener.onStatus(false);
    }

    /**
     * Sends msg to the host's known port on a new thread and reports through listener: true on a
     * reply byte of 1 or on a read timeout, false otherwise. endpointId is used only when uuId is
     * null, to choose which map entry to drop on failure.
     */
    public final void sendMessage(final int endpointId, final String uuId, String ipAddress,
                                  final byte[] msg, final SuccessStatus listener) {
        Integer port1 = hostToPort.get(ipAddress);
        int port2;
        if (port1 != null) {
            port2 = port1;
        } else {
            port2 = 0;
        }
        // A missing or zero port fails without any connection attempt.
        if (port2 > 0) {
            ILogR.D("RogoNetworkCallback", "sendMsg1 ", hostToPort);
            ILogR.D("RogoNetworkCallback", "sendMsg ", ByteUtil.bytesToHex(msg), this.port, port2,
                    ipAddress);
            final int port=port2;
            new Thread(() -> {
                synchronized (LocalNwkManager.this.socketLock) {
                    // Carry our listening port so the receiver can reach us back
                    switch (msg[0]) {
                        case 9:
                        case 10:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            // Overwrites bytes 5-6 of the caller's array with this device's port;
                            // these are the same bytes that onSocketDataReceived stores into
                            // hostToPort.
                            msg[5] = ByteUtil.getUShortB0(this.port);
                            msg[6] = ByteUtil.getUShortB1(this.port);
                            break;
                    }
                    Socket sock = null;
                    InputStream is = null;
                    OutputStream dos = null;
                    try {
                        sock = new Socket(ipAddress, port);
                        // The 200 ms limit applies to reading the one-byte reply, not to
                        // connecting.
                        sock.setSoTimeout(200);
                        dos = sock.getOutputStream();
                        dos.write(msg);
                        dos.flush();
                        is = sock.getInputStream();
                        // read returns -1 if the peer closes without replying, and that counts as
                        // a failure.
                        int data = is.read();
                        if (data == 1) {
                            failCount++;
                        }
                        ILogR.D("RogoNetworkCallback", "send status: result = ", (data == 1), failCount);
                        dos.close();
                        is.close();
                        listener.onStatus(data == 1);
                        sock.close();
                    } catch (Exception e) {
                        ILogR.E("RogoNetworkCallback", "send status", e);
                        try {
                            if (dos != null)
                                dos.close();
                            if (is != null)
                                is.close();
                            if (sock != null)
                                sock.close();
                        } catch (Exception ignore) {
                        }
                        // Errors other than a timeout drop the target's id or endpoint mapping
                        // along with its host port. Later sends then fail fast until discovery or
                        // an incoming message restores them.
                        if (!(e instanceof SocketTimeoutException)) {
                            if (uuId == null) {
                                eidToHost.remove(endpointId);
                            } else {
                                idToHost.remove(uuId);
                            }
                            hostToPort.remove(ipAddress);
                            listener.onStatus(false);
                        } else {
                            // A missing reply after sending is still treated as delivered
                            ILogR.E("RogoNetworkCallback", "send status failure by timeout");
                            listener.onStatus(true);
                        }
                    }
                }
            }).start();
        } else
            listener.onStatus(false);
    }

    @Override
    public final void startDiscoveryNwk(String serviceType1) {
        ILogR.D("RogoNetworkCallback", "discoveryDevice", serviceType1);
        serviceType = serviceType1;
        dnssd.browse(String.format("_%s._tcp", serviceType1), "local.")
                .compose(dnssd.resolve())
                .compose(dnssd.queryIPRecords())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s.getInet4Address() != null) {
                        onServiceResolved(s.getServiceName(), s.getPort(), s.getInet4Address().toString());
                    }
                }, throwable -> {
                    ILogR.E("RogoNetworkCallback", LogUsage.LOCAL, "error:discovery device", throwable.toString());
                    discoveryCallback.startDiscovery(String.format("_%s._tcp", serviceType1));
                });
        startSocket(false);
    }

    @Override
    public final void startLocalNwk(String serviceType1, String serviceNameSecond) {
        ILogR.D("RogoNetworkCallback", "startLocalNwk", serviceType1, serviceNameSecond);
        serviceType = serviceType1;
        serviceName = serviceNameSecond;
        if ((serverSocket != null && !serverSocket.isClosed()))
            registerService();
        else
            startSocket(true);
    }

    @Override
    public final void stopDiscoveryNwk() {
        // Exceptions from any step are swallowed, so a failure in one step skips the steps after
        // it.
        try {
            if (bonjourSubscription != null)
                bonjourSubscription.unsubscribe();
            stopSocket();
            discoveryCallback.stopDiscovery();
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void stopLocalNwk() {
        if (bonjourSubscription != null)
            bonjourSubscription.unsubscribe();
        stopSocket();
        hostToPort.clear();
        eidToHost.clear();
    }

    /**
     * Discovers the local network's services; each resolved service is recorded by the outer
     * manager, and NsdDiscoveryListener removes lost ones from its maps.
     */
    public static final class LocalNsdDiscoverer extends NsdDiscoverer {
        public final LocalNwkManager outer;

        public LocalNsdDiscoverer(Context context, LocalNwkManager outer) {
            super(context);
            this.outer = outer;
        }

        @Override
        protected void onServiceFound(String name, int port, String host) {
            // Fallback results take the same path as DNS-SD ones, so the host text and name-format
            // rules of onServiceResolved apply to them.
            outer.onServiceResolved(name, port, host);
        }
    }
}
