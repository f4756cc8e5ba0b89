/*
 * Downloads a page with an HTTP GET, rewrites the HTML text into a form a SAX parser can accept,
 * and feeds the parse events to the handler given at construction. Callers create the loader,
 * optionally add request headers, then call process() and read the results from their own handler.
 * Every failure is logged inside process() and not rethrown, so a caller cannot tell an empty page
 * from a failed request.
 */
package com.melnovex.utilities;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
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
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class HTMLLoaderSAX {
	private static final String LOG_TAG = "HTMLLoader";
    private static final int HTTP_STATUS_OK = 200;
    private String mUrl;
    private String mStringData;
    private DefaultHandler mHandler;
    /**
     * Name/value pairs, sent in insertion order after the gzip Accept-Encoding header.
     */
    private ArrayList<String[]> mHeaders;
    
	public HTMLLoaderSAX(String url, DefaultHandler dh) {
		mUrl = url;
		mHandler = dh;
		mHeaders = new ArrayList<String[]>();
	}
	
	public void AddRequestHeader(String name, String value) {
		String[] newHeader = {name, value};
		mHeaders.add(newHeader);
	}
	
	public void process() {
		HttpClient httpClient = null;
		
		try {
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			// Only https is registered here, so this manager is used only for URLs starting with
			// "https"; other URLs get a default client.
			schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
			
			HttpParams params = new BasicHttpParams();
			SingleClientConnManager mgr = new SingleClientConnManager(params, schemeRegistry);
			if (mUrl.startsWith("https"))
				httpClient = new DefaultHttpClient(mgr, params);
			else
				httpClient = new DefaultHttpClient();
			
			// A raw pipe is not legal in a URI, so it is encoded before HttpGet parses the URL,
			// e.g. "a|b" becomes "a%7Cb".
			mUrl = mUrl.replace("|", "%7C");
			HttpGet httpGet = new HttpGet(mUrl);
			
			httpGet.addHeader("Accept-Encoding", "gzip");
			for (int i = 0; i < mHeaders.size(); i++)
				httpGet.addHeader(mHeaders.get(i)[0], mHeaders.get(i)[1]);
			HttpResponse httpResponse = httpClient.execute(httpGet);
			
			StatusLine status = httpResponse.getStatusLine();
			
			// On a non-200 status the handler receives no events at all.
			if (status.getStatusCode() != HTTP_STATUS_OK) 
			{
				Log.e(LOG_TAG, "Invalid response from server: " + status.toString());
			}
			else 
			{
				HttpEntity entity = httpResponse.getEntity();
				
				Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
				if (entity != null)
				{
					InputStream iStream = entity.getContent();
					if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) //Decompress the gzip content
						iStream = new GZIPInputStream(iStream);
					
					SAXParserFactory spf = SAXParserFactory.newInstance();
					SAXParser sax = spf.newSAXParser();
					XMLReader xr = sax.getXMLReader();
					xr.setContentHandler(mHandler);
					// The handler doubles as error handler, so recoverable parse errors go to the
					// same object.
					xr.setErrorHandler(mHandler);
					
					StringBuilder sb = new StringBuilder();
					// A synthetic root element gives the page the single root that XML requires.
					sb.append("<htmlxml>");
					
					BufferedReader br = new BufferedReader(new InputStreamReader(iStream)); 
					// readLine drops line terminators, so the last word of one line joins the
					// first word of the next with no space between them.
					String nextLine = br.readLine(); 
					while (nextLine != null) {
						sb.append(nextLine);
						nextLine = br.readLine(); 
					}
					br.close();
					sb.append("</htmlxml>");
					String cleanedStream = sb.toString();
					
					cleanedStream = cleanedStream.replace(String.valueOf('\0'), "");
					// Drops a stray comma before "=", e.g. "<img alt,=" becomes "<img alt=".
					cleanedStream = cleanedStream.replaceAll("\\s*([\\w]+),=", " $1=");
					cleanedStream = cleanedStream.replaceAll("(?i)<br>", " "); //Replace break tag - it may be capitalized in the input
					cleanedStream = cleanedStream.replace("&#39;", "'"); //Go ahead and change this to a normal quote. 
					// This must follow the &#39; replacement. After it, every existing entity
					// reaches the handler as literal text, e.g. "&nbsp;" arrives as "&nbsp;".
					cleanedStream = cleanedStream.replace("&", "&amp;"); //Raw ampersands would break the parser.
					// Gives a valueless attribute before the tag end an empty value, e.g. "<td
					// nowrap=>" becomes "<td nowrap=\"\">".
					cleanedStream = cleanedStream.replaceAll("=(/?>)", "=\\\"\\\"$1");
					// Each match consumes the following attribute name, so a chain such as "a= b=
					// c=" needs this second pass to fix "c".
					cleanedStream = cleanedStream.replaceAll("=\\s+([\\w]+=)", "=\\\"\\\" $1");
					cleanedStream = cleanedStream.replaceAll("=\\s+([\\w]+=)", "=\\\"\\\" $1");
					// Removes double-quoted style attributes whole.
					cleanedStream = cleanedStream.replaceAll("style=\"[^\\\"]*\\\"", "");
					
					InputStream iStream1 = new ByteArrayInputStream(cleanedStream.getBytes());

					xr.parse(new InputSource(iStream1));
				}
			}
		} catch (Exception e) {
			Log.e(LOG_TAG, "process");
			e.printStackTrace();
		} finally {
			// Runs on success and failure alike, releasing the connection.
			if (httpClient != null)
				httpClient.getConnectionManager().shutdown();
		}
	}
	
	public String getXML() {
		return mStringData;
	}
}
