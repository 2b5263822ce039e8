// Stand-in for libsuperuser (eu.chainfire), which no registry serves. Only the root check the
// app calls: Shell.SU.available() reports whether the device has an su binary in one of the
// places Android root tools install it.
package eu.chainfire.libsuperuser;

import java.io.File;

public class Shell {

    public static class SU {
        /** Where su is installed on a rooted Android device (the system image and root kits). */
        private static final String[] SU_DIRS = {
                "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/",
                "/su/bin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"
        };

        /**
         * True when an su binary is present on the device. The search covers the device's own
         * directories only, not the PATH of the process, so a host running the app under a test
         * (whose PATH has the host's su) is judged by its emulated device, not by the host.
         */
        public static boolean available() {
            // Only checks that an su file exists; libsuperuser's available() runs su and needs the
            // shell to report uid 0.
            for (String dir : SU_DIRS) {
                if (new File(dir + "su").exists()) {
                    return true;
                }
            }
            return false;
        }
    }
}
