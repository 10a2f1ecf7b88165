/*
 * Shows a small popup with up to two contact-action buttons beside a chat item while the pointer
 * hovers over it, then runs the chosen action. On hover enter, handleHover builds the popup once,
 * picks which button to show, works out whether the popup goes above or below the item, and starts
 * a timer. When the timer fires, PopupShowCallback reads anchorView, xOffset and yOffset to show
 * it. Hover exit clears anchorView so a late timer shows nothing. A touch-up or cancel on the
 * item, or a click on either button, dismisses it.
 */
package com.alrorex.mm.ui.chatting;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResDimen;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.config.ConfigLoader;
import com.alrorex.mm.config.ConfigValues;
import com.alrorex.mm.pluginlaunch.ActivityRouter;
import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.DataFlowCallback;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.RecordTimer;
import com.alrorex.mm.ui.base.ChatPopupWindow;

public final class ItemPopupController implements OnClickListener, OnTouchListener, HoverCallback {
    View anchorView;
    private int baseYOffset;
    private View firstButton;
    ChatPopupWindow popupWindow;
    private int popupHeight;
    View popupView;
    /**
     * Built with showCallback, so its expiry is what shows the popup; it runs on the main looper.
     */
    private RecordTimer showHandler;
    private View secondButton;
    /**
     * Delay in milliseconds between hover enter and the popup appearing.
     */
    private int showDelay = 300;
    private int statusBarTop;
    TouchTintListener touchTint = new TouchTintListener();
    private OnTouchListener touchListener = new PopupTouchRelay(this);
    private DataFlowCallback showCallback = new PopupShowCallback(this);
    /**
     * Set when the user lifts a finger on the hovered item; while set, further hover enters show
     * nothing. Only hover exit clears it.
     */
    private boolean dismissedByUser;
    /**
     * Height of the top bar, chosen by orientation when the popup is created; it is not recomputed
     * on rotation.
     */
    private int verticalMargin;
    /**
     * Read by PopupShowCallback as the showAsDropDown offsets; written on each hover enter that
     * shows the popup.
     */
    int xOffset;
    int yOffset;

    /**
     * The popup is created lazily on the first valid hover, so it can still be null here.
     */
    final void dismiss() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    @Override
    public final boolean handleHover(View view, MotionEvent motionEvent) {
        Object tag = view.getTag();
        if (tag == null || !(tag instanceof ItemDataTag)) {
            Log.i("!64@/B4Tb64lLpKwUcOR+EdWcgUrCDYYt5XKNxI73I2a4RomBdAK4qpVVWMkFHlOIfex", "The Tag of the View is not a instance of ItemDataTag or is null.");
            return false;
        }
        ItemDataTag itemTag = (ItemDataTag) view.getTag();
        String str = itemTag.userName;
        String selfName = AccountInfo.getUsername();
        if (StringUtil.isNullOrEmpty(selfName) || selfName.equals(str)) {
            Log.v("!64@/B4Tb64lLpKwUcOR+EdWcgUrCDYYt5XKNxI73I2a4RomBdAK4qpVVWMkFHlOIfex", "Can't talk to self and self username can't be null.");
            return false;
        }
        ChatPopupWindow chatPopupWindow;
        Context context = view.getContext();
        // Created once with the first hovered item's context and reused for all later items.
        if (this.popupWindow == null) {
            Resources resources = context.getResources();
            float dimension = resources.getDimension(ResDimen.popupItemHeight);
            // The height is one item plus padding above and below; with an item of 40 and padding
            // of 8, popupHeight is 56.
            this.popupHeight = (int) (resources.getDimension(ResDimen.popupPadding) * 2.0f + dimension);
            this.popupView = View.inflate(context, ResourceIds2.itemPopupLayout, null);
            this.secondButton = this.popupView.findViewById(ResourceIds.popupSecondButton);
            this.firstButton = this.popupView.findViewById(ResourceIds.popupFirstButton);
            this.firstButton.setOnClickListener(this);
            this.secondButton.setOnClickListener(this);
            this.firstButton.setOnTouchListener(this.touchListener);
            this.secondButton.setOnTouchListener(this.touchListener);
            this.popupWindow = new ChatPopupWindow(this.popupView, -2, this.popupHeight, false);
            this.popupWindow.setOutsideTouchable(true);
            Rect rect = new Rect();
            // Without an Activity the rect stays empty, so statusBarTop is 0.
            if (context instanceof Activity) {
                ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            }
            this.statusBarTop = rect.top;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                this.verticalMargin = context.getResources().getDimensionPixelSize(ResDimen.topBarHeightLandscape);
            } else {
                this.verticalMargin = context.getResources().getDimensionPixelSize(ResDimen.topBarHeightPortrait);
            }
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(16777215));
            this.baseYOffset = 0;
            this.showHandler = new RecordTimer(Looper.getMainLooper(), this.showCallback, false);
            Log.i("!64@/B4Tb64lLpKwUcOR+EdWcgUrCDYYt5XKNxI73I2a4RomBdAK4qpVVWMkFHlOIfex", "Create a new PopupWindow.");
        }
        chatPopupWindow = this.popupWindow;
        switch (motionEvent.getAction()) {
            // hover enter
            case 9:
                this.anchorView = view;
                // Lets a touch-up or cancel on the item dismiss the popup through onTouch.
                view.setOnTouchListener(this);
                if (chatPopupWindow.isShowing()) {
                    chatPopupWindow.dismiss();
                }
                if (!this.dismissedByUser) {
                    // The buttons carry the item's tag so onClick knows which user to open.
                    this.firstButton.setTag(itemTag);
                    this.secondButton.setTag(itemTag);
                    boolean showSecond = (AccountInfo.getStatusFlags() & 1048576) == 0;
                    ConfigLoader.load();
                    boolean showFirst;
                    if (ConfigValues.getEntryMode() != 2) {
                        showFirst = ActivityRouter.isAvailable();
                    } else {
                        showFirst = (AccountInfo.getStatusFlags() & 4194304) == 0;
                    }
                    if (!showFirst && !showSecond) {
                        return false;
                    }
                    this.firstButton.setVisibility(showFirst ? View.VISIBLE : View.GONE);
                    // The second button appears only when the first is hidden, so at most one
                    // button is ever visible.
                    this.secondButton.setVisibility(showSecond && !showFirst ? View.VISIBLE : View.GONE);
                    int[] iArr = new int[2];
                    view.getLocationInWindow(iArr);
                    int top = iArr[1];
                    view.getWidth();
                    int height = view.getHeight();
                    // showAsDropDown places the popup under the anchor by default, so a zero
                    // offset means below.
                    this.yOffset = this.baseYOffset;
                    // Show above the anchor when there is room between the top bar and the anchor
                    if (top > this.statusBarTop + this.verticalMargin + this.popupHeight) {
                        // This lifts the popup by the anchor height plus its own height. With an
                        // anchor height of 100 and popupHeight 80, yOffset is -180, so the popup's
                        // bottom meets the item's top. With statusBarTop 50 and a margin of 96,
                        // this needs the item's top to exceed 226.
                        this.yOffset = (-height) - (this.popupHeight + this.baseYOffset);
                    }
                    this.xOffset = 0;
                    // A non-negative offset means the popup sits below the item, so the matching
                    // background is chosen.
                    if (this.yOffset >= 0) {
                        this.popupView.setBackgroundResource(DrawableIds.popupBelowBackground);
                    } else {
                        this.popupView.setBackgroundResource(DrawableIds.popupAboveBackground);
                    }
                    // The popup is not shown here; it appears only if anchorView is still set when
                    // the timer expires.
                    this.showHandler.startTimer(this.showDelay);
                }
                break;
            // hover exit
            case 10:
                this.dismissedByUser = false;
                // Clearing the anchor stops a pending timer from showing the popup after the
                // pointer has left.
                this.anchorView = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // On a finger lift, further hovers are suppressed until hover exit. A cancel only
            // dismisses, leaving later hovers free to show the popup again.
            case 1:
                this.dismissedByUser = true;
                // falls through
            case 3:
                dismiss();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
	public final void onClick(View view) {
		ItemDataTag tag = (ItemDataTag) view.getTag();
		if (view == firstButton) {
			ContactActions.openContact(view.getContext(), tag.userName, 3);
		} else {
			ContactActions.openContact(view.getContext(), tag.userName, 2);
		}
		dismiss();
	}
}
