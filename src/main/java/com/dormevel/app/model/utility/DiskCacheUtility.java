/*
 * Stores and loads cache strings as files in the app's internal files directory, one file per
 * cacheName, using the application instance's base context. A write replaces the whole file with
 * the given string. A read returns the file's text with line breaks removed, or null when the file
 * is missing or an IOException occurs.
 */
package com.dormevel.app.model.utility;

import android.content.Context;

import com.dormevel.app.AARPNowApplication;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class DiskCacheUtility {

  protected static String performReadOperation(String cacheName) {
    BufferedReader br = null;
    FileReader fr = null;
    StringBuffer stringBuffer = new StringBuffer();

    Context context = AARPNowApplication.getInstance().getBaseContext();
    File cacheFile = new File(context.getFilesDir(), cacheName);
    if (!cacheFile.exists()) {
      return null;
    }

    try {

      String sCurrentLine;

      fr = new FileReader(cacheFile.getAbsoluteFile());
      br = new BufferedReader(fr);
      // readLine strips line terminators and none are re-added, so multi-line content comes back
      // joined on a single line.
      while ((sCurrentLine = br.readLine()) != null) {
        stringBuffer.append(sCurrentLine);
      }
      return stringBuffer.toString();

    } catch (IOException io) {
      io.printStackTrace();
    } finally {
      try {

        if (fr != null) {
          fr.close();
        }
        if (br != null) {
          br.close();
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    return null;
  }

  protected static void performWriteOperation(String json, String cacheName) {
    Context context = AARPNowApplication.getInstance().getBaseContext();
    File cacheFile = new File(context.getFilesDir(), cacheName);
    // Deleting first makes each write start from an empty file; if creation or writing then fails,
    // the old cache is already gone and a later read may find no file and return null.
    if (cacheFile.exists()) {
      cacheFile.delete();
    }
    try {
      cacheFile.createNewFile();
      FileWriter fw = new FileWriter(cacheFile.getAbsoluteFile());
      BufferedWriter bw = new BufferedWriter(fw);
      try {
        bw.write(json);
      } finally {
        // Closing in finally flushes the buffered text to disk even when write throws.
        bw.close();
      }
    } catch (IOException io) {
      io.printStackTrace();
    }
  }

}
