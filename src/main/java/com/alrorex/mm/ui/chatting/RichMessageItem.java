package com.alrorex.mm.ui.chatting;

/**
 * The rich (title, source, size, thumbnail) row that a RichMessageHolder belongs to.
 */
final class RichMessageItem {
}
