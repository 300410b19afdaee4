// Stand-in for the API-level outline classes the build tools made around framework builders: each method makes one builder.
package unnamed;

import android.service.autofill.Dataset;
import android.service.autofill.Field;
import android.service.autofill.FillResponse;
import android.service.autofill.Presentations;
import android.view.inputmethod.EditorBoundsInfo;

public class AutofillBuilders {
    protected AutofillBuilders() {
    }

    public static FillResponse.Builder newFillResponseBuilder() {
        return new FillResponse.Builder();
    }

    public static Dataset.Builder newDatasetBuilder() {
        return new Dataset.Builder();
    }

    public static Dataset.Builder newBuilder() {
        return newDatasetBuilder();
    }

    public static Field.Builder newFieldBuilder() {
        return new Field.Builder();
    }

    public static Presentations.Builder newPresentationsBuilder() {
        return new Presentations.Builder();
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}

/** AutofillBuilders under another name. */
final class ApiBuilders extends AutofillBuilders {
}
