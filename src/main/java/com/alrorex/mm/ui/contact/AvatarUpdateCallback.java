/*
 * Finishes an avatar change for a friend preference. It releases the scene, and on success reads
 * the user's stored bitmap and saves it under the avatar key. A success toast appears only if that
 * save returns true; every other path shows the failure toast.
 */
package com.alrorex.mm.ui.contact;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.avatar.AvatarScene;
import com.alrorex.mm.avatar.AvatarSceneCallback;
import com.alrorex.mm.avatar.AvatarLogic;
import com.alrorex.mm.sdk.platformtools.Log;

final class AvatarUpdateCallback implements AvatarSceneCallback {
    final AvatarScene scene;
    final String username;
    final String avatarKey;
    final FriendPreference preference;

    AvatarUpdateCallback(FriendPreference friendPreference, AvatarScene avatarScene, String str, String str2) {
        this.preference = friendPreference;
        this.scene = avatarScene;
        this.username = str;
        this.avatarKey = str2;
    }

    public final int onSceneEnd(int i, int i2) {
        // Released first, so the scene is freed whichever way the result goes.
        this.scene.release();
        Log.i("!44@/B4Tb64lLpLIDTV5Wa8lZnoG71g9jUqr/Z0lva2YW3s=", "onSceneEnd: errType=%d, errCode=%d", Integer.valueOf(i), Integer.valueOf(i2));
        // Both errType and errCode must be 0; a zero pair whose save returns false still falls
        // through to the failure toast, and both paths return 0.
        if (i == 0 && i2 == 0) {
            Bitmap bitmap = AvatarLogic.getAvatarStorage().getBitmap(this.username);
            if (this.preference.saveAvatar(this.avatarKey, bitmap)) {
                Toast.makeText(this.preference.getContext(), this.preference.getContext().getString(ResourceIds3.modify_success), 0).show();
                return 0;
            }
        }
        Toast.makeText(this.preference.getContext(), this.preference.getContext().getString(ResourceIds3.modify_failed), 0).show();
        return 0;
    }
}
