/*
 * Opens a WebSocket over TLS on a background thread, optionally tunnelling through an HTTP CONNECT
 * proxy named by the https.proxyHost and https.proxyPort system properties. It then performs the
 * HTTP upgrade handshake and checks the Sec-WebSocket-Accept value. Once connected, send and
 * sendBytes encode a frame and post the write to a single HandlerThread, so frames go out one at a
 * time under a lock. The socket field is shared by the connect thread, the handler thread and
 * close. Results reach the caller through the Runnables passed to connect, and afterwards through
 * WebSocketCallback.
 */
package com.calbeno.xm.sdk.dba.hoover.websocket;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.diagnosticEventLogging.model.DiagnosticEvent;
import com.calbeno.xm.sdk.dba.hoover.client.EventSendFailureTask;
import com.calbeno.xm.sdk.dba.hoover.model.HooverEvent;
import com.calbeno.xm.sdk.dba.hoover.model.HooverProtocolEvent;
import com.calbeno.xm.sdk.dba.hoover.model.SocketClosedEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.URI;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class HooverWebSocketClient implements HooverWebSocketConnection {

    public interface WebSocketCallback
    {
        void onOpen();
        void onMessage(HooverEvent event);
        void onSendError(HooverEvent failedEvent, ConnectionErrorType err, String reason, boolean modifyPersistence, boolean fatal);
        void onError(ConnectionErrorType err, String reason, boolean fatal);
    }

    /**
     * Target endpoint; its scheme, host, port, path and query drive the socket address, the
     * request line and the Origin header built in connect.
     */
    private final URI uri;
    /**
     * Optional injected factory; when it is null, createSslSocketFactory builds a default TLS one.
     */
    private SSLSocketFactory sslSocketFactory;
    private WebSocketCallback callback;
    /**
     * Current TLS socket, replaced on each connect and closed by close, by reportSendError, or
     * after a SocketClosedEvent is written.
     */
    private Socket socket;
    private Socket proxySocket;
    /**
     * Background thread running the latest connect attempt; while it is alive, further connect
     * calls report that a connect is already in progress.
     */
    private Thread connectThread;
    private HandlerThread handlerThread;
    /**
     * Bound to handlerThread's looper, so every frame write runs on that one thread in the order
     * it was posted.
     */
    private Handler handler;
    private FrameEncoder frameEncoder;
    private AcceptKeyCalculator acceptKeyCalculator;
    /**
     * Proxy address from the latest connectViaProxy call, kept for the error message in
     * verifyProxyResponse.
     */
    private String proxyHost;
    private int proxyPort;
    /**
     * Guards the write-then-callback sequence in sendFrame.
     */
    private final Object lock = new Object();

    private final String threadName = "websocket-thread";
    private final String acceptHeaderName = "Sec-WebSocket-Accept";
    private final String switchingProtocolsStatus = "Switching Protocols";


    public HooverWebSocketClient(URI uri, WebSocketCallback callback) {
        this.uri = uri;
        this.callback = callback;
        this.frameEncoder = new WebSocketFrameEncoder(this);
        // Started here so its looper exists before the Handler below is created on it.
        this.handlerThread = new HandlerThread(threadName);
        this.handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.acceptKeyCalculator = new AcceptKeyCalculator();
    }

    /**
     * Replaces the calculator and SSL factory after the plain constructor has run; a null factory
     * falls back to the default TLS factory at connect time.
     */
    public HooverWebSocketClient(URI uri, WebSocketCallback callback, AcceptKeyCalculator acceptKeyCalculator, SSLSocketFactory sslSocketFactory) {
        this(uri, callback);
        this.acceptKeyCalculator = acceptKeyCalculator;
        this.sslSocketFactory = sslSocketFactory;
    }

    private Socket getProxySocket() {
        return proxySocket;
    }

    @Override
    public void connect(Runnable onSuccess, Runnable onAlreadyConnecting, Runnable onFailure)
    {
        // Only one connect attempt may run at a time; a second call while the thread is alive runs
        // onAlreadyConnecting and returns without touching the socket.
        if ((connectThread != null && connectThread.isAlive())) {
            onAlreadyConnecting.run();
            return;
        } else {
            Runnable connectRunnable = new Runnable() {
                public void run() {
                    // Tags socket traffic from this thread with its id for Android network
                    // statistics.
                    TrafficStats.setThreadStatsTag((int) Thread.currentThread().getId());
                    try {
                        // Key for the Sec-WebSocket-Key header; the same key is later used to
                        // compute the expected accept value.
                        String key = acceptKeyCalculator.generateKey();

                        // get a socket for the URI
                        int port = (HooverWebSocketClient.this.uri.getPort() != -1) ? HooverWebSocketClient.this.uri.getPort() : (HooverWebSocketClient.this.uri.getScheme().equals("wss") ? 443 : 80);

                        String path = TextUtils.isEmpty(HooverWebSocketClient.this.uri.getPath()) ? "/" : HooverWebSocketClient.this.uri.getPath();
                        if (!TextUtils.isEmpty(HooverWebSocketClient.this.uri.getQuery())) {
                            path += "?" + HooverWebSocketClient.this.uri.getQuery();
                        }

                        String originScheme = HooverWebSocketClient.this.uri.getScheme().equals("wss") ? "https" : "http";
                        URI origin = new URI(originScheme, "//" + HooverWebSocketClient.this.uri.getHost(), null);

                        // If building the factory failed, it is null here, so createSocket throws
                        // and control ends in the catch below.
                        SSLSocketFactory factory = createSslSocketFactory();

                        // With a proxy, TLS is layered over the already tunnelled proxy socket,
                        // and autoClose true closes that socket with the TLS one; otherwise a
                        // direct TLS connection is made.
                        if (connectViaProxy(port)) {
                            socket = factory.createSocket(getProxySocket(), HooverWebSocketClient.this.uri.getHost(), port, true);
                        } else {
                            socket = factory.createSocket(HooverWebSocketClient.this.uri.getHost(), port);
                        }

                        SSLSocket sslSocket = (SSLSocket) socket;
                        sslSocket.startHandshake();
                        // SSLSocket does not check the certificate's host name itself, so the
                        // default HTTPS verifier is applied to the session before any upgrade data
                        // is sent.
                        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(HooverWebSocketClient.this.uri.getHost(), sslSocket.getSession())) {
                            sslSocket.close();
                            throw new SSLPeerUnverifiedException("Server certificate does not match host " + HooverWebSocketClient.this.uri.getHost());
                        }

                        // Runs the upgrade on this same background thread; its own failures reach
                        // onFailure as HANDSHAKE_ERROR.
                        performHandshake(path, origin, key, onSuccess, onFailure);
                    } catch (Exception e) {

                        String reason = e.toString();

                        // Any exception above lands here, including proxy, TLS and host-name
                        // failures and a non-numeric proxy port. An EventSendFailureTask receives
                        // the reason as a fatal SERVER_ERROR; any other Runnable is simply run.
                        if (onFailure instanceof EventSendFailureTask) {
                            EventSendFailureTask eventSendFailureTask = (EventSendFailureTask) onFailure;
                            eventSendFailureTask.failWith(ConnectionErrorType.SERVER_ERROR, reason, true);
                        } else {
                            onFailure.run();
                        }
                    }
                }
            };

            connectThread = new Thread(connectRunnable);
            connectThread.start();
        }
    }

    @Override
    public WebSocketCallback getCallback() {
        return callback;
    }

    /**
     * Closes only the TLS socket; an IOException is printed and swallowed, so callers see no
     * error.
     */
    public void close()
    {
        if (null != socket) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Returns the injected factory, or else one from a TLS SSLContext initialised with the
     * platform's default key managers, trust managers and randomness. On failure it reports a
     * non-fatal CLIENT_ERROR and returns null.
     */
    public SSLSocketFactory createSslSocketFactory()
    {
        try {
            SSLSocketFactory result = sslSocketFactory;
            if (result == null) {
                SSLContext sslContext = null;
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, null);
                result = sslContext.getSocketFactory();
            }
            return result;
        } catch (Exception e) {
            callback.onError(ConnectionErrorType.CLIENT_ERROR, "Get SSL Socket Failed", false);
            return null;
        }
    }

    /**
     * Writes an HTTP CONNECT request asking the proxy to open a raw tunnel to host:port, ending
     * with a blank line.
     */
    private void sendConnectRequest(Socket socket, String host, int port)
            throws IOException
    {
        OutputStream out = socket.getOutputStream();

        String connectCmd = "CONNECT " + host + ":" + port + " HTTP/1.1\r\n"
                + "Host: " + host + ":" + port + "\r\n"
                + "User-Agent: " + Util.getUserAgent(CoreContext.getInstance().getApplication()) + "\r\n\r\n";
        byte[] buff = null;
        try {
            // Falls back to the platform default charset if this encoding name is not supported.
            buff = connectCmd.getBytes("ASCII7");
        }
        catch (UnsupportedEncodingException ex) {
            buff = connectCmd.getBytes();
        }
        out.write(buff);
        out.flush();
    }

    /**
     * Returns false, leaving proxySocket untouched, when https.proxyHost is unset or
     * https.proxyPort is absent or not positive. Otherwise it opens a plain socket to the proxy
     * and tunnels through it, closing that socket and rethrowing if the tunnel fails.
     */
    private boolean connectViaProxy(int port) throws IOException {
        proxyHost = System.getProperty("https.proxyHost");
        String proxyPortStr = System.getProperty("https.proxyPort");
        proxyPort = proxyPortStr == null ? -1 : Integer.parseInt(proxyPortStr);

        if (proxyHost == null || proxyPort <= 0) {
            return false;
        } else {
            proxySocket = new Socket(proxyHost, proxyPort);
            try {
                tunnelThroughProxy(proxySocket, uri.getHost(), port);
            } catch (IOException e) {
                proxySocket.close();
                throw e;
            }
            return true;
        }
    }

    private void verifyProxyResponse(byte[] inbuff) throws IOException
    {
        String responseMsg;
        int len = inbuff.length;
        try {
            responseMsg = new String(inbuff, 0, len, "ASCII7");
        }
        catch (UnsupportedEncodingException ex) {
            responseMsg = new String(inbuff, 0, len);
        }
        // Only a response starting with "HTTP/1.1 200" counts as success; anything else fails, and
        // the stored response text goes into the exception message.
        if (!responseMsg.startsWith("HTTP/1.1 200")) {
            throw new IOException("Unable to tunnel through "
                    + proxyHost+":"+ proxyPort +".  Proxy returns \"" + responseMsg +"\"");
        }
    }

    private void tunnelThroughProxy(Socket proxySocket, String host, int port)
            throws IOException
    {
        sendConnectRequest(proxySocket, host, port);
        byte[] respbuff = readProxyResponse(proxySocket);
        verifyProxyResponse(respbuff);
    }

    /**
     * Reads byte by byte until two line feeds arrive with only carriage returns between them,
     * which is the blank line that ends the headers, or until 200 bytes are stored. CR and LF are
     * never stored, so header lines run together: "HTTP/1.1 200 OK\r\n\r\n" yields "HTTP/1.1 200
     * OK".
     */
    private byte[] readProxyResponse(Socket proxySocket) throws IOException
    {
        byte[] buff = new byte[200];
        InputStream in = proxySocket.getInputStream();
        int i = 0;
        int off = 0;

        int expecting = 2;
        int eolCount = 0;

        // read until two line feeds in a row or the buffer is full
        while (eolCount < expecting && off < 200) {
            i = in.read();
            // EOF before the blank line means the proxy dropped the connection.
            if (i < 0) {
                throw new IOException("Unexpected EOF from proxy");
            }

            if (i == (int)'\n') {
                eolCount++;
                continue;
            }

            // carriage returns are skipped and don't reset the line feed count
            if (i != (int)'\r') {
                buff[off++] = (byte) i;
                eolCount = 0;
            }
        }

        // Trims the buffer to the bytes actually stored.
        byte[] trimBuff = Arrays.copyOf(buff, off);

        return trimBuff;
    }

    /**
     * Encodes the event's network representation as a text frame and queues it; an encoding
     * failure is reported at once as a send error.
     */
    @Override
    public void send(HooverEvent message) {
        try {
            String encodedMessage = message.getNetworkRepresentation();

            byte[] encoded = frameEncoder.encodeText(encodedMessage);

            sendFrame(encoded, message);
        } catch (Exception e) {
            String reason = "Failed to send message frame";
            reportSendError(reason, message);
        }
    }

    /**
     * Binary frames carry no event, so both a send error and the onMessage after the write receive
     * null.
     */
    @Override
    public void sendBytes(byte[] data) {
        try {
            byte[] encoded = frameEncoder.encodeBinary(data);
            sendFrame(encoded, null);
        } catch (Exception e) {
            String reason = "Failed to send message frame";
            reportSendError(reason, null);
        }
    }

    /**
     * Reflects only the local socket state; a peer that has hung up is not detected until a write
     * fails.
     */
    @Override
    public boolean isConnected() {
        return socket != null && !socket.isClosed();
    }

    /**
     * The order matters: send the request, check the response, queue the protocol event, and only
     * then run onSuccess and onOpen.
     */
    private void performHandshake(String path, URI origin, String key, Runnable onSuccess, Runnable onFailure) {
        try {
            sendHandshakeRequest(path, origin, key);

            if (!verifyHandshakeResponse(key))
                throw new Exception("No Sec-WebSocket-Accept header.");

            // Queued on the handler thread, so it may be written after onSuccess and onOpen have
            // returned.
            send(new HooverProtocolEvent());
            onSuccess.run();
            callback.onOpen();

        } catch (Exception cause) {
            if (onFailure instanceof EventSendFailureTask) {
                EventSendFailureTask eventSendFailureTask = (EventSendFailureTask) onFailure;
                eventSendFailureTask.failWith(ConnectionErrorType.HANDSHAKE_ERROR, cause.toString(), true);
            } else {
                onFailure.run();
            }
        }
    }

    /**
     * Reads the status line, which must contain "Switching Protocols", then header lines up to the
     * blank line or EOF. Returns true only if a Sec-WebSocket-Accept header was seen and its value
     * equals the one computed from key. A missing header returns false, and a wrong value throws.
     */
    public boolean verifyHandshakeResponse(String key) throws Exception {
        boolean secureAccept = false;
        WebSocketFrameEncoder.ExactByteInputStream eis = new WebSocketFrameEncoder.ExactByteInputStream(socket.getInputStream());
        String statusLine = readLine(eis);

        if(null == statusLine) {
            throw new Exception("Received no reply from server.");
        }

        if(!statusLine.contains(switchingProtocolsStatus))
        {
            throw new Exception("Invalid Status Line Returned");
        }

        String line = null;

        while (!TextUtils.isEmpty(line = readLine(eis))) {
            if (line.contains(acceptHeaderName)) {
                try {
                    // Splits on whitespace, so "Sec-WebSocket-Accept: abc=" gives "abc=" at index
                    // 1; a header with no value makes the index throw, and the catch rethrows it.
                    String[] headerValues = line.split("\\s+");

                    String keyHeaderValue = headerValues[1];
                    String expectedKey = acceptKeyCalculator.computeAcceptKey(key);

                    if (!expectedKey.equals(keyHeaderValue)) {
                        throw new Exception("Bad " + acceptHeaderName + " header value.");
                    }

                    secureAccept = true;

                } catch (Exception e) {
                    throw e;
                }
            }
        }

        return secureAccept;
    }

    /**
     * Writes the WebSocket upgrade request with version 13; the socket must already be connected
     * and past the TLS handshake.
     */
    public void sendHandshakeRequest(String path, URI origin, String key) throws IOException {
        PrintWriter out = new PrintWriter(socket.getOutputStream());

        out.print("GET " + path + " HTTP/1.1\r\n");
        out.print("Upgrade: websocket\r\n");
        out.print("Connection: Upgrade\r\n");
        out.print("Host: " + uri.getHost() + "\r\n");
        out.print("Origin: " + origin.toString() + "\r\n");
        out.print("Sec-WebSocket-Key: " + key + "\r\n");
        out.print("Sec-WebSocket-Version: 13\r\n");
        out.print("\r\n");
        out.flush();
    }


    /**
     * Reads one line up to LF, dropping every CR. It returns null on EOF even if part of a line
     * was already read. An immediate LF gives an empty string, which ends the header loop in
     * verifyHandshakeResponse.
     */
    private String readLine(WebSocketFrameEncoder.ExactByteInputStream bis) throws IOException {

        int byteCount = 0;
        StringBuilder line = new StringBuilder("");

        byteCount = bis.read();

        if  (byteCount == -1) return null;

        while (byteCount != (int)'\n') {

            if (byteCount != (int)'\r') {

                line.append((char)byteCount);
            }

            byteCount = bis.read();

            if (byteCount == -1) return null;
        }

        return line.toString();
    }

    /**
     * Posts the write, so frames sent from any thread go out one at a time on the handler thread.
     * A missing or closed socket produces a fatal NOT_CONNECTED error instead of a write.
     */
    private void sendFrame(final byte[] encoded, final HooverEvent message)
    {
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                try {

                    synchronized (lock)
                    {
                        Socket socket = HooverWebSocketClient.this.socket;
                        if (socket == null || socket.isClosed()) {
                            callback.onError(ConnectionErrorType.NOT_CONNECTED, "Socket Connection Closed Unexpectedly", true);
                            return;
                        }
                        OutputStream os = (HooverWebSocketClient.this.socket).getOutputStream();
                        os.write(encoded);
                        os.flush();
                        // Writing a SocketClosedEvent frame closes the socket right afterwards,
                        // and onMessage still reports that event.
                        if (message != null && message.getType() == SocketClosedEvent.class) {
                            close();
                        }
                        // Called after every successful write, with null for binary frames.
                        callback.onMessage(message);
                    }

                } catch (Exception e) {
                    String reason =  "Failed to send message to socket, reason: " + e.toString();
                    reportSendError(reason, message);
                }
            }

        });
    }


    /**
     * Reports the failed event as a fatal SEND_ERROR with modifyPersistence false, closes the
     * socket and logs a WEBSOCKET_CLOSE diagnostic. If the callback or close throws, for example
     * because the socket is still null, only the diagnostic is logged.
     */
    private void reportSendError(String reason, HooverEvent failedMessage)
    {
        try {
            callback.onSendError(failedMessage, ConnectionErrorType.SEND_ERROR, reason, false, true);
            socket.close();
            DbaManager.getInstance().logDiagnosticEvent(new DiagnosticEvent(DiagnosticEvent.EventType.WEBSOCKET_CLOSE, false, "Error trying to send: " + reason));
        }
        catch(Exception ee)
        {
            DbaManager.getInstance().logDiagnosticEvent(new DiagnosticEvent(DiagnosticEvent.EventType.WEBSOCKET_CLOSE, false, "Error trying to send: " + reason));
        }
    }
}
