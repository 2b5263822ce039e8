/*
 * Reports signs that the device is rooted, using only static checks of the build tags and the file
 * system. isRooted checks the build tag string and then a fixed list of full paths, while
 * isRootAvailableOnDevice joins "su" onto each folder of a second list. Both return at the first
 * match and never run a command, so each call costs at most one File.exists per listed entry.
 */
package com.fenvatra.Activity;

import android.os.Build;

import java.io.File;

/** Root checks used by the splash screen before the app opens. */
public final class RootUtilities {
    /**
     * These entries are tested exactly as written. exists() is true for files and directories
     * alike, so an entry may name a binary, an app package or a folder.
     */
    private static final String[] SU_PATHS = {
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/su/bin/su", "/system/app/Superuser.apk", "/sbin/.magisk"
    };

    private static final String[] BIN_DIRS = {
            "/sbin", "/system/sbin", "/system/bin", "/system/xbin", "/vendor/bin", "/odm/bin", "/product/bin",
            "/apex/com.android.runtime/bin"
    };

    private RootUtilities() {
    }

    /** True when the build is signed with test keys or an su binary / Superuser app is on the device. */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        // The null check keeps contains from throwing when the build has no tag string.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** True when an su command is in one of the device's command folders. */
    public static boolean isRootAvailableOnDevice() {
        for (String dir : BIN_DIRS) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
