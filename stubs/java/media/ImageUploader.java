// Stand-in for the Facebook SDK: the Gaming image uploader; it reads the image through the content resolver (a missing file throws FileNotFoundException) and hands the outcome to the callback, with no server behind it.
package media;

import android.app.Activity;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageUploader {
    public interface Callback {
        /** error is null when the upload succeeded. */
        void onCompleted(String error);
    }

    public final Activity activity;
    public final int kind;

    public ImageUploader(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void uploadImage(String caption, Uri imageUri, Callback callback) throws FileNotFoundException {
        String error = null;
        try (InputStream in = activity.getContentResolver().openInputStream(imageUri)) {
            while (in.read(new byte[8192]) != -1) {
                // The bytes go to the media library, which this stand-in does not have.
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            error = e.toString();
        }
        callback.onCompleted(error);
    }
}
