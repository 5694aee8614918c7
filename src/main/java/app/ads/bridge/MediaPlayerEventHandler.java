/*
 * Turns media player events into bridge callbacks. Each event is combined with this handler, the
 * player and the stored extra arguments, then sent through a ResultSink to a command callback.
 */
package app.ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerEventHandler implements MediaPlayerCallback {
   public final CommandCallback commandCallback;
   public final JsonHolder callbackRef;
   public final JsBridgeFunctions bridge;
   public final List extraArgs;
   public final ResultSink sink;

   public MediaPlayerEventHandler(JsBridgeFunctions bridge, ResultSink sink, CommandCallback commandCallback, JsonHolder callbackRef, List extraArgs) {
      this.bridge = bridge;
      this.sink = sink;
      this.commandCallback = commandCallback;
      this.callbackRef = callbackRef;
      this.extraArgs = extraArgs;
   }

   @Override
   public final void onEvent(PlayerEvent event, MediaPlayer player) {
      // The handler, event and player are passed in this order to concatArgs together with
      // extraArgs.
      Object[] eventArgs = new Object[]{this, event, player};
      ArrayList args = JsBridgeFunctions.concatArgs(this.bridge, this.extraArgs, eventArgs);
      ResultSink sink = this.sink;
      sink.getClass();
      CommandCallback callback = this.commandCallback;
      // The callback's own target goes alongside it, together with callbackRef, to sink.call.
      sink.call(callback, callback.target, this.callbackRef, args);
   }
}
