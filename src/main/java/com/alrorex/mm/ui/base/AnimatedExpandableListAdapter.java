package com.alrorex.mm.ui.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Wraps real child views so a group can animate open or closed. While a group animates, rows
 * before firstChildPosition have zero height. One container row holds the children from
 * firstChildPosition on.
 */
public abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter
{
  AnimatedExpandableListView animatedListView;
  private SparseArray expandedStates = new SparseArray();

  /**
   * Starts an expand animation with the container at child 0.
   */
  static void startExpand(AnimatedExpandableListAdapter paramAdapter, int paramInt)
  {
    GroupInfo localGroupInfo = paramAdapter.getGroupState(paramInt);
    localGroupInfo.animating = true;
    localGroupInfo.firstChildPosition = 0;
    localGroupInfo.expanding = true;
  }

  /**
   * Starts a collapse animation with the container at child paramInt2.
   */
  static void startCollapse(AnimatedExpandableListAdapter paramAdapter, int paramInt1, int paramInt2)
  {
    GroupInfo localGroupInfo = paramAdapter.getGroupState(paramInt1);
    localGroupInfo.animating = true;
    localGroupInfo.firstChildPosition = paramInt2;
    localGroupInfo.expanding = false;
  }

  /**
   * Ends the animation, so the group shows its real children again.
   */
  static void endAnimation(AnimatedExpandableListAdapter paramAdapter, int paramInt)
  {
    paramAdapter.getGroupState(paramInt).animating = false;
  }

  /**
   * Creates the state on first access, so this never returns null and any group index gets an
   * entry.
   */
  final GroupInfo getGroupState(int paramInt)
  {
    GroupInfo localGroupInfo = (GroupInfo)this.expandedStates.get(paramInt);
    if (localGroupInfo == null)
    {
      localGroupInfo = new GroupInfo((byte)0);
      this.expandedStates.put(paramInt, localGroupInfo);
      return localGroupInfo;
    }
    return localGroupInfo;
  }

  /**
   * Type 0 is the animation container and type 1 a real child, so the list never recycles one kind
   * as the other.
   */
  public final int getChildType(int paramInt1, int paramInt2)
  {
    if (getGroupState(paramInt1).animating)
      return 0;
    return 1;
  }

  public final int getChildTypeCount()
  {
    return 2;
  }

  public final View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
  {
    GroupInfo localGroupInfo = getGroupState(paramInt1);
    View localView;
    if (localGroupInfo.animating)
    {
      // Reuses the convert view only if it is already a container. Otherwise a new one starts at
      // full width and zero height.
      if (!(paramView instanceof DividerLayout))
      {
        localView = new DividerLayout(paramViewGroup.getContext());
        localView.setLayoutParams(new AbsListView.LayoutParams(-1, 0));
      }
      else
      {
        localView = paramView;
      }
      if (paramInt2 >= localGroupInfo.firstChildPosition)
      {
        ExpandableListView localListView = (ExpandableListView)paramViewGroup;
        DividerLayout localLayout = (DividerLayout)localView;
        localLayout.clearViews();
        localLayout.setDivider(localListView.getDivider(), paramViewGroup.getMeasuredWidth(), localListView.getDividerHeight());
        // Children are measured at the list's exact width (EXACTLY) with unbounded height (mode 0,
        // UNSPECIFIED).
        int j = View.MeasureSpec.makeMeasureSpec(paramViewGroup.getWidth(), View.MeasureSpec.EXACTLY);
        int k = View.MeasureSpec.makeMeasureSpec(0, 0);
        int i = 0;
        // Measuring stops once the summed height reaches the list's height.
        int m = paramViewGroup.getHeight();
        int n = getRealChildrenCount(paramInt1);
        for (int i1 = localGroupInfo.firstChildPosition; i1 < n; i1++)
        {
          View localChildView = getRealChildView(paramInt1, i1, null);
          localChildView.measure(j, k);
          i += localChildView.getMeasuredHeight();
          if (i >= m)
          {
            // For example, ten 100px children from child 0 in a 300px list: at child 2 the sum is
            // 300. 7 * 100 is then added, giving 1000.
            localLayout.addChildView(localChildView);
            // estimate the height of the remaining children from the average so far
            i += (n - i1 - 1) * (i / (i1 - localGroupInfo.firstChildPosition + 1));
            break;
          }
          localLayout.addChildView(localChildView);
        }
        // The tag records which animation this container already started (1 expand, 2 collapse).
        // Repeated getChildView calls during layout therefore don't restart it.
        Object localTag = localLayout.getTag();
        int i2;
        if (localTag == null)
          i2 = 0;
        else
          i2 = ((Integer)localTag).intValue();
        if ((localGroupInfo.expanding) && (i2 != 1))
        {
          // Grows from 0 to the measured or estimated height over 150 ms.
          ExpandCollapseAnimation localAnimation = new ExpandCollapseAnimation(localLayout, 0, i, localGroupInfo, (byte)0);
          AnimatedExpandableListView.getAnimationDuration();
          localAnimation.setDuration(150L);
          localAnimation.setAnimationListener(new ExpandAnimationListener(this, paramInt1, localLayout));
          localLayout.startAnimation(localAnimation);
          localLayout.setTag(Integer.valueOf(1));
          return localView;
        }
        if ((!localGroupInfo.expanding) && (i2 != 2))
        {
          // The collapse start height is taken once and kept until resetCollapsedHeight sets it
          // back to -1.
          if (localGroupInfo.collapseHeight == -1)
            localGroupInfo.collapseHeight = i;
          ExpandCollapseAnimation localAnimation = new ExpandCollapseAnimation(localLayout, localGroupInfo.collapseHeight, 0, localGroupInfo, (byte)0);
          AnimatedExpandableListView.getAnimationDuration();
          localAnimation.setDuration(150L);
          localAnimation.setAnimationListener(new CollapseAnimationListener(this, paramInt1, localListView, localGroupInfo, localLayout));
          localLayout.startAnimation(localAnimation);
          localLayout.setTag(Integer.valueOf(2));
        }
        return localView;
      }
      // Rows before firstChildPosition are zero-height placeholders.
      localView.getLayoutParams().height = 0;
    }
    else
    {
      localView = getRealChildView(paramInt1, paramInt2, paramView);
    }
    return localView;
  }

  /**
   * While animating, the list sees firstChildPosition placeholder rows plus one container row.
   */
  public final int getChildrenCount(int paramInt)
  {
    GroupInfo localGroupInfo = getGroupState(paramInt);
    if (localGroupInfo.animating)
      return 1 + localGroupInfo.firstChildPosition;
    return getRealChildrenCount(paramInt);
  }

  public abstract View getRealChildView(int paramInt1, int paramInt2, View paramView);

  public abstract int getRealChildrenCount(int paramInt);

  /**
   * Makes the next collapse measure its start height again.
   */
  public final void resetCollapsedHeight(int paramInt)
  {
    getGroupState(paramInt).collapseHeight = -1;
  }
}
