/*
 * Runs one race on the shared kart array. open puts the karts on the grid and starts the clock
 * below zero, and update moves them once the red lights are over. paint draws the lights, lap,
 * clock, place, speed, map dots and the finish flag. Each kart that reaches the race length gets a
 * finish time, which is stored in the records for the player and sent to the controller as a
 * RaceResultEvent.
 */
package hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The race: karts on the grid, red then green lights, LayoutConstants.maxLaps laps of the track,
 * and the HUD. Times are engine units; timeScale of them make a real second.
 */
public final class RaceView {
    private static final float lightsSeconds = 3.0F;
    private float raceTime;

    public final void open() {
        RaceManager.standings = new Standings();
        for (int i = 0; i < RaceManager.karts.length; ++i) {
            Kart kart = RaceManager.karts[i];
            // The player gets the chosen kart; opponents cycle through the four kart types, so
            // kart 5 uses type 1.
            kart.type = i == 0 ? KartSelectScreen.chosenKart : i % 4;
            // Opponents keep their own pace, each a little slower than the one before.
            kart.pace = 51.0F - 2.5F * i;
            kart.speed = 0.0F;
            // Each kart starts two meters behind the one before it, e.g. kart 3 at -6.
            kart.distance = -2.0F * i;
            kart.time = 0;
        }
        // The red lights last three real seconds: at timeScale 2 the clock starts at -6 engine
        // units.
        raceTime = -lightsSeconds * Engine.timeScale;
    }

    public final void update() {
        float time = Engine.frameTime;
        raceTime += time;
        if (raceTime <= 0.0F) {
            // The karts stay on the grid until the clock passes zero.
            return;
        }
        Kart player = RaceManager.getPlayer();
        int raceLength = TrackSelectScreen.trackLengths[RaceManager.trackIndex] * LayoutConstants.maxLaps;
        for (int i = 0; i < RaceManager.karts.length; ++i) {
            Kart kart = RaceManager.karts[i];
            if (kart.time > 0) {
                continue;
            }
            float acceleration = KartStats.acceleration[kart.type] * time;
            if (kart != player) {
                kart.speed = Math.min(kart.pace, kart.speed + acceleration);
            } else if (Midlet.keyStates[Canvas.UP] || Midlet.keyStates[Canvas.FIRE]) {
                kart.speed = Math.min(KartSelectScreen.maxSpeeds[kart.type], kart.speed + acceleration);
            } else if (Midlet.keyStates[Canvas.DOWN]) {
                // Braking takes off four times the acceleration, and letting go of all keys loses
                // half of it.
                kart.speed = Math.max(0.0F, kart.speed - 4.0F * acceleration);
            } else {
                kart.speed = Math.max(0.0F, kart.speed - acceleration / 2.0F);
            }
            // Speed in km/h over 3.6 is m/s, and engine time over timeScale is real seconds: 36
            // km/h for 0.1 s at timeScale 1 adds 1 meter.
            kart.distance += kart.speed / 3.6F * time / Engine.timeScale;
            if (kart.distance >= raceLength) {
                // The finish time is in real milliseconds, e.g. a clock of 90 engine units at
                // timeScale 1 gives 90000.
                kart.time = (int) (raceTime * 1000.0F / Engine.timeScale);
                if (kart == player) {
                    Midlet.records.addTime(RaceManager.trackIndex, kart.time);
                }
                Engine.sendEvent(new RaceResultEvent(kart, kart.time));
            }
        }
    }

    public final void paint(Graphics g) {
        Kart player = RaceManager.getPlayer();
        int width = Midlet.screenWidth;
        int bottom = Midlet.screenHeight - Midlet.fontHeight - 4;
        int trackLength = TrackSelectScreen.trackLengths[RaceManager.trackIndex];
        int top = RaceCanvas.logoImage.getHeight();
        if (raceTime <= 0.0F) {
            g.drawImage(RaceCanvas.redLightsImage, width / 2, top, Graphics.HCENTER | Graphics.TOP);
        } else if (raceTime < lightsSeconds * Engine.timeScale) {
            g.drawImage(RaceCanvas.greenLightsImage, width / 2, top, Graphics.HCENTER | Graphics.TOP);
        }
        // Clamps the grid's negative distances to 0 and stops at the last lap, e.g. 2500 m on a
        // 1000 m track shows lap 3.
        int lap = Math.min(LayoutConstants.maxLaps, (int) Math.max(0.0F, player.distance) / trackLength + 1);
        Panel.drawText(g, Midlet.strings.get(Settings.language, "ID_LAP") + lap + "/" + LayoutConstants.maxLaps, 4, 4, Graphics.LEFT, Panel.defaultStyle);
        Panel.drawText(g, TimeFormat.format(player.time > 0 ? player.time : (int) (Math.max(0.0F, raceTime) * 1000.0F / Engine.timeScale)), width / 2, 4, Graphics.HCENTER, Panel.defaultStyle);
        int place = RaceManager.getPlace(player);
        g.drawImage(HudImages.places[place], width - 4, 4, Graphics.RIGHT | Graphics.TOP);
        Panel.drawText(g, (place + 1) + "/" + RaceManager.karts.length, width - 4, 4, Graphics.RIGHT, Panel.defaultStyle);
        g.drawImage(RaceCanvas.speedoImage, 4, bottom, Graphics.LEFT | Graphics.BOTTOM);
        Panel.drawText(g, (int) player.speed + " KM/H", 4 + RaceCanvas.speedoImage.getWidth() / 2, bottom - Midlet.fontHeight, Graphics.HCENTER, Panel.defaultStyle);
        // The map is a loop; each kart's dot goes round it once a lap.
        Image map = RaceCanvas.mapBackground;
        int mapX = width - 4 - map.getWidth() / 2;
        int mapY = bottom - map.getHeight() / 2;
        g.drawImage(map, mapX, mapY, Graphics.HCENTER | Graphics.VCENTER);
        // The red dot switches frame every quarter of a real second.
        Image redDot = RaceCanvas.redDotImages[(int) (Math.max(0.0F, raceTime) / Engine.timeScale * 4.0F) % 4];
        // Drawing from the last kart down puts the player's yellow dot on top.
        for (int i = RaceManager.karts.length - 1; i >= 0; --i) {
            // At a quarter lap the angle is half pi, so the dot sits right of the centre, 6 pixels
            // inside the map's edge.
            double angle = 2.0 * Math.PI * RaceManager.karts[i].distance / trackLength;
            int dotX = mapX + (int) (Math.sin(angle) * (map.getWidth() / 2 - 6));
            int dotY = mapY - (int) (Math.cos(angle) * (map.getHeight() / 2 - 6));
            g.drawImage(i == 0 ? RaceCanvas.yellowDotImage : redDot, dotX, dotY, Graphics.HCENTER | Graphics.VCENTER);
        }
        if (player.time > 0) {
            g.drawImage(RaceCanvas.flagImage, width / 2, Midlet.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
