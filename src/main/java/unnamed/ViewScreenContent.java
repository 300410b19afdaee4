package unnamed;

import com.er.mo.apps.mypasswords.ViewActivityComposable;

/**
 * Content of the entry screen by kind: 0 applies the theme around kind 1, 1 draws the background
 * surface around kind 2, and 2 draws the detail screen. Once the record is gone (deleted) the
 * screen closes.
 */
public final class ViewScreenContent implements TwoArgFunction {
    public final byte kind;
    public final ViewActivityComposable activity;
    public final SecureRecord record;

    public ViewScreenContent(ViewActivityComposable activity, SecureRecord record, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiHost host = (UiHost) obj;
        switch (this.kind) {
            case 0:
                AppTheme.render(false, false, ComposableLambdas.create(-1195126781, new ViewScreenContent(this.activity, this.record, (byte) 1), host), host, 384);
                break;
            case 1:
                Layout2.render(null, null, ((ViewHolderState) host.consume(ThemeLocals.colors)).surfaceColor, 0L, 0.0f, 0.0f, ComposableLambdas.create(1455621340, new ViewScreenContent(this.activity, this.record, (byte) 2), host), host, 12582912, 123);
                break;
            default:
                ItemHolder holder = (ItemHolder) this.activity.viewModel.getValue();
                if (holder.state.getValue() == null) {
                    this.activity.finish();
                    break;
                }
                Callback onBack = new DispatchTask2(this.activity, (byte) 23);
                // Any kind above 28 is DispatchTask's default: open the editor for this entry.
                Callback onEdit = new DispatchTask(this.activity, holder.state.getValue(), (byte) 29);
                ComposablesKt.PasswordDetailScreen(holder, true, onBack, onEdit, host, 0);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
