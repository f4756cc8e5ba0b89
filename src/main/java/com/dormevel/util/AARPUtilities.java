/*
 * Builds and checks URLs for article images and links, cleans titles and HTML taken from feed
 * content, and filters articles by a per-article hide flag on the server. Relative paths are
 * completed with the "UrlPrefix" base config attribute of the AARPApp passed in. Image and
 * hide-flag lookups both go through getUrlHeadStatus, which sends a blocking HTTP HEAD request. As
 * a result, getImageURL and both processMobileExclusion overloads do network I/O on the calling
 * thread. parseAnchorTags ties the rest together: it completes relative links with getUrl and
 * cleans link text with getTitle, which uses decodeHtml.
 */
package com.dormevel.util;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.dormevel.app.AARPApp;
import com.melnovex.utilities.XMLLoaderSAX;
import com.dormevel.feed.ContentArticle;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AARPUtilities {
    private static final String TAG = AARPUtilities.class.getSimpleName();
    private static final String AARP_IMAGEURL_PREFIX = "740";
    private static final String AARP_THUMBNAIL_IMAGEURL_PREFIX = "200";
    private static final String AARP_THUMBNAIL_IMAGEURL_DIMENSION = "cq5dam.web.120.90";
    private static final String RENDITION_IDENTIFIER = "/jcr:content/renditions";

    /**
     * Returns null for a null or ".gif" URL, and null whenever no reachable image is found. URLs
     * containing the rendition segment, matched case-insensitively, go through
     * parseRenditionImageUrl; all others go through parseOldStyleImageUrl.
     */
    public static String getImageURL(AARPApp aarpApplication, String mainImageURL, boolean thumbnailMode) {
    	if (mainImageURL != null && !mainImageURL.endsWith(".gif")) {
    		if (mainImageURL.toLowerCase().contains(RENDITION_IDENTIFIER)) {
    			mainImageURL = parseRenditionImageUrl(aarpApplication, mainImageURL, thumbnailMode);
    		} else {
    			mainImageURL = parseOldStyleImageUrl(aarpApplication, mainImageURL, thumbnailMode);
    		}
    	} else {
    		mainImageURL = null; 
    	}
    	
    	return mainImageURL;
    }
	
    /**
     * The HEAD check is made only on the base part before the rendition segment, not on any
     * rendition path appended afterwards. Without thumbnail mode, only the resolved base is
     * returned and the original rendition path is dropped.
     */
    private static String parseRenditionImageUrl(AARPApp aarpApplication, String mainImageURL, boolean thumbnailMode) {
    	String originalImageURL = mainImageURL;
    	// grab the part of the url before the rendition portion and process that like an old style
    	// url. then use that url to see if it exists before building the remainder of the url
    	mainImageURL = mainImageURL.substring(0, mainImageURL.indexOf(RENDITION_IDENTIFIER));
    	mainImageURL = parseOldStyleImageUrl(aarpApplication, mainImageURL, thumbnailMode);
    	
    	// check for no main image url
    	if (mainImageURL != null) {
    		if (thumbnailMode) {
    			// grab the file extension
    			String fileExt = originalImageURL.substring(originalImageURL.lastIndexOf("."));
    			// The extension comes from the last "." of the whole original URL. For example,
    			// ".../renditions/original.png" gives ".png", so the result ends in
    			// "/jcr:content/renditions/cq5dam.web.120.90.png".
    			mainImageURL += RENDITION_IDENTIFIER + "/" + AARP_THUMBNAIL_IMAGEURL_DIMENSION + fileExt;
    		}
    		
    		// check for prefix
    		if (!mainImageURL.startsWith("http:") && !mainImageURL.startsWith("https:")) {
    			// add the UrlPrefix back in
    			mainImageURL = aarpApplication.getBaseConfigAttribute("UrlPrefix") + mainImageURL;
    		}
    	}
    	
    	return mainImageURL;
    }
    /**
     * Only file names starting with three digits are handled; anything else returns null. Example:
     * "/img/123photo.jpg" becomes UrlPrefix + "/img/740photo.jpg" in large mode, or
     * "/img/200photo.jpg" in thumbnail mode. If a HEAD request for that URL does not return 200,
     * the unmodified URL is tried instead, and null is returned when that also fails.
     */
    private static String parseOldStyleImageUrl(AARPApp aarpApplication, String mainImageURL, boolean thumbnailMode) {
    	// split the url into its path and file name
    	String path = mainImageURL.substring(0, mainImageURL.lastIndexOf("/") + 1);
    	String fileName = mainImageURL.substring(mainImageURL.lastIndexOf("/") + 1);
    	String url;
    	
    	// the file name starts with a three digit image type indicator
    	if (fileName.matches("^\\d\\d\\d.*")) {
    		String mainImageName = fileName.substring(3);
    		String newFileName;
    		
    		// replace the indicator with the thumbnail or the large image prefix
    		if (thumbnailMode) {
    			newFileName = AARP_THUMBNAIL_IMAGEURL_PREFIX + mainImageName;
    		} else {
    			newFileName = AARP_IMAGEURL_PREFIX + mainImageName;
    		}
    		
    		String original_url;
    		// check for prefix
    		if (mainImageURL.startsWith("http:") || mainImageURL.startsWith("https:")) {
    			url = path + newFileName;
    			original_url = mainImageURL;
    		} else {
    			// add the UrlPrefix back in
    			url = aarpApplication.getBaseConfigAttribute("UrlPrefix").trim() + path.trim() + newFileName.trim();
    			original_url = aarpApplication.getBaseConfigAttribute("UrlPrefix").trim() + mainImageURL.trim();
    		}
    		
    		// Make sure the image is accessible or return null
    		if (getUrlHeadStatus(url) != 200) {
    			// check to see if original is valid
    			if (getUrlHeadStatus(original_url) == 200) {
    				// ok we have a valid original
    				url = original_url;
    			} else {
    				// none found
    				url = null;
    			}
    		}
    	} else {
    		url = null;
    	}
    	
    	return url;
    }
    
    /**
     * Only a "http" start is checked, so http and https URLs are both left alone. Example:
     * "/news/story" with appendHtml true gives UrlPrefix + "/news/story.html". Null or empty input
     * returns null.
     */
    public static String getUrl(AARPApp aarpApplication, String detailURL, boolean appendHtml) {
        if (!TextUtils.isEmpty(detailURL)) {
        	if (!detailURL.startsWith("http")) {
        		detailURL = aarpApplication.getBaseConfigAttribute("UrlPrefix") + detailURL;
        	}
        	if (appendHtml && !detailURL.endsWith(".html")) {
        		detailURL += ".html";
        	}
        }
        else
            detailURL = null;

        return detailURL;
    }

    /**
     * Never returns null: null or empty input gives "". Newlines and tabs become spaces, and each
     * pair of spaces collapses once per call, so a run of three spaces leaves two.
     */
    public static String getTitle(String title) {

        if (!TextUtils.isEmpty(title)) {
            title = decodeHtml(title);
            // fromHtml turns escaped markup such as "&lt;b&gt;" into literal tags, so those tags
            // are stripped after decoding.
            title = title.replaceAll("<[a-zA-Z\\\\/][^>]*>", "");
            title = title.replace("\n", " ")
                    .replace("\t", " ")
                    .replace("  ", " ")
                    .replace("&#8212","--");
        }
        else
            title = "";

        return title;
    }

    /**
     * Returns null, not "", for null or empty input. Otherwise it returns the text with entities
     * decoded and markup removed by Html.fromHtml.
     */
    public static String decodeHtml(String htmlEnteredContent) {

        if (!TextUtils.isEmpty(htmlEnteredContent))
            return Html.fromHtml(htmlEnteredContent).toString();
        else
            return null;
    }

    /**
     * Only double-quoted root-relative links change: href="/a" becomes href="<UrlPrefix>/a".
     * Single-quoted, absolute and page-relative links are left as they are. Null or empty content
     * returns null.
     */
    public static String fixLinks(AARPApp aarpApplication, String htmlContent) {

        String fixedLinksHTMLContent;

        if (!TextUtils.isEmpty(htmlContent)) {

            fixedLinksHTMLContent = htmlContent.replaceAll("href=\"/", "href=\"" + aarpApplication.getBaseConfigAttribute("UrlPrefix") + "/");

        }
        else
            fixedLinksHTMLContent = null;

        return fixedLinksHTMLContent;

    }

    /**
     * Splits on "<a" and treats each piece holding "href" as one anchor; htmlContent must be
     * non-null. Pieces with no "</a>" are logged and skipped, as are pieces whose cleaned title is
     * empty. popularArticleList picks which title field is filled and, when no substitution is
     * made, rewrites ".html" to ".mobile.xml".
     */
    public static ArrayList<ContentArticle> parseAnchorTags(AARPApp aarpApplication, String htmlContent, String imageUrl,
    		boolean substituteUrl, boolean popularArticleList) {
        ArrayList<ContentArticle> relatedArticleList = new ArrayList<ContentArticle>();

        String[] list = htmlContent.split("<a");
        for(String anchorTag : list){

            if (anchorTag.contains("href")) {

                String title;
                String begRef = "\"";

                // Check to see if the URL is bound by single quotes or double quotes
                boolean usesSingleQuotes = anchorTag.contains("href='");

                String tempString;

                if (usesSingleQuotes)
                    begRef = "'";

                // The offset 6 is the length of href= plus the opening quote, so tempString starts
                // at the URL itself, which then ends at the next quote of the same kind.
                tempString = anchorTag.substring(anchorTag.indexOf("href=" + begRef) + 6);
                String detailUrl = tempString.substring(0, tempString.indexOf(begRef));

                if (!detailUrl.startsWith("http")) {
                	detailUrl = getUrl(aarpApplication, detailUrl, false);
                }

                // The title starts after the first ">" following the URL, that is the end of the
                // opening tag, and runs to "</a>". Any markup nested inside the link is removed
                // later by getTitle.
                tempString = tempString.substring(tempString.indexOf(">") + 1);

                if (tempString.indexOf("</a>") < 0)
                	Log.i(TAG, "Unterminated URL in : " + anchorTag);
                else {
                	title = tempString.substring(0, tempString.indexOf("</a>"));
                	title = getTitle(title);
                
                	if (!TextUtils.isEmpty(title)) {
                		ContentArticle contentArticle = new ContentArticle();
                	
                		// Set the title based on the type of related article list
                		if (popularArticleList) {
                			contentArticle.list_title = title;
                		} else {
                			contentArticle.title = title;
                		}
                    		
                		if (substituteUrl) {
                			contentArticle.articleURL = AARPApp.substituteUrlWithUrl(detailUrl);
                		} else {
                    		if (popularArticleList) {
                    			contentArticle.articleURL = detailUrl == null ? null : detailUrl.replaceFirst(".html", ".mobile.xml");
                    		} else {
                    			contentArticle.articleURL = detailUrl;
                    		}
                		}
                    		
                		// Only articles whose final URL contains ".html", or ".mobile.xml" for
                		// popular lists, are kept. For example, a link to "/about" with no
                		// extension is dropped.
                		if (!TextUtils.isEmpty(contentArticle.articleURL) && 
                				(contentArticle.articleURL.contains(".html") || (popularArticleList && contentArticle.articleURL.contains(".mobile.xml")))) {
                			relatedArticleList.add(contentArticle);
                		}
                	}
                }
            }
        }

        return relatedArticleList;
    }

    /**
     * Non-alphanumeric characters in the name become underscores, so "Health & Money" is matched
     * as "Health___Money". Returns the first key, in names() order, that starts with
     * "subSectionContent" and contains that text. Returns null when none matches, when the value
     * is not a JSONObject, or when reading the names throws. subSectionName must be non-null.
     */
    public static JSONObject findSubcategory(JSONObject accordian, String subSectionName) {

        JSONObject subSection = null;

        String cleanName = subSectionName.replaceAll("[^A-Za-z0-9]","_");

        try {
            JSONArray accordianNames = accordian.names();

            for (int i = 0; accordianNames != null && i < accordianNames.length(); i++) {
                String name = (String)accordianNames.get(i);

                if (name.startsWith("subSectionContent") && name.contains(cleanName)) {
                    subSection = accordian.optJSONObject(name);
                    break;
                }

            }

        } catch (JSONException e) {

        }

        return subSection;
    }

    public static void processMobileExclusion(ArrayList<ContentArticle>articles){
    	// loop through the articles and remove all that are hidden
    	// create one http client to reuse for all checks
        DefaultHttpClient httpClient = new DefaultHttpClient();
        int articleCount = articles.size();
        // Iterates from the end so that removing index i does not shift entries still to be
        // visited. Status 200 means the flag exists. Status 400 is also what getUrlHeadStatus
        // returns when the request throws, so both remove the article. URLs without ".html" are
        // kept, and a null articleURL throws.
        for(int i = articleCount - 1;i >= 0;i--){
        	ContentArticle article = articles.get(i);
        	String url = article.articleURL;
        	if (url.contains(".html") ){
        		// Every ".html" is replaced; for example, "/a/story.html" is probed as
        		// "/a/story/jcr:content/hideFromMobile".
        		url = url.replace(".html", "/jcr:content/hideFromMobile");
        		
        		int result = getUrlHeadStatus(url, httpClient);
                if ( result == 200 || result == 400 ) {
                	// remove because the hide flag exists (200) or the check failed (400)
                	articles.remove(i);
                }
        	}
        }
        httpClient.getConnectionManager().shutdown();
    }

    /**
     * Returns null instead of removing anything: for a URL without ".html", or when the hide-flag
     * probe answers 200 or 400. Otherwise it returns the same article. It uses its own client,
     * shut down right after the single request.
     */
    public static ContentArticle processMobileExclusion(ContentArticle article){
    	
    	String url = article.articleURL;
    	if (url.contains(".html") ){
    		url = url.replace(".html", "/jcr:content/hideFromMobile");
    	
            DefaultHttpClient httpClient = new DefaultHttpClient();
    		
            // get the head status of the hide flag
            int result = getUrlHeadStatus(url, httpClient);
            httpClient.getConnectionManager().shutdown();
            if ( result == 200 || result == 400 ) {
            	// don't return
            	article = null;
            }
    	} else {
    		article = null;
    	}
    	
    	return article;
    }
    
    /**
     * Uses a throwaway client for a single check and shuts it down after the one request.
     */
    private static int getUrlHeadStatus(String url) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        
        int result = getUrlHeadStatus(url, httpClient);
        httpClient.getConnectionManager().shutdown();
        return result;
    }
    
    /**
     * Sends a HEAD request to the URL as rewritten by XMLLoaderSAX.useBackendSetting and returns
     * the HTTP status code. An IllegalStateException or an I/O or protocol failure leaves the
     * default 400, so a failed request and a real 400 response give the same result.
     */
    private static int getUrlHeadStatus(String url, HttpClient httpClient) {
    	// result code for bad status
    	int result = 400;
    	HttpResponse response;
    	
        try {
            HttpHead request = new HttpHead(XMLLoaderSAX.useBackendSetting(url));

            response = httpClient.execute(request);
            result = response.getStatusLine().getStatusCode();

        } catch (IllegalStateException e) {

        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        }
        
        return result;
    }

    /**
     * Chooses the separator by whether a "?" is already present: "a?x=1" with "y=2" gives
     * "a?x=1&y=2", while "a" gives "a?y=2". param is appended as given, without encoding.
     */
    public static String appendUrlParam(String url, String param) {
    	if (url.contains("?")) {
    		url = url + "&" + param;
    	} else {
    		url = url + "?" + param;
    	}
    	
    	return url;
    }
    
    
    /**
     * Expects milliseconds since the epoch as a decimal string; for example, "0" is formatted as
     * the epoch instant in the formatter's time zone. Null or empty input is returned unchanged,
     * and non-numeric input is returned unchanged after logging.
     */
    public static String formatVideoDate(SimpleDateFormat formatter, String date){
    	
    	if (!TextUtils.isEmpty(date)){
    		try{
    			Date tmpDate = new Date(Long.parseLong(date));
    			date = formatter.format(tmpDate);
    		}
    		catch (NumberFormatException e){
    			Log.i(TAG, "Couldn't parse video date");
    		}
    	}
    	return date;
    }

}
