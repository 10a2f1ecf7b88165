/*
 * Encodes microphone PCM to AAC with a MediaCodec encoder and writes each output frame, with a
 * 7-byte ADTS header in front, to the native audio encoder of the data buffer. init sets up the
 * codec and the native side. start opens the microphone and passes its blocks to a PcmDataListener
 * built on this encoder, and encodePcm queues each block and drains whatever output is ready. The
 * encoding flag stays false until afterPcmReadyNotified, and encodeFrame drains only after that.
 * encodePcm, encodeFrame and the codec part of stop share the monitor, so the codec is never
 * released while a block is in flight.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;

import com.alrorex.mm.audio.recorder.PcmRecorder2;
import com.alrorex.mm.plugin.sight.base.SightVideoJNI;
import com.alrorex.mm.sdk.platformtools.Log;

import java.nio.ByteBuffer;

/**
 * Encodes the microphone's PCM to AAC through MediaCodec and appends each AAC frame, with its
 * ADTS header, to the audio file of the data buffer. The first PCM block tells the listener that
 * PCM is ready; encoding starts then.
 */
final class MediaCodecAudioEncoder implements AudioEncoder {
    private static final String TAG = "!44@/B4Tb64lLpIkWKsiUG1uw5icRFEM+G/dbaC/FkP7iZ4=";
    private static final String MIME = "audio/mp4a-latm";

    int bufferId = -1;
    volatile PcmReadyListener pcmReadyListener;
    volatile boolean encoding = false;
    /**
     * The number of bytes from each PCM block that go into the codec; encodePcm copies at most
     * this many, capped by the room in the input buffer.
     */
    int pcmReadSize;
    final CallbackHandler pcmReadyHandler = new CallbackHandler(this, Looper.getMainLooper());
    private MediaCodec codec;
    private AudioRecord audioRecord;
    private PcmRecorder2 pcmRecorder;
    /**
     * The timestamp of the next queued block in microseconds; init resets it, and each queued
     * block moves it on by the samples it holds.
     */
    private long presentationUs;

    @Override
    public final int init(int bufID, String aacFileSavePath) {
        bufferId = bufID;
        try {
            // 44.1 kHz mono AAC LC at 64 kbit/s; the maximum input size is the recorder's
            // 2048-byte FRAME_SIZE block.
            MediaFormat format = MediaFormat.createAudioFormat(MIME, SoftwareAudioEncoder.SAMPLE_RATE, 1);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, SoftwareAudioEncoder.FRAME_SIZE);
            codec = MediaCodec.createEncoderByType(MIME);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
        } catch (Exception e) {
            Log.e(TAG, "init MediaCodec error %s", e.getMessage());
            if (codec != null) {
                codec.release();
            }
            codec = null;
            return -1;
        }
        // The native side is set up only after the codec works; if it fails, the running codec is
        // released, so a -1 never leaves a codec open.
        if (SightVideoJNI.initAudioEncoder(bufID, aacFileSavePath) < 0) {
            codec.release();
            codec = null;
            return -1;
        }
        presentationUs = 0;
        return SoftwareAudioEncoder.FRAME_SIZE;
    }

    @Override
    public final int start(PcmReadyListener listener) {
        pcmReadyListener = listener;
        // Cleared so that nothing is drained by encodeFrame before the listener has been told that
        // PCM is ready.
        encoding = false;
        audioRecord = SoftwareAudioEncoder.openMicrophone();
        if (audioRecord == null) {
            return -1;
        }
        pcmRecorder = new PcmRecorder2(audioRecord, false, SoftwareAudioEncoder.FRAME_SIZE, new PcmDataListener(this), false);
        return pcmRecorder.startRecord() ? 0 : -1;
    }

    /** Encoding starts once the ready notice is out. */
    final void afterPcmReadyNotified() {
        pcmReadyListener = null;
        encoding = true;
    }

    final synchronized void encodePcm(int bufId, byte[] pcm) {
        if (codec == null) {
            return;
        }
        try {
            // Waits up to 10 ms for an input buffer; if none frees up, the block is dropped, but
            // ready output is still drained.
            int index = codec.dequeueInputBuffer(10000);
            if (index >= 0) {
                ByteBuffer input = codec.getInputBuffer(index);
                input.clear();
                int size = Math.min(pcmReadSize, input.remaining());
                input.put(pcm, 0, size);
                // The block is queued at the running timestamp, which then grows by the block's
                // length in time: 2048 bytes are 1024 samples, and 1024 * 1000000 / 44100 gives
                // 23219 µs after integer division.
                codec.queueInputBuffer(index, 0, size, presentationUs, 0);
                // 16-bit mono samples
                presentationUs += size / 2 * 1000000L / SoftwareAudioEncoder.SAMPLE_RATE;
            }
            drain(bufId);
        } catch (Exception e) {
            Log.e(TAG, "encode pcm error %s", e.getMessage());
        }
    }

    private void drain(int bufId) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index;
        // With a zero timeout the loop takes only output that is already finished. It ends on the
        // first negative index, which covers try-again-later as well as format and buffer change
        // notices.
        while ((index = codec.dequeueOutputBuffer(info, 0)) >= 0) {
            // The codec-config buffer is skipped, because the ADTS header on each frame carries
            // the profile, rate and channels.
            if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                ByteBuffer output = codec.getOutputBuffer(index);
                byte[] frame = new byte[info.size + 7];
                adtsHeader(frame, frame.length);
                output.position(info.offset);
                output.get(frame, 7, info.size);
                SightVideoJNI.writeAudioData(bufId, frame, frame.length);
            }
            // Every dequeued buffer is handed back, whether it was written or not; otherwise the
            // codec runs out of output buffers.
            codec.releaseOutputBuffer(index, false);
        }
    }

    // AAC LC, 44.1 kHz, mono
    private static void adtsHeader(byte[] packet, int length) {
        // Profile 2 is AAC LC and is stored as profile minus one; frequency index 4 is 44100 Hz;
        // channel configuration 1 is mono.
        int profile = 2, freqIdx = 4, chanCfg = 1;
        packet[0] = (byte) 0xFF;
        // These bits are the end of the sync word, MPEG-4, layer 0 and protection absent, so no
        // CRC follows and the header is 7 bytes.
        packet[1] = (byte) 0xF1;
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        // The 13-bit frame length, header included, spans bytes 3 to 5. For 371 bytes, length >>
        // 11 gives 0 here, byte 4 gets (371 & 0x7FF) >> 3 = 46, and byte 5 gets (371 & 7) << 5 =
        // 96 plus 0x1F.
        packet[3] = (byte) (((chanCfg & 3) << 6) + (length >> 11));
        packet[4] = (byte) ((length & 0x7FF) >> 3);
        // The low bits of byte 5 and of byte 6 set the buffer fullness to 0x7FF, which marks
        // variable bit rate, followed by one raw data block per frame.
        packet[5] = (byte) (((length & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    @Override
    public final int stop() {
        // The flags are cleared first, so encodeFrame stops draining and no ready notice goes out
        // while the recorder and microphone are torn down.
        encoding = false;
        pcmReadyListener = null;
        if (pcmRecorder != null) {
            pcmRecorder.stopRecord();
            pcmRecorder = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        // Taken under the monitor, so an encodePcm or encodeFrame already running finishes before
        // the codec is drained, stopped and released.
        synchronized (this) {
            if (codec != null) {
                try {
                    drain(bufferId);
                    codec.stop();
                } catch (Exception e) {
                    Log.e(TAG, "stop MediaCodec error %s", e.getMessage());
                }
                // The release sits outside the try, so the codec is freed and nulled even if the
                // last drain or codec.stop throws.
                codec.release();
                codec = null;
            }
        }
        return 0;
    }

    /** Takes the AAC frames that are ready. */
    @Override
    public final synchronized void encodeFrame() {
        // Before the ready notice, output stays in the codec until encodePcm drains it.
        if (codec != null && encoding) {
            try {
                drain(bufferId);
            } catch (Exception e) {
                Log.e(TAG, "drain error %s", e.getMessage());
            }
        }
    }
}
