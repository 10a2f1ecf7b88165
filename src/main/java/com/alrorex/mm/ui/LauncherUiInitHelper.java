package com.alrorex.mm.ui;

/**
 * The helper that brings LauncherUI up after its first frame; its scene listener
 * (LauncherUiSceneListener) holds it.
 */
final class LauncherUiInitHelper {
}
