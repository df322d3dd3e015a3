/*
 * Adds nothing to CloudDbBase beyond passing the context through.
 */
package jalvelix;

import android.content.Context;

public abstract class CloudDbExtension extends CloudDbBase {
    public CloudDbExtension(Context context) {
        super(context);
    }

}
