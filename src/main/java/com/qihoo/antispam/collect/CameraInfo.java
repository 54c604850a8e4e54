/*
 * Lists one entry per camera id: its LENS_FACING value, or -1 when that value is missing. Any
 * failure, such as a missing service or a camera error, stops the loop and returns what was
 * collected so far, which may be an empty array.
 */
package com.qihoo.antispam.collect;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.json.JSONArray;

/** The device's cameras: the facing of each. */
public class CameraInfo {

    public static JSONArray collect(Context context) {
        JSONArray cameras = new JSONArray();
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // For example, a back camera and a front camera give [1, 0].
                cameras.put(facing == null ? -1 : facing);
            }
        } catch (Throwable ignored) {
        }
        return cameras;
    }
}
