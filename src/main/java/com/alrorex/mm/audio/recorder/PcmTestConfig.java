/*
 * Holds the path of a test PCM file under the storage root directory.
 */
package com.alrorex.mm.audio.recorder;

import com.alrorex.mm.compatible.storage.StoragePaths;

public class PcmTestConfig {
    public static final String testPcmPath = StoragePaths.rootDir + "test.pcm";
}
