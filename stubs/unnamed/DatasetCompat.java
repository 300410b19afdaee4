// Stand-in for an API-level outline class around Dataset.Builder: AutofillBuilders.
package unnamed;

public final class DatasetCompat extends AutofillBuilders {
}
