// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain IV index value of a
// network. Only the members this project calls.
package no.nordicsemi.android.mesh;

import java.util.Calendar;

public class IvIndex {
    private final int ivIndex;
    private final boolean isIvUpdateActive;
    private final Calendar transitionDate;

    public IvIndex(int ivIndex, boolean isIvUpdateActive, Calendar transitionDate) {
        this.ivIndex = ivIndex;
        this.isIvUpdateActive = isIvUpdateActive;
        this.transitionDate = transitionDate;
    }

    public int getIvIndex() {
        return ivIndex;
    }
}
