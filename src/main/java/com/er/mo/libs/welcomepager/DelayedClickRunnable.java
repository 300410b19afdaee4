package com.er.mo.libs.welcomepager;

import android.view.View;

/**
 * Turns the page for the button that was clicked: next (or the first next button) moves on and
 * finishes on the last page, previous moves back; the first page shows only the first next button.
 */
final class DelayedClickRunnable implements Runnable {
	private final WelcomePager	pager;
	private final int			buttonId;

	DelayedClickRunnable(WelcomePager pager, int buttonId) {
		this.pager = pager;
		this.buttonId = buttonId;
	}

	@Override
	public void run() {
		WelcomePager p = this.pager;
		if ( this.buttonId == R.id.id_welcome_pager_button_previous ) {
			if ( p.isFirstPage() ) {
				return;
			}
			p.currentPage--;
		} else {
			if ( p.isLastPage() ) {
				p.finish();
				return;
			}
			p.currentPage++;
		}
		p.contentText.setText(p.contents.get(p.currentPage));
		boolean first = p.isFirstPage();
		p.firstNextButton.setVisibility(first ? View.VISIBLE : View.GONE);
		p.previousButton.setVisibility(first ? View.GONE : View.VISIBLE);
		p.nextButton.setVisibility(first ? View.GONE : View.VISIBLE);
		p.nextButton.setText(p.isLastPage() ? p.okLabel : p.nextLabel);
	}
}
