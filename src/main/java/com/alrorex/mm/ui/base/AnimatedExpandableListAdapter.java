/*
 * While a group expands or collapses, this adapter shows its real children up to
 * firstChildPosition and then one extra container row instead of the rest. That container holds
 * the remaining child views and animates its height. Per-group state is a GroupInfo kept in a
 * sparse array and created on first access. The static startExpand and startCollapse set that
 * state before the list lays out again, and endAnimation clears the animating flag.
 * getChildrenCount and getChildType read the same state, so the row count and view types stay
 * consistent with the container row.
 */
package com.alrorex.mm.ui.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

public abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter
{
  AnimatedExpandableListView animatedListView;
  /**
   * Keyed by group position; entries are only ever added, by getGroupState.
   */
  private SparseArray expandedStates = new SparseArray();

  static void startExpand(AnimatedExpandableListAdapter adapter, int groupPosition)
  {
    GroupInfo groupInfo = adapter.getGroupState(groupPosition);
    groupInfo.animating = true;
    // Expanding starts with no real child rows, so the container sits at row 0 and holds every
    // child.
    groupInfo.firstChildPosition = 0;
    groupInfo.expanding = true;
  }

  /**
   * Starts a collapse animation with the container at child firstChildPosition.
   */
  static void startCollapse(AnimatedExpandableListAdapter adapter, int groupPosition, int firstChildPosition)
  {
    GroupInfo groupInfo = adapter.getGroupState(groupPosition);
    groupInfo.animating = true;
    groupInfo.firstChildPosition = firstChildPosition;
    groupInfo.expanding = false;
  }

  static void endAnimation(AnimatedExpandableListAdapter adapter, int groupPosition)
  {
    adapter.getGroupState(groupPosition).animating = false;
  }

  final GroupInfo getGroupState(int groupPosition)
  {
    // A missing entry is created and stored, so callers always get a GroupInfo.
    GroupInfo groupInfo = (GroupInfo)this.expandedStates.get(groupPosition);
    if (groupInfo == null)
    {
      groupInfo = new GroupInfo((byte)0);
      this.expandedStates.put(groupPosition, groupInfo);
      return groupInfo;
    }
    return groupInfo;
  }

  public final int getChildType(int groupPosition, int childPosition)
  {
    // While a group animates, every one of its child rows reports type 0, so only container views
    // come back as convertView; real children use type 1.
    if (getGroupState(groupPosition).animating)
      return 0;
    return 1;
  }

  public final int getChildTypeCount()
  {
    // Must match the two types returned by getChildType.
    return 2;
  }

  public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
  {
    GroupInfo groupInfo = getGroupState(groupPosition);
    View view;
    if (groupInfo.animating)
    {
      // Only a container can be reused here; a new one starts with zero height.
      if (!(convertView instanceof DividerLayout))
      {
        view = new DividerLayout(parent.getContext());
        view.setLayoutParams(new AbsListView.LayoutParams(-1, 0));
      }
      else
      {
        view = convertView;
      }
      // Rows before firstChildPosition stay as zero-height placeholders; only the row at
      // firstChildPosition becomes the animated container.
      if (childPosition >= groupInfo.firstChildPosition)
      {
        ExpandableListView listView = (ExpandableListView)parent;
        DividerLayout container = (DividerLayout)view;
        container.clearViews();
        container.setDivider(listView.getDivider(), parent.getMeasuredWidth(), listView.getDividerHeight());
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // An unspecified height lets each child report its natural height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int height = 0;
        // Measuring stops once the list's own height is filled, and the rest is estimated.
        int maxHeight = parent.getHeight();
        int childCount = getRealChildrenCount(groupPosition);
        for (int index = groupInfo.firstChildPosition; index < childCount; index++)
        {
          View childView = getRealChildView(groupPosition, index, null);
          childView.measure(widthSpec, heightSpec);
          height += childView.getMeasuredHeight();
          if (height >= maxHeight)
          {
            // Example: firstChildPosition 0, ten children of 200 each, list height 500: at index 2
            // height reaches 600, then 7 * (600 / 3) = 1400 is added, giving 2000.
            container.addChildView(childView);
            // estimate the height of the remaining children from the average so far
            height += (childCount - index - 1) * (height / (index - groupInfo.firstChildPosition + 1));
            break;
          }
          container.addChildView(childView);
        }
        // The tag records the animation already started on this container (1 expand, 2 collapse),
        // so repeated layout calls don't restart it.
        Object tag = container.getTag();
        int startedAnimation;
        if (tag == null)
          startedAnimation = 0;
        else
          startedAnimation = ((Integer)tag).intValue();
        if ((groupInfo.expanding) && (startedAnimation != 1))
        {
          // The expand animation grows the container from 0 to the measured total height.
          ExpandCollapseAnimation animation = new ExpandCollapseAnimation(container, 0, height, groupInfo, (byte)0);
          AnimatedExpandableListView.getAnimationDuration();
          animation.setDuration(150L);
          animation.setAnimationListener(new ExpandAnimationListener(this, groupPosition, container));
          container.startAnimation(animation);
          container.setTag(Integer.valueOf(1));
          return view;
        }
        if ((!groupInfo.expanding) && (startedAnimation != 2))
        {
          // A value of -1 means no height is stored, so the freshly measured one is used;
          // resetCollapsedHeight puts -1 back.
          if (groupInfo.collapseHeight == -1)
            groupInfo.collapseHeight = height;
          ExpandCollapseAnimation animation = new ExpandCollapseAnimation(container, groupInfo.collapseHeight, 0, groupInfo, (byte)0);
          AnimatedExpandableListView.getAnimationDuration();
          animation.setDuration(150L);
          animation.setAnimationListener(new CollapseAnimationListener(this, groupPosition, listView, groupInfo, container));
          container.startAnimation(animation);
          container.setTag(Integer.valueOf(2));
        }
        return view;
      }
      // Placeholder rows before the container keep zero height.
      view.getLayoutParams().height = 0;
    }
    else
    {
      view = getRealChildView(groupPosition, childPosition, convertView);
    }
    return view;
  }

  public final int getChildrenCount(int groupPosition)
  {
    GroupInfo groupInfo = getGroupState(groupPosition);
    // While animating, the count is the real children before the container plus one; for example,
    // a collapse from child 3 gives 4 rows.
    if (groupInfo.animating)
      return 1 + groupInfo.firstChildPosition;
    return getRealChildrenCount(groupPosition);
  }

  /**
   * Subclasses supply real child views here, since getChildView is final.
   */
  public abstract View getRealChildView(int groupPosition, int childPosition, View convertView);

  public abstract int getRealChildrenCount(int groupPosition);

  public final void resetCollapsedHeight(int groupPosition)
  {
    // Makes the next collapse measure its starting height afresh.
    getGroupState(groupPosition).collapseHeight = -1;
  }
}
