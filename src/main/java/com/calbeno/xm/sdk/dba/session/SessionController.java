/*
 * Contract for pausing, stopping and resuming a session.
 */
package com.calbeno.xm.sdk.dba.session;

public interface SessionController
{
	void pause();
	void stop();
	void resume();
}
