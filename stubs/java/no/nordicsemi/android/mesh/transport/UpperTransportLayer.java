// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain holder of the
// segmentation limit that this project's code sets before sending; nothing here segments a message.
package no.nordicsemi.android.mesh.transport;

public class UpperTransportLayer {
    public static int MAX_SEGMENTED_ACCESS_PAYLOAD_LENGTH = 12;
}
