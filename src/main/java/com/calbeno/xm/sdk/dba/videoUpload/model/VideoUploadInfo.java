/*
 * Describes one recorded video segment waiting for upload. It takes the session id and segment
 * index from the file name, computes the file's MD5 checksum on demand, and turns its index range
 * into a DiagnosticUploadRequest.
 */
package com.calbeno.xm.sdk.dba.videoUpload.model;

import com.calbeno.xm.sdk.dba.data.SessionFileHelper;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticUploadRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

@SuppressWarnings({"WeakerAccess", "unused"})
public class VideoUploadInfo {

    private void parseFileName(final String fileName) {
        SessionFileHelper fileHelper = new SessionFileHelper();
        String shortName = fileHelper.stripExtension(fileName);
        // The last two underscore-separated parts are used, so a stripped name rec_abc_4 gives
        // session abc and segment 4; fewer than two parts throws ArrayIndexOutOfBoundsException.
        String[] parts = shortName.split("_");
        int arrayLen = parts.length;
        sessionId = parts[arrayLen - 2];
        segmentIndex = parts[arrayLen - 1];
    }

    private final String name;
    private final File file;
    private String sessionId;
    private String segmentIndex;
    private final int startIndex;
    private final int endIndex;


    public File getFile() {
        return this.file;
    }

    // try-with-resources closes the file, and any failure returns an empty string.
    private String computeFileMd5(File videoFile) {
        try (FileInputStream stream = new FileInputStream(videoFile.getAbsolutePath())) {
            return computeStreamMd5(stream);
        } catch (Exception ignored) {
            // an unreadable file yields an empty checksum
        }

        return "";
    }

    // The caller keeps ownership of the stream, which is read to its end but not closed here.
    public String computeStreamMd5(final InputStream videoFileStream) {
        final char[] HEX_ARRAY = "0123456789abcdef".toCharArray();
        try {
            byte[] buffer = new byte[4096];
            MessageDigest digest = MessageDigest.getInstance("MD5");

            int bytesRead = 0;
            while ((bytesRead = videoFileStream.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }

            byte[] hash = digest.digest();

            StringBuilder hexChars = new StringBuilder(32);
            for (byte aHash : hash) {
                int v = aHash & 0xFF;
                // High nibble first, then low nibble, so byte 0xA3 becomes "a3" and the 16-byte
                // digest becomes 32 characters.
                hexChars.append(HEX_ARRAY[(v >> 4) & 0xF]);
                hexChars.append(HEX_ARRAY[v & 0xF]);
            }

            return hexChars.toString();
        } catch (Exception ignored) {
            // a failed read yields an empty checksum
        }

        return "";
    }

    public VideoUploadInfo(final String name, final File file, final int startIndex, final int endIndex) {
        this.name = name;
        this.file = file;
        // Parsing uses the file's own name, not the name argument.
        parseFileName(file.getName());
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getName() {
        return name;
    }

    public String getMd5() {
        // The file is read and hashed again on each call, so the result follows the file's current
        // contents.
        return computeFileMd5(file);
    }

    public String getSegmentIndex() {
        return segmentIndex;
    }

    public DiagnosticUploadRequest createDiagnosticRequest()
    {
        return new DiagnosticUploadRequest(segmentIndex, startIndex, endIndex);
    }
}
