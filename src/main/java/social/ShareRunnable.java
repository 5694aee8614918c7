/*
 * Runs one of three Facebook share flows chosen by mode, using static activity and
 * callback-manager fields on FacebookGamingShare and FacebookShare. Mode 0 uploads the image at
 * the path in content, together with message. Mode 1 opens a gaming share dialog for a link, and
 * any other mode opens a link share dialog. Results come back through callback objects rather than
 * from run.
 */
package social;

import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.fennozo.social.facebook.FacebookGamingShare;
import com.fennozo.social.facebook.FacebookShare;
import com.facebook.internal.FacebookDialogBase;

import java.io.File;
import java.io.FileNotFoundException;

import dialog.GamingShareDialog;
import dialog.LinkShareDialog;
import media.ImageUploader;
import share.LinkContent;
import share.LinkContentBuilder;

public final class ShareRunnable implements Runnable {

    public final int mode;
    public final String content;
    public final String message;

    public ShareRunnable(String content, String message, int mode){
        this.mode=mode;
        this.content=content;
        this.message=message;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
                ImageUploader uploader = new ImageUploader(FacebookGamingShare.sActivity, 13);

                try {
                    File imageFile = new File(this.content);
                    // The file path becomes a content URI under FacebookGamingShare.sAuthority,
                    // which must match a FileProvider authority declared for the app.
                    Uri imageUri=FileProvider.getUriForFile(FacebookGamingShare.sActivity, FacebookGamingShare.sAuthority, imageFile);
                    Log.d("FacebookGamingShare", "SylaZo shareImage uri:" + imageUri);
                    uploader.uploadImage(this.message, imageUri, new UploadCallback(0));
                } catch (FileNotFoundException e) {
                    Log.e("FacebookGamingShare", "FileException: " + e);
                    FacebookGamingShare.sInstance.onShareFailed(e.toString());
                }
                break;
            case 1:
                LinkContentBuilder linkBuilder = new LinkContentBuilder();
                // In mode 1, content holds the URL and message holds the text.
                linkBuilder.contentUrl= Uri.parse(this.content);
                linkBuilder.text=message;
                LinkContent linkContent = new LinkContent(linkBuilder);
                FacebookDialogBase gamingDialog = new GamingShareDialog(FacebookGamingShare.sActivity);
                gamingDialog.c(FacebookGamingShare.sCallbackManager, new ShareDialogCallback(0));
                gamingDialog.e(linkContent);
            break;
            default:
            LinkShareDialog shareDialog = new LinkShareDialog(FacebookShare.sActivity);
            shareDialog.c(FacebookShare.sCallbackManager, new com.google.firebase.auth.internal.a(this, 12));
            LinkContentBuilder shareBuilder = new LinkContentBuilder();
            // Here the roles are reversed: message holds the URL and content holds the text.
            shareBuilder.contentUrl= Uri.parse(this.message);
            shareBuilder.text=this.content;
            LinkContent shareContent = new LinkContent(shareBuilder);
            shareDialog = new LinkShareDialog(FacebookShare.sActivity);
            shareDialog.e(shareContent);
        }
    }
}
