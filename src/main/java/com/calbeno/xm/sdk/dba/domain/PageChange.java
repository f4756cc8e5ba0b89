/*
 * Marks a change of page title or URL, with a flag for whether the page is new, stored as title,
 * url and isNewPage in JSON and keyed pageChange. The two-argument constructor leaves the flag
 * false. equals and hashCode combine the DomainData base with all three fields.
 */
package com.calbeno.xm.sdk.dba.domain;

import com.google.gson.annotations.SerializedName;

/**
 * DomainData representing a title/url change
 *
 */
public class PageChange extends DomainData {

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("isNewPage")
    private boolean newPage;

    public PageChange() {
        // Gson constructor
    }


    public PageChange(String title, String url) {
        this.title = title;
        this.url = url;
    }


    public PageChange(String title, String url, boolean newPage) {
        this.title = title;
        this.url = url;
        this.newPage = newPage;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public String getTitle() {
        return title;
    }


    public void setNewPage(boolean newPage) {
        this.newPage = newPage;
    }


    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public String getTypeKey() {
        return "pageChange";
    }


    public String getUrl() {
        return url;
    }


    public boolean isNewPage() {
        return newPage;
    }


    @Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// getClass is used here, so an instance of a subclass is never equal to a plain
		// PageChange, unlike the instanceof checks in the other domain classes.
		if (o == null || getClass() != o.getClass())
			return false;
		if (!super.equals(o))
			return false;

		PageChange that = (PageChange) o;

		if (newPage != that.newPage)
			return false;
		if (!title.equals(that.title))
			return false;
		return url.equals(that.url);

	}


    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + (newPage ? 1 : 0);
        return result;
    }
}
