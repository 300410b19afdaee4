/*
 * Runs one of 29 fixed actions against a shared MutableStateHolder, picked by the byte given at
 * construction, so each instance is a ready-made callback for a single action. Most actions write
 * a constant into the holder: false, true, null or an EntryField. Others toggle a stored Boolean,
 * return the stored value, or rotate or flip an ImageEditView kept in the holder. Every branch
 * that changes something returns nf4.a.
 */
package unnamed;

import java.util.List;

public final class ActionDispatcher implements Callback {
    /**
     * Selects the branch that invoke runs; it is final, so repeated calls repeat the same action.
     */
    public final byte actionId;
    public final MutableStateHolder state;

    public ActionDispatcher(MutableStateHolder state, byte actionProvider) {
        this.actionId = actionProvider;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Several ids share an effect: 0, 12, 21, 22, 23 and 28 write false; 13, 14 and 20 write
        // true; 11 and 24 to 27 write null.
        switch (actionId) {
            case 0:
                this.state.setValue(false);
                return nf4.a;
            case 1:
                // Cases 1 and 2 expect a PasswordItem to be present and return it; a null value is
                // reported through Requires.checkPreconditionFailed with the message shown.
                PasswordItem masterPasswordItem = (PasswordItem) this.state.getValue();
                if (masterPasswordItem != null) {
                    return masterPasswordItem;
                }
                Requires.checkPreconditionFailed("Required value was null.");
                Assertions.fail();
                return masterPasswordItem;
            case 2:
                PasswordItem passwordItem = (PasswordItem) this.state.getValue();
                if (passwordItem != null) {
                    return passwordItem;

                }
                Requires.checkPreconditionFailed("Required value was null.");
                Assertions.fail();
                return passwordItem;
            case 3:
                MutableStateHolder state = this.state;
                // The only branch that checks the holder itself for null, returning null when
                // there is none and the stored List otherwise.
                return state == null ? null : (List) state.getValue();
            case 4:
                // Cases 4 and 10 both flip the stored Boolean; a null value throws
                // NullPointerException when it is unboxed.
                this.state.setValue(!((Boolean)this.state.getValue()));
                return nf4.a;
            case 5:
                Boolean unlockPreference = (Boolean)this.state.getValue();
                // The unboxing throws NullPointerException when the holder is empty, so callers
                // get either a non-null Boolean or an exception.
                unlockPreference.booleanValue();
                return unlockPreference;
            case 6:
                ImageEditView rotateRightView = (ImageEditView)this.state.getValue();
                // Cases 6 to 9 change nothing when no view is stored, and still return nf4.a.
                if (rotateRightView != null) {
                    // Case 6 rotates by 90 and case 9 by -90, the opposite direction.
                    rotateRightView.rotate(90);
                }

                return nf4.a;
            case 7:
                ImageEditView flipXView = (ImageEditView) this.state.getValue();
                if (flipXView != null) {
                    boolean flippedX = !flipXView.flipX;
                    flipXView.flipX = flippedX;
                    // applyTransform is re-run with the view's current size after the flag is
                    // flipped, so the new mirroring takes effect; case 8 does the same for flipY.
                    flipXView.applyTransform(flipXView.getWidth(), flipXView.getHeight(), true, false);
                }

                return nf4.a;
            case 8:
                ImageEditView flipYView = (ImageEditView)this.state.getValue();
                if (flipYView != null) {
                    flipYView.flipY = !flipYView.flipY;
                    flipYView.applyTransform(flipYView.getWidth(), flipYView.getHeight(), true, false);
                }

                return nf4.a;
            case 9:
                ImageEditView rotateLeftView = (ImageEditView)this.state.getValue();
                if (rotateLeftView != null) {
                    rotateLeftView.rotate(-90);
                }

                return nf4.a;
            case 10:
                this.state.setValue(!((Boolean)this.state.getValue()));
                return nf4.a;
            case 11:
                this.state.setValue(null);
                return nf4.a;
            case 12:
                this.state.setValue(false);
                return nf4.a;
            case 13:
                this.state.setValue(true);
                return nf4.a;
            case 14:
                this.state.setValue(true);
                return nf4.a;
            case 15:
                // Cases 15 to 19 each store one EntryField constant, one constant per id.
                this.state.setValue(EntryField.PASSWORD);
                return nf4.a;
            case 16:
                this.state.setValue(EntryField.USERNAME);
                return nf4.a;
            case 17:
                this.state.setValue(EntryField.WEBSITE);
                return nf4.a;
            case 18:
                this.state.setValue(EntryField.NOTES);
                return nf4.a;
            case 19:
                this.state.setValue(EntryField.ACCOUNT);
                return nf4.a;
            case 20:
                this.state.setValue(true);
                return nf4.a;
            case 21:
                this.state.setValue(false);
                return nf4.a;
            case 22:
                this.state.setValue(false);
                return nf4.a;
            case 23:
                this.state.setValue(false);
                return nf4.a;
            case 24:
                this.state.setValue(null);
                return nf4.a;
            case 25:
                this.state.setValue(null);
                return nf4.a;
            case 26:
                this.state.setValue(null);
                return nf4.a;
            case 27:
                this.state.setValue(null);
                return nf4.a;
            case 28:
                this.state.setValue(false);
                return nf4.a;
        }
        // Reached only for ids outside 0 to 28; like id 0, they write false.
        this.state.setValue(false);
        return nf4.a;
    }
}
