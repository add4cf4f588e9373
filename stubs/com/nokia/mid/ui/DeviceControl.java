// Stand-in for a handset vendor's backlight control; the emulator has no backlight, so it does nothing.
package com.nokia.mid.ui;

public final class DeviceControl {
    public static void setLights(int num, int level) {
    }
}
