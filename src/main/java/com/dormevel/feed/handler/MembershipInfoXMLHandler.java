/*
 * Collects the text of five membership elements from a SAX parse into a Hashtable keyed by the
 * element's local name. startElement raises a flag for the element and drops any earlier value.
 * characters then appends each text chunk to every key whose flag is up, and endElement lowers the
 * flag. Callers read the table through getValue or getMemberKeyValues once the parse has ended.
 */
package com.dormevel.feed.handler;

import android.text.TextUtils;

import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MembershipInfoXMLHandler extends DefaultHandler {
	public static final String KEY_STATUS = "membershipStatus";
	public static final String KEY_ACCOUNT_ID = "memberAccountId";
	public static final String KEY_EXPIRATION_DATE = "membershipExpirationDate";
	public static final String KEY_NAME_FIRST = "firstName";
	public static final String KEY_NAME_LAST = "lastName";
	public static final String KEY_MEMBER_IMAGE_URI = "imageUri";
	
	/**
	 * One flag per collected element. Each is true only between that element's start and end tags,
	 * and several can be true at once when the elements nest.
	 */
	boolean mInStatus = false;
	boolean mInAccountId = false;
	boolean mInExpirationDate = false;
	boolean mInFirstName = false;
	boolean mInLastName = false;

	String mTempKey = "";
	String mTempValue = "";

	private Hashtable<String, String> mKeyValues;

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Names are matched with equals on localName, so the match is case-sensitive. Removing the
		// key here makes a repeated element replace the earlier value instead of extending it: two
		// membershipStatus elements holding a and then b leave b.
		if (localName.equals(KEY_STATUS)) {
			mInStatus = true;
			mKeyValues.remove(KEY_STATUS);
		}
		
		if (localName.equals(KEY_ACCOUNT_ID)) {
			mInAccountId = true;
			mKeyValues.remove(KEY_ACCOUNT_ID);
		}
		
		if (localName.equals(KEY_EXPIRATION_DATE)) {
			mInExpirationDate = true;
			mKeyValues.remove(KEY_EXPIRATION_DATE);
		}
		
		if (localName.equals(KEY_NAME_FIRST)) {
			mInFirstName = true;
			mKeyValues.remove(KEY_NAME_FIRST);
		}
		
		if (localName.equals(KEY_NAME_LAST)) {
			mInLastName = true;
			mKeyValues.remove(KEY_NAME_LAST);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equals(KEY_STATUS)) {
			mInStatus = false;
		}
		
		if (localName.equals(KEY_ACCOUNT_ID)) {
			mInAccountId = false;
		}
		
		if (localName.equals(KEY_EXPIRATION_DATE)) {
			mInExpirationDate = false;
		}
		
		if (localName.equals(KEY_NAME_FIRST)) {
			mInFirstName = false;
		}
		
		if (localName.equals(KEY_NAME_LAST)) {
			mInLastName = false;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// Each non-empty chunk is appended to the value for its key, so a text run that arrives
		// split is joined. Nested matching elements would each receive the same
		// text.
		String currentCharacters = String.valueOf(ch, start, length);
		if (!TextUtils.isEmpty(currentCharacters)) {
			if (mInStatus) {
				appendValue(KEY_STATUS, currentCharacters);
			}
			
			if (mInAccountId) {
				appendValue(KEY_ACCOUNT_ID, currentCharacters);
			}
			
			if (mInExpirationDate) {
				appendValue(KEY_EXPIRATION_DATE, currentCharacters);
			}
			
			if (mInFirstName) {
				appendValue(KEY_NAME_FIRST, currentCharacters);
			}
			
			if (mInLastName) {
				appendValue(KEY_NAME_LAST, currentCharacters);
			}
		}
	}

	/**
	 * A missing key takes the chunk as it is; otherwise the chunk is concatenated, so the chunks
	 * "act" and "ive" give "active".
	 */
	private void appendValue(String key, String chunk) {
		String previous = mKeyValues.get(key);
		mKeyValues.put(key, previous == null ? chunk : previous + chunk);
	}

	public MembershipInfoXMLHandler() {
		mKeyValues = new Hashtable<String, String>();
	}

	/**
	 * Returns the live table, not a copy, so a later parse with this handler changes what the
	 * caller holds.
	 */
	public Hashtable<String, String> getMemberKeyValues() {
		return mKeyValues;
	}
	
	/**
	 * Null when the element never appeared, or when its latest occurrence carried no text.
	 */
	public String getValue(String key) {
		return mKeyValues.get(key);
	}
}
