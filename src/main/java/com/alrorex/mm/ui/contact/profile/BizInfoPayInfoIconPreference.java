/*
 * Shows a row of 20dp icons inside a preference: either five star drawables rated by a level, or
 * one remote image per URL string in a list. onCreateView swaps the content area for the icon
 * container layout, onBindView captures that container, and refreshIcons rebuilds every icon from
 * the current level and list. Both setters can be called before binding; until onBindView finds
 * the container they only store the value. A level of zero or more takes priority, so the URL list
 * is drawn only while the level is negative.
 */
package com.alrorex.mm.ui.contact.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.pluginsdk.ui.applet.CdnImageView;
import com.alrorex.mm.ui.base.preference.Preference;

import java.util.List;

public class BizInfoPayInfoIconPreference extends Preference {
    private LinearLayout iconContainer;
    private LayoutInflater inflater;
    /**
     * A negative value means no rating; the default of -1 makes a fresh preference show the URL
     * list instead of stars.
     */
    private int iconLevel = -1;
    private List payInfoList;

    public BizInfoPayInfoIconPreference(Context context) {
        this(context, null);
    }

    public BizInfoPayInfoIconPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BizInfoPayInfoIconPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        setLayoutResource(ResourceIds2.payInfoPreferenceLayout);
    }

    @Override
    protected final View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        ViewGroup viewGroup = (ViewGroup) view.findViewById(ResourceIds.content);
        // Clears what the base layout put in the content area before inflating the icon container
        // into it.
        viewGroup.removeAllViews();
        this.inflater.inflate(ResourceIds2.payInfoIconContainerLayout, viewGroup);
        return view;
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        // Kept so later setter calls can redraw in place; before this runs, refreshIcons does
        // nothing.
        this.iconContainer = (LinearLayout) view.findViewById(ResourceIds.summary);
        refreshIcons();
    }

    public final void setIconLevel(int iconLevel) {
        // Skips a rebuild when the level is unchanged; setPayInfoList has no such check and always
        // rebuilds.
        if (iconLevel != this.iconLevel) {
            this.iconLevel = iconLevel;
            refreshIcons();
        }
    }

    public final void setPayInfoList(List payInfoList) {
        this.payInfoList = payInfoList;
        refreshIcons();
    }

    private void refreshIcons() {
        if (this.iconContainer != null) {
            // Rebuilding from empty keeps repeated refreshes from stacking icons.
            this.iconContainer.removeAllViews();
            int index;
            if (this.iconLevel >= 0) {
                int iconLevel = this.iconLevel;
                // Five icons, each worth 20 points; a remainder of at most 10 shows the middle icon
                for (index = 0; index < 5; index++) {
                    // For example, 45 gives full (25 left), full (5), half (-15), empty, empty; 15
                    // gives one full star and then four empty ones, since only a remainder from 1
                    // to 10 shows the half icon.
                    if (iconLevel <= 0) {
                        addIcon(DrawableIds.starEmpty);
                    } else if (iconLevel <= 10) {
                        addIcon(DrawableIds.starHalf);
                        iconLevel -= 20;
                    } else {
                        addIcon(DrawableIds.starFull);
                        iconLevel -= 20;
                    }
                }
                // Returning here leaves the URL list undrawn while a level is set.
                return;
            }
            if (this.payInfoList != null) {
                for (Object next : this.payInfoList) {
                    CdnImageView cdnImageView = new CdnImageView(getContext());
                    // Each list element must be a String URL; any other type throws
                    // ClassCastException.
                    cdnImageView.setUrl((String) next);
                    // Same 20dp square with a 6dp right gap as addIcon, so both modes are spaced
                    // alike.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.fromDPToPix(getContext(), 20), DisplayUtil.fromDPToPix(getContext(), 20));
                    layoutParams.rightMargin = DisplayUtil.fromDPToPix(getContext(), 6);
                    this.iconContainer.addView(cdnImageView, layoutParams);
                }
            }
        }
    }

    private void addIcon(int imageId) {
        // Inflated with no parent; the LayoutParams given to addView set its size.
        ImageView imageView = (ImageView) this.inflater.inflate(ResourceIds2.payInfoIconLayout, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.fromDPToPix(getContext(), 20), DisplayUtil.fromDPToPix(getContext(), 20));
        layoutParams.rightMargin = DisplayUtil.fromDPToPix(getContext(), 6);
        imageView.setImageResource(imageId);
        this.iconContainer.addView(imageView, layoutParams);
    }
}
