/*
 * Hosts a hold-to-record short-video recorder and what happens to the clip once it is recorded.
 * Touches on the touch area start a press timer, switch between record and cancel tips as the
 * finger moves, and end in stopRecord or cancelRecord when it lifts. A stopped recording either
 * plays back beside a contact selector so the clip can be sent to chats, or, when setForSns was
 * called, goes straight to the upload screen. The flags recorderHidden, recorderShown,
 * finishRecord, muxDone, muted and playing are shared by the touch, playback and send paths, and
 * showRecorder, hideRecorder and reset set them back for each new clip. init must run before
 * anything else, because it looks up every child view. setHintView must supply a view before
 * hideRecorder runs, since hideRecorder uses hintView without a null check.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.alrorex.mm.R;
import com.alrorex.mm.util.ByteUtil;
import com.alrorex.mm.compatible.util.PermissionUtil;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.plugin.sight.base.SightFileUtil;
import com.alrorex.mm.plugin.sight.encode.codec.RecordTipBar;
import com.alrorex.mm.plugin.sight.encode.codec.ShareHelper;
import com.alrorex.mm.plugin.sight.encode.codec.SightRecorder;
import com.alrorex.mm.plugin.sight.encode.codec.SightRecorderImpl;
import com.alrorex.mm.pluginlaunch.ActivityRouter;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.AsyncUtil;
import com.alrorex.mm.sdk.platformtools.BitmapUtil;
import com.alrorex.mm.sdk.platformtools.LocaleUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.RecordTimer;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.MMFragmentActivity;
import com.alrorex.mm.ui.base.AlertDialogs;

import java.util.List;

public class MainSightContainerView extends RelativeLayout implements View.OnTouchListener, AdapterView.OnItemClickListener, SightPreviewListener{
    
    private static final String TAG = "!44@/B4Tb64lLpKAfMIFnYldsz1A02UYN/YVEbaF1ExyUNI=";
    
    // recorder components
    private RecordTipBar recordTipBar = new RecordTipBar();
    SightCameraView cameraView;
    RecordTimer pressTimer;
    private View touchArea;
    View toggleButton;
    View sendBar;
    /**
     * Becomes false as soon as showRecorder starts, even before the permission check, so
     * hideRecorder can tear down a recorder that never came up.
     */
    private boolean recorderHidden = true;
    /**
     * Set once a recording has ended by stop or cancel-free release; onTouch then swallows every
     * further touch until showRecorder clears it.
     */
    private boolean finishRecord = false;
    /**
     * The y where the finger went down; a drop of more than 150 pixels from it to the current y
     * means the finger slid up to cancel.
     */
    private float touchDownY = 0;
    /**
     * Guards showRecorder so that a second call while the recorder is up does nothing; reset and
     * hideRecorder clear it.
     */
    private boolean recorderShown = false;

    // contact selector
    MainSightSelectContactView contactView;

    // hint
    View hintView;
    
    // sharing
    private ShareHelper shareHelper = new ShareHelper();
    
    // fragment activity
    MMFragmentActivity activity;
    
    private SightRecorder recorder;
    
    // covers
    private View coverView;
    private View maskView;
    private ViewGroup contentContainer;
    
    // callback
    SightRecordCallback recordCallback;
    
    
    private final int sizeLimit = 100;
    
    public MainSightContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MainSightContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public MainSightContainerView(Context context) {
        this(context, null);
    }
    
    Dialog loadingDialog = null;
    Dialog errorDialog = null;
    Runnable pendingTask = new SightSendTask(this);
    
    public final void init(MMFragmentActivity activity) {
        this.activity = activity;

        long start = System.currentTimeMillis();
        recorder = new SightRecorderImpl(640 / 2, 480 / 2, 500000);
        cameraView = (SightCameraView) findViewById(R.id.sight_camera_view);
        cameraView.initCamera();
        cameraView.setRecorder(recorder);
        cameraView.setPreviewListener(this);
        // The preview is held to a 4:3 shape.
        cameraView.setAspectRatio(4f / 3f);
        
        maskView = findViewById(R.id.sight_mask);
        
        // init cover
        coverView = findViewById(R.id.sight_cover);
        // The cover is sized to the activity's content height as it is at this moment, so it is 0
        // if the content view has not been laid out yet.
        coverView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, activity.getContentView().getHeight()));
        
        // init containers
        contentContainer = (ViewGroup) findViewById(R.id.sight_content_container);
        
        // set tip
        recordTipBar.attach(MainSightContainerView.this, R.id.record_tip_bar, R.id.record_tip_normal, R.id.record_tip_cancel);
        
        // init buttons
        toggleButton = findViewById(R.id.sight_toggle_button);
        sendBar = findViewById(R.id.sight_send_bar);

        toggleButton.setOnClickListener(new ToggleClickListener(MainSightContainerView.this));
        sendBar.setOnClickListener(new RetryClickListener(MainSightContainerView.this));
        findViewById(R.id.sight_send_button).setOnClickListener(new SendClickListener(MainSightContainerView.this));

        final String language = LocaleUtil.getLanguage(AppInfo.getContext());
        // Chinese locales (zh_CN or zh_TW, any case) get their own touch area. The unused one is
        // hidden so that only one area takes touches.
        if(language.equalsIgnoreCase("zh_CN") || language.equalsIgnoreCase("zh_TW")) {
            touchArea = findViewById(R.id.record_touch_area_cn);
            findViewById(R.id.record_touch_area).setVisibility(View.GONE);
        } else {
            findViewById(R.id.record_touch_area_cn).setVisibility(View.GONE);
            touchArea =  findViewById(R.id.record_touch_area);
        }
        
        touchArea.setOnTouchListener(this);

        // The cover starts hidden, which is the expanded state that isExpanded reports.
        hideCover();
        
        Log.d(TAG, "init concrol view use %dms", System.currentTimeMillis() - start);
    }
    
    /**
     * Removing before adding means repeated calls leave a single registration of the handler.
     */
    public final void registerSendResult(){
        EventCenter.getHandler().removeListener("SightSendResult", sendResultHandler);
        EventCenter.getHandler().addListener("SightSendResult", sendResultHandler);
    }
    
    public final void unregisterSendResult(){
        EventCenter.getHandler().removeListener("SightSendResult", sendResultHandler);
    }
    
    public final void release() {
        cameraView.release();
    }

    /**
     * Ends the recording through the camera view without the stop-record follow-up: no playback,
     * no selector and no sharing.
     */
    private void cancelRecord() {
        Log.i(TAG, "cancel record");
        cameraView.cancelRecord();
    }
    
    private void stopRecord() {
        // Runs at most once per recording, because finishRecord is set at the end whichever branch
        // ran. Only showRecorder clears it again.
        Log.i(TAG, "stop record: is finishRecord %B, is for Sns %B", finishRecord, forSns);
        if (!finishRecord) {
            Log.d(TAG, "sight camera view try stop");
            // pendingTask is handed to the camera view's stop call.
            cameraView.stopRecord(pendingTask);

            if (!forSns) {
                // In chat mode, the touch area is hidden so that no new recording can begin while
                // the clip is reviewed.
                touchArea.setVisibility(View.INVISIBLE);
                togglePlayback();

                // The selector is wired up only on the first stop. Later recordings reuse the same
                // view with its bars and container.
                if (contactView == null) {
                    contactView = (MainSightSelectContactView) findViewById(R.id.sight_select_contact_view);
                    contactView.setup(activity, contentContainer.getHeight(), MainSightContainerView.this,
                            MainSightContainerView.this);
                    contactView.bindView(findViewById(R.id.sight_contact_list));
                    contactView.setSearchBar(findViewById(R.id.sight_search_bar));
                    contactView.setBottomBar(cameraView);
                    contactView.setContainerView(MainSightContainerView.this);
                }
                // The selector is shown through a posted task, and the buttons appear 100 ms later
                // through setButtonsVisible.
                cameraView.post(new ShowSelectorTask(MainSightContainerView.this));
                setButtonsVisible(true);
                // An error dialog, once one is built, is posted 50 ms after the selector task so the selector is queued first.
                if (errorDialog != null)
                    cameraView.postDelayed(new ShowDialogTask(MainSightContainerView.this), 50);
            } else {
                // For the SNS target there is no selector; the clip goes directly to the upload
                // screen.
                shareVideo();
            }
        }
        finishRecord = true;
    }

    // play logic
    private boolean playing = false;
    /**
     * Must be true before playback or sending can happen. Until then, togglePlayback does nothing
     * and sendToFriend only shows the wait dialog.
     */
    boolean muxDone = false;
    private boolean muted = true;

    /**
     * Restarts playback of the output file with the current mute flag, then flips the flag. After
     * showRecorder, the first call plays muted and shows the buttons, the next plays with sound
     * and hides them, and so on in turn.
     */
    final public void togglePlayback() {
        Log.i(TAG, "toggle play video, path %s, muxDone %B, mute %B, playing %B", cameraView.getOutputPath(), muxDone, muted, playing);
        if (muxDone) {
            cameraView.pausePlayback();
            cameraView.playVideo(cameraView.getOutputPath(), muted);
            if(muted) {
                setButtonsVisible(true);
            }else {
                setButtonsVisible(false);
            }
            playing = true;
            muted = !muted;
        }
    }

    /**
     * Reads the flag that togglePlayback flips after each play, so it changes on every toggle.
     */
    public final boolean isAudioOn() {
        return !muted;
    }
    
    private void applyMute(boolean mute) {
        if (cameraView != null) {
            cameraView.setMuted(mute);
        }
    }
    
    final public void showRecorder() {
        Log.d(TAG, "show recoder view, last time show %B", recorderShown);
        // The recorder only comes up once per show; reset and hideRecorder clear recorderShown to
        // allow it again.
        if (!recorderShown) {
            recorderHidden = false;
            
            boolean permissionGranted = false;
            boolean audioGranted = PermissionUtil.hasAudioPermission();
            boolean videoGranted = PermissionUtil.hasVideoPermission();

            // A dialog names whichever of audio and video permission is missing, or both. The
            // recorder is then hidden again below.
            if (!videoGranted || !audioGranted) {
                Log.e(TAG, "no permission video : %s audio %s", videoGranted, audioGranted);

                String title = null;
                String message = null;
                if (!audioGranted && !videoGranted) {
                    title = getContext().getString(R.string.permission_all_title);
                    message = getContext().getString(R.string.permission_all_message);
                } else if (!audioGranted) {
                    title = getContext().getString(R.string.permission_audio_title);
                    message = getContext().getString(R.string.permission_audio_message);
                } else if (!videoGranted) {
                    title = getContext().getString(R.string.permission_video_title);
                    message = getContext().getString(R.string.permission_video_message);
                }

                AlertDialogs.showTextAlertWithButtonEx(getContext(), message, title, getContext().getString(R.string.permission_confirm), true,
                        new SightPermissionCancelListener(MainSightContainerView.this));
            } else {
                permissionGranted = true;
            }

            if (!permissionGranted) {
                Log.e(TAG, "no permission");
                hideRecorder(true);
            } else {
                recorderShown = true;

                // A fresh recording: touches are accepted again and the next playback starts
                // muted.
                finishRecord = false;

                muted = true;

                touchArea.setVisibility(View.VISIBLE);

                cameraView.showRecorder();
                recordTipBar.show();
                setButtonsVisible(false);
                
                // The report marks the source, with 3 for SNS and 1 for chat.
                int sightFrom = forSns ? 3 : 1;
                BindQQReport.INSTANCE.report(11443, sightFrom, 1, 0);
            }
        }
    }
    
    public final void hideRecorder(boolean stopAudio) {
        // Does nothing if the recorder is already hidden, so repeated calls, for example from
        // onBackPressed and setPanelShown, are harmless.
        if (!recorderHidden) {
            StringUtil.hideKeyboard(this);
            recorderHidden = true;
            playing = false;
            muted = true;

            // Clearing the clip is posted to the camera view's queue, while stopping playback and
            // resetting the camera happen right away.
            cameraView.post(new ClearSightTask(MainSightContainerView.this));
            Log.d(TAG, "dismiss sight view");

            sharing = false;
            cameraView.stopPlayback();

            Log.d(TAG, "hide recoder view, last time show %B", recorderShown);
            recorderShown = false;

            cameraView.resetCamera();
            
            if(recordCallback != null) {
                // The callback receives the stopAudio argument unchanged.
                recordCallback.onSightRecordingChanged(stopAudio);
            }

            if (contactView != null) {
                contactView.dismiss();
            }

            setButtonsVisible(false);
            // The mask is left at 0.6 so the sight looks dimmed until onPreviewReady clears it.
            setMaskAlpha(0.6f);
            hideCover();
            setButtonsVisible(false);

            // hintView is used without a null check here.
            hintView.clearAnimation();
            hintView.setVisibility(View.GONE);
            
            if (cameraView instanceof SightCameraTextureView) {
                ((SightCameraTextureView)cameraView).resetTexture();
            }

        }
    }
    
    final public int getPreviewHeight() {
        // Reports 0 before init has set the camera view.
        return cameraView == null ? 0 : cameraView.getHeight();
    }
    
    /**
     * Showing is delayed by 100 ms through a posted task, while hiding takes effect immediately.
     */
    public final void setButtonsVisible(boolean visible) {
        if (visible) {
            cameraView.postDelayed(new ShowButtonsTask(MainSightContainerView.this), 100);
        } else {
            toggleButton.setVisibility(GONE);
            sendBar.setVisibility(GONE);
        }
    }

    /**
     * true puts the recorder away and leaves the panel behind it; false shows the recorder.
     */
    public final void setPanelShown(boolean shown) {
        if (shown) {
            hideRecorder(true);
        } else {
            showRecorder();
        }
    }

    final void prepareRecord() {
        // In chat mode, the file name is the talker with every character outside letters, digits
        // and underscore turned into an underscore, then an underscore and the current millis. For
        // example, "a.b@c" becomes "a_b_c_" followed by the millis. Outside a chat, the file name
        // is null.
        recordTipBar.showRecordTip();
        recordParams.fileName = chatMode ? recordParams.talker.replaceAll("[^A-Za-z0-9_]", "_") + "_" + System.currentTimeMillis() : null;
    }

    /** Where the next sight goes: the chat's talker and its file in the video store, or none outside a chat. */
    final RecordParams recordParams = new RecordParams();
    boolean chatMode = false;

    /** The recorder takes its sights for this chat: its talker is picked to send them to. */
    public final void setChatTalker(String talker) {
        // Once set, chatMode stays true for the life of this view; nothing here sets it back.
        chatMode = true;
        recordParams.talker = talker;
    }

    /** While the recorder is up, the sight is dropped and the recorder is back for a new one. */
    final void reset() {
        if (recorderHidden) {
            return;
        }
        cameraView.stopPlayback();
        if (contactView != null) {
            contactView.dismiss();
        }
        setButtonsVisible(false);
        // Clearing muxDone, playing and recorderShown lets showRecorder pass its guard and start
        // from a clean state.
        muxDone = false;
        playing = false;
        recorderShown = false;
        showRecorder();
    }

    /** The recorder comes up for a new sight where it is shown, unless it is up already. */
    final void startSightRecord() {
        if (getVisibility() == View.VISIBLE) {
            showRecorder();
        }
    }

    /** A search covers the sight. */
    final void setSearchMode(boolean searching) {
        coverView.setVisibility(searching ? View.VISIBLE : View.GONE);
    }

    /** The cover over the sight, once the list is scrolled up all the way. */
    final void setOverlayVisible(boolean visible) {
        coverView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The sight darkens as the list is scrolled up over it. */
    final void setScrollProgress(float progress) {
        setMaskAlpha(progress);
    }

    /** Sharing is over. */
    static void endSharing(MainSightContainerView view) {
        view.sharing = false;
    }

    /** The muxing wait dialog is gone. */
    static void clearLoadingDialog(MainSightContainerView view) {
        view.loadingDialog = null;
    }

    final boolean isExpanded() {
        // Any cover state other than VISIBLE counts as expanded, GONE and INVISIBLE alike.
        return coverView.getVisibility() != View.VISIBLE;
    }

    final void expand() {
        hideCover();
    }

    final void updateLayout() {
        requestLayout();
    }

    final public void setRecordCallback(SightRecordCallback callback) {
        recordCallback = callback;
    }
    
    // sharing logic
    private PriorityHandler sendResultHandler = new SightResultListener(MainSightContainerView.this);
    boolean sharing = false;
    
    final public boolean isSharing() {
        return sharing;
    }

    @Override
    public final void onPreviewReady() {
        // 0 makes setMaskAlpha hide the mask entirely.
        setMaskAlpha(0);

        if (hintView != null) {
            Log.d(TAG, "readyCamera");
            // The hint is hidden through a task run on the UI thread, because this callback may
            // arrive from elsewhere.
            AsyncUtil.runOnUiThread(new HideViewTask(MainSightContainerView.this));
        }
    }

    public final void setHintView(View v) {
        hintView = v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are one ahead of selector indexes, so position 3 is index 2 and position
        // 0 is index -1.
        int index = position - 1;

        // A tap on no contact while a clip is playing only toggles playback and selects nothing.
        if (MainSightSelectContactView.isNoPosition(index) && playing) {
            togglePlayback();
            return;
        }
        
        if(contactView.isSnsUserAt(index)) {
            contactView.refreshContacts();
            return;
        }

        if(contactView.isSearchUserAt(index)) {
            if (ContactSelectAdapter.canShare) {
                shareVideo();
            }
            return;
        }

        contactView.toggleItem(index);
        contactView.notifyDataSetChanged();

        // While isAudioOn is false, a selection change only advances playback. Otherwise the send
        // bar slides in or out, and only when its visibility actually changes: it is hidden when
        // nothing is selected and shown once something is.
        if(!isAudioOn()) {
            togglePlayback();
        }else if (contactView.isSelectionEmpty()) {
            if(sendBar.getVisibility() == View.VISIBLE) {
                sendBar.setVisibility(View.GONE);
                sendBar.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_bottom));
            }
        } else {
            if (sendBar.getVisibility() != View.VISIBLE) {
                sendBar.setVisibility(View.VISIBLE);
                sendBar.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_bottom));
            }
        }
        if(contactView.isSelectorActive() && contactView.isPositionSelected(index)){
            contactView.refreshContacts();
        }
    }

    private void shareVideo() {
        // The original output path is read first because videoPath may be blanked below, and the
        // thumbnail still has to come from the real file.
        String videoPath = cameraView.getOutputPath();
        sharing = true;
        cameraView.stopPlayback();
        String thumbPath = SightFileUtil.getThumbPath(videoPath);
        // Before muxing is done, the upload screen gets an empty video path together with the
        // thumbnail path.
        if (!muxDone) {
            videoPath = "";
        }
        new SightStateListener(MainSightContainerView.this);
        Log.i("!44@/B4Tb64lLpJzNfF2AY/6mpJl+hW1leUADAQiohIPwjw=", "share video path %s, thumb path %s", videoPath, thumbPath);
        // create the thumbnail when it does not exist yet
        if (!ByteUtil.fileExists(thumbPath)) {
            Bitmap bitmap = SightFileUtil.getVideoThumbBitmap(cameraView.getOutputPath());
            try {
                BitmapUtil.saveBitmapToImage(bitmap, 60, Bitmap.CompressFormat.JPEG, thumbPath, true);
            } catch (Exception e) {
                Log.e("!44@/B4Tb64lLpJzNfF2AY/6mpJl+hW1leUADAQiohIPwjw=", "save bitmap to image error");
            }
        }
        Intent intent = new Intent();
        intent.putExtra("KSightPath", videoPath);
        intent.putExtra("KSightThumbPath", thumbPath);
        ActivityRouter.startPluginActivity(activity, "sns", ".ui.SightUploadUI", intent, false);
        
        // The report source is 3 for SNS and 1 for chat.
        if (forSns) {
            BindQQReport.INSTANCE.report(11442, 3, 3);
        } else {
            BindQQReport.INSTANCE.report(11442, 1, 3);
        }
    }

    public final void sendToFriend() {
        Log.i(TAG, "do send to friend, muxDone %B, loadingDialog null %B", muxDone, loadingDialog == null);

        // Without a muxed file, the only action is to show the wait dialog, and only if none is
        // held yet. clearLoadingDialog releases that slot.
        if (muxDone) {
            final String videoPath = cameraView.getOutputPath();

            // Nothing happens unless there is an output path and at least one contact is selected.
            if (!StringUtil.isNullOrEmpty(videoPath) && !contactView.isSelectionEmpty()) {
                List<String> selectedUsernames = contactView.getSelectedUsernames();

                BindQQReport.INSTANCE.report(11443, 1, 3, selectedUsernames.size());
                shareHelper.share(videoPath, cameraView.getDuration(), selectedUsernames, new EmptySightStateListener(MainSightContainerView.this));

                // With one recipient and a callback set, a text task for that recipient is posted
                // 300 ms later. The selection is non-empty here, so get(0) exists.
                if (contactView.getSelectedUsernames().size() <= 1 && recordCallback != null) {
                    String username = (String) contactView.getSelectedUsernames().get(0);
                    postDelayed(new SightTextTask(MainSightContainerView.this, username), 300);
                }

                // The recorder hides right after the share is handed off, before the per-recipient
                // reports are sent.
                hideRecorder(true);

                for (String userName : selectedUsernames) {

                    // Group chats, meaning user names ending in "@chatroom" in any case, are
                    // reported as 2 and single users as 1.
                    if (userName.toLowerCase().endsWith("@chatroom")) {
                        BindQQReport.INSTANCE.report(11442, 1, 2);
                    } else {
                        BindQQReport.INSTANCE.report(11442, 1, 1);
                    }
                }
            }
        } else {
            if (loadingDialog == null) {
                loadingDialog = AlertDialogs.showProgress(getContext(), getResources().getString(R.string.sight_wait_muxing), false, null);
            }
        }
    }

    public final boolean onBackPressed() {
        // Back first closes an active selector mode, then hides a visible recorder, and only
        // otherwise returns false so the caller can handle it.
        if (contactView != null && contactView.isSelectorActive()) {
            contactView.refreshContacts();
            return true;
        } else {
            if (getVisibility() == View.VISIBLE) {
                hideRecorder(true);
                return true;
            }
            return false;
        }
    }

    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean containerShown = !recorderHidden;
        // When the size changes while the recorder is up, the selector is scrolled so the
        // selection stays in view.
        if (changed && containerShown && contactView != null) {
            Log.d(TAG, "change size l: %d, t: %d, r: %d, b: %d", left, top, right, bottom);
            contactView.scrollToSelection();
        }
    }
    
    boolean forSns = false;
    
    public final void setForSns() {
        forSns = true;
    }

    @TargetApi(11)
    public final void setMaskAlpha(float alpha) {
        // The value is clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0, which hides the
        // mask.
        alpha = Math.min(1.0f, Math.max(0f, alpha));

        if (Build.VERSION.SDK_INT >= 11) {
            maskView.setAlpha(alpha);
        } else {
            // Before API 11, a zero-length AlphaAnimation with fillAfter holds the alpha in place.
            AlphaAnimation maskAlphaAnim = new AlphaAnimation(alpha, alpha);
            maskAlphaAnim.setDuration(0);
            maskAlphaAnim.setFillAfter(true);
            maskView.startAnimation(maskAlphaAnim);
        }

        if (alpha <= 0) {
            maskView.setVisibility(View.GONE);
        } else {
            maskView.setVisibility(View.VISIBLE);
        }
    }
    
    public final void hideCover() {
        coverView.setVisibility(View.GONE);
    }
    
    public final void setCoverVisible(boolean visible) {
        // Covering always mutes. Uncovering passes the current isAudioOn value to setMuted.
        if (visible) {
            coverView.setVisibility(View.VISIBLE);
            applyMute(true);
        } else {
            hideCover();
            applyMute(isAudioOn());
        }
    }
    
    /**
     * Set on release or cancel so that move events arriving afterwards stop switching the tips.
     */
    private boolean upHandled = false;
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a recording is running or has ended, every touch is consumed. If not yet finished,
        // any event ends the recording: a finger more than 150 pixels above its down point
        // cancels, otherwise the recording stops.
        if (finishRecord || cameraView.isBusy()) {
            if (!finishRecord) {
                if (touchDownY - event.getY() > 150) {
                    cancelRecord();
                } else {
                    stopRecord();
                }
                recordTipBar.hide();
            }
            return true;
        }

        cameraView.setInterceptTouch(false);

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            upHandled = false;
            touchDownY = event.getY();
            // start press timer
            if (pressTimer == null) {
                // The timer is created on the first press and reused afterwards. Each press starts
                // it with 100, and a release or cancel stops it before it fires.
                pressTimer = new RecordTimer(new StartRecordCallback(MainSightContainerView.this), false);
            }
            pressTimer.start(100);
            break;

        case MotionEvent.ACTION_MOVE:
            if (!upHandled) {
                // For example, down at y=800 and a move to y=600 gives a delta of 200, which is
                // more than 150, so the cancel tip shows and the camera view is set to intercept
                // touches.
                if (touchDownY - event.getY() > 150) {
                    cameraView.setInterceptTouch(true);
                    recordTipBar.showCancelTip();
                } else {
                    cameraView.setInterceptTouch(false);
                    recordTipBar.showRecordTip();
                }
            }
            break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
            Log.i(TAG, "action up, y delta %f, isTooShort %B", touchDownY - event.getY(), cameraView.isTooShort());
            upHandled = true;

            if (pressTimer != null) {
                pressTimer.cancel();
            }
            // A camera view already in its cancelling state always cancels. Otherwise a running
            // recording is cancelled for an upward slide or a too-short clip (with a toast) and
            // stopped in every other case.
            if (cameraView.isCancelling()) {
                cancelRecord();
                recordTipBar.hide();
            } else {

                if (cameraView.isRecording()) {
                    if (touchDownY - event.getY() > 150) {
                        cancelRecord();
                    } else {
                        if (cameraView.isTooShort()) {
                            AlertDialogs.showToast(getContext(), getContext().getResources().getString(R.string.sight_too_short));
                            cancelRecord();
                        } else {
                            stopRecord();
                        }
                    }
                }
                recordTipBar.hide();
            }
            break;

        case MotionEvent.ACTION_CANCEL:
            upHandled = true;
            if (pressTimer != null) {
                pressTimer.cancel();
            }

            // Both branches cancel. Only a running recording also hides the tip bar.
            if (!cameraView.isRecording()) {
                cancelRecord();
            } else {
                cancelRecord();
                recordTipBar.hide();
            }
            break;
        }
        
        return true;
    }

}
