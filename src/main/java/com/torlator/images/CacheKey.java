package com.torlator.images;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names one cached image: the file it is stored in. Two keys are equal when they name the same
 * file.
 */
public class CacheKey implements Parcelable {

	private final String mLocalPath;

	public CacheKey(String localPath) {
		mLocalPath = localPath;
	}

	public String getLocalPath() {
		return mLocalPath;
	}

	/**
	 * Only the file name, which is shorter than the whole path.
	 */
	public String asLogString() {
		return mLocalPath.substring(mLocalPath.lastIndexOf('/') + 1);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CacheKey && mLocalPath.equals(((CacheKey) o).mLocalPath);
	}

	@Override
	public int hashCode() {
		return mLocalPath.hashCode();
	}

	@Override
	public String toString() {
		return mLocalPath;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mLocalPath);
	}

	public static final Parcelable.Creator<CacheKey> CREATOR = new Parcelable.Creator<CacheKey>() {
		public CacheKey createFromParcel(Parcel in) {
			return new CacheKey(in.readString());
		}

		public CacheKey[] newArray(int size) {
			return new CacheKey[size];
		}
	};
}
