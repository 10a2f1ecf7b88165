/*
 * Links a row's cached views back to the data item they were created for; subclasses add the
 * widget fields.
 */
package com.alrorex.mm.ui.contact.item;

public class BaseViewHolder {
    final BaseContactDataItem item;

    public BaseViewHolder(BaseContactDataItem item) {
        this.item = item;
    }
}
