// Stands in for the native short-video library (the sight encoder and muxer). A small working
// replacement: it keeps the camera frames it is given (rotated, cropped and scaled to the output
// size, NV21), appends the audio it is given to the audio file, and muxes both into one file:
// "SGT1", width, height, fps, duration ms, frame count, audio length, the frames, the audio.
// The reading calls below open that file again for the player and the thumbnail.
package com.alrorex.mm.plugin.sight.base;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SightVideoJNI {
    private static final int MAGIC = 0x53475431; // "SGT1"

    private static final class DataBuffer {
        int srcWidth, srcHeight, rotate, cropWidth, cropHeight, outWidth, outHeight;
        float fps;
        final List<byte[]> frames = new ArrayList<byte[]>();
        String audioPath;
    }

    private static final HashMap<Integer, DataBuffer> buffers = new HashMap<Integer, DataBuffer>();
    private static int nextId = 1;

    private SightVideoJNI() {
    }

    /** A new buffer for frames of srcWidth x srcHeight, turned by rotate, cropped and scaled. */
    public static synchronized int initDataBuffer(int srcWidth, int srcHeight, int rotate, int cropWidth, int cropHeight,
            int outWidth, int outHeight, float fps, int mode) {
        DataBuffer buffer = new DataBuffer();
        buffer.srcWidth = srcWidth;
        buffer.srcHeight = srcHeight;
        buffer.rotate = rotate;
        buffer.cropWidth = cropWidth;
        buffer.cropHeight = cropHeight;
        buffer.outWidth = outWidth;
        buffer.outHeight = outHeight;
        buffer.fps = fps;
        int id = nextId++;
        buffers.put(id, buffer);
        return id;
    }

    /** Takes one NV21 preview frame; returns the frame count, or -1 for an unknown buffer or a short frame. */
    public static synchronized int writeYuvData(int bufId, byte[] data, int length) {
        DataBuffer b = buffers.get(bufId);
        if (b == null || length < b.srcWidth * b.srcHeight * 3 / 2) {
            return -1;
        }
        int w = b.outWidth, h = b.outHeight;
        byte[] out = new byte[w * h * 3 / 2];
        // the rotated picture is srcHeight x srcWidth for 90/270; the crop is centred in it
        boolean turned = b.rotate == 90 || b.rotate == 270;
        int rw = turned ? b.srcHeight : b.srcWidth;
        int rh = turned ? b.srcWidth : b.srcHeight;
        int cw = Math.min(b.cropWidth, rw), ch = Math.min(b.cropHeight, rh);
        int cx = (rw - cw) / 2, cy = (rh - ch) / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] s = source(b, cx + x * cw / w, cy + y * ch / h);
                out[y * w + x] = data[s[1] * b.srcWidth + s[0]];
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int uv = b.srcWidth * b.srcHeight + (s[1] / 2) * b.srcWidth + (s[0] & ~1);
                    int o = w * h + (y / 2) * w + x;
                    out[o] = data[uv];
                    out[o + 1] = data[uv + 1];
                }
            }
        }
        b.frames.add(out);
        return b.frames.size();
    }

    // the point of the source frame that lands at (x, y) of the rotated picture
    private static int[] source(DataBuffer b, int x, int y) {
        switch (b.rotate) {
            case 90:
                return new int[]{y, b.srcHeight - 1 - x};
            case 180:
                return new int[]{b.srcWidth - 1 - x, b.srcHeight - 1 - y};
            case 270:
                return new int[]{b.srcWidth - 1 - y, x};
            default:
                return new int[]{x, y};
        }
    }

    /** The audio for the buffer goes to audioPath; returns 0, or -1 for an unknown buffer. */
    public static synchronized int initAudioEncoder(int bufId, String audioPath) {
        DataBuffer b = buffers.get(bufId);
        if (b == null) {
            return -1;
        }
        b.audioPath = audioPath;
        new File(audioPath).delete();
        return 0;
    }

    /** Appends the first length bytes of audio to the buffer's audio file. */
    public static synchronized int writeAudioData(int bufId, byte[] data, int length) {
        DataBuffer b = buffers.get(bufId);
        if (b == null || b.audioPath == null) {
            return -1;
        }
        return append(b.audioPath, data, length);
    }

    static int append(String path, byte[] data, int length) {
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file, true);
            try {
                out.write(data, 0, length);
            } finally {
                out.close();
            }
            return length;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Writes the buffer's frames and the audio file into outPath; returns 0, or -1 on failure. */
    public static int muxing(int bufId, String audioPath, String outPath, float fps, int durationMs) {
        DataBuffer b;
        List<byte[]> frames;
        synchronized (SightVideoJNI.class) {
            b = buffers.get(bufId);
            if (b == null) {
                return -1;
            }
            frames = new ArrayList<byte[]>(b.frames);
        }
        try {
            byte[] audio = new byte[0];
            File audioFile = new File(audioPath);
            if (audioFile.exists()) {
                audio = new byte[(int) audioFile.length()];
                DataInputStream in = new DataInputStream(new FileInputStream(audioFile));
                try {
                    in.readFully(audio);
                } finally {
                    in.close();
                }
            }
            File file = new File(outPath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
            try {
                out.writeInt(MAGIC);
                out.writeInt(b.outWidth);
                out.writeInt(b.outHeight);
                out.writeFloat(fps);
                out.writeInt(durationMs);
                out.writeInt(frames.size());
                out.writeInt(audio.length);
                for (byte[] frame : frames) {
                    out.write(frame);
                }
                out.write(audio);
            } finally {
                out.close();
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public static synchronized void releaseDataBuffer(int bufId) {
        buffers.remove(bufId);
    }

    /** The encoder keeps nothing outside the data buffers. */
    public static void releaseRecorderBuffer() {
    }

    /** {width, height, fps * 1000, duration ms, frame count, audio length}, or null when path is no muxed file. */
    public static int[] getVideoInfo(String path) {
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(path));
            try {
                if (in.readInt() != MAGIC) {
                    return null;
                }
                int w = in.readInt(), h = in.readInt();
                float fps = in.readFloat();
                return new int[]{w, h, Math.round(fps * 1000), in.readInt(), in.readInt(), in.readInt()};
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static final java.util.List<String> openedVideos = new java.util.ArrayList<String>();

    /** Opens a muxed file for a player; the id getVideoInfo(int) takes. */
    public static synchronized int openVideo(String path) {
        openedVideos.add(path);
        return openedVideos.size() - 1;
    }

    /** The opened sight's size and length as text, e.g. "320x240 1500ms"; empty when it isn't muxed. */
    public static synchronized String getVideoInfo(int videoId) {
        int[] info = getVideoInfo(openedVideos.get(videoId));
        return info == null ? "" : info[0] + "x" + info[1] + " " + info[3] + "ms";
    }

    /** The first frame as ARGB pixels, width x height from getVideoInfo; null when there is none. */
    public static int[] decodeFirstFrame(String path) {
        int[] info = getVideoInfo(path);
        if (info == null || info[4] <= 0) {
            return null;
        }
        int w = info[0], h = info[1];
        byte[] frame = new byte[w * h * 3 / 2];
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(path));
            try {
                in.skipBytes(28);
                in.readFully(frame);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int luma = (frame[y * w + x] & 0xff) - 16;
                int o = w * h + (y / 2) * w + (x & ~1);
                int v = (frame[o] & 0xff) - 128, u = (frame[o + 1] & 0xff) - 128;
                int c = Math.max(0, luma) * 1192;
                int r = clamp((c + 1634 * v) >> 10), g = clamp((c - 833 * v - 400 * u) >> 10), bl = clamp((c + 2066 * u) >> 10);
                argb[y * w + x] = 0xff000000 | (r << 16) | (g << 8) | bl;
            }
        }
        return argb;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
