package com.alrorex.mm.cdnimg;

/**
 * The plugin's image downloader slot; the first commit calls nothing on it.
 */
final class Downloader {
}
