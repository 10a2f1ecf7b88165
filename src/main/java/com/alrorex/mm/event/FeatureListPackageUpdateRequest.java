/*
 * Wraps the ProfileUpdateInfo handed to the package update task; the field is null by default.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.ProfileUpdateInfo;

public final class FeatureListPackageUpdateRequest {
    public ProfileUpdateInfo packageInfo;
}
