/*
 * Builds a composite gallery by inflating its layout into itself, then sends clicks from the
 * pager, banner bar, action icon, banner text and progress view through one onClick. That method
 * maps each view to a ViewComponent and forwards it to a single ArticleGalleryOnClickListener. The
 * pager reports taps through a touch listener, and its nested subclass keeps ancestors from taking
 * gestures it has started.
 */
package com.dormevel.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevel.app.R;

public class ArticleGallery extends RelativeLayout implements View.OnClickListener {

	private static final String TAG = ArticleGallery.class.getSimpleName();

	/**
	 * Null until the typed setOnClickListener runs; until then onClick only logs a warning and
	 * drops the click.
	 */
	private ArticleGalleryOnClickListener mArticleGalleryOnClickListener;
	private View mActionIcon;
	private View mBannerBar;
	private TextView mBannerText;
	private View mProgressView;
	private ViewPager mViewPager;

	public ViewPager getViewPager() {
		return mViewPager;
	}

	public View getBannerBar() {
		return mBannerBar;
	}

	public View getActionIcon() {
		return mActionIcon;
	}

	public TextView getBannerText() {
		return mBannerText;
	}

	public View getProgressView() {
		return mProgressView;
	}

	public ArticleGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public ArticleGallery(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ArticleGallery(Context context) {
		this(context, null);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.widget_article_gallery,
				this);
		// The cast requires the layout's g_view_pager element to be an UninterceptableViewPager;
		// any other ViewPager fails here with a ClassCastException.
		mViewPager = (UninterceptableViewPager) findViewById(R.id.g_view_pager);
		mViewPager.setOnClickListener(this);
		// Treats a touch as a pager click when the finger moves less than sensitivity pixels
		// horizontally between down and up: down at x=100 and up at x=103 gives 3, a click, while
		// up at x=120 gives 20 and is left to the pager as a swipe. Vertical movement is not
		// checked.
		mViewPager.setOnTouchListener(new View.OnTouchListener() {
			private float oldX = 0f;
			private float newX = 0f;
			private float sensitivity = 5f;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					oldX = event.getX();
					break;
				case MotionEvent.ACTION_UP:
					newX = event.getX();   
					if (Math.abs(oldX - newX) < sensitivity) {
						onClick(mViewPager);
						// Returning true consumes the up event, so the pager's own touch handling
						// never sees it.
						return true;
					} else {
						newX = 0f;
						oldX = 0f;
					}
					break;
				default:
					break;
				}
				// Down, move and swipe-length up events reach the pager, so paging still works.
				return false;
			}
		});
		mBannerBar = findViewById(R.id.g_banner_bar);
		// Each child uses this gallery as its listener; onClick tells them apart by identity,
		// since View does not override equals.
		mBannerBar.setOnClickListener(this);
		mActionIcon = mBannerBar.findViewById(R.id.g_banner_bar_action_icon);
		mActionIcon.setOnClickListener(this);
		mBannerText = (TextView) mBannerBar
				.findViewById(R.id.g_banner_bar_text);
		mBannerText.setOnClickListener(this);
		mProgressView = findViewById(R.id.g_progress);
		mProgressView.setOnClickListener(this);
	}

	/**
	 * Use ArticleGalleryOnClickListener instead. This method will throw an error if called
	 * @see #setOnClickListener(com.dormevel.widget.ArticleGallery.ArticleGalleryOnClickListener)
	 * @throws UnsupportedOperationException
	 */
	@Override
	public void setOnClickListener(OnClickListener onClickLisener) {
		// init wires the children with their own setOnClickListener calls, not this one, so it
		// never reaches this throw.
		throw new UnsupportedOperationException("Use ArticleGalleryOnClickListener instead");
	}

	public void setOnClickListener(ArticleGalleryOnClickListener onClickLisener) {
		mArticleGalleryOnClickListener = onClickLisener;
	}

	public static enum ViewComponent {
		PROGRESS, BANNER_BAR, ACTION_ICON, BANNER_BAR_TEXT, VIEW_PAGER
	}

	@Override
	public void onClick(View view) {
		if (mArticleGalleryOnClickListener == null){
			Log.w(ArticleGallery.TAG,"No ArticleGalleryOnClickLisetner set!");
			return;
		}
		if (view.equals(mActionIcon)){
			mArticleGalleryOnClickListener.onClick(ViewComponent.ACTION_ICON, view);
		} else if (view.equals(mBannerBar)){
			mArticleGalleryOnClickListener.onClick(ViewComponent.BANNER_BAR, view);
		} else if (view.equals(mBannerText)){
			mArticleGalleryOnClickListener.onClick(ViewComponent.BANNER_BAR_TEXT, view);
		} else if (view.equals(mProgressView)){
			mArticleGalleryOnClickListener.onClick(ViewComponent.PROGRESS, view);
		} else if (view.equals(mViewPager)){
			mArticleGalleryOnClickListener.onClick(ViewComponent.VIEW_PAGER, view);
		} else {
			// Reached only when onClick is called with a view other than the five stored children.
			throw new RuntimeException("Clicked object unknown! id: " + view.getId());
		}
	}

	public static interface ArticleGalleryOnClickListener {
		public void onClick(ViewComponent component, View view);
	}

	/**
	 * A view pager that asks its parent not to intercept touch events once
	 * it has handled them itself.
	 */
	public static class UninterceptableViewPager extends ViewPager {

		/**
		 * The two-argument constructor is the one the layout inflater calls for XML.
		 */
		public UninterceptableViewPager(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public UninterceptableViewPager(Context context) {
			this(context, null);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			boolean processed = super.onInterceptTouchEvent(ev);
			if (processed) {
				// The request passes up through every ancestor and lasts for the rest of the
				// gesture, so an enclosing scrolling parent cannot take over a swipe the pager has
				// begun.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return processed;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			boolean processed = super.onTouchEvent(ev);
			if (processed) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return processed;
		}
	}
}
