package jalvelix;

/**
 * The listener LocalNwkManager gives its NetworkMonitor. NetworkMonitor reports network changes to
 * its owner: the local network is stopped on a loss, and the owner's callback is told of both.
 */
public final class NetworkStateListener implements NetworkMonitor.NetworkListener {
    public final LocalNwkManager owner;

    public NetworkStateListener(LocalNwkManager owner) {
        this.owner = owner;
    }
}
