/*
 * Downloads an XML document over HTTP GET and feeds it to a caller-supplied SAX DefaultHandler,
 * which receives all content and error events. Callers set the URL and handler in the constructor,
 * may add headers and a timeout, then call process. process builds a client, applies an optional
 * backend override to the URL and asks for gzip. It unpacks a gzip reply, patches malformed markup
 * with regular expressions and parses the result. It returns false for a non-200 status or any
 * exception and shuts the client down either way.
 */
package com.melnovex.utilities;

import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XMLLoaderSAX {
	private static final String LOG_TAG = "XMLLoader";
	private static final int HTTP_STATUS_OK = 200;

	private String mStringData;
	private DefaultHandler mHandler;
	private String mUrl;
	private int mTimeout;
	/**
	 * Name/value pairs kept in insertion order; duplicates stay and each is sent as its own
	 * header.
	 */
	private ArrayList<String[]> mHeaders;
	/**
	 * 15 000 ms, used for both the connect timeout and the socket read timeout unless setTimeout
	 * replaces it.
	 */
	private static final int CONNECTION_TIMEOUT = 15 * 1000;

	public XMLLoaderSAX(String anUrl, DefaultHandler handler) {
		mUrl = anUrl;
		mHandler = handler;
		mHeaders = new ArrayList<String[]>();
		mTimeout = CONNECTION_TIMEOUT;
	}

	public void AddRequestHeader(String aName, String aValue) {
		String[] newHeader = new String[2];
		newHeader[0] = aName;
		newHeader[1] = aValue;
		mHeaders.add(newHeader);
	}

	public void setTimeout(int aTimeout) {
		mTimeout = aTimeout;
	}

	public int getTimeout() {
		return mTimeout;
	}

	/**
	 * With the app.backend setting (for example http://localhost:8090), requests go to that server;
	 * path and query stay as they are.
	 */
	public static String useBackendSetting(String url) {
		// Read as a JVM system property; when it is unset the URL comes back unchanged.
		String backend = System.getProperty("app.backend");
		if (backend == null) {
			return url;
		}
		Uri server = Uri.parse(backend);
		// Only scheme and encoded host and port come from the setting, so an https URL with a
		// setting of http and localhost:8090 becomes an http URL on localhost:8090 with the same
		// path and query.
		return Uri.parse(url).buildUpon().scheme(server.getScheme()).encodedAuthority(server.getEncodedAuthority()).build().toString();
	}

	private void addTimeoutParams(HttpParams params) {
		HttpConnectionParams.setSoTimeout(params, mTimeout);
		HttpConnectionParams.setConnectionTimeout(params, mTimeout);
	}

	public boolean process() {
		// Stays true when the server answers 200 with no body; the handler then gets no events.
		boolean result = true;
		HttpClient httpClient = null;
		try {
			HttpParams params = new BasicHttpParams();
			addTimeoutParams(params);
			httpClient = new DefaultHttpClient(params);
			// HttpGet parses the string as a java.net.URI, which rejects a raw pipe, so it is
			// percent-encoded first; the result is stored back into mUrl.
			mUrl = useBackendSetting(mUrl.replace("|", "%7C"));
			HttpGet httpGet = new HttpGet(mUrl);
			
			// put zipping into request
			httpGet.addHeader("Accept-Encoding", "gzip");
			
			// These follow the Accept-Encoding line, so a caller's own Accept-Encoding is sent as
			// a second header instead of replacing it.
			for (int headerIndex = 0; headerIndex < mHeaders.size(); headerIndex++) {
				httpGet.addHeader(mHeaders.get(headerIndex)[0],
						mHeaders.get(headerIndex)[1]);
			}
			HttpResponse httpResponse = httpClient.execute(httpGet);
			StatusLine status = httpResponse.getStatusLine();

			if (status.getStatusCode() != HTTP_STATUS_OK) {
				result = false;
				Log.e(LOG_TAG, "Invalid response from server: "
						+ status.toString());
			} else {
				HttpEntity entity = httpResponse.getEntity();

				// check response for zipped format
				Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");

				if (entity != null) {
					InputStream iStream = entity.getContent();
					
					// if zipped as indicated by the response header, unzip it to get the original format
					if( contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip") ) {
						// Only a Content-Encoding of gzip, in any letter case, is unpacked;
						// anything else reaches the parser as received.
						iStream = new GZIPInputStream(iStream);
					}
					
					SAXParserFactory spf = SAXParserFactory.newInstance();
					spf.setNamespaceAware(true);
					SAXParser sax = spf.newSAXParser();
					XMLReader xr = sax.getXMLReader();
					xr.setContentHandler(mHandler);
					xr.setErrorHandler(mHandler);
					// never load external entities from the downloaded document
					xr.setEntityResolver(new EntityResolver() {
						@Override
						public InputSource resolveEntity(String publicId, String systemId) {
							// An empty source makes every external entity or DTD reference resolve
							// to no content instead of being fetched.
							return new InputSource(new StringReader(""));
						}
					});
					
					// clean up xml documents that are not well formed before parsing
					StringBuilder sb = new StringBuilder();
					// The whole body is read into memory using the platform default charset;
					// readLine drops line terminators, so consecutive lines are joined with
					// nothing between them.
					BufferedReader br = new BufferedReader(new InputStreamReader(
								    iStream), 8196);
					try {
						String nextLine = br.readLine();
						while (nextLine != null) {
				    		sb.append(nextLine);
				    		nextLine = br.readLine();
				    	}
					} finally {
						br.close();
					}
					
					String cleanedStream = sb.toString().replace( String.valueOf('\0'),  ""); //remove null char
					// Drops a comma between an attribute name and its equals sign: a,="1" becomes
					// a="1" with a leading space.
					cleanedStream = cleanedStream.replaceAll("\\s*([\\w]+),=", " $1=");
					// replace all instances of <br> with a space
					cleanedStream =  cleanedStream.replaceAll("(?i)<br>", " " );
					cleanedStream = cleanedStream.replace("&#39;", "'");
					cleanedStream = cleanedStream.replace("&#039;", "'");
					// Runs after the &#39; and &#039; replacements so those become apostrophes
					// rather than being escaped.
					cleanedStream = cleanedStream.replace("&","&amp;");
					// give attributes without a value an empty one
					cleanedStream = cleanedStream.replaceAll("=(/?>)", "=\\\"\\\"$1");
					// Gives an empty value to an attribute followed by another: a= b="1" becomes
					// a="" b="1". The match consumes b=, so in a= b= c="1" this pass fixes only a
					// and the next line fixes b.
					cleanedStream = cleanedStream.replaceAll("=\\s+([\\w]+=)", "=\\\"\\\" $1");
					cleanedStream = cleanedStream.replaceAll("=\\s+([\\w]+=)", "=\\\"\\\" $1");
					
					// Re-encoded with the platform default charset before parsing.
					InputStream cleanedInput = new ByteArrayInputStream( cleanedStream.getBytes() );
					xr.parse(new InputSource(cleanedInput));
					
				}
			}
		} catch (Exception e) {
			// Network, gzip, parser and handler exceptions all end here; a handler that throws a
			// SAXException to stop parsing also makes process return false.
			result = false;
			Log.e(LOG_TAG, "XML Loader error");
			if (e != null) {
				e.printStackTrace();
			}
		} finally {
			if (httpClient != null) {
				// Runs on success and failure alike; each process call builds a new client, so
				// shutting this one down affects no later call.
				httpClient.getConnectionManager().shutdown();
			}
		}
		return result;
	}

	public String getXML() {
		return mStringData;
	}
}
