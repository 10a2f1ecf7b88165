package com.alrorex.mm.ui.pluginapp;

/**
 * A delayed avatar fetch for one search result; bind sets whose avatar, from which URL.
 */
abstract class AvatarTask implements Runnable {
    String username;
    String avatarUrl;

    AvatarTask(byte unused) {
    }

    final void bind(String username, String avatarUrl) {
        this.username = username;
        this.avatarUrl = avatarUrl;
    }
}
