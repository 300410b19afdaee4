/*
 * Holds five untyped fields that the methods cast to different types: addDependency and build
 * treat them as a component builder's sets and factory, dispatchNestedScroll and getParentForType
 * as a scrolling view and its nested-scroll parents, and runLayoutPass as binder, callback,
 * dispatcher and item state, with the boolean as a reentrancy guard. An instance only works with
 * the methods whose casts match what its fields hold; other calls raise ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import java.util.HashSet;

public final class NestedScrollHelper
{
  public boolean nestedScrollingEnabled;
  public Object parentForTouch;
  public Object parentForNonTouch;
  public Object scrollView;
  public Object nestedOffsetsCache;
  
  public final void addDependency(ComponentDependency paramComponentDependency)
  {
    Class localClass = paramComponentDependency.type;
    // A dependency on a type already in the provided set is reported through Errors.error instead
    // of being added.
    if (!((HashSet)this.parentForTouch).contains(localClass))
    {
      ((HashSet)this.parentForNonTouch).add(paramComponentDependency);
      return;
    }
    Errors.error("Components are not allowed to depend on interfaces they themselves provide.");
  }
  
  public final ComponentDefinition build()
  {
    if ((ComponentFactory)this.scrollView != null) {
      // Both sets are copied into new HashSets, so later addDependency calls do not alter a
      // definition already built; the flag becomes 1 or 0.
      return new ComponentDefinition(new HashSet((HashSet)this.parentForTouch), new HashSet((HashSet)this.parentForNonTouch), this.nestedScrollingEnabled ? 1 : 0, (ComponentFactory)this.scrollView, (HashSet)this.nestedOffsetsCache);
    }
    // Without a factory the builder reports the gap through Errors.missing and returns null.
    Errors.missing("Missing required property: factory.");
    return null;
  }
  
  public final boolean dispatchNestedScroll(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int[] paramArrayOfInt1, int paramInt5, int[] paramArrayOfInt2)
  {
    NestedScrollView localObject = (NestedScrollView)this.scrollView;
    if (this.nestedScrollingEnabled)
    {
      ViewParent parent = getParentForType(paramInt5);
      if (parent != null)
      {
        // Only a call with some nonzero consumed or unconsumed delta reaches the parent; an
        // all-zero call clears the offset array and returns false.
        if ((paramInt1 != 0) || (paramInt2 != 0) || (paramInt3 != 0) || (paramInt4 != 0))
        {
          int startX = 0;
          int startY = 0;
          // Window position is sampled before dispatch so the offset array can report how far the
          // view moved while the parent scrolled.
          if (paramArrayOfInt1 != null)
          {
            localObject.getLocationInWindow(paramArrayOfInt1);
            startX = paramArrayOfInt1[0];
            startY = paramArrayOfInt1[1];
          }
          if (paramArrayOfInt2 == null)
          {
            // With no caller array, a cached two-element array is reused and zeroed so repeated
            // calls avoid allocating.
            paramArrayOfInt2 = (int[])this.nestedOffsetsCache;
            if (paramArrayOfInt2 == null)
            {
              paramArrayOfInt2 = new int[2];
              this.nestedOffsetsCache = paramArrayOfInt2;
            }
            paramArrayOfInt2[0] = 0;
            paramArrayOfInt2[1] = 0;
          }
          if ((parent instanceof NestedScrollParentV2))
          {
            ((NestedScrollParentV2)parent).onNestedScroll(localObject, paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramArrayOfInt2);
          }
          else
          {
            // Parents without the consumed-array callback count as consuming all the unconsumed
            // distance, e.g. unconsumed (0, 30) adds (0, 30) to the consumed array.
            paramArrayOfInt2[0] += paramInt3;
            paramArrayOfInt2[1] += paramInt4;
            if ((parent instanceof NestedScrollParent))
            {
              ((NestedScrollParent)parent).onNestedScrollWithType(localObject, paramInt1, paramInt2, paramInt3, paramInt4, paramInt5);
            }
            else if (paramInt5 == 0)
            {
              // Plain parents get only the type-0 call, and one lacking onNestedScroll is logged
              // rather than breaking the scroll.
              try
              {
                parent.onNestedScroll(localObject, paramInt1, paramInt2, paramInt3, paramInt4);
              }
              catch (AbstractMethodError localAbstractMethodError)
              {
                Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedScroll", localAbstractMethodError);
              }
            }
          }
          if (paramArrayOfInt1 != null)
          {
            localObject.getLocationInWindow(paramArrayOfInt1);
            // The array ends up holding the movement: from (10, 200) before to (10, 150) after
            // leaves (0, -50).
            paramArrayOfInt1[0] -= startX;
            paramArrayOfInt1[1] -= startY;
          }
          return true;
        }
        if (paramArrayOfInt1 != null)
        {
          paramArrayOfInt1[0] = 0;
          paramArrayOfInt1[1] = 0;
          return false;
        }
      }
    }
    return false;
  }
  
  public final ViewParent getParentForType(int paramInt)
  {
    // Type 0 selects parentForTouch, type 1 parentForNonTouch, and any other type yields null so
    // dispatch does nothing.
    if (paramInt != 0)
    {
      if (paramInt != 1) {
        return null;
      }
      return (ViewParent)this.parentForNonTouch;
    }
    return (ViewParent)this.parentForTouch;
  }
  
  public final int runLayoutPass(LayoutState paramLayoutState, LayoutParams paramLayoutParams, boolean paramBoolean)
  {
    ItemCallback localItemCallback = (ItemCallback)this.parentForNonTouch;
    ItemState localItemState = (ItemState)this.nestedOffsetsCache;
    // A reentrant call returns 0 at once; both normal exit and any throw reset the flag.
    if (this.nestedScrollingEnabled) {
      return 0;
    }
    int dispatched;
    int pendingMoved;
    int pending;
    try
    {
      this.nestedScrollingEnabled = true;
      DispatchResult localDispatchResult = ((EventDispatcher)this.scrollView).dispatch(paramLayoutState, paramLayoutParams);
      ItemList localItemList = (ItemList)localDispatchResult.newItems;
      int count = localItemList.size();
      // every item is bound only when none of them is removed or invalid
      int bindAll = 1;
      // A single removed or invalid item turns off binding for all; then only items that
      // ItemUtils.needsAnimation approves are bound.
      for (int m = 0; m < count; m++)
      {
        ItemHolder2 item = (ItemHolder2)localItemList.get(m);
        if ((item.removed) || (item.invalid))
        {
          bindAll = 0;
          break;
        }
      }
      int size = localItemList.size();
      for (int n = 0; n < size; n++)
      {
        ItemHolder2 item = (ItemHolder2)localItemList.get(n);
        if ((bindAll != 0) || (ItemUtils.needsAnimation(item)))
        {
          ((ItemBinder)this.parentForTouch).bind(item.position, localItemState, item.flags, true);
          if (!localItemState.info.isEmpty())
          {
            localItemCallback.animateChange(item.id, localItemState, ItemUtils.needsAnimation(item));
            // State is cleared after each animateChange so the next item's bind starts from empty
            // info.
            localItemState.clear();
          }
        }
      }
      dispatched = localItemCallback.dispatchChanges(localDispatchResult, paramBoolean) ? 1 : 0;
      pendingMoved = 0;
      // Moved pending items are only looked for when the dispatch result is not stable.
      if (!localDispatchResult.stable)
      {
        int total = localItemList.size();
        for (int k = 0; k < total; k++)
        {
          ItemHolder2 item = (ItemHolder2)localItemList.get(k);
          if ((!PackedOffsets.isEqual(ItemUtils.getDelta(item, true), 0L)) && (item.isPendingUpdate()))
          {
            pendingMoved = 1;
            break;
          }
        }
      }
      pending = 0;
      int remaining = localItemList.size();
      for (int k = 0; k < remaining; k++)
      {
        if (((ItemHolder2)localItemList.get(k)).isPendingUpdate())
        {
          pending = 1;
          break;
        }
      }
    }
    catch (Throwable localThrowable)
    {
      this.nestedScrollingEnabled = false;
      throw localThrowable;
    }
    // Three flags packed as bits: dispatched in bit 0, pending moved in bit 1, pending in bit 2,
    // so true, false, true gives 1 | 0 | 4 = 5.
    int result = dispatched | pendingMoved << 1 | pending << 2;
    this.nestedScrollingEnabled = false;
    return result;
  }
}
