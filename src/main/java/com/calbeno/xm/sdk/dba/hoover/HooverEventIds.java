/*
 * Shared string constants, one per kind of Hoover event, each holding a short numeric id written
 * as text so it can be compared or sent as a string.
 */
package com.calbeno.xm.sdk.dba.hoover;

public class HooverEventIds
{
	public static final String RECONNECT = "16";
	public static final String DEVICE_INFO = "44";
	public static final String SESSION_STARTED = "45";
	public static final String INTERFACE_ORIENTATION = "46";
	public static final String PAGE_CHANGE = "47";
	public static final String VIDEO_INFO = "48";

	public static final String TOUCH = "49";

	public static final String SURVEY_RESPONDENT = "54";

	public static final String SOCKET_CLOSED = "55";
}
