/*
 * Fills an action sheet menu with a header and up to two items, chosen by bits in the shower's
 * menuFlags.
 */
package com.alrorex.mm.ui.bindmobile;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.ui.base.ContextMenu2;
import com.alrorex.mm.ui.base.ContextMenuCreator;

final class ContextMenuCreateListener implements ContextMenuCreator {
	final ContextMenuShower menuShower;

	ContextMenuCreateListener(ContextMenuShower menuShower) {this.menuShower=menuShower;}

	@Override
	public final void onCreateMenu(ContextMenu2 contextMenu) {
		contextMenu.setHeaderTitle(ResourceIds3.bindMobileMenuTitle);
		// Each flag bit enables one menu item.
		if ((menuShower.menuFlags & 0x2) != 0) {
			// Worked example: flags 3 add item 0 and then item 1, flags 1 add only item 1, and
			// flags 0 leave just the header.
			contextMenu.addItem(0, ResourceIds3.bindMobileMenuFlag2Item);
		}
		if ((menuShower.menuFlags  & 0x1) != 0) {
			contextMenu.addItem(1, ResourceIds3.bindMobileMenuFlag1Item);
		}
	}
}
