/*
 * Static helpers that turn site paths into absolute addresses, clean titles and HTML fragments,
 * pull article links out of anchor markup, and filter articles over HTTP. getImageURL and both
 * processMobileExclusion overloads make blocking HEAD requests through the private
 * getUrlHeadStatus pair, which reports any failed request as status 400. parseAnchorTags sends
 * each link through getUrl and each title through getTitle, and produces the kind of
 * ContentArticle list that processMobileExclusion prunes. The class has no mutable fields.
 */
package com.dormevel.provider;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.dormevel.app.AARPApp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AARPUtilities {

    private static final String TAG = AARPUtilities.class.getSimpleName();

    /**
     * Base placed in front of paths that have no scheme, by getUrl, by getImageURL and inside
     * fixLinks.
     */
    private static final String AARP_URL_PREFIX = "http://www.publisher.example";

    /**
     * Three-digit prefixes that replace the first three characters of an image file name, the
     * first for full images and the second for thumbnails.
     */
    private static final String AARP_IMAGEURL_PREFIX = "740";
    private static final String AARP_THUMBNAIL_IMAGEURL_PREFIX = "120";

    /**
     * Builds a size-specific image address by replacing the file name's three-digit prefix, then
     * confirms it exists with a HEAD request; in thumbnail mode ".../a/123photo.jpg" becomes
     * ".../a/120photo.jpg". Returns null for .gif names, for names not starting with three digits,
     * and for any status other than 200, which includes failed requests because they report 400.
     * mainImageURL must not be null.
     */
    static String getImageURL(String mainImageURL, boolean thumbnailMode) {
        String url = null;
        String imageName = null;

        if (!mainImageURL.endsWith(".gif")) {
            // lastIndexOf + 1 keeps the trailing slash in path, so fileName is everything after
            // it; with no slash, path is empty and fileName is the whole string.
            String path = mainImageURL.substring(0, mainImageURL.lastIndexOf("/") + 1);
            String fileName = mainImageURL.substring(mainImageURL.lastIndexOf("/") + 1);
            // image names start with a 3 digit prefix followed by the
            // original image name.
            if (fileName.matches("^\\d\\d\\d.*")) {
                String mainImageName = fileName.substring(3);
                if (thumbnailMode) {
                    imageName = AARP_THUMBNAIL_IMAGEURL_PREFIX + mainImageName;
                } else {
                    imageName = AARP_IMAGEURL_PREFIX + mainImageName;
                }

                // Absolute inputs keep their own host; anything else is treated as a site path
                // under AARP_URL_PREFIX.
                if (mainImageURL.startsWith("http:") || mainImageURL.startsWith("https:")) {
                    url = path + imageName;
                } else {
                    url = AARP_URL_PREFIX + path + imageName;
                }

                // Blocking network call; a separate client is created and shut down for each
                // image.
                int responseCode = getUrlHeadStatus(url);

                if (responseCode != 200) {
                    url = null;
                }
            }
        }
        return url;
    }

    // This is used to provide a detail view URL
    static String getUrl(String detailURL, boolean appendHtml) {

        // Paths not starting with "http" get AARP_URL_PREFIX in front, and appendHtml adds ".html"
        // only when it is missing, so "/news/story" becomes the prefix plus "/news/story.html".
        // Null or empty input returns null.
        String url = null;

        if (!TextUtils.isEmpty(detailURL)) {
            if (detailURL.startsWith("http")) {
                url = detailURL;
            } else {
                url = AARP_URL_PREFIX + detailURL;
            }

            if (appendHtml) {
                if (!url.endsWith(".html")) {
                    url = url + ".html";
                }
            }
        }

        return url;
    }

        /**
         * Decodes markup and entities to text, strips leftover tag-like text, and turns newlines
         * and tabs into spaces. Null or empty input gives "" rather than null, unlike decodeHtml.
         */
        public static String getTitle(String detailTitle) {
                String result = "";

                if (!TextUtils.isEmpty(detailTitle)) {
                        result = decodeHtml(detailTitle);
                        // Removes anything from "<" followed by a letter, slash or backslash up to
                        // the next ">", which catches tags that were entity-escaped in the input
                        // and so still appear after decoding.
                        result = result.replaceAll("<[a-zA-Z\\\\/][^>]*>", "");
                        result = result.replace("\n", " ");
                        result = result.replace("\t", " ");
                        result = result.replace("  ", " ");
                        // Runs after decoding, so it only replaces a reference that Html.fromHtml
                        // left as literal text.
                        result = result.replace("&#8212", "--"); // em dash
                }

                return result;
        }

    /**
     * Html.fromHtml drops tags and resolves entities, and toString keeps only the plain text; null
     * or empty input yields null.
     */
    public static String decodeHtml(String text) {
        String result = null;

        if (!TextUtils.isEmpty(text)) {
            result = Html.fromHtml(text).toString();
        }

        return result;
    }

    /**
     * Makes root-relative double-quoted links absolute, so href="/x" gains AARP_URL_PREFIX before
     * "/x". Single-quoted and already absolute hrefs are left as they are; null or empty input
     * yields null.
     */
    public static String fixLinks(String text) {
        String result = null;

        if (!TextUtils.isEmpty(text)) {
            result = text.replaceAll("href=\"/", "href=\"" + AARP_URL_PREFIX + "/");
        }

        return result;
    }

    /**
     * Splits the markup on "<a" so that each piece after the first starts inside an anchor, then
     * builds one ContentArticle for each anchor that has an href and a non-empty cleaned title.
     * popularArticle stores the title in list_title and rewrites the first ".html" to
     * ".mobile.xml", while preserveUrl instead passes the link through
     * AARPApp.substituteUrlWithUrl. Anchors with no closing "</a>" are only logged. string must
     * not be null.
     */
    public static ArrayList<ContentArticle> parseAnchorTags(String string, String baseUrl,
            boolean preserveUrl, boolean popularArticle) {
        ArrayList<ContentArticle> articleDetails = new ArrayList<ContentArticle>();
        String[] list = string.split("<a");
        for (String anchorString : list) {
            if (anchorString.contains("href")) {
                String begRef = "\"";
                // The quote character is chosen per piece: a single quote if "href='" appears
                // anywhere in it, otherwise a double quote.
                if (anchorString.contains("href='")) {
                    begRef = "'";
                }
                int hrefIndex = anchorString.indexOf("href=" + begRef);
                if (hrefIndex < 0) {
                    continue;
                }
                // 6 is the length of "href=" plus the quote, so tempString starts at the first
                // character of the URL.
                String tempString = anchorString.substring(hrefIndex
                        + 6);
                String detailUrl = tempString.substring(0, tempString.indexOf(begRef));
                if (!detailUrl.startsWith("http")) {
                    detailUrl = AARPUtilities.getUrl(detailUrl, false);
                }
                // Skips to the end of the opening tag; everything before "</a>" becomes the title,
                // and getTitle strips any nested markup.
                tempString = tempString.substring(tempString.indexOf(">") + 1);
                if (tempString.indexOf("</a>") < 0) {
                    Log.i(TAG, "Unterminated URL: " + tempString);
                } else {
                    String detailTitle = tempString
                            .substring(0, tempString.indexOf("</a>"));
                    detailTitle = AARPUtilities.getTitle(detailTitle);
                    if (!TextUtils.isEmpty(detailTitle)) {
                        ContentArticle article = new ContentArticle();
                        if (popularArticle) {
                            article.list_title = detailTitle;
                        } else {
                            article.title = detailTitle;
                        }
                        if (preserveUrl) {
                            article.articleURL = AARPApp.substituteUrlWithUrl(detailUrl);
                        } else {
                            if (popularArticle) {
                                article.articleURL = detailUrl.replaceFirst("\\.html",
                                        ".mobile.xml");
                            } else {
                                article.articleURL = detailUrl;
                            }
                        }
                        // The check runs on the final URL, so a preserveUrl result must still
                        // contain ".html" to be kept.
                        if (!TextUtils.isEmpty(article.articleURL)
                                && (article.articleURL.contains(".html") || (popularArticle && article.articleURL
                                        .contains(".mobile.xml")))) {
                            articleDetails.add(article);
                        }
                    }
                }
            }
        }
        return articleDetails;
    }

    /**
     * Searches accordian's keys in names() order for the first one that starts with
     * "subSectionContent" and contains the title with each non-alphanumeric character replaced by
     * "_", so "Food & Drink" matches a key containing "Food___Drink". Returns that key's
     * JSONObject, or null when nothing matches, when the value is not an object, or when a
     * JSONException occurs.
     */
    public static JSONObject findSubcategory(JSONObject accordian, String title) {
        JSONObject result = null;
        String subSectionName = title.replaceAll("[^A-Za-z0-9]", "_");

        try {
            JSONArray names = accordian.names();

            for (int j = 0; j < names.length(); j++) {
                String name = (String) names.get(j);
                if (name.startsWith("subSectionContent") && name.contains(subSectionName)) {
                    result = accordian.optJSONObject(name);
                    break;
                }
            }
        } catch (JSONException e) {
        }
        return result;
    }

    /**
     * Eliminates any articles marked as mobile excluded from list
     * 
     * @param articles
     *            - input and output list of articles
     */
    public static void processMobileExclusion(ArrayList<ContentArticle> articles) {

        // One client serves every HEAD request in the loop and is shut down after it.
        HttpClient httpClient = new DefaultHttpClient();
        int tam = articles.size();
        // need to manage the array list changing...so start from the end.
        for (int i = tam - 1; i >= 0; i--) {
            ContentArticle article = articles.get(i);
            String url = article.articleURL;

            if (url.contains(".html")) {
                // Each .html article is probed at its hide flag address, so "/a/b.html" becomes
                // "/a/b/jcr:content/hideFromMobile".
                url = url.replace(".html", "/jcr:content/hideFromMobile");

                int responseCode = getUrlHeadStatus(url, httpClient);

                // A 200 means the hide flag exists. A 400 also removes the article, and
                // getUrlHeadStatus returns 400 when the request itself fails, so unreachable
                // articles are removed as well. Articles without ".html" are kept without a probe.
                if (responseCode == HttpURLConnection.HTTP_OK
                        || responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                    articles.remove(i);
                }
            }
        }
        httpClient.getConnectionManager().shutdown();
    }

    /**
     * eliminates article based on the hide from mobile attribute
     *
     * @param article
     *            input article with article URL
     * @return input article if show on mobile or null if hidden from mobile or
     *         missing an .html URL.
     */
    public static ContentArticle processMobileExclusion(ContentArticle article) {

        String url = article.articleURL;
        if (url.contains(".html")) {
            url = url.replace(".html", "/jcr:content/hideFromMobile");

            // Uses the same probe and status rule as the list overload, with a client made and
            // shut down for this one request.
            HttpClient httpClient = new DefaultHttpClient();
            int responseCode = getUrlHeadStatus(url, httpClient);
            httpClient.getConnectionManager().shutdown();

            if (responseCode == HttpURLConnection.HTTP_OK
                    || responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                article = null;
            }
        } else {
            article = null;
        }
        return article;
    }

    /**
     * Reads input as milliseconds since the epoch and formats it with the given formatter, so
     * "1000" yields the formatter's rendering of one second past the epoch. Non-numeric input is
     * logged and returned unchanged, and null or empty input is returned as given.
     */
    public static String formatVideoDate(SimpleDateFormat mDateFormatter, String input) {
        String result = input;
        if (!TextUtils.isEmpty(input)) {
            try {
                long timestamp = Long.parseLong(input);
                Date date = new Date(timestamp);
                result = mDateFormatter.format(date);
            } catch (NumberFormatException nfe) {
                Log.i(TAG, "Couldn't parse video date");
            }
        }
        return result;
    }

    /**
     * Overload that owns its client; the finally block shuts the client down whether the request
     * returns or throws.
     */
    private static int getUrlHeadStatus(String stringURL) {
        HttpClient httpClient = new DefaultHttpClient();

        try {
            return getUrlHeadStatus(stringURL, httpClient);
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Sends a HEAD request and returns its status code. IllegalStateException,
     * ClientProtocolException and IOException all yield 400, so a caller cannot tell a failed
     * request from a real 400; other runtime exceptions propagate.
     */
    private static int getUrlHeadStatus(String stringURL, HttpClient httpClient) {
        int returnStatus = HttpURLConnection.HTTP_BAD_REQUEST;
        HttpHead head = new HttpHead(stringURL);

        // Execute the method.
        HttpResponse response = null;
        try {
            response = httpClient.execute(head);
        } catch (IllegalStateException e) {
            return returnStatus;
        } catch (ClientProtocolException e) {
            return returnStatus;
        } catch (IOException e) {
            return returnStatus;
        }

        StatusLine statusline = response.getStatusLine();

        returnStatus = statusline.getStatusCode();

        return returnStatus;
    }

}
