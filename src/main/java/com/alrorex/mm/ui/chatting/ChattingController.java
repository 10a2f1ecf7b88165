package com.alrorex.mm.ui.chatting;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.alrorex.mm.ResourceIds;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnMessageSend;
import com.alrorex.mm.modelcdntran.NetworkUtil;
import com.alrorex.mm.modelcdntran.keep_SceneResult;
import com.alrorex.mm.netscene.SendMessageScene;
import com.alrorex.mm.pluginsdk.ui.chat.ChatFooter;
import com.alrorex.mm.pluginsdk.ui.chat.FooterListener;
import com.alrorex.mm.pluginsdk.ui.chat.SmileyInputCallback;
import com.alrorex.mm.sdk.platformtools.RecordTimer;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.XmlParser;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.storage.Contact;

import java.io.File;
import java.util.Map;

/**
 * Voice recording and the footer's "+" panel for one chat screen. While recording, one timer feeds
 * the footer's volume meter and another shows the countdown of the last 10 s and stops at 60 s.
 */
final class ChattingController implements FooterListener, TextWatcher, SmileyInputCallback {
    final ChattingFragment fragment;
    final ChatFooter chatFooter;
    final ListView listView;
    final ChattingAdapter adapter;
    final Contact contact;
    final VoiceRecorder recorder = new VoiceRecorder();
    ToneGenerator tonePlayer;
    /** Pick images in an activity rather than in the fragment. */
    boolean useActivityPicker;
    /** The 50 s warning has been given for this recording. */
    boolean countdownWarned;
    private final RecordTimer amplitudeTimer = new RecordTimer(new AmplitudeProbe(this), true);
    private final RecordTimer countdownTimer = new RecordTimer(new RecordCountdownCheck(this), true);

    ChattingController(ChattingFragment fragment) {
        this.fragment = fragment;
        this.chatFooter = fragment.chatFooter;
        this.listView = fragment.listView;
        this.adapter = fragment.adapter;
        this.contact = fragment.contact2;
        this.useActivityPicker = fragment.hostedInActivity;
        this.chatFooter.setFooterListener(this);
        this.chatFooter.setAppPanelListener(new ChatPanelCallbacks(this));
        this.chatFooter.addTextChangedListener(this);
        this.chatFooter.setSmiley(this);
        this.chatFooter.setTalker(getTalkerUsername());
    }

    /** Typed text is matched against the emoji suggestions while the keyboard is open. */
    @Override
    public final void afterTextChanged(Editable s) {
        this.chatFooter.queryInputText(s.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** A smiley picked on the panel goes into the text at the cursor. */
    @Override
    public final void onSmileyInput(String smiley) {
        EditText editText = (EditText) this.chatFooter.findViewById(ResourceIds.footerEditText);
        editText.getText().insert(Math.max(editText.getSelectionStart(), 0), smiley);
    }

    /** The panel's delete key removes the character before the cursor. */
    @Override
    public final void onDelete() {
        EditText editText = (EditText) this.chatFooter.findViewById(ResourceIds.footerEditText);
        int cursor = editText.getSelectionStart();
        if (cursor > 0) {
            editText.getText().delete(cursor - 1, cursor);
        }
    }

    final String getTalkerUsername() {
        return this.fragment.getTalkerUsername();
    }

    /** Sends the typed text through the net layer and shows it at the bottom. */
    @Override
    public final boolean onSend(String text) {
        if (text == null || text.trim().length() == 0) {
            return false;
        }
        ServiceCenter.getNetSceneQueue().doScene(new SendMessageScene(getTalkerUsername(), text, 1));
        ChattingFragment.reloadMessages(this.fragment);
        this.fragment.scrollToBottom();
        return true;
    }

    /** Starts a voice message: a short tone, then the recorder and both timers; false if the microphone can't be had. */
    @Override
    public final boolean onRecordStart() {
        this.countdownWarned = false;
        File dir = this.fragment.getHostContext().getCacheDir();
        if (!this.recorder.start(new File(dir, "voice_" + System.currentTimeMillis() + ".amr").getAbsolutePath())) {
            return false;
        }
        if (this.tonePlayer == null) {
            this.tonePlayer = new ToneGenerator(AudioManager.STREAM_MUSIC, 60);
        }
        this.tonePlayer.startTone(ToneGenerator.TONE_PROP_BEEP);
        this.listView.postDelayed(new StopToneRunnable(this), 200);
        this.amplitudeTimer.startTimer(100);
        this.countdownTimer.startTimer(200);
        return true;
    }

    /** Stops the recorder and both timers; a recording that was running is sent. True when one was sent. */
    final boolean stopRecording() {
        this.amplitudeTimer.stopTimer();
        this.countdownTimer.stopTimer();
        long duration = this.recorder.getDuration();
        if (!this.recorder.stop()) {
            return false;
        }
        ChatMessage msg = new ChatMessage();
        msg.setTalker(getTalkerUsername());
        msg.setType(34);
        msg.setIsSend(1);
        msg.setStatus(1);
        msg.setCreateTime(System.currentTimeMillis());
        msg.setImgPath(this.recorder.getFileName());
        msg.setContent("<msg><voicemsg voicelength=\"" + duration + "\" /></msg>");
        ServiceCenter.getAccountStorage().getMessageStorage().insert(msg);
        sendVoice(msg);
        ChattingFragment.reloadMessages(this.fragment);
        this.fragment.scrollToBottom();
        return true;
    }

    /** Uploads the voice's file and sends the message that names it, with its length; a failure marks it failed. */
    final void sendVoice(final ChatMessage msg) {
        Map<String, String> values = XmlParser.parseXml(msg.getContent(), "msg", null);
        final String voiceLength = values == null ? null : values.get(".msg.voicemsg.$voicelength");
        new CdnMessageSend() {
            @Override
            protected SendMessageScene onUploaded(keep_SceneResult result) {
                if (result == null) {
                    return null;
                }
                msg.setContent("<msg><voicemsg length=\"" + result.field_fileLength + "\" cdnurl=\"" + result.field_fileId + "\" voicelength=\"" + StringUtil.nullAs(voiceLength, "0") + "\" /></msg>");
                return new SendMessageScene(msg);
            }

            @Override
            protected void onEnd(boolean sent) {
                if (!sent && msg.getStatus() != 5) {
                    SendMessageScene.markFailed(msg);
                }
            }
        }.upload(NetworkUtil.genClientId("upvoice", msg.getCreateTime(), msg.getTalker(), String.valueOf(msg.getMsgId())), msg.getImgPath());
    }

    /** The user let go: the recording is sent as a voice message. */
    @Override
    public final void onRecordFinish() {
        stopRecording();
    }

    /** The user slid away: the recording is dropped. */
    @Override
    public final void onRecordCancel() {
        this.amplitudeTimer.stopTimer();
        this.countdownTimer.stopTimer();
        if (this.recorder.stop()) {
            new File(this.recorder.getFileName()).delete();
        }
    }

    @Override
    public final void onPause() {
        onRecordCancel();
    }

    @Override
    public final void release() {
        onRecordCancel();
        if (this.tonePlayer != null) {
            this.tonePlayer.release();
            this.tonePlayer = null;
        }
    }

    @Override
    public final void onKeyboardStateChanged(boolean shown) {
        if (shown) {
            this.fragment.scrollToBottom();
        }
    }
}
