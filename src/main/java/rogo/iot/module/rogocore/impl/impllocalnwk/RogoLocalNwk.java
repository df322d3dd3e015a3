/*
 * Runs local-network control between the app and devices on the same LAN. A TCP server socket
 * receives device frames, DNS-SD advertises this client's server port under a service type built
 * from the location id, and browsing resolves device services into the tables idToIp, eidToIp and
 * ipToPort. sendMsgViaId and sendMsgViaEid look up an address in those tables, then sendMsg opens
 * a short TCP connection, writes the frame and reads a one-byte acknowledgement. Incoming frames
 * of types 9 to 15 record the sender's address under its id and are passed to the
 * LocalNwkCallback. broadcastDns reads the server's port, so the server must already be bound when
 * it runs.
 */
package rogo.iot.module.rogocore.impl.impllocalnwk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.github.druk.rxdnssd.BonjourService;
import com.github.druk.rxdnssd.RxDnssd;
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

import rogo.iot.module.rogocore.app.AppConfig;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.utils.ConnectivityObserver;
import rogo.iot.module.rogocore.app.utils.OptionalUtils;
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

public class RogoLocalNwk implements SocketReceiverCallback, ILocalNwk {
    private final String TAG = "RogoNetworkCallback";
    private final int TIME_REACHABLE = 500;

    /**
     * Non-null while a server accept loop is set up; startSocket treats it as the "already
     * started" marker, and stopSocket nulls it so the delayed retry after a failed or closed
     * server is skipped.
     */
    private Runnable runnable;
    /**
     * Held while the server is being created and for each whole outgoing send, so at most one
     * device connection from sendMsg is open at a time.
     */
    final private Object object = new Object();
    private final Object object2 = new Object();
    private String locationId;
    private String clientId;
    private String hubId;

    /**
     * Device id as a hex string, mapped to the device host address with no leading slash; filled
     * by discovery and by incoming frames.
     */
    ConcurrentHashMap<String, String> idToIp = new ConcurrentHashMap<>();
    /**
     * 16-bit eid mapped to a host address, filled from "02" service names or from cached info for
     * "01" ids.
     */
    ConcurrentHashMap<Integer, String> eidToIp = new ConcurrentHashMap<>();
    /**
     * Device service port keyed by host address; sendMsg refuses to send when an address has no
     * entry here.
     */
    ConcurrentHashMap<String, Integer> ipToPort = new ConcurrentHashMap<>();

    @Override
    public void registerEid(int esh) {
    }

    /**
     * Static, so it is shared by every instance; whether it is null or closed decides if
     * startLocalNwk has to create a server or only re-advertise.
     */
    private static ServerSocket socket;

    private final NsdHelper nsdHelper;

    private final LocalNwkCallback localNwkCallback;

    DeviceConnectionChange connectionChange;

    private ConnectivityObserver connectivityObserver;

    /**
     * Frame layout as read here: byte 0 is the type, bytes 7-8 a position, byte 10 the id length
     * and the id bytes follow from index 11. For example, data[10] = 3 with three id bytes gives a
     * six-hex-digit id and finalCount = 14, the index just past the id. Other types are ignored,
     * and any exception, such as a frame shorter than its declared id, is dropped silently.
     */
    @Override
    public void onSocketDataReceived(String address, byte[] data) {
        try {
            ILogR.D(TAG, "onSocketDataReceived: ", ByteUtil.bytesToHex(data));
            switch (data[0]) {
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // Read as unsigned, so the id can be 0 to 255 bytes long.
                    int lenId = ByteUtil.getUByte2Int(data[10]);
                    String idReceiver = "";
                    int count = 11;
                    for (int i = 0; i < lenId; i++) {
                        idReceiver += ByteUtil.byteToHex(data[count]);
                        count++;
                    }
                    // The sender's address becomes the route for later sendMsgViaId calls to this
                    // id, replacing any address that discovery stored.
                    idToIp.put(idReceiver, address);
                    int myposition = ByteUtil.getUShort(data[7], data[8]);
                    String finalIdReceiver = idReceiver;
                    int finalCount = count;
                    OptionalUtils.ifNotNull(localNwkCallback, callback -> {
                        callback.onLocalNwkMsg(address, data[0], data[1], data[2], data[9], finalIdReceiver, data, myposition, finalCount);
                    });
                    break;
            }
        } catch (Exception e) {
        }
    }


    private final RxDnssd dnssd;

    public RogoLocalNwk(Context context, LocalNwkCallback localNwkCallback) {
        // Permits network and disk calls on the constructing thread without StrictMode violations.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        initNetworkListener(context);
        this.localNwkCallback = localNwkCallback;
        dnssd = new RxDnssdBindable(context);
        // NsdHelper serves as the fallback discovery that startDiscoveryNwk starts when the DNS-SD
        // browse reports an error.
        nsdHelper = new NsdHelper(context) {
            @Override
            protected void onNsdServiceResolved(ServiceInfo serviceInfo) {
                RogoLocalNwk.this.onNsdServiceResolved(serviceInfo.getServiceName(), serviceInfo.getPort(), serviceInfo.getInet4Address());
            }

            @Override
            protected void onNsdServiceLost(ServiceInfo serviceInfo) {
                String serviceName = serviceInfo.getServiceName();
                // Service names are tokens joined by "_": a leading "01" lists device ids, and a
                // leading "02" lists hex-encoded eids.
                String[] splitServiceName = serviceName.split("_");
                ILogR.D(TAG, "onNsdServiceLost");
                if (splitServiceName[0].equals("01")) {
                    for (String id : splitServiceName) {
                        // Tokens of two characters or fewer, including the "01" prefix itself, are
                        // skipped.
                        if (id.length() > 2) {
                            idToIp.remove(id);
                            if (connectionChange != null) {
                                // Status 41 is sent on loss, the counterpart of 40 on resolve; -1
                                // marks "no eid". The host's ipToPort entry is left in place.
                                connectionChange.onChange(id, -1, 41);
                            }
                        }
                    }
                } else if (splitServiceName[0].equals("02")) {
                    for (int j = 1; j < splitServiceName.length; j++) {
                        String tmp = splitServiceName[j];
                        // Each token is decoded from hex, and its first two bytes form the eid;
                        // tokens that fail to decode are skipped.
                        byte[] bytesEsh = ByteUtil.hexToBytes(tmp);
                        if (bytesEsh != null) {
                            int eshByte2 = ByteUtil.getUShort(bytesEsh[0], bytesEsh[1]);
                            ILogR.D(TAG, Arrays.toString(bytesEsh), eshByte2);
                            eidToIp.remove(eshByte2);
                            if (connectionChange != null) {
                                connectionChange.onChange(null, eshByte2, 41);
                            }
                        }
                    }
                }
            }
        };
    }


    private void initNetworkListener(Context context) {
        connectivityObserver = new ConnectivityObserver(context, false, new ConnectivityObserver.Listener() {
            @Override
            public void onConnectionAvailable() {
                ILogR.D(TAG, "onConnectionAvailable: ");
                OptionalUtils.ifNotNull(localNwkCallback, LocalNwkCallback::onNetworkAvailable);
            }

            @Override
            public void onNetworkInfoChange(ConnectivityObserver.ConnectionInfo connectionInfo) {
                ILogR.D(TAG, "onNetworkInfoChange: ", connectionInfo.getSsid(), connectionInfo.getAddress());
            }

            @Override
            public void onConnectionLost() {
                // Closes the server and clears the routes before listeners hear of the loss.
                stopLocalNwk();
                OptionalUtils.ifNotNull(localNwkCallback, LocalNwkCallback::onNetworkLost);
                ILogR.D(TAG, "onConnectionLost: ");
            }
        });
        connectivityObserver.start();
    }

    /**
     * Counts acknowledged sends; it is only logged.
     */
    int countMsg = 0;

    /**
     * A missing or zero port reports false at once. Otherwise a new thread sends the frame while
     * holding object, so concurrent sends run one after another.
     */
    private void sendMsg(int eid, String id, String address, byte[] message, SuccessStatus successStatus) {
        Integer port = ipToPort.get(address);
        int portFixed;
        if (port == null) portFixed = 0;
        else portFixed = port;
        if (portFixed > 0) {
            ILogR.D(TAG, "sendMsg1 ", ipToPort);
            ILogR.D(TAG, "sendMsg ", ByteUtil.bytesToHex(message), localPort, portFixed, address);
            new Thread(() -> {
                synchronized (object) {
                    // these message types carry the local server port in bytes 5-6
                    switch (message[0]) {
                        case 9:
                        case 10:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            // Writes into the caller's array, so the frame the device receives
                            // carries this client's current server port.
                            message[5] = ByteUtil.getUShortB0(localPort);
                            message[6] = ByteUtil.getUShortB1(localPort);
                            break;
                    }
                    Socket clientSocket = null;
                    OutputStream outputStream = null;
                    InputStream inputStream = null;
                    try {
                        clientSocket = new Socket(address, portFixed);
                        // Bounds the wait for the acknowledgement byte to 200 ms.
                        clientSocket.setSoTimeout(200);
                        outputStream = clientSocket.getOutputStream();
                        outputStream.write(message);
                        outputStream.flush();
                        inputStream = clientSocket.getInputStream();
                        // First byte of the reply: 1 means accepted; -1 means the device closed
                        // the connection without replying.
                        int success = inputStream.read();
                        if (success == 1) countMsg++;
                        ILogR.D(TAG, "send status: result = ", success == 1, countMsg);
                        outputStream.close();
                        inputStream.close();
                        successStatus.onStatus(success == 1);
                        clientSocket.close();
                    } catch (Exception e) {
                        ILogR.E(TAG, "send status", e);
                        try {
                            if (outputStream != null) outputStream.close();
                            if (inputStream != null) inputStream.close();
                            if (clientSocket != null) clientSocket.close();
                        } catch (Exception ignored) {
                        }
                        // A timeout keeps the routes and reports true. Any other error drops the
                        // id or eid route and the port for this address, then reports false, so
                        // later sends fail at once until discovery resolves the device again.
                        if (!(e instanceof SocketTimeoutException)) {
                            // A null id means the call came through sendMsgViaEid.
                            if (id == null) {
                                eidToIp.remove(eid);
                            } else {
                                idToIp.remove(id);
                            }
                            ipToPort.remove(address);
                            successStatus.onStatus(false);
                        } else {
                            ILogR.E(TAG, "send status failure by timeout");
                            successStatus.onStatus(true);
                        }
                    }
                }
            }).start();
        } else successStatus.onStatus(false);
    }

    @Override
    public void sendMsgViaEid(int esh, byte[] message, SuccessStatus successStatus) {
        ILogR.D(TAG, "sendMsgViaEid", esh, "AppConfig.allowLocalControl", AppConfig.allowLocalControl, eidToIp.get(esh));
        if (AppConfig.allowLocalControl) {
            synchronized (object2) {
                String addrs = eidToIp.get(esh);
                if (addrs != null) sendMsg(esh, null, addrs, message, successStatus);
                else successStatus.onStatus(false);
            }
        } else successStatus.onStatus(false);
    }

    @Override
    public void sendMsgViaId(String id, byte[] message, SuccessStatus successStatus) {
        if (AppConfig.allowLocalControl) {
            synchronized (object2) {
                // A null id returns without invoking successStatus at all.
                if (id == null) return;
                String addrs = idToIp.get(id);
                if (addrs != null) sendMsg(0, id, addrs, message, successStatus);
                else successStatus.onStatus(false);
            }
        } else successStatus.onStatus(false);
    }

    @Override
    public void startLocalNwk(String locationId, String clientId) {
        ILogR.D(TAG, "startLocalNwk", locationId, clientId);
        this.locationId = locationId;
        this.clientId = clientId;
        if (socket == null || socket.isClosed()) startSocket(true);
        else broadcastDns();
    }

    private Subscription registerService;

    /**
     * The location id forms the service type, so "loc1" gives "_loc1._tcp".
     */
    private final String REGTYPE = "_%s._tcp";

    /**
     * Any earlier registration is unsubscribed first, so only one advertisement stays active. It
     * is named by clientId and carries the server's port, which requires socket to be non-null.
     */
    private void broadcastDns() {
        if (registerService != null) registerService.unsubscribe();
        String serviceName = clientId;
        BonjourService service = new BonjourService.Builder(0, 0, serviceName, String.format(REGTYPE, locationId), "local.")
                .port(socket.getLocalPort())
                .build();

        registerService = dnssd.register(service)
                .subscribe(bonjourService ->
                                ILogR.D(TAG, clientId, "Register bonjour success::", bonjourService.getServiceName())
                        ,
                        throwable -> ILogR.E(TAG, "register bonjour failure:" + throwable.getMessage())
                );
    }

    @Override
    public void stopLocalNwk() {
        // idToIp is cleared inside stopSocket; eidToIp is cleared here.
        if (registerService != null) registerService.unsubscribe();
        stopSocket();
        ipToPort.clear();
        eidToIp.clear();
    }

    @Override
    public void startDiscoveryNwk(String locationId) {
        ILogR.D(TAG, "discoveryDevice", locationId);
        this.locationId = locationId;
        dnssd.browse(String.format(REGTYPE, locationId), "local.")
                .compose(dnssd.resolve())
                .compose(dnssd.queryIPRecords())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bonjourService -> {
                            if (bonjourService.getInet4Address() != null) {
                                onNsdServiceResolved(bonjourService.getServiceName(), bonjourService.getPort(), bonjourService.getInet4Address().toString());
                            }
                        },
                        throwable -> {
                            ILogR.E(TAG, LogUsage.LOCAL, "error:discovery device", throwable.toString());
                            nsdHelper.startDiscovery(String.format(REGTYPE, locationId));
                        });
        startSocket(false);
    }

    private void onNsdServiceResolved(String serviceName, int port, String host) {
        ILogR.D(TAG, "onNsdServiceResolved: ", port, host, serviceName);
        if (port > 0) {
            try {
                String[] splitServiceName = serviceName.split("_");
                // The slash comes from InetAddress.toString; without removing it, the key would
                // not match a plain address.
                host = host.replace("/", "");
                if (splitServiceName[0].equals("01")) {
                    for (String id : splitServiceName) {
                        if (id.length() > 2) {
                            idToIp.put(id, host);
                            // Index 1 of the cached info is used as the device's eid.
                            int[] cachingInfo = RogoApp.getCachingInfo(id);
                            ILogR.D(TAG, "onNsdServiceResolved:cachingInfo", Arrays.toString(cachingInfo));
                            if (cachingInfo != null) {
                                int eid = cachingInfo[1];
                                eidToIp.put(eid, host);
                            }
                            if (connectionChange != null) {
                                connectionChange.onChange(id, -1, 40);
                            }
                        }
                    }
                    ipToPort.put(host, port);
                } else if (splitServiceName[0].equals("02")) {
                    // Starts at 1 to skip the "02" prefix.
                    for (int j = 1; j < splitServiceName.length; j++) {
                        String tmp = splitServiceName[j];
                        byte[] bytesEsh = ByteUtil.hexToBytes(tmp);
                        if (bytesEsh != null) {
                            int eshByte2 = ByteUtil.getUShort(bytesEsh[0], bytesEsh[1]);
                            ILogR.D(TAG, Arrays.toString(bytesEsh), eshByte2);
                            eidToIp.put(eshByte2, host);
                            if (connectionChange != null) {
                                connectionChange.onChange(null, eshByte2, 40);
                            }
                        }
                    }
                    ipToPort.put(host, port);
                }
                ILogR.D(TAG, idToIp.toString(), ipToPort.toString(), eidToIp.toString());
            } catch (Exception e) {
                ILogR.E(TAG, LogUsage.LOCAL, "error:discovery device", e.toString());
            }
        }
    }

    @Override
    public void stopDiscoveryNwk() {
        // Any failure while tearing down is ignored.
        try {
            if (registerService != null) registerService.unsubscribe();
            stopSocket();
            nsdHelper.tearDown();
        } catch (Exception e) {
        }
    }

    /**
     * Port the OS bound the server to; sendMsg copies it into outgoing frames.
     */
    private int localPort;

    /**
     * Does nothing unless local control is allowed, or when a server is open or an accept loop is
     * already set up. The server runs on its own thread, and each accepted connection is handed to
     * a SocketReceiverTask on a pool of 10 threads.
     */
    public void startSocket(boolean dns) {
        if (AppConfig.allowLocalControl) {
            synchronized (object) {
                if (socket != null && !socket.isClosed() || runnable != null)
                    ILogR.D(LogUsage.LOCAL, "already initSocket:1");
                else {
                    ILogR.D(TAG, "startSocket");
                    ExecutorService executorService = Executors.newFixedThreadPool(10);
                    runnable = () -> {
                        try {
                            // Port 0 lets the OS choose a free port.
                            socket = new ServerSocket(0);
                            localPort = socket.getLocalPort();
                            ILogR.D(TAG, "startSocket:", localPort);

                            if (dns) broadcastDns();
                            // The loop only ends through an exception, for example when stopSocket
                            // closes the server.
                            while (true) {
                                Socket socket1 = socket.accept();
                                ILogR.D(TAG, "socket:accept");
                                SocketReceiverTask clientWorker = new SocketReceiverTask(socket1, this);
                                executorService.submit(clientWorker);
                            }
                        } catch (Exception e) {
                            ILogR.E(TAG, "startSocket", e);
                            // Retries after 5 s only while runnable is still set; stopSocket
                            // clears it, so a deliberate stop does not restart the server.
                            if (runnable != null)
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // Clearing runnable lets the guard in startSocket pass on the
                                    // retry.
                                    runnable = null;
                                    startSocket(dns);
                                }, 5000);
                        }
                    };
                    Thread threadSocket = new Thread(runnable);
                    threadSocket.start();
                }
            }
        }
    }

    /**
     * Clears idToIp and ipToPort but not eidToIp, then tells the connection listener the local
     * network closed.
     */
    public void stopSocket() {
        ILogR.D(TAG, "stopSocket");
        try {
            runnable = null;
            if (socket != null && !socket.isClosed()) socket.close();
            socket = null;
            idToIp.clear();
            ipToPort.clear();
            if (connectionChange != null) connectionChange.onClose();
        } catch (Exception e) {
            runnable = null;
            socket = null;
        }
    }

    /**
     * Status is 40 when a device is resolved and 41 when it is lost. Id-based changes pass eid -1,
     * and eid-based changes pass a null id.
     */
    public interface DeviceConnectionChange {
        void onChange(String id, int eid, int status);

        void onClose();
    }

    public void setDeviceConnectionChangeCallback(DeviceConnectionChange connectionChange) {
        this.connectionChange = connectionChange;
    }

}
