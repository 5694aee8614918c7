package app.ads.bridge;

import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;

// Reads a view's current touch and click listeners and sets a media player's listeners.
public final class ListenerAccess {
    private static Object listenerInfo(View view) throws ReflectiveOperationException {
        Field field = View.class.getDeclaredField("mListenerInfo");
        field.setAccessible(true);
        return field.get(view);
    }

    private static Object read(View view, String name) {
        try {
            Object info = listenerInfo(view);
            if (info == null) {
                return null;
            }
            Field field = info.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(info);
        } catch (ReflectiveOperationException e) {
            ApiHelperBase.logError(WebViewHolder.TAG, name, e, false);
            return null;
        }
    }

    public static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) read(view, "mOnTouchListener");
    }

    public static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) read(view, "mOnClickListener");
    }

    public static void setCompletionListener(MediaPlayer player, MediaPlayerCallback listener) {
        player.setOnCompletionListener(new PlayerEvent(listener));
    }

    public static void setErrorListener(MediaPlayer player, MediaErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    public static void setInfoListener(MediaPlayer player, MediaInfoListener listener) {
        player.setOnInfoListener(listener);
    }

    public static void setPreparedListener(MediaPlayer player, MediaPlayerListener listener) {
        player.setOnPreparedListener(new ErrorEvent(listener));
    }
}
