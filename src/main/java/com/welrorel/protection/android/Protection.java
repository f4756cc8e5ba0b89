package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.functional.ValueConsumer;
import com.welrorel.protection.io.Streams;
import com.welrorel.protection.model.NetworkFailureException;
import com.welrorel.protection.model.TimedValue;
import com.welrorel.protection.util.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Gets protection tokens from a challenge URL. The app's package name goes to the URL as JSON
 * {"package": ...}; the answer is JSON whose "token" is the token. A token is reused for
 * TOKEN_LIFETIME_MS, then a new one is fetched.
 */
public final class Protection {
    static final long TOKEN_LIFETIME_MS = TimeUnit.MINUTES.toMillis(5);
    private static final int TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(75);
    private static final Map<Class<? extends Throwable>, ErrorHandler> errorHandlers = new ConcurrentHashMap<>();

    private final String packageName;
    private final URL challengeUrl;
    private TimedValue<String> token;

    private Protection(String packageName, URL challengeUrl) {
        this.packageName = packageName;
        this.challengeUrl = challengeUrl;
    }

    public static Protection protection(Context context, URL challengeUrl) {
        return new Protection(context.getPackageName(), challengeUrl);
    }

    /**
     * Throwables of the given type, or a subtype, that occur while getting a token go to handler
     * first.
     */
    public static void addErrorHandler(Class<? extends Throwable> type, ErrorHandler handler) {
        errorHandlers.put(type, handler);
    }

    /**
     * Gets a token on the executor and passes it to onToken, or passes the failure to onError,
     * on the executor's thread.
     */
    public void getToken(final ValueConsumer<String> onToken, final ValueConsumer<NetworkFailureException> onError, Executor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String value;
                try {
                    value = currentToken();
                } catch (IOException | JSONException e) {
                    onError.accept(new NetworkFailureException("Could not get a token from " + challengeUrl, e));
                    return;
                } catch (RuntimeException | Error t) {
                    if (!isHandled(t)) {
                        throw t;
                    }
                    onError.accept(new NetworkFailureException("Could not get a token from " + challengeUrl, t));
                    return;
                }
                onToken.accept(value);
            }
        });
    }

    private synchronized String currentToken() throws IOException, JSONException {
        if (token == null || !token.isValid(TOKEN_LIFETIME_MS)) {
            token = new TimedValue<>(fetchToken(), System.currentTimeMillis());
        }
        return token.value;
    }

    /**
     * With the app.backend setting (for example http://localhost:8090), the challenge goes to that
     * server; the path stays as it is.
     */
    private static URL toBackend(URL url) throws IOException {
        String backend = System.getProperty("app.backend");
        return backend == null ? url : new URL(new URL(backend), url.getFile());
    }

    private String fetchToken() throws IOException, JSONException {
        byte[] body = new JSONObject().put("package", packageName).toString().getBytes(Charsets.DEFAULT);
        HttpURLConnection conn = (HttpURLConnection) toBackend(challengeUrl).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream os = conn.getOutputStream();
            try {
                os.write(body);
            } finally {
                os.close();
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Challenge answered " + code);
            }
            InputStream is = conn.getInputStream();
            try {
                return new JSONObject(new String(Streams.readFully(is), Charsets.DEFAULT)).getString("token");
            } finally {
                is.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    private static boolean isHandled(Throwable t) {
        for (Map.Entry<Class<? extends Throwable>, ErrorHandler> entry : errorHandlers.entrySet()) {
            if (entry.getKey().isInstance(t) && entry.getValue().Protection(t)) {
                return true;
            }
        }
        return false;
    }
}
