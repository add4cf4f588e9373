// Stand-in for the M3G (JSR-184) renderer's camera; the game only passes it to Graphics3D.
package javax.microedition.m3g;

public class Camera {
}
