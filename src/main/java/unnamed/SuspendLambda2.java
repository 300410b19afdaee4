/*
 * Runs one of many small callbacks: a label byte fixed at construction picks the branch in invoke,
 * and that branch casts the three captured objects and the argument to the types it expects. The
 * branches draw hosted views and text selection highlights, feed animation frames into scroll or
 * offset state and cancel them when movement is not consumed, build semantics actions and menu
 * items, and read a picked image into a list of label entries before deleting its source. Others
 * handle the camera permission result, add labels and fields to held state, and pass results into
 * continuations. Many branches report back by writing shared objects the caller keeps, such as
 * mutable state holders, ActionState flags, Box3 lists and progress holders. Any label outside 0
 * through 28, including the 29 set by the controller constructor, reaches the default branch.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.LabelActivityComposable;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.ScannerActivity;
import com.er.mo.apps.mypasswords.UpgradeActivityComposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds many small callbacks in one type. The label picks the branch that invoke runs, and
 * the runtime types of capturedA, capturedB and capturedC depend on that label, so a new
 * constructor must match the casts in its branch.
 */
public final class SuspendLambda2 implements Action2 {
  /**
   * Set once in a constructor and never changed, so a given instance always runs the same branch
   * of invoke.
   */
  public final byte label;
  /**
   * The type of each captured slot depends on the label; label 10, for example, holds
   * ProgressHolder objects in A and C and an Easing in B.
   */
  public final Object capturedA;
  public final Object capturedB;
  public final Object capturedC;

  /**
   * Builds the label 0 drawing callback. The first host is the one whose visibility is checked and
   * whose isDrawing flag is toggled, the node supplies the owner, and the second host is the one
   * drawn into the canvas.
   */
  public SuspendLambda2(ViewHost viewHost, Node node, ViewHost viewHost1) {
    this.label = 0;
    this.capturedA = viewHost;
    this.capturedC = node;
    this.capturedB = viewHost1;
  }

  /**
   * Builds the label 10 callback. The ScrollConfig argument is not stored, so invoke only sees the
   * two progress holders and the easing.
   */
  public SuspendLambda2(
      ProgressHolder progressHolder,
      Easing easing,
      ProgressHolder progressHolder1,
      ScrollConfig scrollConfig) {
    this.label = 10;
    this.capturedA = progressHolder;
    this.capturedB = easing;
    this.capturedC = progressHolder1;
  }

  /**
   * Builds the label 6 callback, with the job in slot B and the host in slot C to match the casts
   * in that branch; the ScrollOptions argument is not stored.
   */
  public SuspendLambda2(
      ScrollState scrollState,
      ScrollOptions scrollOptions,
      CoroutineJob coroutineJob,
      ScrollHost scrollHost) {
    this.label = 6;
    this.capturedA = scrollState;
    this.capturedB = coroutineJob;
    this.capturedC = scrollHost;
  }

  /**
   * Label 29 is not a case of the switch, so this instance runs the default branch, which reads
   * the controller from slot A and the sheet from slot C.
   */
  public SuspendLambda2(
      Controller controller,
      BillingResult billingResult,
      ControllerState controllerState,
      Sheet sheet) {
    this.label = 29;
    this.capturedA = controller;
    this.capturedB = billingResult;
    this.capturedC = sheet;
  }

  /**
   * Used for every other label. The caller must pass objects whose runtime types match the casts
   * in the chosen branch, or invoke fails with a ClassCastException.
   */
  public SuspendLambda2(Object capturedA, Object capturedB, Object capturedC, byte label) {
    this.label = label;
    this.capturedA = capturedA;
    this.capturedB = capturedB;
    this.capturedC = capturedC;
  }

  /**
   * Most branches return Unit.INSTANCE after their side effects. Others return a new handle or
   * object, a Boolean, an Integer string resource id, a value cast from the argument, or null.
   */
  @Override
  public final Object invoke(Object obj) {
    // Both stay null unless branch 0 finds a LayoutParams owner; branches 18, 19 and 26 return
    // outcome as a plain null.
    LayoutParams layoutParams = null;
    Object outcome = null;
    switch (this.label) {
      case 0:
        Density2 density2 = ((Constraints) obj).getDrawContext().getCanvas();
        ViewHost viewHost = (ViewHost) this.capturedA;
        // 8 is View.GONE, so a gone view is neither drawn nor marked as drawing.
        if (viewHost.hostedView.getVisibility() != 8) {
          viewHost.isDrawing = true;
          Modifier2 modifier = ((Node) this.capturedC).owner;
          // When the node's owner is not a LayoutParams, outcome stays null and nothing is drawn,
          // but isDrawing is still set and then cleared.
          if (modifier instanceof LayoutParams) {
            layoutParams = (LayoutParams) modifier;
            outcome = layoutParams;
          }
          if (outcome != null) {
            Canvas canvas = CanvasUtils.nativeCanvas(density2);
            // Calling getClass throws a NullPointerException here if the views handler is null,
            // before any drawing is done.
            layoutParams.getAndroidViewsHandler$ui().getClass();
            ((ViewHost) this.capturedB).draw(canvas);
          }
          // isDrawing is true only while this branch draws a visible host.
          viewHost.isDrawing = false;
        }
        return Unit.INSTANCE;
      case 1:
        Payload payload = (Payload) obj;
        Reducer reducer = (Reducer) this.capturedA;
        // The payload is synced into the reducer state first, so the transform below works on the
        // current frame's value.
        AnimationSync.sync(payload, reducer.state);
        Pair3 pair3 = payload.currentValue;
        Object transform = reducer.transform(pair3.getValue());
        // When the transform changes the value, the new value is written to both the reducer state
        // and the target state, the animation is cancelled, and the shared flag records that this
        // happened.
        if (!NullChecks.areEqual(transform, pair3.getValue())) {
          reducer.state.valueState.setValue(transform);
          ((Target) this.capturedB).valueState.setValue(transform);
          payload.cancel();
          ((ActionState) this.capturedC).element = true;
        }
        return Unit.INSTANCE;
      case 2:
        Payload payload2 = (Payload) obj;
        ProgressHolder progressHolder = (ProgressHolder) this.capturedA;
        // Requested movement since the previous frame: if the holder last saw 10 and the animation
        // now reports 25, the delta is 15.
        float floatValue =
            ((Number) payload2.currentValue.getValue()).floatValue() - progressHolder.element;
        Scrollable scrollable = (Scrollable) this.capturedB;
        float g = scrollable.offset.getFloatValue();
        scrollable.scrollTo(g + floatValue);
        // abs is how far the offset really moved, which can be less than requested when scrolling
        // reaches a limit.
        float abs = Math.abs(g - scrollable.offset.getFloatValue());
        ProgressHolder progressHolder2 = (ProgressHolder) this.capturedC;
        // The last value and velocity are recorded even when the animation is about to be
        // cancelled, so the caller can read where it stopped.
        progressHolder.element = ((Number) payload2.currentValue.getValue()).floatValue();
        progressHolder2.element = ((Number) payload2.velocity()).floatValue();
        // Cancels when requested and actual movement differ by more than 0.5: asking for 15 but
        // moving only 10 gives a gap of 5 and stops the animation.
        if (Math.abs(Math.abs(floatValue) - abs) > 0.5f) {
          payload2.cancel();
        }
        return Unit.INSTANCE;
      case 3:
        Host host = (Host) this.capturedA;
        Receiver receiver =
            new Receiver(
                (Context) this.capturedB, (MutableStateHolder) this.capturedC, (byte) 0);
        // The receiver is added as a lifecycle observer, and the returned Subscription holds both
        // the host and that receiver.
        host.getLifecycle().addObserver(receiver);
        return new Subscription(host, receiver, (byte) 0);
      case 4:
        Update update = (Update) obj;
        MutableStateHolder mutableStateHolder = (MutableStateHolder) this.capturedB;
        mutableStateHolder.setValue(update);
        MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.capturedC;
        // The old text is compared before it is overwritten, so the callback runs only when the
        // text changes; holder "ab" and update text "ab" give no call.
        boolean b =
            NullChecks.areEqual((String) mutableStateHolder2.getValue(), update.entry.text);
        Entry entry = update.entry;
        mutableStateHolder2.setValue(entry.text);
        if (!b) {
          ((Action2) this.capturedA).invokeSuspend(entry.text);
        }
        return Unit.INSTANCE;
      case 5:
        Token token = (Token) obj;
        String str = (String) this.capturedA;
        ScopeProvider scopeProvider = (ScopeProvider) this.capturedB;
        // Sets the primary action, labelled with the captured string, to a Binder built from the
        // scope and the callbacks.
        token.set(
            ActionKeys.primaryAction,
            new LabeledAction(
                str,
                new Binder(
                    scopeProvider,
                    (Callbacks) this.capturedC,
                    (byte) 14)));
        return Unit.INSTANCE;
      case 6:
        float floatValue2 = ((Number) obj).floatValue();
        ScrollState scrollState = (ScrollState) this.capturedA;
        // The sign turns the animation value into scroll direction; with forward false, 20 becomes
        // -20 before conversion.
        float f = scrollState.forward ? 1.0f : -1.0f;
        float f2 = floatValue2 * f;
        Scroller scroller = scrollState.scroller;
        long scrollDelta = scroller.reverseIfNeeded(scroller.toOffset(f2));
        Scroller scroller2 = ((ScrollHost) this.capturedC).scroller;
        // The consumed amount is multiplied by the same sign, so it can be compared with the
        // original value: 20 requested but 12 consumed leads to cancellation.
        float h2 =
            scroller.toFloat(
                        scroller.reverseIfNeeded(
                            scroller2.dispatchScroll(
                                scroller2.scrollSource,
                                scrollDelta,
                                1)))
                * f;
        if (Math.abs(h2) < Math.abs(floatValue2)) {
          String message =
              "Scroll animation cancelled because scroll was not consumed ("
                  + h2
                  + " < "
                  + floatValue2
                  + ")";
          CancellationException cancellation = new CancellationException(message);
          // initCause can be called only once on a throwable, so setting a null cause here fixes
          // it as null.
          cancellation.initCause(null);
          ((CoroutineJob) this.capturedB).cancel(cancellation);
        }
        return Unit.INSTANCE;
      case 7:
        Constraints constraints = (Constraints) obj;
        SelectionState selectionState = (SelectionState) this.capturedA;
        Selection3 selection = selectionState.currentSelection();
        // Without a current selection, nothing at all is drawn, not even the text.
        if (selection != null) {
          Density2 density22 = constraints.getDrawContext().getCanvas();
          Update update2 = (Update) this.capturedB;
          long j = ((TextRange) selectionState.selectedRange.getValue()).packedValue;
          long j2 = ((TextRange) selectionState.previewRange.getValue()).packedValue;
          TextLayout textLayout = (TextLayout) this.capturedC;
          Wrapper2 wrapper2 = selection.layoutResult;
          Writer writer = selectionState.highlightPaint;
          long j3 = selectionState.highlightColor;
          // Only one highlight is drawn: the selected range if it is not collapsed, else the
          // preview range, else the update's own selection.
          if (!TextRange.isCollapsed(j)) {
            writer.setColor(j3);
            int startIndex = textLayout.transformOffset(TextRange.start(j));
            int endIndex = textLayout.transformOffset(TextRange.end(j));
            // Offsets are mapped through the layout first, and a range that maps to equal start
            // and end draws nothing.
            if (startIndex != endIndex) {
              density22.drawPath(wrapper2.getPathForRange(startIndex, endIndex), writer);
            }
          } else if (!TextRange.isCollapsed(j2)) {
            long textColor = wrapper2.input.style.color();
            ColorSpec colorSpec = new ColorSpec(textColor);
            // A style color equal to 16 counts as no color, and ColorSpec.DEFAULT is used instead.
            if (textColor == 16) {
              colorSpec = null;
            }
            long j4;
            if (colorSpec != null) {
              j4 = colorSpec.value;
            } else {
              j4 = ColorSpec.DEFAULT;
            }
            // The preview highlight uses the text color at a fifth of its alpha, so an alpha of
            // 1.0 gives 0.2.
            writer.setColor(
                ColorSpec.copyWithAlpha(
                    ColorSpec.alpha(j4) * 0.2f, j4));
            int startIndex2 = textLayout.transformOffset(TextRange.start(j2));
            int endIndex2 = textLayout.transformOffset(TextRange.end(j2));
            if (startIndex2 != endIndex2) {
              density22.drawPath(wrapper2.getPathForRange(startIndex2, endIndex2), writer);
            }
          } else if (!TextRange.isCollapsed(update2.selection)) {
            writer.setColor(j3);
            long j5 = update2.selection;
            int startIndex3 = textLayout.transformOffset(TextRange.start(j5));
            int endIndex3 = textLayout.transformOffset(TextRange.end(j5));
            if (startIndex3 != endIndex3) {
              density22.drawPath(wrapper2.getPathForRange(startIndex3, endIndex3), writer);
            }
          }
          // The text is painted after the highlight, so it lies on top of any highlight drawn
          // above.
          TextPainting.paint(density22, wrapper2);
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      case 8:
        Throwable th = (Throwable) obj;
        BillingResult billingResult = (BillingResult) this.capturedA;
        CancellableContinuation cancellableContinuation = (CancellableContinuation) this.capturedB;
        // A non-null throwable ends the continuation, as a cancellation for CancellationException
        // and exceptionally otherwise; a null one delivers the billing result to the callback
        // before completing with Unit.
        if (th != null) {
          if (th instanceof CancellationException) {
            cancellableContinuation.cancel((CancellationException) th);
          } else {
            cancellableContinuation.completeExceptionally(th);
          }
        } else {
          ((Callback2) this.capturedC).onResult(billingResult.completedValue());
          cancellableContinuation.complete(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
      case 9:
        HmacKeyPair keyPair2 = (HmacKeyPair) obj;
        byte[] bArr = (byte[]) this.capturedA;
        byte[] bArr2 = (byte[]) this.capturedB;
        byte[] bArr3 = (byte[]) this.capturedC;
        // The MAC covers bArr2 under the pair's key and bArr. The result is bArr3, then bArr, then
        // the MAC, then the HmacSteps value built from info and those three parts, joined in that
        // order.
        byte[] mac = new Hmac(1, keyPair2.key, bArr).compute(bArr2);
        return ArrayUtils2.concat(
            ArrayUtils2.concat(
                ArrayUtils2.concat(bArr3, bArr),
                mac),
            HmacSteps.compute(
                keyPair2.info,
                bArr3,
                bArr,
                mac));
      case 10:
        Payload payload3 = (Payload) obj;
        ProgressHolder progressHolder3 = (ProgressHolder) this.capturedA;
        float floatValue3 =
            ((Number) payload3.currentValue.getValue()).floatValue() - progressHolder3.element;
        // The easing returns how much of the delta was used, and the same 0.5 rule as branch 2
        // cancels the animation when the used amount falls short.
        float consumed = ((Easing) this.capturedB).apply(floatValue3);
        ProgressHolder progressHolder4 = (ProgressHolder) this.capturedC;
        // Value and velocity are saved before any cancellation, as in branch 2.
        progressHolder3.element = ((Number) payload3.currentValue.getValue()).floatValue();
        progressHolder4.element = ((Number) payload3.velocity()).floatValue();
        if (Math.abs(floatValue3 - consumed) > 0.5f) {
          payload3.cancel();
        }
        return Unit.INSTANCE;
      case 11:
        MarkerEntry markerEntry = (MarkerEntry) obj;
        ItemSet itemSet = (ItemSet) this.capturedA;
        List list = itemSet.items;
        int size = list.size();
        Context context = (Context) this.capturedB;
        FactoryHolder factoryHolder = (FactoryHolder) this.capturedC;
        // Items are read by index in list order, so menu entries keep the order of the item list.
        for (int i = 0; i < size; i++) {
          Item item = (Item) list.get(i);
          if (item instanceof ExtendedItem) {
            ExtendedItem extendedItem = (ExtendedItem) item;
            MarkerEntry.addItem(
                markerEntry,
                new Producer(extendedItem, (byte) 13),
                extendedItem.iconId != 0
                    ? new Shape2(
                        -1930700965, true, new Producer(extendedItem, (byte) 0))
                    : null,
                new Binder(extendedItem, factoryHolder, (byte) 25),
                6);
          } else if (item instanceof ActionItem) {
            // ActionItems are skipped below API 28, the level that added
            // TextClassification.getActions.
            if (Build.VERSION.SDK_INT < 28) {
              continue;
            } else {
              ActionItem actionItem = (ActionItem) item;
              // With a null context, action items add nothing.
              if (context != null) {
                TextClassification textClassification = actionItem.classification;
                int i2 = actionItem.actionIndex;
                Drawable drawable = actionItem.icon;
                // A negative index uses the classification itself as the entry; otherwise the
                // RemoteAction at that index is used, and an index past the end throws.
                if (i2 < 0) {
                  MarkerEntry.addItem(
                      markerEntry,
                      new Entry3(textClassification, (byte) 4),
                      drawable != null
                          ? new Shape2(
                              -1123224187,
                              true,
                              new IconWrap(drawable, (byte) 0))
                          : null,
                      new DispatchTask(context, textClassification, (byte) 21),
                      6);
                } else {
                  RemoteAction action =
                      (RemoteAction) textClassification.getActions().get(i2);
                  MarkerEntry.addItem(
                      markerEntry,
                      new Entry3(action, (byte) 5),
                      drawable != null
                          ? new Shape2(
                              1106162332,
                              true,
                              new IconWrap(drawable, (byte) 1))
                          : null,
                      new DispatchTask2(action, (byte) 9),
                      6);
                }
              }
            }
          } else if (item instanceof LabelEntryMarker) {
            // A LabelEntryMarker adds the shared primaryHash value to the entry's items rather
            // than a full menu entry.
            markerEntry.items.add(CameraMetadataDump.primaryHash);
          }
        }
        return Unit.INSTANCE;
      case 12:
        DragTarget dragTarget = (DragTarget) obj;
        ItemRef itemRef = (ItemRef) this.capturedA;
        boolean z = dragTarget.isAttached;
        DragResult dragResult = DragResult.SkipSubtreeAndContinueTraversal;
        // An unattached target skips its subtree but lets the traversal go on to other nodes.
        if (!z) {
          return dragResult;
        }
        // A target left from an earlier session triggers checkFailed before the factory is asked
        // again.
        if (dragTarget.currentTarget != null) {
          Checks.checkFailed(
              "DragAndDropTarget self reference must be null at the start of a drag and drop session");
        }
        Action2 action2 = dragTarget.targetFactory;
        ItemListener itemListener2 =
            action2 != null ? (ItemListener) action2.invokeSuspend(itemRef) : null;
        // The factory result is stored even when null, so a target that declines clears its
        // reference.
        dragTarget.currentTarget = itemListener2;
        boolean z2 = itemListener2 != null;
        // Only targets that returned a listener are registered with the owner's drag and drop
        // manager.
        if (z2) {
          ((DragManager)
                  ((LayoutParams)
                          Owners.requireOwner((DragTarget) this.capturedB)).getDragAndDropManager())
              .targets.add(dragTarget);
        }
        ((ActionState) this.capturedC).element =
            ((ActionState) this.capturedC).element || z2;
        return DragResult.ContinueTraversal;
      case 13:
        TextLayoutPainter textLayoutPainter = (TextLayoutPainter) obj;
        Measurable2 measurable = (Measurable2) this.capturedA;
        boolean active = measurable.isActive();
        Layout2 layout = (Layout2) this.capturedB;
        Spacing spacing = layout.anchoredState;
        // An active measurable places content at the anchor of the target value; otherwise it uses
        // the current offset.
        float position =
            active
                ? spacing.getAnchors().positionOf(((Wrapper3) layout.anchoredState.targetValue).getValue())
                : spacing.requireOffset();
        EdgeOrientation orientation = layout.orientation;
        // The position is used along the orientation axis only: horizontal 12.6 places at x 13 and
        // y 0 after rounding.
        float f3 = orientation == EdgeOrientation.Horizontal ? position : 0.0f;
        float f4 = orientation == EdgeOrientation.Vertical ? position : 0.0f;
        // referencePlacement is true only during place.
        textLayoutPainter.referencePlacement = true;
        TextLayoutPainter.place(
            textLayoutPainter,
            (PaintContext) this.capturedC,
            MathUtils.roundToInt(f3),
            MathUtils.roundToInt(f4));
        // Cleared right after place, so the flag is never left set once this branch returns.
        textLayoutPainter.referencePlacement = false;
        return Unit.INSTANCE;
      case 14:
        long packedOffset = ((Offset) obj).packedValue;
        Dispatch2 dispatch2 = (Dispatch2) this.capturedA;
        EdgeOrientation dragOrientation = (EdgeOrientation) this.capturedC;
        // The packed offset holds x in the high 32 bits and y in the low 32 bits; reverse
        // direction multiplies both by -1.
        long scaled =
            ((Host3) this.capturedB).reverseDirection
                ? ColorUtils.times(-1.0f, packedOffset)
                : ColorUtils.times(1.0f, packedOffset);
        // pick the component along the drag orientation
        float delta =
            Float.intBitsToFloat(
                (int)
                    (dragOrientation == EdgeOrientation.Vertical
                        ? scaled & 4294967295L
                        : scaled >> 32));
        // Kind 0 moves an anchored target to its new offset and zeroes its velocity, kind 1 stores
        // the raw delta, and any other kind passes the delta to onDelta.
        switch (dispatch2.kind) {
          case 0:
            Spacing anchored =
                (Spacing) dispatch2.target;
            float newOffset =
                anchored.newOffsetForDelta(delta);
            Spacing anchorOwner = ((Slot) anchored.scope).owner;
            ((Consumer) anchorOwner.offsetState).setFloatValue(newOffset);
            ((Consumer) anchorOwner.velocityState).setFloatValue(0.0f);
            break;
          case 1:
            ((Setter) dispatch2.target).state.setFloatValue(delta);
            break;
          default:
            ((Setter2) dispatch2.target)
                .onDelta(delta);
            break;
        }
        return Unit.INSTANCE;
      case 15:
        Context context2 = (Context) this.capturedA;
        MutableStateHolder mutableStateHolder3 = (MutableStateHolder) this.capturedB;
        MutableStateHolder mutableStateHolder4 = (MutableStateHolder) this.capturedC;
        Uri uri = (Uri) obj;
        // A null uri skips reading and deleting, but the second holder is still cleaned up below.
        if (uri != null) {
          try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The stream is read in 1024-byte chunks until read returns -1; try-with-resources
            // closes it even when reading fails.
            try (InputStream inputStream = context2.getContentResolver().openInputStream(uri)) {
              byte[] buffer = new byte[1024];
              for (int read = inputStream.read(buffer);
                  read != -1;
                  read = inputStream.read(buffer)) {
                byteArrayOutputStream.write(buffer, 0, read);
              }
            }
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // The list is copied and a new ArrayList is set, so the holder gets a new instance
            // instead of a changed one.
            List entries =
                CollectionsKt.toMutableList((List) mutableStateHolder3.getValue());
            entries.add(new LabelEntry(0L, 0L, byteArray, false));
            mutableStateHolder3.setValue(new ArrayList(entries));
          } catch (IOException ioException) {
            // sneakyThrow rethrows the IOException unchanged, even though invoke declares no
            // checked exceptions.
            throw sneakyThrow(ioException);
          }
          try {
            // A file uri is deleted through its path, and any other scheme through the content
            // resolver; failures are only printed, so a kept source never stops the image being
            // added.
            if (NullChecks.areEqual(uri.getScheme(), "file")) {
              String path = uri.getPath();
              if (path == null) {
                path = "";
              }
              new File(path).delete();
            } else {
              context2.getContentResolver().delete(uri, null, null);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        // Whatever uri the second holder has is deleted and then cleared, whether or not an image
        // arrived in this call.
        Uri uri2 = (Uri) mutableStateHolder4.getValue();
        if (uri2 != null) {
          try {
            context2.getContentResolver().delete(uri2, null, null);
          } catch (Exception e2) {
            e2.printStackTrace();
          }
        }
        mutableStateHolder4.setValue(null);
        return Unit.INSTANCE;
      case 16:
        // On grant, a temporary jpg is created and turned into a FileProvider uri; the uri is
        // stored in the holder before the launcher starts, so it is set by the time a result comes
        // back.
        if (((Boolean) obj).booleanValue()) {
          try {
            File tempFile =
                File.createTempFile(
                    "tmp_image_file", ".jpg", FileUtils.getTempDir((Context) this.capturedA));
            Context context3 = (Context) this.capturedA;
            Uri uri3 =
                FileProvider.getUriForFile(
                    context3,
                    "com.er.mo.apps.mypasswords.fileprovider",
                    tempFile);
            ((MutableStateHolder) this.capturedC).setValue(uri3);
            ((Launcher) this.capturedB).launch(uri3, null);
          } catch (IOException ioException) {
            throw sneakyThrow(ioException);
          }
        } else {
          // A duration of 0 is Toast.LENGTH_SHORT.
          Toast.makeText(
                  (Context) this.capturedA,
                  R.string.toast_camera_permission_denied,
                  0)
              .show();
        }
        return Unit.INSTANCE;
      case 17:
        String str2 = (String) obj;
        MutableStateHolder mutableStateHolder5 = (MutableStateHolder) this.capturedA;
        MutableStateHolder mutableStateHolder6 = (MutableStateHolder) this.capturedB;
        MutableStateHolder mutableStateHolder7 = (MutableStateHolder) this.capturedC;
        List fields =
            CollectionsKt.toMutableList((List) mutableStateHolder5.getValue());
        // The new field takes the given name with zero ids, and is appended at the end.
        fields.add(new FieldEntry(0L, 0L, 0, str2, null, false));
        mutableStateHolder5.setValue(new ArrayList(fields));
        // The new field's index is selected: with two fields already present the list grows to 3
        // and index 2 is stored.
        mutableStateHolder6.setValue(Integer.valueOf(fields.size() - 1));
        mutableStateHolder7.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 18:
        Result result = (Result) obj;
        // Landing on the captured node returns false, landing on the root reports an error and
        // returns null, and any other node goes to the delegate.
        if (NullChecks.areEqual(result, (Result) this.capturedA)) {
          return Boolean.FALSE;
        }
        if (NullChecks.areEqual(
            result,
            ((FocusRoot) this.capturedB).rootNode)) {
          Errors.reportError("Focus search landed at the root.");
          return outcome;
        }
        return (Boolean) ((Action2) this.capturedC).invokeSuspend(result);
      case 19:
        String str3 = (String) obj;
        int flags = LabelActivityComposable.DEFAULT;
        CacheStore labels = (CacheStore) this.capturedB;
        LabelActivityComposable labelActivityComposable =
            (LabelActivityComposable) this.capturedA;
        // When ensureUnlocked fails, null is returned and nothing is added.
        if (labelActivityComposable.ensureUnlocked(true)) {
          // A label may be added while fewer than 3 exist or when the state value is 2; otherwise
          // the upgrade screen opens and the pro-feature message id is returned.
          if (labels.size() < 3
              || ((Number) ((StateHolder) this.capturedC).getValue()).intValue()
                  == 2) {
            String string = StringsKt.trim(str3).toString();
            // A name that is empty after trimming returns the label-exists message id.
            if (string.length() != 0) {
              ListIterator it = labels.listIterator();
              while (it.hasNext()) {
                CustomField tag = (CustomField) it.next();
                TagCompanion companion = Tag.Companion;
                String tagName = tag.name;
                companion.getClass();
                // Names are compared after normalizing, so two names that normalize to the same
                // value count as one label.
                if (TagCompanion.normalize(tagName)
                    .equals(TagCompanion.normalize(string))) {
                  return Integer.valueOf(R.string.toast_label_exists);
                }
              }
              // The tag is given the encrypt key, saved with the decrypt cipher, and only then
              // added to the cache; a StoreException returns the label-exists id and leaves the
              // cache unchanged.
              Tag tag2 = new Tag(0L, 4, 0, 0, string, null, false);
              tag2.attachLogin(App.instance.requireEncryptKey());
              Cipher2 accountPersistenceCipher =
                  App.instance.requireDecryptKey();
              try {
                App.instance.getPasswordStore().saveAll(CollectionsKt.listOf(tag2), accountPersistenceCipher);
              } catch (StoreException unused) {
                return Integer.valueOf(R.string.toast_label_exists);
              }
              tag2.applyCipher(accountPersistenceCipher);
              labels.add(tag2);
              // The cache is sorted after each add, so the new label goes into sorted position,
              // and null is returned.
              CollectionsKt.sortWith(labels, new TaggedComparator());
              return outcome;
            }
            return Integer.valueOf(R.string.toast_label_exists);
          }
          labelActivityComposable.startActivity(
              new Intent(
                      labelActivityComposable,
                      UpgradeActivityComposable.class));
          return Integer.valueOf(
              R.string.toast_pro_feature_unlimited_labels);
        }
        return outcome;
      case 20:
        ScannerActivity scannerActivity = (ScannerActivity) this.capturedC;
        ((Verifier) this.capturedA)
            .addListener((Decoder) this.capturedB, MainThread.executor(scannerActivity));
        return (Void) obj;
      case 21:
        Host host2 = (Host) this.capturedA;
        Box3 box3 = new Box3();
        // The bridge observes the host lifecycle, and the returned handle holds the host, the
        // bridge and the box they share.
        Bridge bridge =
            new Bridge(
                (Source2) this.capturedB,
                box3,
                (Action2) this.capturedC);
        host2.getLifecycle().addObserver(bridge);
        return new LifecycleHandle(host2, bridge, box3, (byte) 1);
      case 22:
        float targetValue = ((Number) obj).floatValue();
        ScopeProvider scope = (ScopeProvider) this.capturedA;
        Combiner combiner = (Combiner) this.capturedB;
        Callback callback = (Callback) this.capturedC;
        // Starts an animation of the combiner toward the given value, and runs the completion
        // action with the combiner and callback when that job ends.
        CoroutineLauncher.launch(scope, null, null, new AnimateTask(combiner, targetValue, null), 3)
            .onCompletion(new CompletionAction(combiner, callback, (byte) 1));
        return Unit.INSTANCE;
      case 23:
        Set set = (Set) this.capturedA;
        // Only keys in the set are looked up; a stored value is either a Set3 of selectors or a
        // single selector, and each selector is added to a list in slot C, made on first use.
        if (set.contains(obj)) {
          MapHolder mapHolder = (MapHolder) this.capturedB;
          Object stored = mapHolder.entries.get(obj);
          if (stored != null) {
            if (stored instanceof Set3) {
              Set3 set3 =
                  (Set3) stored;
              Object[] elements = set3.elements;
              long[] metadata = set3.metadata;
              // Each metadata long holds eight one-byte slots, and group i5 maps to element
              // indexes i5 * 8 through i5 * 8 + 7.
              int length = metadata.length - 2;
              if (length >= 0) {
                int i5 = 0;
                // walk the metadata groups, visiting only occupied slots
                while (true) {
                  long j8 = metadata[i5];
                  // Groups that fail this mask test on all eight bytes are skipped without looking
                  // at their slots.
                  if ((((~j8) << 7) & j8 & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Scans 8 slots for every group before the last and 7 for the last: when i5
                    // equals length the shifted term is 1, otherwise it is 0.
                    int i6 = 8 - ((~(i5 - length)) >>> 31);
                    for (int i7 = 0; i7 < i6; i7++) {
                      // A low byte below 128 marks a slot that holds an element.
                      if (
                          ((j8 & 255) < 128)
                              ) {
                        Selector selector = (Selector) elements[(i5 << 3) + i7];
                        Box3 box32 = (Box3) this.capturedC;
                        Object obj6 = box32.element;
                        if (obj6 == null) {
                          obj6 = new ArrayList();
                          box32.element = obj6;
                        }
                        ((List) obj6).add(selector);
                      }
                      // Shifting by 8 brings the next slot's byte into the low position.
                      j8 >>= 8;
                    }
                    // A group scanned with fewer than 8 slots is the last, so the walk stops
                    // there.
                    if (i6 != 8) {
                      break;
                    }
                  }
                  if (i5 == length) {
                    break;
                  }
                  i5++;
                }
              }
            } else {
              Selector selector2 = (Selector) stored;
              Box3 box33 = (Box3) this.capturedC;
              Object obj7 = box33.element;
              if (obj7 == null) {
                obj7 = new ArrayList();
                box33.element = obj7;
              }
              ((List) obj7).add(selector2);
            }
          }
        }
        return Unit.INSTANCE;
      case 24:
        Token token2 = (Token) obj;
        String str4 = (String) this.capturedA;
        // The label is always set; the open action is added only while the view model state is
        // Open.
        Permissions.setLabel(token2, str4);
        if (((ExpansionState) ((ViewModelRef) this.capturedB).state.currentValue.getValue())
            == ExpansionState.Open) {
          token2.set(ActionKeys.openAction, new LabeledAction(null, new Collector(
              (ViewModelRef) this.capturedB,
              (ScopeProvider) this.capturedC)));
        }
        return Unit.INSTANCE;
      case 25:
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        // The packed size holds width in the high 32 bits and height in the low 32 bits.
        long packedSize = ((SizeUtils) ((Provider2) this.capturedA).get()).packedValue;
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        // A width of zero or less draws the content with no clip.
        if (width > 0.0f) {
          float inset = contentDrawScope.toPx(4.0f);
          DrawContext drawContext = contentDrawScope.drawContext;
          float startPadding = contentDrawScope.toPx(((Padding) this.capturedB).startPadding(contentDrawScope.getLayoutDirection()));
          float endPadding = contentDrawScope.toPx(((Padding) this.capturedB).endPadding(contentDrawScope.getLayoutDirection()));
          // The strip is aligned within the draw width minus both paddings, then shifted right by
          // the start padding.
          float startX = ((Arrange) this.capturedC).align(
                  MathUtils.roundToInt(width),
                  MathUtils.roundToInt(
                      Float.intBitsToFloat(
                              (int)
                                  (drawContext.getSize() >> 32))
                          - startPadding
                          - endPadding),
                  contentDrawScope.getLayoutDirection())
              + startPadding;
          // With width 40, startX 10 and an inset of 4, the centre is 30 and the clip runs from 6
          // to 54, clamped to 0 and to the draw width.
          float f5 = width / 2.0f;
          float f6 = startX + f5;
          float f7 = f6 - f5 - inset;
          if (f7 < 0.0f) {
            f7 = 0.0f;
          }
          float f8 = f6 + f5 + inset;
          float maxWidth =
              Float.intBitsToFloat(
                  (int)
                      (drawContext.getSize() >> 32));
          if (f8 > maxWidth) {
            f8 = maxWidth;
          }
          float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
          // Vertically the clip spans from minus half to plus half the height around zero.
          float f9 = (-height) / 2.0f;
          float f10 = height / 2.0f;
          ComponentHelper animeTimeZone = drawContext.component;
          long timeMillis = animeTimeZone.getTimeMillis();
          // State is saved before clipping and restored in finally, so the clip does not outlast
          // this draw even if drawContent throws.
          animeTimeZone.getTimeZone().save();
          try {
            ((ComponentHelper)
                        ((TypedHolder) animeTimeZone.state).value)
                    .getTimeZone()
                    .clipRect(
                        f7,
                        f9,
                        f8,
                        f10,
                        0);
            contentDrawScope.drawContent();
          } finally {
            CanvasState.restore(
                animeTimeZone, timeMillis);
          }
        } else {
          contentDrawScope.drawContent();
        }
        return Unit.INSTANCE;
      case 26:
        Owner owner = (Owner) this.capturedA;
        Registry registry = owner.registry;
        Object key = this.capturedB;
        RegistryEntry registryEntry = (RegistryEntry) this.capturedC;
        // A new key drops any restored value and is registered, and the returned handle holds the
        // owner, key and entry; a key already present calls failWith and returns null.
        if (!registry.contains(key)) {
          owner.restoredValues.remove(key);
          registry.put(key, registryEntry);
          return new LifecycleHandle(owner, key, registryEntry, (byte) 2);
        }
        Errors.failWith(key, " was used multiple times ", "Key ");
        return outcome;
      case 27:
        PageSyncResult pageSyncResult = (PageSyncResult) obj;
        // When the event is handled, it is consumed and the shared flag is set to true.
        if (((Visibility) this.capturedA)
            .handle(pageSyncResult.event, (Errors) this.capturedB)) {
          pageSyncResult.consume();
          ((ActionState) this.capturedC).element = true;
        }
        return Unit.INSTANCE;
      case 28:
        // Each call builds a new Combiner around the two callbacks, the delegate and the given
        // sheet value.
        return new Combiner(
            (Callback) this.capturedA,
            (Callback) this.capturedB,
            (SheetValue) obj,
            (Action2) this.capturedC);
      default:
        Throwable th2 = (Throwable) obj;
        // Only a RetryException with code 3 goes on to relaunch the job.
        if (!(th2 instanceof RetryException)
            || ((RetryException) th2).code != 3) {
          throw null;
        }
        Controller controller = (Controller) this.capturedA;
        // Relaunches the job in the controller host's scope with the controller and the captured
        // sheet.
        CoroutineLauncher.launch(
            controller.host.scope,
            null,
            null,
            new Job2(controller, (Sheet) this.capturedC, null, null),
            3);
        return Unit.INSTANCE;
    }
  }

  /**
   * The unchecked cast to T is erased, so any Throwable, checked ones included, is thrown
   * unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
