/*
 * Draws the list screen's drawer. On each invoke it reads the current labels, the six counts and
 * the selected label from their state holders, then passes them with fixed handlers to
 * PasswordListScreens.navigationDrawerContent. The row handler is an ActionLambda of kind 1 and
 * the three action handlers are NavigationAction kinds 0, 1 and 2. All four handlers are built
 * afresh on every call from the same context, scope and drawer reference.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The navigation drawer of the list screen: the labels and the six counts; choosing a row applies
 * its filter (ActionLambda), the three actions open the labels, settings and upgrade screens.
 */
public final class DrawerContent implements Function2 {
    public final boolean premium;
    public final MutableStateHolder selection;
    public final CacheRepository repository;
    public final Context context;
    public final ScopeProvider scope;
    public final ViewModelRef drawer;
    public final StateHolder labels;
    public final StateHolder[] counts;
    public final StateHolder selectedLabel;

    public DrawerContent(boolean premium, MutableStateHolder selection, CacheRepository repository, Context context, ScopeProvider scope,
                         ViewModelRef drawer, StateHolder labels, StateHolder first, StateHolder second, StateHolder third,
                         StateHolder fourth, StateHolder fifth, StateHolder sixth, StateHolder selectedLabel) {
        this.premium = premium;
        this.selection = selection;
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.drawer = drawer;
        this.labels = labels;
        // The six count states are kept in constructor order, so count(0) reads the first state
        // and count(5) the sixth.
        this.counts = new StateHolder[] {first, second, third, fourth, fifth, sixth};
        this.selectedLabel = selectedLabel;
    }

    private int count(int index) {
        // Each count state must hold a Number; a null value throws NullPointerException when it is
        // unboxed.
        return ((Number) counts[index].getValue()).intValue();
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PasswordListScreens.navigationDrawerContent((List) labels.getValue(), count(0), count(1), count(2), count(3), count(4), count(5),
                selectedLabel.getValue(), premium, new ActionLambda(repository, premium, context, scope, selection, drawer, (byte) 1),
                new NavigationAction(context, scope, drawer, (byte) 0), new NavigationAction(context, scope, drawer, (byte) 1),
                new NavigationAction(context, scope, drawer, (byte) 2), (UiHost) composer, 0);
        return Unit.INSTANCE;
    }
}
