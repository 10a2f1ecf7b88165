/*
 * Feeds the tool menu's list of ItemState entries to a list view, building one row per entry with
 * the menu's inflater. Each row shows the title, an optional icon, and at most one of badge,
 * unread count or arrow, picked in that order of precedence; the last row gets its own background
 * drawable.
 */
package com.alrorex.mm.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.LayoutIds;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.StringIds;

final class ToolsMenuAdapter extends BaseAdapter {
		final ToolsMenu toolsMenu;

		private ToolsMenuAdapter(ToolsMenu toolsMenu) {
			this.toolsMenu = toolsMenu;
		}

		ToolsMenuAdapter(ToolsMenu toolsMenu, byte b) {
			this(toolsMenu);
		}

		@Override
		public final int getCount() {
			// The count is read from the menu's items list on each call.
			return toolsMenu.items.size();
		}

		@Override
		public final Object getItem(int i) {
			// Rows are built from the items list by position, so no item object or id is handed
			// out.
			return null;
		}

		@Override
		public final long getItemId(int i) {
			return 0;
		}

		@Override
		public final View getView(int i, View view, ViewGroup viewGroup) {
			ItemState itemState = toolsMenu.items.get(i);
			// A new row is inflated on every call rather than reusing the view passed in; false
			// leaves attaching the row to the list.
			view = toolsMenu.inflater.inflate(LayoutIds.toolsMenuItem, viewGroup, false);
			((TextView) view.findViewById(ResourceIds.title)).setText(itemState.info.title);
			ImageView imageView = (ImageView) view.findViewById(ResourceIds.icon);
			// A positive icon value is used as a drawable resource id; zero or below hides the
			// image.
			if (itemState.info.icon > 0) {
				imageView.setVisibility(View.VISIBLE);
				imageView.setImageResource(toolsMenu.items.get(i).info.icon);
			} else {
				imageView.setVisibility(View.GONE);
			}
			// The description only becomes the icon's content description; a null or empty one
			// leaves it unset.
			if (!com.alrorex.mm.sdk.platformtools.StringUtil.isNullOrEmpty(itemState.info.description)) {
				imageView.setContentDescription(itemState.info.description);
			}
			View findViewById = view.findViewById(ResourceIds.badgeView);
			View findViewById2 = view.findViewById(ResourceIds.unreadCountView);
			View findViewById3 = view.findViewById(ResourceIds.arrowView);
			// A badge wins over an unread count, which wins over an arrow; only when none applies
			// are all three hidden, while each other branch leaves the other two views as the
			// layout set them.
			if (itemState.showBadge) {
				findViewById.setVisibility(View.VISIBLE);
			} else if (itemState.unreadCount > 0) {
				findViewById2.setVisibility(View.VISIBLE);
				// Counts from 1 to 99 show as digits, so 42 shows "42"; 100 and above show the
				// overflow string instead.
				if (itemState.unreadCount > 99) {
					((TextView) findViewById2).setText(StringIds.unreadCountOverflow);
				} else {
					((TextView) findViewById2).setText(itemState.unreadCount + "");
				}
			} else if (itemState.showArrow) {
				findViewById3.setVisibility(View.VISIBLE);
			} else {
				findViewById.setVisibility(View.GONE);
				findViewById2.setVisibility(View.GONE);
				findViewById3.setVisibility(View.GONE);
			}
			// the last row gets its own background
			if (i == getCount() - 1) {
				// With 5 items only position 4 gets this drawable; positions 0 to 3 use
				// itemBackground.
				view.setBackgroundResource(DrawableIds.lastItemBackground);
			} else {
				view.setBackgroundResource(DrawableIds.itemBackground);
			}
			return view;
		}
	}
