/*
 * Drives the sight recorder end to end inside the launcher and chat screens. A pull-down drag or
 * an app-panel tap opens MainSightContainerView. Holding the record area starts recording, with
 * frames given through the shadow camera and PCM from the source installed in setUp. Letting go
 * stops the recording and muxes it. The tests then check the sight file's info array, the looping
 * player, the contact list and send bar, and the messages and uploads seen by local chat and CDN
 * servers. They also cover the too-short refusal, tap-to-focus and the permission dialogs. The
 * activity and container fields, the players list and global setup such as the audio source,
 * listeners and the CDN system property are shared; tearDown and the tests clear them.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.event.SightSendResultEvent;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.stubs.cdn.CdnServer;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.video.VideoStorage;
import com.alrorex.mm.plugin.sight.base.SightVideoJNI;
import com.alrorex.mm.plugin.sight.decode.ui.SightPlayTextureView;
import com.alrorex.mm.plugin.sight.encode.codec.EncodeStatus;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The sight recorder as a host shows it: camera frames that the test feeds through the camera's
 * shadow, PCM through the microphone's, the sight file written by the video library's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SightRecorderTest {
    /**
     * Set by pullDown or by opening a chat. tearDown reads the container.
     */
    private LauncherUI activity;
    private MainSightContainerView container;
    /**
     * Collects every MediaPlayer created during a test, through the create listener registered in
     * setUp. Tests look at index 0 to reach the sight's player.
     */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    @Before
    public void setUp() throws Exception {
        // The contact test later inserts this same name as a contact, so a sight is sent to the
        // running account itself.
        AccountRun.start("sightrec");
        // the microphone gives ten blocks of a 1 kHz square wave, then silence
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int blocks = 0;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // After ten blocks every read returns 0 bytes, so microphone input ends there.
                if (blocks >= 10) {
                    return 0;
                }
                blocks++;
                for (int i = 0; i < size; i++) {
                    // The sign flips every 44 bytes: i = 0..43 give 0x40 and i = 44..87 give
                    // -0x40, so one period is 88 bytes.
                    data[offset + i] = (byte) ((i / 44) % 2 == 0 ? 0x40 : -0x40);
                }
                return size;
            }
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() {
        // container stays null when a test fails before the screen is opened.
        if (container != null)
            container.unregisterSendResult();
        ShadowAudioRecord.clearSource();
    }

    private void grant(String... permissions) {
        // Only the listed permissions are granted; the rest stay denied, which is what the refusal
        // tests rely on.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Starts the app and pulls its main screen down past the threshold: the recorder LauncherUI set up opens. */
    private void pullDown() {
        activity = AppStart.launch();
        container = (MainSightContainerView) activity.findViewById(R.id.launcher_sight_recorder);
        View tabs = activity.findViewById(R.id.launcher_main_tab);
        // Three events at x = 100: down at y = 10, then move and up at y = 400, a drag of 390
        // pixels on the main tab view.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, action == MotionEvent.ACTION_DOWN ? 10 : 400, 0);
            tabs.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the callbacks the drag posted, so the container has opened, or a dialog is showing,
        // before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    private void show() {
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        pullDown();
    }

    private void touch(int action) {
        View area = container.findViewById(R.id.record_touch_area);
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 300, 0);
        area.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Waits for the condition, running the main looper, up to five seconds. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Unlike the polling loop, this extra idle also runs UI work posted by whatever made the
        // condition true.
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    /** A 640x480 NV21 frame of one colour (BT.601 red). */
    private static byte[] redFrame() {
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // The first 640 * 480 = 307200 bytes are the luma plane, all set to 81.
        java.util.Arrays.fill(frame, 0, 640 * 480, (byte) 81);
        // The chroma plane follows as interleaved pairs, V before U as NV21 orders them: 153600
        // bytes, or 76800 pairs.
        for (int i = 640 * 480; i < frame.length; i += 2) {
            frame[i] = (byte) 240; // V
            frame[i + 1] = (byte) 90; // U
        }
        return frame;
    }

    /** Holds the record area, feeds frames over the given time, and lets go. */
    private void record(long durationMs) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN);
        // Gives the press 150 ms of looper time; recording must have begun by then or the assert
        // fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(container.cameraView.isRecording());
        await(() -> container.cameraView.recorder.getStatus() == EncodeStatus.Start);
        android.hardware.Camera camera = container.cameraView.camera.camera;
        // The recorded length is the looper time between these two frames. For example,
        // record(1500) gives info[3] = 1500, and record(400) is refused as too short.
        shadowOf(camera).invokePreviewCallback(redFrame());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(durationMs));
        shadowOf(camera).invokePreviewCallback(redFrame());
        touch(MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void recordsASightAndPlaysItInALoop() throws Exception {
        show();
        // the player's stand-in learns the length from the sight file
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // The player's duration is info[3] of the sight file. There is no media info while
            // getVideoInfo returns null.
            int[] info = SightVideoJNI.getVideoInfo(container.cameraView.getOutputPath());
            return info == null ? null : new ShadowMediaPlayer.MediaInfo(info[3], 0);
        });
        record(1500);
        await(() -> container.muxDone);

        // Width and height are 320x240, the recorder's size, although the fed frames are 640x480.
        // info[4] is checked against 2, the number of frames fed.
        int[] info = SightVideoJNI.getVideoInfo(container.cameraView.getOutputPath());
        assertNotNull(info);
        assertEquals(320, info[0]);
        assertEquals(240, info[1]);
        assertEquals(1500, info[3]);
        assertEquals(2, info[4]);
        assertTrue("audio kept", info[5] > 0);
        assertEquals(1, container.cameraView.getDuration());

        // the sight loops, muted, in the preview's place
        assertEquals(1, players.size());
        assertTrue(shadowOf(players.get(0)).isReallyPlaying());
        // 1600 ms passes the 1500 ms length, so the player still playing shows that it wrapped
        // around.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(shadowOf(players.get(0)).isReallyPlaying());
    }

    @Test
    public void pickedContactGetsTheSightAndTheResultIsPublished() throws Exception {
        ChatServer chatServer = ChatServer.start();
        // Port 0 lets the CDN server take any free port; its files go under cache/cdnserver, where
        // the upload checks below look.
        CdnServer cdnServer = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver"));
        System.setProperty("mm.cdn.server", cdnServer.getUrl());
        // the CDN sub-core entered again: its new engine reads the setting
        CdnTransportManager.getInstance().onEnter();
        CdnTransportManager.getInstance().setVisible(true);
        ServiceCenter.getCoreService().getContactStorage().insert(new com.alrorex.mm.storage.Contact("sightrec"));
        final List<SightSendResultEvent> results = new ArrayList<SightSendResultEvent>();
        // Keeps every SightSendResult event in order, so the test can inspect the latest one.
        PriorityHandler resultListener = new PriorityHandler(0) {
            @Override
            public boolean handle(Task task) {
                results.add((SightSendResultEvent) task);
                return false;
            }
        };
        EventCenter.getHandler().addListener("SightSendResult", resultListener);
        show();
        record(1200);
        await(() -> container.muxDone);
        String path = container.cameraView.getOutputPath();

        // the list under the sight: the two marker rows, then this account; the header row first
        ListView list = container.contactView.listView;
        // The adapter item sits at list position 3, one past its index, because the header row
        // takes position 0.
        assertEquals("sightrec", container.contactView.contactAdapter.getItem(2));
        list.performItemClick(null, 3, 3);
        assertEquals(View.VISIBLE, container.sendBar.getVisibility());
        container.findViewById(R.id.sight_send_button).performClick();
        // Waits until the latest published result has request type 0; results published before it
        // are ignored.
        await(() -> !results.isEmpty() && results.get(results.size() - 1).request.type == 0);

        SightSendResultEvent sent = results.get(results.size() - 1);
        assertTrue(sent.request.sent);
        assertEquals(path, sent.request.videoPath);
        // a video message in the chat, its own copy in the video store, uploaded, and at the server
        List<ChatMessage> chat = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker("sightrec");
        // (the long link may already have synced the message back to this account: the sent one is the first)
        ChatMessage msg = chat.get(0);
        assertTrue(msg.isVideo());
        assertEquals(2, msg.getStatus());
        assertTrue(msg.getMsgSvrId() > 0);
        // The video store keeps its own file, whose length must match the recorded sight.
        assertEquals(new File(path).length(), new File(VideoStorage.getVideoPath(msg.getImgPath())).length());
        // The regex takes the hex file id from the cdnvideourl attribute of the message content.
        // The CDN server stores the upload under that name.
        String fileId = msg.getContent().replaceAll(".*cdnvideourl=\"([0-9a-f]+)\".*", "$1");
        assertEquals(new File(path).length(), new File(new File(AppInfo.getContext().getCacheDir(), "cdnserver"), fileId).length());
        // Waiting plus delivered must equal 1: the message reached the server once, whether it is
        // still queued or already delivered.
        assertEquals(1, chatServer.waitingCount("sightrec") + chatServer.deliveredTo("sightrec").size());
        assertEquals(View.GONE, container.getVisibility());
        EventCenter.getHandler().removeListener("SightSendResult", resultListener);
        System.clearProperty("mm.cdn.server");
        cdnServer.stop();
        chatServer.stop();
    }


    @Test
    public void theSearchMarkerRowSharesTheSightWithItsThumbnail() throws Exception {
        show();
        record(1200);
        await(() -> container.muxDone);
        String path = container.cameraView.getOutputPath();
        // SEARCH_USER is adapter item 0. The list adapter also counts the header row, so its views
        // 1 and 2 below are adapter items 0 and 1.
        assertEquals(ContactSelectAdapter.SEARCH_USER, container.contactView.contactAdapter.getItem(0));
        // the marker rows say what a tap on them does
        ListView list = container.contactView.listView;
        assertEquals(activity.getString(R.string.sight_share_to_timeline), ((TextView) list.getAdapter().getView(1, null, list).findViewById(ResourceIds.nameText)).getText().toString());
        assertEquals(activity.getString(R.string.sight_search_hint), ((TextView) list.getAdapter().getView(2, null, list).findViewById(ResourceIds.nameText)).getText().toString());
        // the header row, then the search marker
        container.contactView.listView.performItemClick(null, 1, 1);
        assertTrue(container.isSharing());
        assertTrue(new File(com.alrorex.mm.plugin.sight.base.SightFileUtil.getThumbPath(path)).length() > 0);
        // the last sight's first frame is kept for the preview's cover
        assertTrue(new File(com.alrorex.mm.plugin.sight.base.SightFileUtil.newThumbnailPath()).length() > 0);
    }

    /** The player's stand-in, noting the surface it was last given. */
    @Implements(MediaPlayer.class)
    public static class SurfacePlayer extends ShadowMediaPlayer {
        /**
         * Static so the test can read the surface after the call. Each _setVideoSurface call
         * overwrites it, and it is never reset between tests.
         */
        static Surface surface;

        @Implementation
        protected void _setVideoSurface(Surface surface) {
            SurfacePlayer.surface = surface;
        }
    }

    /** A sight recorded in a chat goes to that chat's talker; the talker's chat shows its thumbnail and plays it. */
    @Config(shadows = SurfacePlayer.class)
    @Test
    public void aSightRecordedInAChatArrivesThereAndPlaysWithItsThumbnail() throws Exception {
        // Messaging between the two accounts, and waiting for it, gives this account a chat with
        // sightme to open.
        ChatServer chatServer = com.alrorex.mm.modelfriend.AccountRun.start("sightpeer");
        CdnServer cdnServer = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver"));
        System.setProperty("mm.cdn.server", cdnServer.getUrl());
        CdnTransportManager.getInstance().onEnter();
        CdnTransportManager.getInstance().setVisible(true);
        // Every player reports 1200 ms, which is the duration shown in the row's info text below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1200, 0));
        try {
            chatServer.postMessage("sightme", "sightpeer", "hi");
            com.alrorex.mm.modelfriend.AccountRun.waitForMessages("sightme", 1);
            grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            activity = AppStart.openChat("sightme");
            // The app panel entry tagged 1 opens the chat's sight container.
            activity.findViewById(com.alrorex.mm.ResourceIds.appPanel).findViewWithTag(1).performClick();
            container = (MainSightContainerView) activity.findViewById(R.id.chatting_sight_container);
            assertEquals(View.VISIBLE, container.getVisibility());
            record(1200);
            await(() -> container.muxDone);
            // the chat's talker is picked: the send button sends there
            assertEquals(View.VISIBLE, container.sendBar.getVisibility());
            container.findViewById(R.id.sight_send_button).performClick();
            await(() -> { ChatMessage last = last("sightme"); return last.isVideo() && last.getStatus() == 2; });
            // The video waits at the server because sightme has not synced yet.
            assertEquals(1, chatServer.waitingCount("sightme"));

            // the talker syncs: the sight row downloads the clip, shows its first frame and plays it
            com.alrorex.mm.modelfriend.AccountRun.as("sightme");
            com.alrorex.mm.modelfriend.AccountRun.waitForMessages("sightpeer", 1);
            // The receiver stores the clip under "sight_" plus the message id.
            String clip = VideoStorage.getVideoPath("sight_" + last("sightpeer").getMsgId());
            // a first download that fails (the CDN lacks the clip for a while) is tried again when the chat is opened again
            File stored = new File(new File(AppInfo.getContext().getCacheDir(), "cdnserver"), last("sightpeer").getContent().replaceAll("(?s).*cdnvideourl=\"([0-9a-f]+)\".*", "$1"));
            File away = new File(stored.getPath() + ".away");
            // Moving the stored upload aside makes the first download fail.
            assertTrue(stored.renameTo(away));
            AppStart.openChat("sightpeer");
            // Idles for about one second so the failed download runs its course before the clip's
            // absence is checked.
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertFalse(new File(clip).exists());
            // Restores the upload; the chat is then opened again, which retries the download.
            assertTrue(away.renameTo(stored));
            ListView list = (ListView) AppStart.openChat("sightpeer").findViewById(R.id.chatting_list);
            // The downloaded clip must match the recorded sight byte for byte in length.
            await(() -> new File(clip).length() == new File(container.cameraView.getOutputPath()).length());
            // the row shows the first frame once the clip is in
            com.alrorex.mm.modelfriend.AccountRun.waitFor(() -> list.getChildAt(list.getChildCount() - 1).findViewById(R.id.chatting_sight_thumb).getBackground() instanceof android.graphics.drawable.BitmapDrawable);
            View view = list.getChildAt(list.getChildCount() - 1);
            View thumb = view.findViewById(R.id.chatting_sight_thumb);
            assertTrue(thumb.getBackground() instanceof android.graphics.drawable.BitmapDrawable);
            // the 320x240 first frame keeps its shape; the player lies over all of it
            assertEquals(thumb.getWidth() * 240, thumb.getHeight() * 320);
            View player = view.findViewById(R.id.chatting_sight_play);
            assertEquals(thumb.getWidth(), player.getWidth());
            assertEquals(thumb.getHeight(), player.getHeight());
            assertEquals("320x240 1200ms", ((TextView) view.findViewById(R.id.chatting_sight_info)).getText().toString());
            // Cleared so that index 0 is the player started by the tap.
            players.clear();
            view.findViewById(R.id.chatting_sight_play).performClick();
            assertTrue(shadowOf(players.get(0)).isReallyPlaying());
            // the host draws no texture: one that comes after the tap is where the clip plays
            SightPlayTextureView play = (SightPlayTextureView) view.findViewById(R.id.chatting_sight_play);
            SurfaceTexture texture = new SurfaceTexture(0);
            // The listener is called directly with a fresh texture, since nothing supplies one
            // under the test runner.
            play.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, play.getWidth(), play.getHeight());
            // The surface last handed to the player must wrap that same texture.
            assertSame(texture, ((ShadowSurface) Shadow.extract(SurfacePlayer.surface)).getSurfaceTexture());
        } finally {
            // Runs even when an assert fails, so the property and servers do not outlive the test.
            System.clearProperty("mm.cdn.server");
            cdnServer.stop();
            chatServer.stop();
        }
    }

    private static ChatMessage last(String talker) {
        List<ChatMessage> chat = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(talker);
        // Takes the newest message; an empty chat makes get(-1) throw IndexOutOfBoundsException.
        return chat.get(chat.size() - 1);
    }

    @Test
    public void tapOnThePreviewFocusesThere() {
        show();
        SightCameraView preview = container.cameraView;
        // Laying the preview out at 480x360 puts the tap at (200, 150) inside it.
        preview.layout(0, 0, 480, 360);
        MotionEvent tap = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 200, 150, 0);
        preview.dispatchTouchEvent(tap);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(preview.camera.camera).hasRequestedAutoFocus());
        // After a successful focus callback, the focus marker view must be visible.
        shadowOf(preview.camera.camera).invokeAutoFocusCallback(true, preview.camera.camera);
        assertEquals(View.VISIBLE, container.findViewById(R.id.sight_front_sight).getVisibility());
    }

    @Test
    public void tooShortIsRefusedWithItsMessage() throws Exception {
        show();
        record(400);
        assertEquals(activity.getString(R.string.sight_too_short), ShadowToast.getTextOfLatestToast());
        assertFalse(container.cameraView.isRecording());
        final String path = container.cameraView.getOutputPath();
        // Gives any background muxing time to run, so the unset muxDone and the missing file show
        // that nothing was written.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertFalse(container.muxDone);
        assertFalse(new File(path).exists());
    }

    @Test
    public void refusedCameraAsksForTheSettings() {
        // Only the microphone is granted, so the camera refusal is the one reported.
        grant(Manifest.permission.RECORD_AUDIO);
        pullDown();

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = new ArrayList<String>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.contains(activity.getString(R.string.permission_video_title)));
        assertTrue(texts.contains(activity.getString(R.string.permission_video_message)));
        // The recorder stays hidden while the dialog asks for the permission.
        assertEquals(View.GONE, container.getVisibility());

        dialog.findViewById(R.id.alert_positive).performClick();
        Intent settings = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void refusedMicrophoneAndCameraNameBoth() {
        // No permissions are granted, so both are refused and the combined title is shown.
        pullDown();
        List<String> texts = new ArrayList<String>();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.contains(activity.getString(R.string.permission_all_title)));
    }

    /**
     * Collects the text of every TextView under the view, depth-first, including ones nested in
     * groups.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
