package com.dormevel.provider;

import android.text.TextUtils;

import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handler for processing the response to a "member info" API call.
 * 
 */
public class MembershipInfoXMLHandler extends DefaultHandler {

	/** Key for member status. **/
	public static final String KEY_STATUS = "membershipStatus";
	/** Key for member account id. **/
	public static final String KEY_ACCOUNT_ID = "memberAccountId";
	/** Key for member expiration date. **/
	public static final String KEY_EXPIRATION_DATE = "membershipExpirationDate";
	/** Key for first name. **/
	public static final String KEY_NAME_FIRST = "firstName";
	/** Key for last name. **/
	public static final String KEY_NAME_LAST = "lastName";
	/** Key for member image URI. **/
	public static final String KEY_MEMBER_IMAGE_URI = "imageUri";

	/** Flag to keep track if we are currently in an status. **/
	boolean mInStatus = false;
	/** Flag to keep track if we are currently in an account id. **/
	boolean mInAccountId = false;
	/** Flag to keep track if we are currently in an expiration date. **/
	boolean mInExpirationDate = false;
	/** Flag to keep track if we are currently in a first name. **/
	boolean mInFirstName = false;
	/** Flag to keep track if we are currently in a last name. **/
	boolean mInLastName = false;

	/** Temp storage variable. **/
	String mTempKey = "";
	/** Temp storage variable. **/
	String mTempValue = "";

	/** List of values from server response. **/
	private Hashtable<String, String> mKeyValues = new Hashtable<>();

	/**
	 * Constructor.
	 */
	public MembershipInfoXMLHandler() {
		// Do nothing...
	}

	/**
	 * Flags are set by element name alone, at any depth, so a same-named element anywhere in the
	 * response is picked up.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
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

	/**
	 * Flags are cleared by name only and do not count nesting, so a value element is expected to
	 * hold no child of the same name.
	 */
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
	public void characters(char ch[], int start, int length)
			throws SAXException {
		String currentValue = String.valueOf(ch, start, length);
		// Whitespace-only text is not empty to TextUtils.isEmpty, so it is stored whenever a flag
		// is set.
		if (!TextUtils.isEmpty(currentValue)) {
			if (mInStatus) {
				appendValue(KEY_STATUS, currentValue);
			}
			if (mInAccountId) {
				appendValue(KEY_ACCOUNT_ID, currentValue);
			}
			if (mInExpirationDate) {
				appendValue(KEY_EXPIRATION_DATE, currentValue);
			}
			if (mInFirstName) {
				appendValue(KEY_NAME_FIRST, currentValue);
			}
			if (mInLastName) {
				appendValue(KEY_NAME_LAST, currentValue);
			}
		}
	}

	private void appendValue(String key, String chunk) {
		String existing = mKeyValues.get(key);
		mKeyValues.put(key, existing == null ? chunk : existing + chunk);
	}

	/**
	 * Returns the member info key value pairs.
	 * 
	 * @return Hashtable
	 */
	public Hashtable<String, String> getMemberKeyValues() {
		// Returns the live table itself; keys absent from the response stay missing, so getValue
		// returns null for them.
		return mKeyValues;
	}

	/**
	 * Returns the value associated with the given key.
	 * 
	 * @param key
	 *            - The key used to look up the value.
	 * @return A string value associated with the given key.
	 */
	public String getValue(String key) {
		return mKeyValues.get(key);
	}

}
