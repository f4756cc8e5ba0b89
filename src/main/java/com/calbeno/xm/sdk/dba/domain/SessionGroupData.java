/*
 * Holds a group id and the set of SessionInfo2 entries belonging to it, with a constant file name
 * for this data. equals and hashCode compare both fields and accept null in either.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

/**
 * Object to keep track of all the info related to a session
 *
 */
public class SessionGroupData
{
  public final static String SESSION_GROUP_DATA_FILE = "sessionGroupData.json";

  @SerializedName("groupId")
  private String groupId;

  @SerializedName("sessions")
  private HashSet<SessionInfo2> sessions = new HashSet<SessionInfo2>();

  public SessionGroupData() {}

  public String getGroupId() {
    return groupId;
  }
  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }
  public SessionGroupData(String groupId) {
    this.groupId = groupId;
  }

  ////////////////////////////
  //    SESSIONS
  ////////////////////////////

  public void setSessions(HashSet<SessionInfo2> sessions) {
    // Stores the given set itself, not a copy, so later changes by the caller show through here.
    this.sessions = sessions;
  }

  public HashSet<SessionInfo2> getSessions() {
    return sessions;
  }

  /* EXTENDED METHODS  */

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final SessionGroupData that = (SessionGroupData) o;

    if (groupId != null ? !groupId.equals(that.groupId) : that.groupId != null) {
      return false;
    }
    // HashSet equality compares contents regardless of order, so two groups with the same sessions
    // in any order are equal.
    if (sessions != null ? !sessions.equals(that.sessions) : that.sessions != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = groupId != null ? groupId.hashCode() : 0;
    result = 31 * result + (sessions != null ? sessions.hashCode() : 0);
    return result;
  }
}
