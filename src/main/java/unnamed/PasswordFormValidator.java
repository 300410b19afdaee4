/*
 * Validates a password form in a fixed order, stopping at the first failing rule and reporting it
 * by setting one error state to a string resource id; only when every rule passes does the
 * password go to the submit handler. With confirmRequired false, just emptiness and length are
 * checked.
 */
package unnamed;

import com.er.mo.apps.mypasswords.R;

public final class PasswordFormValidator implements Callback {
  public final boolean confirmRequired;
  public final Action2 submitHandler;
  public final MutableStateHolder passwordState;
  public final MutableStateHolder passwordError;
  public final MutableStateHolder confirmState;
  public final MutableStateHolder confirmError;
  
  public PasswordFormValidator(boolean confirmRequired, Action2 submitHandler, MutableStateHolder passwordState, MutableStateHolder passwordError, MutableStateHolder confirmState, MutableStateHolder confirmError) {
    this.confirmRequired = confirmRequired;
    this.submitHandler = submitHandler;
    this.passwordState = passwordState;
    this.passwordError = passwordError;
    this.confirmState = confirmState;
    this.confirmError = confirmError;
  }
  
  public Object invoke() {
    String str;
    if (((String)this.passwordState.getValue()).length() == 0) {
      this.passwordError.setValue(Integer.valueOf(R.string.required));
    } else if (((String)this.passwordState.getValue()).length() < 4) {
      this.passwordError.setValue(Integer.valueOf(R.string.password_is_too_short));
    } else if ((this.confirmRequired) && (PasswordChecker.hasInvalidCharacters((String)this.passwordState.getValue()))) {
      this.passwordError.setValue(Integer.valueOf(R.string.password_invalid_characters));
    } else if (this.confirmRequired) {
      // The confirmation field runs the same three checks before the values are compared, so a
      // mismatch shows only once it is itself valid.
      if (((String)this.confirmState.getValue()).length() == 0) {
        this.confirmError.setValue(Integer.valueOf(R.string.required));
      } else if (((String)this.confirmState.getValue()).length() < 4) {
        this.confirmError.setValue(Integer.valueOf(R.string.password_is_too_short));
      } else if (PasswordChecker.hasInvalidCharacters((String)this.confirmState.getValue())) {
        this.confirmError.setValue(Integer.valueOf(R.string.password_invalid_characters));
      } else if (NullChecks.areEqual((String)this.passwordState.getValue(), (String)this.confirmState.getValue())) {
        str = (String)this.passwordState.getValue();
        this.submitHandler.submit(str);
      } else {
        this.confirmError.setValue(Integer.valueOf(R.string.passwords_not_matching));
      }
    } else {
      str = (String)this.passwordState.getValue();
      this.submitHandler.submit(str);
    }
    // The result is always Unit.INSTANCE; outcomes show only through the error states and the
    // handler.
    return Unit.INSTANCE;
  }
}
