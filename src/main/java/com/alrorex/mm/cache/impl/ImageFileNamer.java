/*
 * Turns a cache key into a file name by digesting the key's bytes, logging each name produced.
 */
package com.alrorex.mm.cache.impl;

import com.alrorex.mm.algorithm.FileDigest;
import com.alrorex.mm.cache.api.FileNameGenerator;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

public final class ImageFileNamer implements FileNameGenerator {
    @Override
    public final String generateName(String key) {
        // Null or empty keys give null rather than a name.
        if (StringUtil.isNullOrEmpty(key)) {
            return null;
        }
        // getBytes uses the platform default charset.
        String fileName = FileDigest.getMessageDigest(key.getBytes());
        Log.d("!76@/B4Tb64lLpJ3W0chKRkeCHRr/uGOKqRfi90W6mz8ajP7QgtEfzHxaqULANDsHO8DwD4FgRk3e1Y=", "[cpan] create image file name :%s", fileName);
        return fileName;
    }
}
