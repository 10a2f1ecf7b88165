package com.alrorex.mm.ui.contact;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.alrorex.mm.ui.contact.item.BaseContactDataItem;
import com.alrorex.mm.ui.contact.item.BaseViewHolder;
import com.alrorex.mm.ui.contact.item.ContactItemFactory;

/**
 * A list of contact rows: each row's data item makes its view through its factory and binds it.
 */
public abstract class BaseContactListAdapter extends BaseAdapter {
    protected final ContactListHost host;
    protected final boolean checkable;

    public BaseContactListAdapter(ContactListHost host, boolean checkable) {
        this.host = host;
        this.checkable = checkable;
    }

    /** The row model at the position. */
    public abstract BaseContactDataItem getContactItem(int position);

    /** Whether the row's check box is ticked. */
    protected abstract boolean isChecked(BaseContactDataItem item);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getContactItem(position).getViewType();
    }

    /** View types 0 to 3: empty, simple, full and user-name rows. */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseContactDataItem item = getContactItem(position);
        ContactItemFactory factory = item.createFactory();
        View view = convertView;
        if (view == null)
            view = factory.createView(host.getActivity(), parent);
        BaseViewHolder holder = (BaseViewHolder) view.getTag();
        item.bindView(host.getActivity(), holder);
        factory.bindView(host.getActivity(), holder, item, false, isChecked(item));
        item.markDisplayed();
        return view;
    }
}
