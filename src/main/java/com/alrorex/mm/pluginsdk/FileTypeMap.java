/*
 * Maps a file extension to a drawable icon id, and falls back to a default the caller supplies.
 * The static table is built on the first call to getTypeByExtension and kept for the life of the
 * process, so each later call is one hash lookup. Video, audio, image and archive extensions each
 * share one icon per group. Word, PowerPoint, Excel, text and PDF formats get their own icons.
 */
package com.alrorex.mm.pluginsdk;

import com.alrorex.mm.DrawableIds;

import java.util.HashMap;

public final class FileTypeMap {
    // Maps a file extension to the icon resource shown for it
    private static HashMap extensionMap = null;

    /**
     * Returns the icon id for str, or i when str is not in the table. Keys are lower-case with no
     * leading dot, and the match is exact and case-sensitive. For example, ("mp3", 7) returns
     * fileIconAudio, while ("MP3", 7), (".mp3", 7) and ("", 7) all return 7. A null str also
     * returns 7, because HashMap accepts a null key and finds no entry for it.
     */
    public static int getTypeByExtension(String str, int i) {
        // The table is filled only while extensionMap is still null, so the puts below run once.
        // Adding an extension means adding a put here, and putting an existing key a second time
        // replaces its icon.
        if (extensionMap == null) {
            extensionMap = new HashMap();
            extensionMap.put("avi", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("m4v", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("vob", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("mpeg", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("mpe", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("asx", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("asf", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("f4v", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("flv", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("mkv", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("wmv", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("wm", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("3gp", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("mp4", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("rmvb", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("rm", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("ra", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("ram", Integer.valueOf(DrawableIds.fileIconVideo));
            extensionMap.put("mp3pro", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("vqf", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("cd", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("md", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("mod", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("vorbis", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("au", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("amr", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("silk", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("wma", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("mmf", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("mid", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("midi", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("mp3", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("aac", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("ape", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("aiff", Integer.valueOf(DrawableIds.fileIconAudio));
            extensionMap.put("aif", Integer.valueOf(DrawableIds.fileIconAudio));
            // Both jpeg/jpg and tiff/tif spellings are listed because the lookup does no
            // normalising.
            extensionMap.put("jfif", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("tiff", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("tif", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("jpe", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("dib", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("jpeg", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("jpg", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("png", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("bmp", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("gif", Integer.valueOf(DrawableIds.fileIconImage));
            extensionMap.put("rar", Integer.valueOf(DrawableIds.fileIconArchive));
            extensionMap.put("zip", Integer.valueOf(DrawableIds.fileIconArchive));
            extensionMap.put("7z", Integer.valueOf(DrawableIds.fileIconArchive));
            extensionMap.put("iso", Integer.valueOf(DrawableIds.fileIconArchive));
            extensionMap.put("cab", Integer.valueOf(DrawableIds.fileIconArchive));
            extensionMap.put("doc", Integer.valueOf(DrawableIds.fileIconWord));
            extensionMap.put("docx", Integer.valueOf(DrawableIds.fileIconWord));
            extensionMap.put("ppt", Integer.valueOf(DrawableIds.fileIconPpt));
            extensionMap.put("pptx", Integer.valueOf(DrawableIds.fileIconPpt));
            extensionMap.put("xls", Integer.valueOf(DrawableIds.fileIconExcel));
            extensionMap.put("xlsx", Integer.valueOf(DrawableIds.fileIconExcel));
            extensionMap.put("txt", Integer.valueOf(DrawableIds.fileIconText));
            extensionMap.put("rtf", Integer.valueOf(DrawableIds.fileIconText));
            extensionMap.put("pdf", Integer.valueOf(DrawableIds.fileIconPdf));
        }
        // The raw HashMap returns Object, hence the cast. Every value put above is an Integer and
        // only this method writes the map, so the cast cannot fail.
        Integer num = (Integer) extensionMap.get(str);
        if (num != null) {
            return num.intValue();
        }
        // With no entry, the caller's default decides the icon, so the result is 0 only if the
        // caller passes 0.
        return i;
    }
}
