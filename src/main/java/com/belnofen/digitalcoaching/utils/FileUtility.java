/*
 * Works out where downloaded videos and their ".part" files live: the app folder on primary
 * external storage, a second storage volume (memory card), or the cache, creating a "video"
 * subfolder as it goes. Most locators read ContextCompat.getExternalFilesDirs and treat index 1 as
 * the memory card and index 0 as the primary volume. When index 1 is missing, some fall back to
 * the SECONDARY_STORAGE environment path. The space checks measure the same volumes those locators
 * use, and moveFile copies bytes so a file can cross volumes, which File.renameTo may not do.
 */
package com.belnofen.digitalcoaching.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.EnvironmentCompat;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtility {
    /**
     * Subfolder name added under every storage root that this class hands out.
     */
    public static final String VIDEO_DIRECTORY_NAME = "video";
    /**
     * Fixed name, so every call to getCacheDirectory points at the same single temp file.
     */
    public static final String TEMP_VIDEO_FILE = "temp.mp4";

    /**
     * Only a path is built; the file is not created, though getVideoDirectoryLocal does create the
     * folder. The name is whatever CommonUtils.getFileNameFromURL derives from the URL.
     */
    public static File getVideoFileLocal(Context context, String url) {
        File videoDirectory = getVideoDirectoryLocal(context);
        return new File(videoDirectory, CommonUtils.getFileNameFromURL(url));
    }

    /**
     * Same folder as getVideoFileLocal, but the name is used exactly as given. The returned file
     * is not created, so callers test exists() themselves.
     */
    public static File getInternalFileLocation(Context context, String filename) {
        File videoDirectory = getVideoDirectoryLocal(context);
        videoDirectory.mkdir();
        return new File(videoDirectory, filename);
    }


    /**
     * Does nothing when f1 is absent, and the boolean from renameTo is not passed back, so callers
     * cannot see whether the rename happened.
     */
    public static void renameFile(File f1, File f2) {
        if (f1.exists())
            f1.renameTo(f2);
    }

    /**
     * Builds <second volume>/video/filename when getExternalFilesDirs reports a second entry.
     * Otherwise it uses the directory from getMemoryCardVideosDir, and returns null when that also
     * finds no card.
     */
    public static File getMemoryCardFileLocation(Context context, String filename) {
        File[] list = ContextCompat.getExternalFilesDirs(context, null);
        if (list != null && list.length > 1 && list[1] != null) {
            File mediaStorageDir = new File(list[1], VIDEO_DIRECTORY_NAME);
            mediaStorageDir.mkdir();

            return new File(mediaStorageDir, filename);
        } else {
            File file = getMemoryCardVideosDir(context);
            if (file != null) {
                return new File(file.getAbsolutePath(), filename);
            }
            return null;
        }

    }

    /**
     * Uses the same index-1 rule as getMemoryCardFileLocation. The fallback builds
     * Android/data/<package>/files/video under SECONDARY_STORAGE and returns it only if it exists
     * after mkdirs, so a card where the folder cannot be made gives null.
     */
    public static File getMemoryCardVideosDir(Context context) {
        File[] files = ContextCompat.getExternalFilesDirs(context, null);
        if (files != null && files.length > 1 && files[1] != null) {
            File mediaStorageDir = new File(files[1], VIDEO_DIRECTORY_NAME);
            mediaStorageDir.mkdirs();
            return mediaStorageDir;
        } else {
            String secondarySDCardPath = System.getenv("SECONDARY_STORAGE");
            String sdcardPath = System.getenv("EXTERNAL_STORAGE");
            if (!CommonUtils.isEmpty(secondarySDCardPath) && new File(secondarySDCardPath).exists()) {
                File file = new File(secondarySDCardPath, "Android/data/" + context.getPackageName() + "" + File.separator + "files" + File.separator + VIDEO_DIRECTORY_NAME);
                file.mkdirs();
                if (file.exists()) {
                    return file;
                }
            }
            return null;
        }

    }

    //check part file if file exists on sd card then take priority else internal storgae
    public static File getPartFilePath(Context context, String url) {
        // The whole url string becomes the file name, with every ".mp4" swapped for ".part". For
        // example, "clip.mp4" becomes "clip.part".
        String partFile = url.replace(".mp4", ".part");
        //check sd card part file
        File partFileOnLocal = getMemoryCardFileLocation(context, partFile);
        // The memory card copy is checked first, so when both volumes hold a part file, only the
        // card one is returned.
        if (partFileOnLocal != null && partFileOnLocal.exists()) {
            return partFileOnLocal;
        }

        //check internal storage part file
        partFileOnLocal = getInternalFileLocation(context, partFile);
        if (partFileOnLocal != null && partFileOnLocal.exists()) {
            return partFileOnLocal;
        }


        // Null means neither volume holds a part file with this name.
        return null;

    }

    /**
     * Copies the bytes and then deletes the source, so it also works between volumes. The result
     * is false when the copy fails, else it says whether the destination exists afterwards.
     */
    public static boolean moveFile(File source, File destination) {
        // Both streams are declared outside the try so the catch block can close whichever one was
        // already opened.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(destination);
            // The copy runs in 2048-byte chunks and writes only the len bytes actually read; read
            // returns -1 only at the end of the stream.
            byte[] buf = new byte[2048];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            // Ensure that everything is
            // really written out and close
            out.flush();
            out.close();
            // The source is deleted only after the output has been flushed and closed, so an
            // exception during the copy leaves the source in place. The result of delete is not
            // checked, so the method can return true while the source still exists.
            source.delete();

        } catch (Exception e) {
            closeQuietly(in);
            closeQuietly(out);
            Log.e("tag", e.getMessage());
            return false;
        }

        return destination.exists();
    }

    /**
     * Closes c and swallows any IOException, so cleanup in moveFile's catch cannot hide the first
     * failure. A null c means that stream was never opened.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Compares free bytes on the volume behind getMemoryCardVideosDir with the file length. It
     * returns false when no card directory is found.
     */
    public static boolean spaceAvailableInSDCard(Context context, long videoFileLength) {
        boolean available = false;

        File mediaStorageDir = FileUtility.getMemoryCardVideosDir(context);
        if (mediaStorageDir != null) {
            StatFs stat = new StatFs(mediaStorageDir.getAbsolutePath());

            long availableSize = 0;
            // API 18 added the long StatFs getters. On older APIs the int block count and block
            // size are widened before multiplying, so 4,000,000 blocks × 4096 bytes =
            // 16,384,000,000 does not overflow int.
            if (Build.VERSION.SDK_INT >= 18) {
                availableSize = (long) stat.getAvailableBlocksLong() * (long) stat.getBlockSizeLong();
            } else {
                availableSize = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
            }
            android.util.Log.e("Size", "Available Space :" + availableSize + " >> new File Size " + videoFileLength);

            // The test is strict, so a file exactly as large as the free space counts as not
            // fitting.
            if (availableSize > videoFileLength)
                available = true;
        }
        return available;
    }

    /**
     * The index-0 entry from getExternalFilesDirs only confirms that a primary app directory
     * exists. The free space is measured on Environment.getExternalStorageDirectory(), the root of
     * primary shared storage.
     */
    public static boolean spaceAvailableInInternalMemory(Context context, long videoFileLength) {
        boolean available = false;

        File[] list = ContextCompat.getExternalFilesDirs(context, null);
        if (list != null && list.length > 0 && list[0] != null) {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

            long availableSize = 0;
            if (Build.VERSION.SDK_INT >= 18) {
                availableSize = (long) stat.getAvailableBlocksLong() * (long) stat.getBlockSizeLong();
            } else {
                availableSize = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
            }
            android.util.Log.e("Size", "Available Space :" + availableSize + " >> new File Size " + videoFileLength);

            if (availableSize > videoFileLength)
                available = true;
        }
        return available;
    }

    /**
     * When a second volume is listed, the card counts as available only if its storage state
     * equals MEDIA_MOUNTED, ignoring case. Otherwise the SECONDARY_STORAGE path must exist and its
     * Android/data/<package>/files folder must exist after mkdirs, so this check can create
     * folders.
     */
    public static boolean isSDCardAvailable(Context context) {
        File[] list = ContextCompat.getExternalFilesDirs(context, null);
        if (list != null && list.length > 1 && list[1] != null && !CommonUtils.isEmpty(list[1].getAbsolutePath())) {
            return Environment.MEDIA_MOUNTED.equalsIgnoreCase(EnvironmentCompat.getStorageState(list[1]));
        } else {
            String primarySDCardPath = System.getenv("EXTERNAL_STORAGE");
            String secondarySDCardPath = System.getenv("SECONDARY_STORAGE");
            String rawEmulatedSDCardPath = System.getenv("EMULATED_STORAGE_TARGET");

            if (!CommonUtils.isEmpty(secondarySDCardPath) && new File(secondarySDCardPath).exists()) {
                File file = new File(secondarySDCardPath, "Android/data/" + context.getPackageName() + "" + File.separator + "files");
                file.mkdirs();
                return file.exists();
            }
            return false;
        }
    }

    /**
     * Returns <card volume>/secondValue when a second volume is listed, else <primary
     * volume>/secondValue, creating one folder level with mkdir. The leading "/" still resolves
     * under the parent, so secondValue "docs" gives <volume>/docs. It returns null only when the
     * array itself is null.
     */
    public static File getRequiredDirectoryPath(Context context, String secondValue) {


        File[] list = ContextCompat.getExternalFilesDirs(context, null);

        if (list != null) {
            Log.d("Array Size", "" + list.length);

            if (list.length > 1 && list[1] != null) {
                File mediaStorageDir = new File(list[1], "/" + secondValue);

                mediaStorageDir.mkdir();

                Log.d("sd card", "" + mediaStorageDir);

                return mediaStorageDir;
            } else {
                File mediaStorageDir = new File(list[0], "/" + secondValue);

                mediaStorageDir.mkdir();
                Log.d("internal card", "" + mediaStorageDir);

                return mediaStorageDir;
            }

        } else
            return null;
    }

    /**
     * getExternalFilesDir(null) returns null when shared storage is unavailable. In that case the
     * same Android/data/<package>/files path is rebuilt by hand from
     * Environment.getExternalStorageDirectory(). Either way the video subfolder is requested with
     * mkdirs, whose result is not checked.
     */
    public static File getVideoDirectoryLocal(Context context) {
        File f = context.getExternalFilesDir(null);
        File fExternal = new File(Environment.getExternalStorageDirectory()
                + File.separator + "Android" + File.separator + "data" +
                File.separator + context.getPackageName() + File.separator + "files" + File.separator);
        if (f == null) {
            fExternal.mkdirs();

            f = new File(fExternal.getAbsolutePath());
        }

        File fVideoFile = new File(f.getAbsolutePath() + File.separator + VIDEO_DIRECTORY_NAME + File.separator);
        fVideoFile.mkdirs();


        return fVideoFile;
    }

    /**
     * Returns the single temp file inside <internal cache>/video. Only the path is built, and the
     * system may clear this cache.
     */
    public static File getCacheDirectory(Context context) {
        File f = new File(context.getCacheDir() + File.separator + VIDEO_DIRECTORY_NAME);
        f.mkdirs();

        return new File(f, TEMP_VIDEO_FILE);
    }
}
