/*
 * Loads remote images into ImageViews through the shared Picasso instance, optionally with rounded
 * corners, and grabs a single frame from a video. The image binders do nothing for a null or empty
 * URL, which leaves the view's current content in place.
 */
package done.webee.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import done.webee.custom_view.RoundedTransformation;

import java.util.HashMap;

public class PicassoUtils {

    public static void bindImage(Context context, String url, ImageView view){
        if(!TextUtils.isEmpty(url)){
            // fit() defers the load until the view has been measured, and centerCrop then fills
            // those bounds.
            Picasso
                    .get()
                    .load(url)
                    .fit()
                    .centerCrop()
                    .into(view);
        }
    }

    public static void bindImageWithRoundCorners(Context context, String url, ImageView view, int radius){
        if(!TextUtils.isEmpty(url)) {
            // The radius argument is in dp and is converted with ConvertUtils.dpToPx before
            // RoundedTransformation is built.
            Picasso
                    .get()
                    .load(url)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation(ConvertUtils.dpToPx(radius), 0))
                    .into(view);
        }
    }

    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws Throwable
    {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try
        {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // This overload is the one for network sources with request headers; the empty map
            // sends none.
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure is rethrown as a plain Throwable carrying the original message, while
            // finally still releases the retriever.
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)"+ e.getMessage());

        }
        finally
        {
            if (mediaMetadataRetriever != null)
            {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }
}
