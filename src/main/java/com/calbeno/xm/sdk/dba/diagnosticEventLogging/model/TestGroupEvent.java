/*
 * A diagnostic event whose group field holds a caller-supplied test group instead of the my_group
 * default. toString prints the type key, the raw success flag, the message and the group.
 */
package com.calbeno.xm.sdk.dba.diagnosticEventLogging.model;

import androidx.annotation.NonNull;

public class TestGroupEvent extends DiagnosticEvent
{

    public TestGroupEvent(final DiagnosticEvent.EventType2 type, boolean success, final String message, final String testGroup)
    {
        super(type, success, message);
        // Runs after the base constructor, so it replaces my_group; a null testGroup leaves the
        // group null.
        group = testGroup;
    }

    public String getTestGroup()
    {
        return group;
    }
    @NonNull
    @Override
    public String toString() {
        return String.format(
                "Type: %s, Success: [%s], Message: %s, Test" +
                        " Group: %s",
                this.getType().typeKey,
                this.success,
                this.getMessage(),
                this.getTestGroup());
    }


}
