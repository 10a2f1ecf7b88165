package com.alrorex.mm.pluginsdk.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The smileys of a grid page; each item is the smiley's text code, each cell its picture.
 */
public final class SmileyAdapter extends BaseAdapter {
    private List<String> smileys = new ArrayList<String>();

    final void setSmileys(List<String> smileys) {
        this.smileys = smileys;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return smileys.size();
    }

    @Override
    public Object getItem(int position) {
        return smileys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SmileyView view = convertView instanceof SmileyView ? (SmileyView) convertView : new SmileyView(parent.getContext());
        String code = smileys.get(position);
        Drawable picture = SmileyImages.get(parent.getContext(), code, Math.round(24 * parent.getResources().getDisplayMetrics().density));
        // a smiley with a picture shows it; one without (a pack's) shows its code
        view.setText(picture == null ? code : null);
        view.setContentDescription(code);
        view.setCompoundDrawables(null, picture, null, null);
        return view;
    }
}
