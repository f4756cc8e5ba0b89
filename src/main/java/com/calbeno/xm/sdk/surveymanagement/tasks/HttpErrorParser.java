/*
 * Reads an HTTP connection's error stream as text and parses it with Gson into a string-to-string
 * map. It returns null when the stream is absent, cannot be read, or does not hold such JSON.
 */
package com.calbeno.xm.sdk.surveymanagement.tasks;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.Map;

abstract class HttpErrorParser
{
	public static Map parseErrorResponse(HttpURLConnection httpConnWrapper)
	{
		try {
			// getErrorStream returns null when the server sent no error response, so reading fails
			// and null is returned.
			String jsonResponse = readStream(httpConnWrapper.getErrorStream());
			Type type = new TypeToken<Map<String, String>>(){}.getType();
			return new Gson().fromJson(jsonResponse, type);
		} catch (Exception e) {
			return null;
		}
	}

	private static String readStream(InputStream inputStream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
		String inputLine;
		StringBuilder response = new StringBuilder();

		while ((inputLine = reader.readLine()) != null) {
			response.append(inputLine);
		}

		reader.close();

		return response.toString();
	}
}
