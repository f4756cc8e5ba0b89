/*
 * Stores outgoing Hoover events and pushes them to a socket client, reacting to that client's
 * callbacks on a SequentialAsyncTask. sendEvent first saves the event in the repository, then
 * uploads the session if the timeout has expired; otherwise, unless retries are backing off, it
 * drains the whole repository through queueEvents. queueEvents removes each event from the store
 * just before submitting it, or, when the socket is down, submits only the first event to trigger
 * a reconnect. The success callbacks mark the retry parameters succeeded and drain the store again
 * after a session-started event or a reconnect. The failure callback either puts the event back in
 * the store or marks a failure and resubmits.
 */
package com.calbeno.xm.sdk.dba.hoover;

import android.content.Context;

import com.calbeno.xm.sdk.common.InstallationId;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.threading.SequentialAsyncTask;
import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.common.utils.Storage;
import com.calbeno.xm.sdk.dba.Recorder;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.hoover.client.HooverSocketClient;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;
import com.calbeno.xm.sdk.dba.hoover.model.SessionInfo;
import com.calbeno.xm.sdk.dba.hoover.model.SessionStartedEvent;
import com.calbeno.xm.sdk.dba.hoover.model.SocketClosedEvent;
import com.calbeno.xm.sdk.dba.hoover.persistence.HooverEventPersister;
import com.calbeno.xm.sdk.dba.hoover.persistence.HooverEventStore;
import com.calbeno.xm.sdk.dba.hoover.publishing.HooverRetryParameters;
import com.calbeno.xm.sdk.dba.hoover.timeout.HooverSessionTimeout;
import com.calbeno.xm.sdk.dba.hoover.websocket.HooverWebSocketConnection;

import java.util.ArrayList;

public class HooverStream implements HooverSocketClient.SocketEventListener
{
	/**
	 * Static but assigned by every constructor, so getVisitorId returns the id built by the most
	 * recently constructed stream.
	 */
	private static InstallationId visitorId;
	private final Context context;

	/**
	 * Created lazily by getSocketClient and set back to null by cleanUp once a socket-closed event
	 * is sent, so the next drain builds a fresh client.
	 */
	private HooverSocketClient socketClient = null;
	private HooverEventStore repository;
	private HooverRetryParameters retryParameters;
	private HooverEventListener hooverEventListener;
	private HooverSessionTimeout hooverSessionTimeout;

	/**
	 * A null listener is skipped, which leaves no listener to notify in onEventSent.
	 */
	public HooverStream(Context context, HooverEventListener hooverEventListener)
	{
		this(context);
		if (hooverEventListener != null)
		{
			setHooverListener(hooverEventListener);
		}
	}

	public HooverStream(Context context)
	{
		this.context = context;
		this.repository = getRepository();
		this.retryParameters  = getRetryParameters();
		this.hooverSessionTimeout = new HooverSessionTimeout();
		this.visitorId = new InstallationId(context);
	}

	/**
	 * Takes its collaborators as given; nothing is created lazily here, though a null socketClient
	 * is still built on demand by getSocketClient.
	 */
	public HooverStream(
			Context context, HooverSocketClient socketClient,
			HooverEventStore repository, HooverRetryParameters retryParameters,
			HooverSessionTimeout hooverSessionTimeout)
	{
		this.context = context;
		this.socketClient = socketClient;
		this.repository = repository;
		this.retryParameters = retryParameters;
		this.hooverSessionTimeout = hooverSessionTimeout;
		this.visitorId = new InstallationId(context);
	}

	private HooverEventStore getRepository()
	{
		if(this.repository == null)
		{
			this.repository = new HooverEventPersister(context, new Storage(context));
		}
		return repository;
	}

	private HooverRetryParameters getRetryParameters()
	{
		if(this.retryParameters == null)
		{
			this.retryParameters = new HooverRetryParameters();
		}
		return retryParameters;
	}

	/**
	 * The client is built with this stream as its SocketEventListener, so its send results come
	 * back through the callbacks below.
	 */
	private HooverSocketClient getSocketClient()
	{
		if (this.socketClient == null)
		{
			this.socketClient = new HooverSocketClient(this);
		}
		return this.socketClient;
	}

	private void cleanUp()
	{
		this.socketClient = null;
	}

	private  boolean isValidNetwork(NetworkType networkType)
	{
		// Only WIFI or CELLULAR count; null or any other type returns false.
		return  networkType != null &&
				(networkType.equals(NetworkType.WIFI) || networkType.equals(NetworkType.CELLULAR));
	}

	public static InstallationId getVisitorId()
	{
		return visitorId;
	}

	private void onSessionTimeout()
	{
		Recorder.getInstance().uploadSession();
	}

	/**
	 * Needs socketClient to be set already. The event leaves the store before submission; if the
	 * client rejects it, it reports onEventSendFailed, which may add it back.
	 */
	private boolean queueEvent(HooverEvent event)
	{
		repository.removeEvent(event);
		return socketClient.submitEvent(event);
	}

	/**
	 * Returns how many events the client accepted. For example, 3 stored events on a connected
	 * socket with 2 accepted gives 2. Null or empty input, or a disconnected socket, gives 0.
	 */
	private int queueEvents(ArrayList<HooverEvent> events)
	{
		if(events == null || events.size() == 0)
		{
			return 0;
		}

		int submittedCount = 0;
		socketClient = getSocketClient();
		if(socketClient.isConnected())
		{
			for(HooverEvent event: events)
			{
				Logging.log(Logging.LogLevel.INFO, LogTags.HOOVER_SOCKET , String.format("Queueing Event: %s ", event));
				if(queueEvent(event))
				{
					submittedCount++;
				}
			 }
		}
		else
		{
			// While disconnected, only the first event is used to trigger the reconnect. The rest
			// stay stored until onSocketReconnected drains the store.
			reconnectSocket(events);
		}
		return submittedCount;
	}

	private void reconnectSocket(ArrayList<HooverEvent> events)
	{
		Logging.log(Logging.LogLevel.INFO, LogTags.HOOVER_SOCKET , String.format("Reconnecting..."));
		this.retryParameters.markFailed();
		// On a disconnected client this submission goes through sendOrConnect and starts a
		// connection attempt rather than sending.
		queueEvent(events.get(0));
	}

	public static void resetVisitorId()
	{
		if(visitorId != null) {
			visitorId.reset();
		}
	}

	/* START HooverSocketClient.SocketEventListener  Methods*/
    @Override
    public void onEventSendFailed(final HooverEvent event, final HooverWebSocketConnection.ConnectionErrorType error, final String reason, final boolean retryable)
   {
	   new SequentialAsyncTask() {
		   @Override
		   public void doInBackground(Object... arg0) {
			   // While backing off, the failed event goes back into the store for a later drain.
			   // Otherwise a failure is recorded and the event is resubmitted at once.
			   if(HooverStream.this.retryParameters.isBackingOff())
			   {
				   HooverStream.this.repository.addEvent3(event);
			   }
			   else
			   {
				   HooverStream.this.retryParameters.markFailed();
				   HooverStream.this.getSocketClient().submitEvent(event);
			   }
			   Logging.log(Logging.LogLevel.INFO, LogTags.HOOVER_SOCKET , String.format("Event %s sending Failed with error: %s. Reason for error: %s" , event, error.toString(), reason));
			   Recorder.getInstance().logDiagnosticEvent(
					   new DiagnosticEvent(
							   DiagnosticEvent.EventType2.WEBSOCKET_ERROR,
							   false,
							   String.format("Event Send Failed with error: %s. Reason for error: %s", error.toString(), reason)));
		   }
	   }.execute();
    }

    @Override
    public void onEventSent(final HooverEvent event)
    {
	    new SequentialAsyncTask() {
		    @Override
		    public void doInBackground(Object... arg0) {
			    Logging.log(Logging.LogLevel.INFO, LogTags.HOOVER_SOCKET , String.format("Successfully sent Event: %s ", event));
			    if(HooverStream.this.hooverEventListener != null) {
				    HooverStream.this.hooverEventListener.onNewEvent(event);
			    }
			    HooverStream.this.retryParameters.markSucceeded();
			    // Compared by class: a delivered session-started event means the connection is
			    // ready, so stored events are drained, while a socket-closed event drops the
			    // client.
			    if(event.getType() == SessionStartedEvent.class)
			    {
				    queueEvents(repository.getEvents());
			    }
			    else if(event.getType() == SocketClosedEvent.class)
			    {
				    cleanUp();
			    }
		    }
	    }.execute();
    }

	@Override
	public void onSocketReconnected(final HooverEvent event)
	{
		new SequentialAsyncTask() {
			@Override
			public void doInBackground(Object... arg0) {
				// The event that triggered the reconnect is stored again first, so the following
				// drain sends it together with everything else still pending.
				HooverStream.this.repository.addEvent3(event);
				HooverStream.this.retryParameters.markSucceeded();
				queueEvents(repository.getEvents());
			}
		}.execute();
	}
	/* END HooverSocketClient.SocketEventListener  Methods*/

	public  void onNetworkedChanged(NetworkType networkType)
	{
		// A move to Wi-Fi or cellular ends backing off early; it does not drain the store itself,
		// which waits for the next sendEvent.
		if(this.retryParameters.isBackingOff() && isValidNetwork(networkType))
		{
			this.retryParameters.markSucceeded();
			Logging.log(Logging.LogLevel.INFO, LogTags.HOOVER_SOCKET , String.format("Event submission resumed as Wi-Fi connection established"));
		}
	}

	public void resetSessionTimeout()
	{
		hooverSessionTimeout.touch();
	}

	public void sendEvent(final HooverEvent event)
	{
	   new SequentialAsyncTask() {
		   @Override
		   public void doInBackground(Object... arg0) {
			   Logging.log(Logging.LogLevel.INFO, LogTags.HOOVER_SOCKET , String.format("Sending Event: %s ", event));
			   // Stored before any check, so the event survives a session expiry or a backoff.
			   HooverStream.this.repository.addEvent3(event);
			   // An expired session is uploaded and nothing is submitted on this call.
			   if(hooverSessionTimeout.isExpired())
			   {
				   onSessionTimeout();
				   return;
			   }
			   if(!HooverStream.this.retryParameters.isBackingOff())
			   {
				   int submittedCount = queueEvents(repository.getEvents());
				   // Only an accepted submission refreshes the last data time and the session
				   // timeout.
				   if(submittedCount > 0)
				   {
					   SessionInfo.setLastHooverDataTime(System.currentTimeMillis());
					   resetSessionTimeout();
				   }
			   }
			   else
			   {
				   Logging.log(Logging.LogLevel.INFO, LogTags.HOOVER_SOCKET , String.format("Event submission blocked"));
			   }
		   }
	   }.execute();
	}

	public void setHooverListener(HooverEventListener hooverEventListener)
	{
		this.hooverEventListener = hooverEventListener;
	}
}
