package com.calbeno.xm.sdk.dba.data;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.eventLogging.model.StorageEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helper for manipulating session files in the application's files directory.
 * It holds the file structure rules for media files and session directories.
 */
public class SessionFileHelper {

    /**
     * Creates "<sessionId>.mp4" in the files directory if it is absent and opens it read-write.
     * Any failure, including I/O, gives null instead of throwing. The caller owns the descriptor
     * and must close it.
     */
    private ParcelFileDescriptor openMp4Descriptor(Context context, String sessionId) {
        File storageDir = context.getFilesDir();

        try {
            File image = new File(storageDir, sessionId + ".mp4");
            // Returns false and leaves an existing file untouched, so reopening a session keeps
            // its earlier content (the open mode does not truncate).
            image.createNewFile();
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_WRITE);
        }catch (Exception ex) {
            return null;
        }
    }

    public ParcelFileDescriptor openSessionFile(Context context, String sessionId) {
        return openMp4Descriptor(context, sessionId);
    }

    /**
     * Makes sure the session's .mp4 exists, then looks it up by the name passed in. For example,
     * "abc.mp4" opens "abc.mp4" and then finds the first file whose path contains "abc.mp4".
     * Returns null when the descriptor could not be opened.
     */
    public File touchSessionFile(Context context, String sessionFileName)
    {
        String sessionId = stripExtension(sessionFileName);
        ParcelFileDescriptor  touchedFile = openSessionFile(context, sessionId);

        File file = null;

        if (touchedFile != null ) {
            file = findSessionFile(context, sessionFileName);

            try {
                // The descriptor is only needed to create the file, so it is closed at once. A
                // failed close is ignored.
                touchedFile.close();
            } catch (IOException ioEx) {
            }
        }

        return file;
    }

    /**
     * Determine if the name is an edited export name: EDITED_EXP_[18 digits]_<uuid>
     */
    public boolean isEditedExport(String name) {
        return matchesExportName(name, "^EDITED_EXP");
    }

    /**
     * Matches on the whole absolute path, not just the file name. The result comes from the last
     * matching delete only, and is false when nothing matches.
     */
    public boolean deleteFilesContaining(Context context, String filenameFragment) {
        File dir = context.getFilesDir();
        boolean retVal = false;
        if(dir != null)
        {
            File[] files = dir.listFiles();
            for(File file : files) {
                if (file.getAbsolutePath().contains(filenameFragment))
                    retVal = file.delete();
            }
        }

        return retVal;
    }

    public boolean deleteSessionFiles(String filenameFragment) {
        return deleteFilesContaining(CoreContext.getInstance().getApplication(), filenameFragment);
    }

    /**
     * Delete the named directory under the files directory, together with its contents
     */
    public void clearSessionDir(Context context, String dir) {
        // The directory is created if missing only so it can then be removed. Afterwards it does
        // not exist either way.
        File fileDir = getOrCreateDir(context, dir);
        deleteDirectoryRecursive(fileDir);
    }

    /**
     * The whole string must match: the prefix, "_", exactly 18 digits, "_", then 8-4-4-4-12 groups
     * of word characters (letters, digits or "_"). For example,
     * "EXP_123456789012345678_0a1b2c3d-0000-1111-2222-333344445555".
     */
    private boolean matchesExportName(String value, String exportPrefix) {

        String filePattern = exportPrefix + "_[0-9]{18}" + "_[\\w]{8}-[\\w]{4}-[\\w]{4}-[\\w]{4}-[\\w]{12}";
        return Pattern.compile(filePattern).matcher(value).matches();
    }

    /**
     * Strip off the last extension from a filename
     */
    public String stripExtension(String input) {
        String result = input;

        int index = input.lastIndexOf('.');
        if (index >= 0) {
            result = input.substring(0, index);
        }

        return result;
    }

    /**
     *  Loop through, recursively, and determine the total filesize in all sub-directories and files, return the total filesize in bytes
     * @param directory
     * @return The total number of bytes used by the directory
     */
    public long getDirectorySize(File directory)
    {
        long filesize = 0;
        File [] files = directory.listFiles();

        if (files == null) {
            return 0;
        }

        for (File file:files) {
            if (file.isDirectory())
            {
                // A directory's contents are added first, and then its own length on the next
                // line.
                filesize += getDirectorySize(file);
            }

            filesize += file.length();
        }

        return filesize;
    }

    /**
     * Get the length of the specified media file in milliseconds
     * @param file The media file to inspect
     * @return The length of the file in milliseconds
     */
    private long getMediaDurationMs(File file) {
        try {
           try (MediaMetadataRetriever metaData = new MediaMetadataRetriever()) {
               metaData.setDataSource(file.getPath());
               return Long.parseLong(metaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
           }
        } catch (Exception e) {
            // If the metadata can't be read there isn't anything to do but return unknown
            return -1;
        }
    }

    /**
     * Read the contents of the specified text file into a string.
     *
     * @param file The text file to read. Must exist and be readable
     * @return The contents of the file or null on error
     */
    public String readFileText(File file) {
        try (FileReader fr = new FileReader(file)) {
            try (BufferedReader br = new BufferedReader(fr)) {
                StringBuffer sb = new StringBuffer();
                int eachChar;
                while ((eachChar = br.read()) != -1) {
                    sb.append((char) eachChar);
                }
                return sb.toString();
            }
        } catch (Exception ex) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.CAPTURE, ex.getMessage(), ex);
            return null;
        }
    }

    /**
     * Get a collection of all files under the session file directory
     * @param context
     * @return The collection of files, or an empty collection if there is no files directory
     */
    public File[] listSessionFiles(Context context) {
        File dir = context.getFilesDir();
        if(dir != null) {
            return dir.listFiles();
        }
        return new File[]{};
    }

    /**
     * Calculate the amount of storage space used by all exports and edited exports
     * @param context
     * @return The number of bytes used
     */
    public long getStorageUsed(Context context) {
        long totalStorage = 0; // default to zero bytes for unknown volume
        try {
            File[] sessionFiles = listSessionFiles(context);
            for (File eachFile : sessionFiles) {
                String filename = stripExtension(eachFile.getName());

                // do nothing, if this isn't an exportable file
                boolean isExportFile = isExportFile(filename);
                if (isExportFile == false) {
                    continue;
                }

                totalStorage += eachFile.length();
            }

        } catch (Exception ex) {
            DbaManager.getInstance().logDiagnosticEvent(new DiagnosticEvent(DiagnosticEvent.EventType2.STORAGE_CHECK, false ,"Error thrown checking storage used: "+ex.toString()));
        }

        return totalStorage;
    }

    /**
     * Delete the file, if it exists
     * @param file The file to delete
     * @return True if the file existed and was deleted
     */
    public boolean deleteFile(File file) {
        boolean result = false;
        if (file.exists()) {
            result = file.delete();
        }
        return result;
    }

    /**
     * Get the total storage capacity for the device's data areas in megabytes
     * @return The total capacity in megabytes
     */
    public double getTotalSpaceMb() {
        File data = Environment.getDataDirectory();
        return data.getTotalSpace() / (1024.0 * 1024.0);
    }

    /**
     * Determine if the specified name is an export file.
     *
     * @param name The filename
     * @return True if the filename matches one of the export file patterns
     */
    public boolean isExportFile(String name) {

        // "^EXP" is anchored and matched against the whole name, so edited exports fail the first
        // test and are caught by the second.
        return matchesExportName(name, "^EXP") || isEditedExport(name);
    }

    /**
     * Get a sub session directory, by name, for the current sessionToken
     * @param sessionToken The current sessionToken
     * @param subdir The name of the subdir to get or create
     * @return File representing the subdir after being created
     */
    public File getSessionSubdir(Context context, String sessionToken, String subdir, String dataSource) throws FileNotFoundException {
        File sessionDir = getOrCreateSessionDir(context, sessionToken, dataSource);
        File metaGroupDir = new File(sessionDir, subdir.toString());
        if(!metaGroupDir.exists())
            metaGroupDir.mkdir();

        return metaGroupDir;
    }

    /**
     * Get the amount of unused storage space on the device in megabytes
     * @return The amount of free storage available in megabytes
     */
    public double getFreeSpaceMb() {
        File data = Environment.getDataDirectory();
        double freeSpace = data.getFreeSpace() / (1024.0 * 1024.0);

        return freeSpace;
    }

    /**
     * Get a session directory, by name
     * @param sessionToken The current sessionToken
     * @return File representing the subdir after being created
     */
    public File getOrCreateSessionDir( Context context, String sessionToken, String dataSource) {
        // "session_DBA" must be created first, so that a dataSource such as "session_DBA/events"
        // can be made with a single-level mkdir. A dataSource more than one level below it cannot
        // be created here. The resulting path is files/<dataSource>/<sessionToken>.
        getOrCreateDir(context, "session_DBA");
        File metaGroupDir = getOrCreateDir(context, dataSource);
        if(!metaGroupDir.exists())
            metaGroupDir.mkdir();

        File sessionDir = new File(metaGroupDir, sessionToken.toString());
        if (!sessionDir.exists())
            sessionDir.mkdir();

        return sessionDir;
    }

    /**
     * Removes only files/session_DBA/events/<sessionToken>/<subdir>, creating the chain first if
     * it is missing. The session directory stays. Returns the bytes counted by the recursive
     * delete and logs them as fs_sessionSize.
     */
    public long deleteEventsDir(Context context, String sessionToken, String subdir, String reason) {


        long totalSize = 0;

        try {
            File eventsDir = getSessionSubdir(context, sessionToken, subdir, "session_DBA/events");

            totalSize = deleteDirectoryRecursive(eventsDir);

            // Log the fact that this directory has been deleted. Include the directory size
            Logging.log(Logging.LogLevel.DEBUG, LogTags.DATA_CAPS, String.format("Event directory (%s) deleted", eventsDir.getPath()));
            EventLogger.logEvent(new StorageEvent(StorageEvent.StorageEventType.FS_SESSION_EVENTS_DELETED)
                    .withReason(reason)
                    .addMetric("fs_sessionSize", (double)totalSize));
        } catch (FileNotFoundException e) {
            // No events directory -- nothing to do but return 0
            Logging.log(Logging.LogLevel.INFO, LogTags.DATA_CAPS, "No event directory found for session");
        }

        return totalSize;
    }

    /**
     * Children are deleted before their parent because File.delete fails on a non-empty directory.
     * Lengths are read before each delete and counted whether or not the delete succeeds. A plain
     * file is simply measured and deleted, and a missing path gives 0.
     */
    private long deleteDirectoryRecursive(File dir) {
        long bytesDeleted = 0;

        if(dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    if (file.isDirectory()) {
                        bytesDeleted += deleteDirectoryRecursive(file);
                    }

                    bytesDeleted += file.length();
                    file.delete();
                }
            }
        }

        bytesDeleted += dir.length();
        dir.delete();

        return bytesDeleted;
    }

    /**
     * Gets a directory relative to the root. Creates the directory if necessary.
     * Thread Safe: No, this method does not lock and is not thread safe
     * @param context
     * @param subDirName
     * @return The directory
     */
    public File getOrCreateDir(Context context, String subDirName) {
        assert context != null;

        File rootDir = context.getFilesDir();

        File sessionRootDir = new File(rootDir, subDirName);
        if(!sessionRootDir.exists())
            sessionRootDir.mkdir();

        return sessionRootDir;
    }

    /**
     * Determines the length of the recording for the specified session, using the first file
     * whose path contains the sessionId.
     * @param context
     * @param sessionId The sessionId of the session in question
     * @return The length of the recording. If no file exists for the sessionId,
     * it returns -1. If it is an unsupported format, it may also return -1
     */
    public long getMediaDuration(@NotNull Context context, @Nullable String sessionId){
        if (sessionId == null)
            return -1;
        File sessionFile = findSessionFile(context, sessionId);
        if(sessionFile == null)
            return -1;

        return getMediaDurationMs(sessionFile);
    }

    /**
     * Finds the file used to record the video
     * @param context
     * @param sessionToken
     * @return The first file whose path contains the sessionToken, or null
     */
    public File findSessionFile(Context context, String sessionToken) {
        File dir = context.getFilesDir();
        if(dir != null) {
            File[] files = dir.listFiles();
            for(File file : files) {
                if (file.getAbsolutePath().contains(sessionToken))
                    return file;
            }
        }
        return null;
    }
}
