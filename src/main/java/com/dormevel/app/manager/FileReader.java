package com.dormevel.app.manager;

import com.dormevel.app.AARPNowApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file of the app's assets and hands its contents, or the failure, to the listener.
 */
public class FileReader {

    public interface IntrFileReader {
        void onCompleted(String contents);

        void onError(Exception e);
    }

    private final IntrFileReader listener;

    public FileReader(IntrFileReader listener) {
        this.listener = listener;
    }

    public void readFromAsset(String fileName) {
        String contents;
        try (InputStream in = AARPNowApplication.getInstance().getAssets().open(fileName)) {
            contents = new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        listener.onCompleted(contents);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
