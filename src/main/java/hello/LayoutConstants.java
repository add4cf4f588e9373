/*
 * Holds screen layout numbers as public mutable statics that screens read when they are built. The
 * static block copies one shared base box into thirteen named rectangles and gives track selection
 * and kart selection their own info and preview boxes. Values are copied once, when the class
 * loads, so only later writes to the public fields themselves move a screen.
 */
package hello;

public final class LayoutConstants {
    public static float speedScale = 1.0F;

    public static int maxLaps = 2;

    public static int kartCount = 8;

    public static int trackCount = 1;

    public static int menuSpacing = 10;

    public static int hiddenOffsetX = -40;

    public static int hiddenOffsetY = -17;

    public static int buttonSpacing = 3;

    public static int selectionStep = 2;

    public static int selectionStepAlt = 2;

    public static int zeroLayout = 0;

    /**
     * The four base values are private and read only by the static block below, where each
     * rectangle takes its own copy.
     */
    private static int baseX = 16;

    private static int baseY = 68;

    private static int baseWidth = 296;

    private static int baseHeight = 120;

    public static int marginSmall = 8;

    public static int panelHeight = 70;

    public static int panelWidth = 312;

    public static int panelOffset = 130;

    public static int modeMenuX;

    public static int modeMenuY;

    public static int modeMenuWidth;

    public static int modeMenuHeight;

    public static int gameOverX;

    public static int gameOverY;

    public static int gameOverWidth;

    public static int gameOverHeight;

    public static int resultsX;

    public static int resultsY;

    public static int resultsWidth;

    public static int resultsHeight;

    public static int championshipX;

    public static int championshipY;

    public static int championshipWidth;

    public static int championshipHeight;

    public static int pauseMenuX;

    public static int pauseMenuY;

    public static int pauseMenuWidth;

    public static int pauseMenuHeight;

    public static int rect6X;

    public static int rect6Y;

    public static int rect6Width;

    public static int rect6Height;

    public static int rect7X;

    public static int rect7Y;

    public static int rect7Width;

    public static int rect7Height;

    public static int rect8X;

    public static int rect8Y;

    public static int rect8Width;

    public static int rect8Height;

    public static int recordsMenuX;

    public static int recordsMenuY;

    public static int recordsMenuWidth;

    public static int recordsMenuHeight;

    public static int onlineRecordsX;

    public static int onlineRecordsY;

    public static int onlineRecordsWidth;

    public static int onlineRecordsHeight;

    public static int rect11X;

    public static int rect11Y;

    public static int rect11Width;

    public static int rect11Height;

    public static int rect12X;

    public static int rect12Y;

    public static int rect12Width;

    public static int rect12Height;

    public static int rect13X;

    public static int rect13Y;

    public static int rect13Width;

    public static int rect13Height;

    public static int zeroOffset = 0;

    public static int trackInfoX;

    public static int trackInfoY;

    public static int trackInfoWidth;

    public static int trackInfoHeight;

    public static int trackPreviewX;

    public static int trackPreviewY;

    public static int trackPreviewWidth;

    public static int trackPreviewHeight;

    public static int kartInfoX;

    public static int kartInfoY;

    public static int kartInfoWidth;

    public static int kartInfoHeight;

    public static int kartPreviewX;

    public static int kartPreviewY;

    public static int kartPreviewWidth;

    public static int kartPreviewHeight;

    static {
        // All thirteen rects start as the same box, x 16..312 and y 68..188, but the results
        // rect, whose list has a row per kart, is taller. Each can be changed here on its own.
        modeMenuX = baseX;
        modeMenuY = baseY;
        modeMenuWidth = baseWidth;
        modeMenuHeight = baseHeight;
        // GameFlowController.showGameOver reads the game-over box to place its dialog.
        gameOverX = baseX;
        gameOverY = baseY;
        gameOverWidth = baseWidth;
        gameOverHeight = baseHeight;
        resultsX = baseX;
        resultsY = baseY;
        resultsWidth = baseWidth;
        // The results box is 40 taller than the base, 160 instead of 120, so it reaches y 228.
        resultsHeight = baseHeight + 40;
        championshipX = baseX;
        championshipY = baseY;
        championshipWidth = baseWidth;
        championshipHeight = baseHeight;
        pauseMenuX = baseX;
        pauseMenuY = baseY;
        pauseMenuWidth = baseWidth;
        pauseMenuHeight = baseHeight;
        rect6X = baseX;
        rect6Y = baseY;
        rect6Width = baseWidth;
        rect6Height = baseHeight;
        rect7X = baseX;
        rect7Y = baseY;
        rect7Width = baseWidth;
        rect7Height = baseHeight;
        rect8X = baseX;
        rect8Y = baseY;
        rect8Width = baseWidth;
        rect8Height = baseHeight;
        recordsMenuX = baseX;
        recordsMenuY = baseY;
        recordsMenuWidth = baseWidth;
        recordsMenuHeight = baseHeight;
        // RecordsScreen reads the online records box for its position and size.
        onlineRecordsX = baseX;
        onlineRecordsY = baseY;
        onlineRecordsWidth = baseWidth;
        onlineRecordsHeight = baseHeight;
        rect11X = baseX;
        rect11Y = baseY;
        rect11Width = baseWidth;
        rect11Height = baseHeight;
        rect12X = baseX;
        rect12Y = baseY;
        rect12Width = baseWidth;
        rect12Height = baseHeight;
        rect13X = baseX;
        rect13Y = baseY;
        rect13Width = baseWidth;
        rect13Height = baseHeight;
        // Track selection and kart selection each read their own info and preview boxes, so the
        // two screens can be laid out apart.
        trackInfoX = 120;
        // The info box spans x 120 to 328 and y 144 to 216, and the preview spans x 32 to 192 and
        // y 62 to 162. The two boxes overlap where x runs from 120 to 192 and y from 144 to 162.
        trackInfoY = 144;
        trackInfoWidth = 208;
        trackInfoHeight = 72;
        // TrackSelectScreen reads these preview values when it builds its TrackPreview.
        trackPreviewX = 32;
        trackPreviewY = 62;
        trackPreviewWidth = 160;
        trackPreviewHeight = 100;
        // The kart boxes use the same numbers as the track boxes, so both screens share one layout
        // until these lines change. KartSelectScreen reads them.
        kartInfoX = 120;
        kartInfoY = 144;
        kartInfoWidth = 208;
        kartInfoHeight = 72;
        kartPreviewX = 32;
        kartPreviewY = 62;
        kartPreviewWidth = 160;
        kartPreviewHeight = 100;
    }
}
