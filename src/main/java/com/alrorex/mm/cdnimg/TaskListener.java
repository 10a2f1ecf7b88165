/*
 * Has no arguments. In ImgUploadCallback it is called last, after a failed upload has ended its
 * scene.
 */
package com.alrorex.mm.cdnimg;

public interface TaskListener {
    void onTaskEnd();
}
