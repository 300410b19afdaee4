/*
 * Builds the About screen: five rows for contact support, share, terms, licenses and build
 * version, shown inside a titled scaffold. While a remembered boolean holder is true,
 * AboutScaffold is also called before the rows. AboutItems owns that holder and gives the same
 * holder to the licenses row action and to the action passed to AboutScaffold. The static
 * libraries list holds sixteen LibraryInfo entries, each a name, a licence name and a web address.
 * Both composable methods follow one host sequence: start a group, compute change bits, run or
 * skip, then end the restart group and store a re-run block.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.er.mo.apps.mypasswords.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AboutContent {
    /**
     * A raw List of the sixteen LibraryInfo values, built once by listOf at class initialisation
     * and never reassigned.
     */
    public static final List libraries;

    static {
        LibraryInfo kotlin = new LibraryInfo("Kotlin", "Apache License 2.0", "https://github.com/JetBrains/kotlin");
        LibraryInfo coroutines = new LibraryInfo("kotlinx.coroutines", "Apache License 2.0", "https://github.com/Kotlin/kotlinx.coroutines");
        LibraryInfo serialization = new LibraryInfo("kotlinx.serialization", "Apache License 2.0", "https://github.com/Kotlin/kotlinx.serialization");
        LibraryInfo sqldelight = new LibraryInfo("SQLDelight", "Apache License 2.0", "https://github.com/sqldelight/sqldelight");
        LibraryInfo jetpack = new LibraryInfo("Android Jetpack", "Apache License 2.0", "https://developer.android.com/jetpack");
        LibraryInfo accompanist = new LibraryInfo("Accompanist DrawablePainter", "Apache License 2.0", "https://github.com/google/accompanist");
        LibraryInfo playServices = new LibraryInfo("Google Play Services", "Google Play Services Terms of Service", "https://developers.google.com/android/guides/overview");
        LibraryInfo subsamplingImageView = new LibraryInfo("Subsampling Scale Image View", "Apache-2.0 license", "https://github.com/davemorrissey/subsampling-scale-image-view");
        LibraryInfo guava = new LibraryInfo("Guava: Google Core Libraries for Java", "Apache-2.0 license", "https://github.com/google/guava");
        LibraryInfo mlKit = new LibraryInfo("ML Kit", "Google APIs Terms of Service", "https://developers.google.com/ml-kit/terms");
        LibraryInfo materialComponents = new LibraryInfo("Material Components for Android", "Apache License 2.0", "https://github.com/material-components/material-components-android");
        LibraryInfo playBilling = new LibraryInfo("Google Play Billing Library", "Google APIs Terms of Service", "https://developer.android.com/google/play/billing");
        LibraryInfo playInAppReview = new LibraryInfo("Google Play In-App Review Library", "Play Core Software Development Kit Terms of Service", "https://developer.android.com/guide/playcore/in-app-review");
        LibraryInfo playInAppUpdates = new LibraryInfo("Google Play In-App Updates Library", "Play Core Software Development Kit Terms of Service", "https://developer.android.com/guide/playcore/in-app-updates");
        LibraryInfo imageCropper = new LibraryInfo("Android Image Cropper", "Apache License 2.0", "https://github.com/vanniktech/android-image-cropper");
        LibraryInfo zxcvbn4j = new LibraryInfo("zxcvbn4j", "MIT License", "https://github.com/nulab/zxcvbn4j");

        // The argument order fixes the list order, and a LibraryInfo created above but left out of
        // this call is not in libraries.
        libraries = CollectionsKt.listOf(kotlin, coroutines, serialization, sqldelight, jetpack, accompanist,
                playServices, subsamplingImageView, guava, mlKit, materialComponents, playBilling,
                playInAppReview, playInAppUpdates, imageCropper, zxcvbn4j);
    }

    /**
     * Emits the About rows for one pass; callback is the only parameter checked for change, and
     * changed carries the caller's bits for it.
     */
    public static final void AboutItems(Callback callback, UiHost host, int changed) {
        // getClass() throws NullPointerException for a null callback before any group is started.
        callback.getClass();
        host.startGroup(-43479083);
        // ORs 4 over the caller's bits when the host reports a new callback instance, and 2
        // otherwise. With changed 0 and the same callback, dirty is 2, so the test below receives
        // 2 & 1 = 0 and (2 & 3) != 2, which is false.
        int dirty = changed | (host.changedInstance(callback) ? 4 : 2);
        if (host.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) host.consume(LocalContext.key);
            // rememberedValue takes no key, so the stored values in this method are told apart
            // only by the order of these calls. Reordering them, or making one conditional, would
            // hand one block another block's stored object.
            Object stateValue = host.rememberedValue();
            EmptyMarker empty = Markers.empty;
            if (stateValue == empty) {
                stateValue = MutableStates.mutableStateOf(Boolean.FALSE);
                host.updateRememberedValue(stateValue);
            }
            MutableStateHolder expanded = (MutableStateHolder) stateValue;

            // While the flag is true, AboutScaffold runs with a remembered ActionDispatcher over
            // the same holder. The else branch opens and closes an empty group under its own key.
            if ((Boolean) expanded.getValue()) {
                host.startReplaceableGroup(1794946563);
                Object expandAction = host.rememberedValue();
                if (expandAction == empty) {
                    expandAction = new ActionDispatcher(expanded, (byte) 0);
                    host.updateRememberedValue(expandAction);
                }
                // Passes 6, so inside AboutScaffold changed & 1 is 0 and changed & 3 is 2.
                AboutScaffold((Callback) expandAction, host, 6);
                host.endGroup(false);
            } else {
                host.startReplaceableGroup(1795017677);
                host.endGroup(false);
            }
            String version;
            // getPackageInfo throws NameNotFoundException for an unknown package; that case and a
            // null versionName both become "?".
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
                version = null;
            }
            if (version == null) version = "?";
            // The contact and share actions capture context, so they are rebuilt when the host
            // reports a new context instance. The terms and licenses actions below are created
            // once and then reused.
            boolean dirtyContext = host.changedInstance(context);
            Object contactAction = host.rememberedValue();
            if (dirtyContext || contactAction == empty) {
                contactAction = new ShareAndMailActions(context, (byte) 1);
                host.updateRememberedValue(contactAction);
            }
            ItemAction contactSupport = (ItemAction) contactAction;
            AboutItem contactItem = new AboutItem(R.string.pref_about_title_contact_support, null, contactSupport);
            boolean dirtyShare = host.changedInstance(context);
            Object shareObj = host.rememberedValue();
            if (dirtyShare || shareObj == empty) {
                shareObj = new ShareAndMailActions(context, (byte) 2);
                host.updateRememberedValue(shareObj);
            }
            ItemAction shareAction = (ItemAction) shareObj;
            AboutItem shareItem = new AboutItem(R.string.pref_about_title_share, null, shareAction);
            Object termsObj = host.rememberedValue();
            if (termsObj == empty) {
                termsObj = new ClickActionHandler((byte) 0);
                host.updateRememberedValue(termsObj);
            }
            ItemAction termsAction = (ItemAction) termsObj;
            AboutItem termsItem = new AboutItem(R.string.pref_about_title_terms, null, termsAction);
            Object licensesObj = host.rememberedValue();
            if (licensesObj == empty) {
                licensesObj = new ShowLicensesAction(expanded, (byte) 0);
                host.updateRememberedValue(licensesObj);
            }
            ItemAction licensesAction = (ItemAction) licensesObj;
            AboutItem licensesItem = new AboutItem(R.string.pref_about_title_licenses, null, licensesAction);
            // For version "1.2" the label is "a.1.2", and for the fallback it is "a.?".
            String versionLabel = "a.".concat(version);
            // The build action captures version, so it is rebuilt whenever the host reports a
            // changed version string.
            boolean dirtyVersion = host.changedValue(version);
            Object buildObj = host.rememberedValue();
            if (dirtyVersion || buildObj == empty) {
                buildObj = new BuildVersionAction(version, (byte) 0);
                host.updateRememberedValue(buildObj);
            }
            AboutItem[] items = new AboutItem[5];
            items[0] = contactItem;
            items[1] = shareItem;
            items[2] = termsItem;
            items[3] = licensesItem;
            ItemAction buildAction = (ItemAction) buildObj;
            items[4] = new AboutItem(R.string.pref_about_title_build_version, versionLabel, buildAction);
            List list = CollectionsKt.listOf(items);
            // The flag argument shifts dirty three places into the 0x70 range and ORs in 0xC00;
            // for example, dirty 4 gives 32 | 0xC00 = 0xC20.
            ScreenScaffold.scaffold(StringResources.stringResource(R.string.menu_about, host), callback, null,
                    ComposeLambdas.composableLambda(-292629604, new AboutListContent(list, context, (byte) 1), host),
                    host, ((dirty << 3) & 112) | 0xC00, 4);
        } else {
            host.skipToGroupEnd();
        }
        // endRestartGroup may return null. Otherwise the stored block captures callback and the
        // original changed value, not dirty.
        ScopeUpdate update = host.endRestartGroup();
        if (update != null) {
            update.block = new AboutBlock(callback, changed, (byte) 1);
        }
    }

    /**
     * Passes appBar a title lambda built from callback and a body lambda built from the current
     * context. Unlike AboutItems, it adds no change bit for callback and tests changed directly.
     */
    public static final void AboutScaffold(Callback callback, UiHost host, int changed) {
        callback.getClass();
        host.startGroup(1144950811);
        if (host.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) host.consume(LocalContext.key);
            // AboutBlock is used with byte 2 as title content here, and with byte 0 as the re-run
            // block at the end.
            ItemSource title = ComposeLambdas.composableLambda(-1869095725, new AboutBlock(callback, (byte) 2), host);
            ItemSource body = ComposeLambdas.composableLambda(-1147047250, new LicenseListContent(context, (byte) 1), host);
            AppBarHost.appBar(callback, title, null, null, ThemeDefaults.contentColor, body, null,
                    0L, 0L, 0L, 0L, null, host, 0x1B0036, 0, 0x3F9C);
        } else {
            host.skipToGroupEnd();
        }
        ScopeUpdate update = host.endRestartGroup();
        if (update != null) {
            update.block = new AboutBlock(callback, changed, (byte) 0);
        }
    }
}
