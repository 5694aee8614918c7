package sylazo;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.fennozo.social.SylaZo;

import java.io.File;

public final class ShareImageTask implements Runnable  {

    public final String imagePath;
    public final String text;
    public final String subject;

    public ShareImageTask(String imagePath, String text, String subject) {
        this.imagePath = imagePath;
        this.text = text;
        this.subject = subject;
    }

    @Override
    public void run() {
        try {
            File file = new File(imagePath);

            Uri fileUri = FileProvider.getUriForFile(SylaZo.sActivity, SylaZo.sAuthority, file);
            Log.d(SylaZo.TAG, "SylaZo shareImage uri:" + fileUri);
            
            Intent intent = ShareCompat.IntentBuilder.from(SylaZo.sActivity)
                    .setType("image/*")
                    .addStream(fileUri)
                    .setText(text)
                    .setSubject(subject)
                    .getIntent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // Grants the receiving app read access to the content URI, which it could not open
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            SylaZo.sActivity.startActivity(Intent.createChooser(intent,subject));

            // Success is reported as soon as the chooser starts, before the user picks a target or
            // sends anything.
            SylaZo.sInstance.onShareComplete(true);

        }
        catch (Exception e)
        {
            Log.d(SylaZo.TAG, "exception in share: " + e);
            SylaZo.sInstance.onShareFailed(e.toString());
        }
    }
}
