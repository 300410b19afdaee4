// Stand-in for the Compose and Kotlin pieces the about screen names (renamed holders below): the slot marker, lambdas, the alert dialog, the list scope, and kotlin collection, text and io helpers.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

class Requires extends Errors {
    public static RuntimeException checkPreconditionFailed(String message) {
        return fail(message);
    }
}

class Markers {
    public static final EmptySlot empty = EmptySlot.EMPTY;
}

class ComposeLambdas {
    public static ItemSource composableLambda(int key, Object block, Object composer) {
        return new ItemSource(key, true, block);
    }
}

/** AlertDialog (arity 16): onDismiss@0, confirmButton@1, dismissButton@3, icon@4, title@5, text@6. */
class AppBarHost {
    public static void appBar(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object icon, Object title, Object text,
                              long a7, long a8, long a9, long a10, Object properties, UiHost host, int changed, int changed1, int mask) {
        Ui.alert(host, onDismiss, confirm, dismiss, icon, title, text);
    }
}

class ThemeDefaults {
    /** The licences dialog's icon. */
    public static final ItemSource contentColor = Ui.iconLambda("Info");
}

/** LazyListScope: what a list block fills. */
interface LazyListScope {
    void items(int count, Object key, Object itemContent);
}

class CollectionsJVM {
    public static Collection asCollection(Collection items) {
        return items;
    }
}

class StringParsing {
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}

class ListLookup {
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

class NumberParsing {
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}

/** A byte stream whose buffer can be read without a copy. */
final class OpenByteArrayStream extends ByteArrayOutputStream {
    OpenByteArrayStream(int size) {
        super(size);
    }

    byte[] buffer() {
        return buf;
    }
}

class StreamCopier {
    public static long copy(InputStream in, OutputStream out) throws IOException {
        return in.transferTo(out);
    }
}

class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause != null) {
                cause.addSuppressed(t);
            }
        }
    }
}
