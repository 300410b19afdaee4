// Stand-in for an API-level outline class around Field.Builder: AutofillBuilders.
package unnamed;

public final class FieldCompat extends AutofillBuilders {
}
