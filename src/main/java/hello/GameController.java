package hello;

import javax.microedition.lcdui.Graphics;

/**
 * What the Engine drives while a race runs.
 */
public interface GameController {
    void start();

    void stop();

    void update(float deltaTime);

    void onEvent(GameEvent event);

    void paint(Graphics g);

    void onKey(int keyCode);
}
