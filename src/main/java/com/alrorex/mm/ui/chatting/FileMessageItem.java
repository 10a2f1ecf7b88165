package com.alrorex.mm.ui.chatting;

/**
 * The file row that a FileMessageHolder belongs to.
 */
final class FileMessageItem {
}
