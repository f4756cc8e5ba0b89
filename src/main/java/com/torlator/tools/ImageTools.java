package com.torlator.tools;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class ImageTools {

   public static Bitmap decodeToApproximateWidth(String fileUrl, int desiredWidth) {
      Bitmap bitmap = null;
      if (fileUrl == null)
         return null;

      String filePath;
      int inSampleSize;
      if (fileUrl.startsWith("file://")) {
         Uri uri = Uri.parse(fileUrl);
         filePath = uri.getPath();
      } else {
         filePath = fileUrl;
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      // With inJustDecodeBounds set, only outWidth and outHeight are filled in.
      bitmap = BitmapFactory.decodeFile(filePath, options);

      // Largest power of 2 not exceeding the ratio of the actual to the desired width.
      inSampleSize = (int) Math.pow(2, (int) (Math.log(options.outWidth / desiredWidth) / Math.log(2)));
      // Example: outWidth 1000 and desiredWidth 300 give 1000/300 = 3, log2(3) = 1.58, truncated
      // to 1, so the sample size is 2. A desiredWidth of 0 throws ArithmeticException.
      options.inSampleSize = inSampleSize;
      options.inJustDecodeBounds = false;
      bitmap = BitmapFactory.decodeFile(filePath, options);

      return bitmap;
   }

   public static Bitmap decodeToApproximateWidth(Activity activity, Uri uri, int desiredWidth) {
      return decodeToApproximateWidth(getFilePathFromUri(activity, uri), desiredWidth);
   }

   public static String getFilePathFromUri(Activity activity, Uri uri) {
      String result = null;
      // Content Uris are looked up in the MediaStore DATA column; the result stays null if the
      // cursor is null or empty.
      if (uri.toString().contains("content://")) {
         String[] projection = { MediaStore.Images.Media.DATA };
         Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
         if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_index);
         }
      } else {
         try {
            // Other Uris must be valid absolute file URIs; otherwise the exception is printed and
            // null is returned.
            result = (new File(new URI(uri.toString()))).getAbsolutePath();
         } catch (URISyntaxException e) {
            e.printStackTrace();
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
         }
      }
      return result;

   }

}
