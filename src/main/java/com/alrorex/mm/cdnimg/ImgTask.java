package com.alrorex.mm.cdnimg;

import com.alrorex.mm.image.ImgInfo;

/**
 * One image being sent, with its row in the image info table.
 */
final class ImgTask {
    private final ImgInfo info;

    ImgTask(ImgInfo info) {
        this.info = info;
    }

    final ImgInfo getInfo() {
        return this.info;
    }
}
