/*
 * Bridge handler that attaches the listener in the second argument to the VideoController in the
 * first and returns null, since the setter yields no value.
 */
package app.ads.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class VideoListenerFunction implements BridgeHandler {
    public final VideoControllerSource controllerSource;

    public VideoListenerFunction(VideoControllerSource controllerSource) { this.controllerSource = controllerSource; }

    @Override
    public final Object invoke(ArrayList args, ValueHolder invocation) {
        // Fewer than two arguments, or arguments of the wrong types, throw before the listener is
        // set.
        VideoController controller = (VideoController) args.get(0);
        VideoEventListener listener = (VideoEventListener) args.get(1);
        controllerSource.getClass();
        controller.setVideoEventListener(listener);
        return null;
    }
}
