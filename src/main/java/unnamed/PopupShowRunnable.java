/*
 * Runs one of two deferred popup steps, selected by kind. Kind 0 flushes the popup's pending
 * flags, and any other kind shows the popup window and either starts or skips its fade-in.
 */
package unnamed;

public final class PopupShowRunnable implements Runnable {

    public final byte kind;

    public final Popup popup;

    public PopupShowRunnable(Popup popup, byte b) {
        this.kind = b;
        this.popup = popup;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Popup popup = this.popup;
        switch (b) {
            case 0:
                // Only flag bits 1 and 4096 are acted on; any other pending bits are dropped by
                // the reset below.
                if ((popup.pendingFlags & 1) != 0) {
                    popup.applyFlag(0);
                }
                if ((popup.pendingFlags & 4096) != 0) {
                    popup.applyFlag(108);
                }
                popup.scheduled = false;
                popup.pendingFlags = 0;
                return;
            default:
                popup.popupWindow.showAtLocation(popup.contentView, 55, 0, 0);
                // A running enter animation is cancelled before deciding again, so a new fade does
                // not run alongside an old one.
                AnimatorHandle animatorHandle = popup.enterAnimation;
                if (animatorHandle != null) {
                    animatorHandle.cancel();
                }
                // Without an animated enter or a laid-out anchor, the content is shown fully
                // opaque at once. Otherwise it starts at alpha 0 and animates to 1, and the handle
                // is kept so a later run can cancel it.
                if (!popup.animateEnter || popup.anchorView == null || !popup.anchorView.isLaidOut()) {
                    popup.contentView.setAlpha(1.0f);
                    popup.contentView.setVisibility(0);
                    return;
                } else {
                    popup.contentView.setAlpha(0.0f);
                    AnimatorHandle animate = ViewAnimations.animate(popup.contentView);
                    animate.alpha(1.0f);
                    popup.enterAnimation = animate;
                    animate.setListener(new PopupEnterListener(this, (byte) 0));
                    return;
                }
        }
    }
}
