/*
 * Background task that turns the video path in params[0] into a 100×100 thumbnail cropped from a
 * MINI_KIND frame. onPostExecute only calls super, so nothing receives the bitmap unless a
 * subclass overrides it.
 */
package com.belnofen.digitalcoaching.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;

public class LoadVideoThumbnail extends AsyncTask<String, Object, Bitmap> {
    @Override
    protected Bitmap doInBackground(String... params) {

        return ThumbnailUtils.extractThumbnail(ThumbnailUtils.createVideoThumbnail(params[0], MediaStore.Video.Thumbnails.MINI_KIND), 100, 100);
    }


    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
    }
}
