package com.alrorex.mm.cdnimg;

/**
 * The plugin's image task pool slot; it holds nothing to release when the plugin stops.
 */
final class ImgTaskPool {
    final void detach() {
    }
}
