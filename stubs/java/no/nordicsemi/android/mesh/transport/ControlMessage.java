// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain transport control
// message, named by the status callbacks; no mesh exists here, so none is ever made.
package no.nordicsemi.android.mesh.transport;

public class ControlMessage {
}
