/*
 * Contract for showing and dismissing the recording controls notification.
 */
package com.calbeno.xm.sdk.dba.controls;

public interface RecordingNotifier {

    void show();

    void dismiss();
}
