// Stand-in for the library pieces AutofillUtils names: androidx.autofill's inline suggestion content (a Slice of title, subtitle, icon and tap action), kotlin's cause-chain sequence, and the CameraX, activity-back, text-bounds and saved-state shapes its other helpers take (smallest shapes that compile).
package unnamed;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.sequences.SequencesKt;

/** The content of one inline suggestion chip. */
final class InlineContentBuilder {
    /**
     * Builds the inline suggestion Slice from a title, an optional subtitle and start icon, and
     * the attribution action; the CameraX encoder-profile, dynamic-range and back-dispatch shapes
     * below keep none of what they are given.
     */
    final PendingIntent attribution;
    String title;
    String subtitle;
    Icon startIcon;
    Slice slice;

    InlineContentBuilder(PendingIntent attribution) {
        this.attribution = attribution;
    }

    InlineContentBuilder build() {
        Slice.Builder builder = new Slice.Builder(Uri.parse("inline.slice"), new SliceSpec("androidx.autofill.inline.ui.version:1", 1));
        if (startIcon != null) {
            builder.addIcon(startIcon, null, Collections.singletonList("inline_start_icon"));
        }
        builder.addText(title, null, Collections.singletonList("inline_title"));
        if (subtitle != null) {
            builder.addText(subtitle, null, Collections.singletonList("inline_subtitle"));
        }
        builder.addAction(attribution, new Slice.Builder(builder).addHints(Collections.singletonList("inline_attribution")).build(), null);
        slice = builder.build();
        return this;
    }
}

/** generateSequence(throwable, cause): the throwable and its causes. */
final class ThrowableChains {
    static List collect(Throwable first, Action2 next) {
        return SequencesKt.toList(SequencesKt.generateSequence(first, next));
    }
}

final class ThrowableFunctions {
    static final Action2 CAUSE = new StringMapper((byte) 20);
}

final class EncoderProfilesSnapshot {
    /**
     * Drops all four arguments, where CameraX's ImmutableEncoderProfilesProxy.create keeps them
     * for its getters.
     */
    static EncoderProfilesSnapshot create(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        return new EncoderProfilesSnapshot();
    }
}

final class AudioProfileSnapshot {
    AudioProfileSnapshot(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
    }
}

final class VideoProfileSnapshot {
    VideoProfileSnapshot(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile,
            int bitDepth, int chromaSubsampling, int hdrFormat) {
    }
}

final class DynamicRangeValue {
}

final class DynamicRangeTable {
    static final Map BY_PROFILE = new HashMap();
}

interface CameraCharacteristicsSource {
}

interface CharacteristicsReader {
    Object get(CameraCharacteristics.Key key);
}

interface BackHandlingView {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}

interface BackCallback extends OnBackInvokedCallback {
}

final class BoundsRect {
    float left;
    float top;
    float right;
    float bottom;
}

final class RectConversions {
    static RectF toRectF(BoundsRect bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}

final class ParcelableState {
}
