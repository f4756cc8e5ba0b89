package com.torlator.shared;

/**
 * The library's resource ids. Its resources are packaged with the app's, so each id is the app's.
 */
public final class R {

	public static final class id {
		public static final int br_tag_ir = com.dormevel.app.R.id.br_tag_ir;
	}

	public static final class styleable {
		public static final int[] BRImageView = com.dormevel.app.R.styleable.BRImageView;
	}
}
