/*
 * Shows a sequence of text pages, one string each, with an optional title text and title image,
 * all taken from intent extras. onCreate binds three buttons to this activity as click listener.
 * It picks button labels: centred on large screens, padded with five spaces on smaller ones. It
 * then requires a non-empty content list and shows page 0. A click is not handled at once: onClick
 * posts a DelayedClickRunnable carrying the clicked view's id after clickDelay milliseconds.
 * currentPage and pageCount, read through isFirstPage and isLastPage, track the position.
 */
package com.er.mo.libs.welcomepager;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * <p>
 * Welcome Pager as it looks when displayed on a device.
 *
 */
public class WelcomePager extends Activity implements OnClickListener {

	TextView				titleText;
	ImageView				titleImage;
	TextView				contentText;

	Button					firstNextButton;
	Button					previousButton,
			nextButton;

	/**
	 * One entry per page, in display order; set once in onCreate.
	 */
	ArrayList<String>		contents;
	private int				pageCount				= 0;
	/**
	 * Zero-based index into contents.
	 */
	int						currentPage				= 0;
	private String			previousLabel			= null;
	String					nextLabel				= null;
	String					okLabel					= null;
	/**
	 * Milliseconds between a click and its handling, chosen by API level in onCreate.
	 */
	private long			clickDelay				= 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		super.setContentView(R.layout.welcome_pager);

		this.titleText =
				(TextView) super
						.findViewById(R.id.id_welcome_pager_textview_title);
		this.titleImage =
				(ImageView) super
						.findViewById(R.id.id_welcome_pager_imageview_title);
		this.contentText =
				(TextView) super
						.findViewById(R.id.id_welcome_pager_textview_content);

		this.firstNextButton =
				(Button) super
						.findViewById(R.id.id_welcome_pager_button_next_first);
		this.firstNextButton.setOnClickListener(this);

		this.previousButton =
				(Button) super
						.findViewById(R.id.id_welcome_pager_button_previous);
		this.previousButton.setOnClickListener(this);

		this.nextButton =
				(Button) super
						.findViewById(R.id.id_welcome_pager_button_next);
		this.nextButton.setOnClickListener(this);

		// Large screens centre the button text; smaller ones pad it with spaces instead.
		if ( isLargeScreen() ) {
			/*
			 * Center the previous and next text
			 */
			this.previousButton.setGravity(Gravity.CENTER);
			this.nextButton.setGravity(Gravity.CENTER);
			this.previousLabel =
					super.getString(R.string.welcome_pager_button_text_previous);
			this.nextLabel =
					super.getString(R.string.welcome_pager_button_text_next);
			this.okLabel =
					super.getString(R.string.welcome_pager_button_text_ok);
		} else {
			/*
			 * Pad the previous and next texts with spaces
			 */
			this.previousLabel = "     "
					+ super.getString(R.string.welcome_pager_button_text_previous);
			// Padding goes after the next and OK labels but before the previous label.
			this.nextLabel =
					super.getString(R.string.welcome_pager_button_text_next)
							+ "     ";
			this.okLabel =
					super.getString(R.string.welcome_pager_button_text_ok)
							+ "     ";
		}


		Intent startingIntent = super.getIntent();
		String titleString =
				startingIntent.getStringExtra("com.er.mo.libs.welcomepager.RUUUUkFdslvUbcvU");
		// The title is set and made visible only when the extra is present; otherwise the layout's
		// own state is left as is.
		if ( titleString != null ) {
			this.titleText.setText(titleString);
			this.titleText.setVisibility(View.VISIBLE);
		}

		int titleImageResource =
				startingIntent.getIntExtra(
						"com.er.mo.libs.welcomepager.RVhUUkFfTEFVTkNI", -1);
		// -1 is the default for a missing extra and means no title image.
		if ( titleImageResource != -1 ) {
			this.titleImage.setImageResource(titleImageResource);
			this.titleImage.setVisibility(View.VISIBLE);
		}

		this.contents =
				startingIntent
						.getStringArrayListExtra("com.er.mo.libs.welcomepager.RVhUUkFfQ09OVEVO");
		// A missing or empty list throws, so the activity cannot start without at least one page.
		if ( this.contents == null || this.contents.size() < 1 ) {
			throw new RuntimeException(
					"No content list provided in welcome activity");
		}

		// With a single page there is nothing to advance to, so the first button reads OK instead
		// of next.
		if ( this.contents.size() == 1 ) {
			this.firstNextButton
					.setText(super
							.getString(R.string.welcome_pager_button_text_ok));
		} else {
			this.firstNextButton
					.setText(super
							.getString(R.string.welcome_pager_button_text_next));
		}
		// These two get the labels built above, while firstNextButton gets the unpadded string.
		this.previousButton.setText(this.previousLabel);
		this.nextButton.setText(this.nextLabel);
		this.contentText.setText(this.contents.get(0));
		this.pageCount = this.contents.size();

		// Devices on Lollipop or later wait 250 ms before handling a click; older ones wait 100
		// ms.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
			this.clickDelay = 250;
		} else {
			this.clickDelay = 100;
		}
	}

	@Override
	public void onClick(View target /* Must be button */) {

		/*
		 * Handle the click after a short delay.
		 */
		Handler clickDelayHandler = new Handler();
		// The Handler is created on the UI thread that delivers onClick, so the runnable later
		// runs on that thread.
		clickDelayHandler.postDelayed(new DelayedClickRunnable(this, target.getId()), this.clickDelay);
	}

	final boolean isLastPage() {
		// With 3 pages, currentPage 2 gives 2 + 1 == 3, so it is the last page.
		return this.currentPage + 1 == this.pageCount;
	}

	final boolean isFirstPage() {
		return this.currentPage == 0;
	}

	private boolean isLargeScreen() {
		// Masking screenLayout leaves only the size class.
		final int screenSize =
				this.getResources().getConfiguration().screenLayout
						& Configuration.SCREENLAYOUT_SIZE_MASK;

		// Both large and xlarge count, since xlarge has a higher constant.
		return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
