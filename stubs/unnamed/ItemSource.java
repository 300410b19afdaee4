// Stand-in for Compose's ComposableLambda (renamed; ComposableLambdas/LambdaFactory make them): wraps a composable body and calls it in its own group.
package unnamed;

public class ItemSource implements BiCallback, Function3 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ItemSource(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** (composer, changed). */
    public Object content(Object composer, Object changed) {
        return call(composer, null, composer, changed, 2);
    }

    /** (scope, composer, changed). */
    public Object render(Object scope, Object composer, Object changed) {
        return call(scope, null, composer, changed, 3);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return render(scope, composer, changed);
    }

    /** (scope, index, composer, changed): a lazy-list item. */
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return call(scope, index, composer, changed, 4);
    }

    /**
     * Unlike Compose's ComposableLambda, a block of no known function type is never called and
     * UnitValue comes back, a group opens only for a UiHost composer, and tracked is never read.
     */
    private Object call(Object scope, Object index, Object composer, Object changed, int arity) {
        UiHost host = composer instanceof UiHost ? (UiHost) composer : null;
        if (host != null) {
            host.startGroup(key);
        }
        Object result;
        Object ch = changed == null ? 0 : changed;
        if (arity == 4 && block instanceof kotlin.jvm.functions.Function4) {
            result = ((kotlin.jvm.functions.Function4) block).invoke(scope, index, composer, ch);
        } else if (arity >= 3 && block instanceof kotlin.jvm.functions.Function3) {
            result = ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, ch);
        } else if (block instanceof kotlin.jvm.functions.Function2) {
            result = ((kotlin.jvm.functions.Function2) block).invoke(composer, ch);
        } else if (block instanceof kotlin.jvm.functions.Function3) {
            result = ((kotlin.jvm.functions.Function3) block).invoke(null, composer, ch);
        } else {
            result = UnitValue.INSTANCE;
        }
        if (host != null) {
            host.endGroup(false);
        }
        return result;
    }
}

/** A two-argument callback (setters, effect blocks, composable bodies). */
interface BiCallback extends Function2 {
}

class ComposableLambdas {
    public static ComposableBlock create(int key, Object block, Object composer) {
        return new ComposableBlock(key, true, block);
    }

    /**
     * Ignores the composer and builds a new wrapper each call, where Compose remembers one and
     * updates its block.
     */
    public static ItemSource remember(int key, Object block, Object composer) {
        return new ItemSource(key, true, block);
    }

    public static ItemSource rememberComposableLambda(int key, Object block, Object composer) {
        return new ItemSource(key, true, block);
    }

    public static ItemSource composableLambda(int key, Object block, Object composer) {
        return new ItemSource(key, true, block);
    }
}

class LambdaFactory extends ComposableLambdas {
}
