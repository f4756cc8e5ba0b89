package com.calbeno.xm.sdk.dba.data;

import android.app.Application;

import com.google.gson.JsonSyntaxException;
import com.calbeno.xm.sdk.dba.domain.SessionEventsMap;
import com.calbeno.xm.sdk.dba.domain.SessionGroupData;
import com.calbeno.xm.sdk.dba.domain.SessionInfo2;
import com.calbeno.xm.sdk.dba.session.state.SessionState;
import com.calbeno.xm.sdk.dba.tasks.TaskList;

import java.util.List;

/**
 * Persistence contract for session groups, sessions, their event maps, session state and per-group
 * task queues.
 */
public interface DataStore2 {
    void initApplicationContext(Application app);

    void deleteData();
    void deleteSessionData();

    /* ===== Session group handling ===== */
    SessionGroupData retrieveSessionGroup();

    /** Retrieve the current session group identifier. */
    String retrieveSessionGroupId();

    void deleteTaskQueue(String groupToken);

    /**
     * Persist a session and its metadata to the specified session group and subfolder.
     *
     * @param groupToken    The session group
     * @param sessionToken  The unique session identifier
     * @param dataSource    A label describing the source of the event data
     * @param events        The events to store
     */
    void persistSessionEvents(String groupToken, String sessionToken, String dataSource, SessionEventsMap events);

    void storageError();

    /**
     * Merge sets of event data together
     * @param groupToken    The session group
     * @param sessionToken1  The first session identifier
     * @param sessionToken2  The further session identifiers
     * @return The merged set of events
     */
    SessionEventsMap mergeSessionEvents(String groupToken, String sessionToken1, String ... sessionToken2);

    /**
     * Save a session file for the specified group and session identifier.
     * @param groupToken   The session group
     * @param sessionToken The session to save the file for
     * @param data         The session data to save
     * @return The filename of the created session file
     */
    String persistSessionEvents(String groupToken, String sessionToken, SessionEventsMap data) throws DataException;

    // Updates the session group information.
    void updateSessionGroup(SessionInfo2 sessionInfo);

    boolean removeSessionFromGroup(SessionInfo2 sessionInfo);

    void removeEventsDir(String sessionGroupToken, String sessionToken, String dataSource);

    void removeSessionGroup(String groupToken);

    /**
     * Storage availability is decided by the caller and passed in. This method does not measure
     * it.
     */
    boolean requestSessionStart(boolean storageIsAvailable);

    SessionState retrieveSessionState();

    void persistSessionState(SessionState sessionState);

    SessionInfo2 retrieveSession(String sessionToken);

    List<SessionInfo2> getSessionsOrderedByDate();

    void persistTaskQueue(String groupToken, TaskList tasksToQueue);

    /**
     * JsonSyntaxException is unchecked, so a stored queue that is not valid JSON reaches the
     * caller unless caught.
     */
    TaskList loadTaskQueue(String groupToken) throws JsonSyntaxException;

    String retrieveSessionEventJson(String groupToken, String sessionToken);

    String retrieveSessionEventJsonForTransmission(String groupToken, String sessionToken);

    SessionEventsMap retrieveSessionEvents(String groupToken, String sessionToken, String dataSource);

    void saveStringToFile(String groupToken, String sessionToken, String fileName, String fileBody);
}
