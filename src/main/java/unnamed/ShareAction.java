/*
 * Runs one of three unrelated actions chosen by a mode byte that each constructor fixes, and
 * shares nine untyped slots whose meaning depends on that mode. Mode 0 undoes the first open UI
 * state it finds, in a fixed priority order, and logs out when nothing is open. Mode 1 forwards to
 * PasswordUiUtils.savePrefsAndGenerate. Any other mode builds a plain-text summary of a
 * SecureRecord and opens a share chooser. Because invoke casts each slot to the type its branch
 * expects, a constructor must store values in exactly the slots that branch reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ShareAction implements Callback {
    public final byte mode;
    /**
     * Slots change type by mode: for example, fourth holds a CacheRepository in mode 0, a state
     * holder in mode 1 and a label string in mode 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object context;
    public final MutableStateHolder flag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ShareAction(ViewModelRef store_VM, ScopeProvider coroutineScope, CacheStore fontListState, CacheRepository fontListEntries, Context context, 
                       MutableStateHolder openOverlay, MutableStateHolder selectedCategory, StateHolder fontList, 
                       MutableStateHolder loadingState) {
        // Mode 0 constructor; each slot receives the type the first branch casts it to.
        this.mode = (byte) 0;
        this.first = store_VM;
        this.second = coroutineScope;
        this.third = fontListState;
        this.fourth = fontListEntries;
        this.context = context;
        this.flag = openOverlay;
        this.fifth = selectedCategory;
        this.sixth = fontList;
        this.seventh = loadingState;
    }

    @Override
    public final Object invoke() {
        // All slots are read before the switch but cast only inside a branch, so a wrong type
        // fails only when that mode runs.
        byte currentMode = this.mode;
        MutableStateHolder openOverlay = this.flag;
        UnitValue unit = UnitValue.INSTANCE;

        Object fontList = this.sixth;
         Object context = this.context;
         Object loadingState = this.seventh;
        Object selectedCategory = this.fifth;
        Object fontListEntries = this.fourth;
        Object fontListState = this.third;
         Object coroutineScope = this.second;
         Object store_VM = this.first;
        switch (currentMode) {
            case 0:
                ViewModelRef viewModelRef = (ViewModelRef) store_VM;
                ScopeProvider scopeProvider = (ScopeProvider) coroutineScope;
                CacheStore store = (CacheStore) fontListState;
                CacheRepository repository = (CacheRepository) fontListEntries;
                Context contextRef = (Context) context;
                MutableStateHolder categoryHolder = (MutableStateHolder) selectedCategory;
                StateHolder fontListHolder = (StateHolder) fontList;
                MutableStateHolder loadingHolder = (MutableStateHolder) loadingState;
                // The checks run in order and only the first true one acts: an open panel wins
                // over a non-empty store, which wins over an open overlay, which wins over leaving
                // a non-home screen, with logout last.
                PanelValue panelValue = (PanelValue) viewModelRef.state.currentValue.getValue();
                if (panelValue == PanelValue.Open) {
                    CoroutineLauncher.launch(scopeProvider, null, null, new PanelTask(viewModelRef, null, (byte) 0), 3);
                } else if (!store.isEmpty()) {
                    store.clear();
                } else if (((Boolean) openOverlay.getValue()).booleanValue()) {
                    openOverlay.setValue(Boolean.FALSE);
                    // Closing the overlay also resets the selected category to the empty string.
                    categoryHolder.setValue("");
                } else if (!NullChecks.areEqual(fontListHolder.getValue(), HomeDestination.INSTANCE)) {
                    // The home destination is written through the seventh slot's holder, then
                    // repository event 5 is sent after a null check on the repository.
                    loadingHolder.setValue(HomeDestination.INSTANCE);
                    repository.getClass();
                    CacheRepository.send(repository, new RepositoryEvent((byte) 5));
                } else {
                    // Only an Activity context is finished after logout starts; any other context
                    // is replaced by null, so finish is skipped.
                    ClientUtils.startLogoutActivity(contextRef, false);
                    if (contextRef instanceof Activity) {
                    } else {
                        contextRef = null;
                    }
                    Activity activity = (Activity) contextRef;
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return unit;
            case 1:
                // The mode 1 constructor spreads its six states over the slots so that this call
                // receives them in parameter order: flag, fifth, seventh, fourth, context and
                // sixth hold the first to sixth states.
                PasswordUiUtils.savePrefsAndGenerate((PreferenceStore) store_VM, (GeneratorOptions) coroutineScope, (ResultConsumer) fontListState, openOverlay, (MutableStateHolder) selectedCategory, (MutableStateHolder) loadingState, (MutableStateHolder) fontListEntries, (MutableStateHolder) context, (MutableStateHolder) fontList);
                return unit;
            default:
                SecureRecord secureRecord = (SecureRecord) store_VM;
                String description = (String) coroutineScope;
                String category = (String) fontListState;
                String name = (String) fontListEntries;
                String pwd = (String) selectedCategory;
                String username = (String) loadingState;
                Context ctx = (Context) context;
                String createChooser = (String) fontList;
                // The body is the title, a blank line, then one "label: value" line per present
                // field; for example, title Mail and subtitle x with label Note give Mail, a blank
                // line, then Note: x.
                StringBuilder sb = new StringBuilder();

                sb.append(secureRecord.title);
                sb.append("\n\n");

                // Null and empty values are both skipped, so no label appears without a value.
                if (secureRecord.subtitle != null && !secureRecord.subtitle.isEmpty()) {
                    sb.append(description);
                    sb.append(": ");
                    sb.append(secureRecord.subtitle);
                    sb.append("\n");
                }
                if (secureRecord.author != null && !secureRecord.author.isEmpty()) {
                    sb.append(category);
                    sb.append(": ");
                    sb.append(secureRecord.author);
                    sb.append("\n");
                }
                if (secureRecord.publisher != null && !secureRecord.publisher.isEmpty()) {
                    sb.append(name);
                    sb.append(": ");
                    sb.append(secureRecord.publisher);
                    sb.append("\n");
                }
                if (secureRecord.description != null && !secureRecord.description.isEmpty()) {
                    sb.append(pwd);
                    sb.append(": ");
                    sb.append(secureRecord.description);
                    sb.append("\n");
                }
                Iterable iterable = secureRecord.customFields;
                if (iterable != null) {
                    for (FieldEntry entry : (Iterable<FieldEntry>) iterable) {
                        sb.append(AttachmentUtils.getLabel(ctx, entry));
                        sb.append(": ");
                        sb.append(AttachmentUtils.getDetail(ctx, entry));
                        sb.append("\n");
                    }
                }

                if (secureRecord.copyright != null && !secureRecord.copyright.isEmpty()) {
                    sb.append(username);
                    sb.append(": ");
                    sb.append(secureRecord.copyright);
                    sb.append("\n");
                }

                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The record title fills both the subject and title extras, and the built body
                // fills the text extra.
                intent.putExtra("android.intent.extra.SUBJECT", secureRecord.title);
                intent.putExtra("android.intent.extra.TITLE", secureRecord.title);
                intent.putExtra("android.intent.extra.TEXT", sb.toString());

                // Wrapping the intent in a chooser with the sixth slot's title asks the user for a
                // target each time; the overlay is set to false only after startActivity returns.
                ctx.startActivity(Intent.createChooser(intent, createChooser));

                ComposablesKt.setState(openOverlay, false);
                return unit;
        }
    }

    public ShareAction(SecureRecord secureRecord, String description, String category, String name, String pwd,
                       String username, Context context, String chooserTitle, MutableStateHolder openOverlay) {
        // Mode 2 constructor; the chooser title goes to the sixth slot and the username to the
        // seventh, matching the casts in the share branch.
        this.mode = (byte) 2;
        this.first = secureRecord;
        this.second = description;
        this.third = category;
        this.fourth = name;
        this.fifth = pwd;
        this.seventh = username;
        this.context = context;
        this.sixth = chooserTitle;
        this.flag = openOverlay;
    }

    public ShareAction(PreferenceStore preferences, GeneratorOptions options, ResultConsumer consumer,
                       MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState,
                       MutableStateHolder fourthState, MutableStateHolder fifthState, MutableStateHolder sixthState) {
        this.mode = (byte) 1;
        this.first = preferences;
        this.second = options;
        this.third = consumer;
        this.flag = firstState;
        this.fifth = secondState;
        this.seventh = thirdState;
        this.fourth = fourthState;
        this.context = fifthState;
        this.sixth = sixthState;
    }
}
