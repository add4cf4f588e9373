// Stand-in for a handset vendor's full-screen canvas; the game only uses Canvas members of it.
package com.hellomoto.fullscreen;

import javax.microedition.lcdui.Canvas;

public abstract class FullCn extends Canvas {
}
