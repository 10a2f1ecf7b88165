package com.alrorex.mm.pluginsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the contact-label plugin, which is not in the tree: with no plugin there are no
 * labels, so every label list and every label's member list is empty.
 */
public final class LabelProvider {
    /** All labels. */
    public List getAllLabels() {
        return new ArrayList();
    }

    /** The usernames of the contacts under the given label ids. */
    public List<String> getUsernamesOfLabels(List<Long> labelIds) {
        return new ArrayList<String>();
    }
}
