// Stand-in for Compose's ColumnScope and stringResource under the names the Wear OS settings content uses.
package unnamed;

/** ColumnScope: the receiver of a column's content. */
interface ContentScope {
    ContentScope COLUMN = new ContentScope() {
    };
}

class UiStrings extends StringResources {
}
