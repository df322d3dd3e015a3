// Stand-in for the EasyPlayer RTSP client (org.easydarwin.video, not served by Maven Central): a
// plain stand-in, with only the members this project calls. It plays nothing: play keeps the URL,
// stop forgets it, and the TextureView is left as it is.
package org.easydarwin.video;

import android.content.Context;
import android.os.ResultReceiver;
import android.view.TextureView;

public class EasyPlayerClient {
    private final TextureView view;
    private String url;

    public EasyPlayerClient(Context context, TextureView view, ResultReceiver receiver, Object frameCallback) {
        this.view = view;
    }

    public void play(String url) {
        this.url = url;
    }

    public void stop() {
        url = null;
    }
}
