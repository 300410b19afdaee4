/*
 * Tests the autofill service end to end under Robolectric. Entries are saved first, and then a
 * throwaway activity showing another app's form is turned into a FillRequest. The service answers
 * through a captured callback, and authentication entries are followed by opening the activity
 * their pending intent names. The three tests cover different cases. A locked vault offers only an
 * unlock entry until the master password is typed. An unlocked vault offers matching entries in a
 * fixed order. A code field gets the current one-time code, and its token works only once.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.Views.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.CancellationSignal;
import android.os.ICancellationSignal;
import android.service.autofill.AutofillService;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IFillCallback;
import android.text.InputType;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.er.mo.apps.mypasswords.autofill.AutofillAuthActivity;
import com.er.mo.apps.mypasswords.autofill.AutofillAuthService;
import com.er.mo.apps.mypasswords.autofill.AutofillCodeActivity;
import com.er.mo.apps.mypasswords.shared.OtpCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.EntryBuilder;
import unnamed.FieldEntry;

@RunWith(RobolectricTestRunner.class)
public class AutofillTest {
    private App app;

    @Before
    public void logIn() {
        app = Views.logIn(true);
    }

    /**
     * Maps the login parts onto EntryBuilder as the service reads them: author is the username,
     * publisher the password, description the website. hasKind1Field is set whenever any custom
     * field is given.
     */
    private static void add(String title, String username, String password, String website, FieldEntry... fields) {
        EntryBuilder builder = new EntryBuilder();
        builder.title = title;
        builder.author = username;
        builder.publisher = password;
        builder.description = website;
        builder.customFields = new ArrayList(Arrays.asList(fields));
        builder.hasKind1Field = fields.length > 0;
        save(builder);
    }

    /**
     * The input type and hints are what the service has in order to recognise a username, password
     * or code field.
     */
    private static EditText field(Activity form, int inputType, String... hints) {
        EditText field = new EditText(form);
        field.setInputType(inputType);
        field.setAutofillHints(hints);
        return field;
    }

    /** Another app's screen holding these views, as the system hands it to the autofill service. */
    private FillRequest form(String packageName, String webDomain, View... views) {
        // setup() runs the lifecycle so the views are attached. Idling the looper lets layout
        // finish before AssistStructure takes its snapshot.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(form);
        for (View view : views) {
            column.addView(view);
        }
        form.setContentView(column);
        ShadowLooper.idleMainLooper();
        AssistStructure structure = new AssistStructure(form, true, 0);
        // The structure would otherwise name this test activity. Overwriting mActivityComponent
        // makes the request look as if it comes from packageName, and mWebDomain on the root node
        // imitates a page in a browser.
        ReflectionHelpers.setField(structure, "mActivityComponent", new ComponentName(packageName, packageName + ".Login"));
        if (webDomain != null) {
            ReflectionHelpers.setField(structure.getWindowNodeAt(0).getRootViewNode(), "mWebDomain", webDomain);
        }
        // A single context with request id 1, focused on the first view.
        List<FillContext> contexts = Arrays.asList(new FillContext(1, structure, views[0].getAutofillId()));
        return new FillRequest(1, contexts, new ArrayList<>(), null, 0, null, null);
    }

    /**
     * The fields carry no hints, so the service has to tell username from password by input type
     * alone.
     */
    private FillRequest login(String packageName, String webDomain) {
        // Never set up; it only serves as a Context for creating the EditTexts.
        Activity host = Robolectric.buildActivity(Activity.class).get();
        return form(packageName, webDomain, field(host, InputType.TYPE_CLASS_TEXT),
                field(host, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    /**
     * reply[0] is read as soon as onFillRequest returns, so the service must answer before then.
     * It stays null when the service answers with no response.
     */
    private static FillResponse fill(FillRequest request) {
        FillResponse[] reply = {null};
        IFillCallback binder = new IFillCallback.Stub() {
            @Override public void onCancellable(ICancellationSignal signal) { }
            @Override public void onSuccess(FillResponse response) { reply[0] = response; }
            // Any failure reported by the service fails the test at once.
            @Override public void onFailure(int requestId, CharSequence message) { throw new AssertionError(message); }
        };
        Robolectric.setupService(AutofillAuthService.class).onFillRequest(request, new CancellationSignal(), new FillCallback(binder, 1));
        return reply[0];
    }

    /**
     * Inflates the presentation and reads its root as a TextView; the presentations checked here
     * are a single text view.
     */
    private static String label(RemoteViews views) {
        return ((TextView) views.apply(RuntimeEnvironment.getApplication(), null)).getText().toString();
    }

    /** The screen behind an authentication entry, opened as the system opens it. */
    private static Activity open(android.content.IntentSender sender) {
        // The saved intent decides which screen is built: AutofillCodeActivity when it names that
        // class, and AutofillAuthActivity for anything else.
        Intent intent = shadowOf(((RoboIntentSender) sender).getPendingIntent()).getSavedIntent();
        Class<? extends Activity> screen = intent.getComponent().getClassName().equals(AutofillCodeActivity.class.getName())
                ? AutofillCodeActivity.class : AutofillAuthActivity.class;
        return Views.open(screen, intent);
    }

    private static FillResponse result(Activity screen) {
        // The screen must have finished with RESULT_OK, and the reply travels in
        // EXTRA_AUTHENTICATION_RESULT.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, FillResponse.class);
    }

    @Test
    public void lockedFormOffersUnlockThenTheEntry() {
        // The service must be declared in the manifest and guarded by BIND_AUTOFILL_SERVICE, or
        // the system would not bind it.
        Intent bind = new Intent(AutofillService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        ServiceInfo declared = app.getPackageManager().resolveService(bind, PackageManager.GET_META_DATA).serviceInfo;
        assertEquals(AutofillAuthService.class.getName(), declared.name);
        assertEquals("android.permission.BIND_AUTOFILL_SERVICE", declared.permission);
        add("Example Bank", "alice", "pw1", null);
        // Locks the vault after the entry is saved, so the request below meets a locked app.
        app.setSession(null);

        // A locked vault shows no datasets, only the app-name presentation. That presentation
        // covers both form fields as authentication ids.
        FillResponse locked = fill(login("com.example.bank", null));
        assertNull(locked.getDatasets());
        assertEquals("My Passwords", label(locked.getPresentation()));
        assertEquals(2, locked.getAuthenticationIds().length);

        Activity unlock = open(locked.getAuthentication());
        // The unlock screen's only text field takes the master password. Idling the looper after
        // the click lets the result be set before it is read.
        find(unlock.getWindow().getDecorView(), null, EditText.class).setText("secret");
        find(unlock.getWindow().getDecorView(), null, Button.class).performClick();
        ShadowLooper.idleMainLooper();

        // After unlocking, the reply holds the one matching entry. Its values follow the form's
        // field order: username first, then password.
        List<Dataset> datasets = result(unlock).getDatasets();
        assertEquals(1, datasets.size());
        assertEquals("Example Bank", label(datasets.get(0).getFieldPresentation(0)));
        assertEquals(Arrays.asList(AutofillValue.forText("alice"), AutofillValue.forText("pw1")), datasets.get(0).getFieldValues());
    }

    @Test
    public void unlockedFormOffersRankedEntries() {
        // Four entries are saved: a website URL with a path, a title equal to the page's domain,
        // an unrelated site, and a bare domain.
        add("Mail", "a", "p1", "https://example.com/login");
        add("login.example.com", "b", "p2", null);
        add("Other", "c", "p3", "other.org");
        add("Example", "d", "p4", "example.com");

        // The request comes from a browser package with web domain login.example.com. The expected
        // order puts the bare-domain entry first, then the URL entry, then the title match, and
        // leaves "Other" out.
        List<Dataset> datasets = fill(login("org.chromium.chrome", "login.example.com")).getDatasets();
        List<String> labels = new ArrayList<>();
        for (Dataset dataset : datasets) {
            labels.add(label(dataset.getFieldPresentation(0)));
        }
        assertEquals(Arrays.asList("Example", "Mail", "login.example.com"), labels);

        // An unknown package with no domain gets no datasets, only a "No suggestions"
        // presentation.
        FillResponse none = fill(login("org.nothing.here", null));
        assertNull(none.getDatasets());
        assertEquals("No suggestions", label(none.getPresentation()));

        Activity host = Robolectric.buildActivity(Activity.class).get();
        // A form with no text input gets no response at all, and so does a request coming from
        // this app's own package.
        assertNull(fill(form("com.example.bank", null, new TextView(host), new Button(host))));
        assertNull(fill(login(app.getPackageName(), null)));
    }

    @Test
    public void codeFieldGetsTheCurrentCode() {
        String otp = "otpauth://totp/Bank?secret=JBFHX9CSUMMI2IFV";
        // The code lives in a custom field of type 1 holding an otpauth URI.
        add("Example Bank", "alice", "pw1", null, new FieldEntry("Code", otp, 1));
        Activity host = Robolectric.buildActivity(Activity.class).get();
        // A numeric field hinted smsOTPCode; its dataset is labelled with the title and field name
        // on two lines.
        FillResponse offer = fill(form("com.example.bank", null, field(host, InputType.TYPE_CLASS_NUMBER, "smsOTPCode")));
        Dataset code = offer.getDatasets().get(0);
        assertEquals("Example Bank\nCode", label(code.getFieldPresentation(0)));

        Activity filled = open(code.getAuthentication());
        // For a code dataset the screen replies with a Dataset, not a FillResponse.
        Dataset dataset = shadowOf(filled).getResultIntent().getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, Dataset.class);
        // The expected code is generated from the same URI at the current time in seconds.
        String now = OtpCodes.generate(otp, System.currentTimeMillis() / 1000).getCode();
        assertEquals(AutofillValue.forText(now), dataset.getFieldValues().get(0));

        // The token is spent: the same entry now leads to the unlock screen.
        assertNotNull(result(open(code.getAuthentication())).getAuthentication());
    }
}
