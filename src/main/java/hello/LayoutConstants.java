package hello;

/**
 * Shared screen geometry in pixels.
 */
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
     * The static block below copies these base values into the rect fields when the class loads.
     * Changing base fields later does not move the rects.
     */
    private static int baseX = 16;

    private static int baseY = 68;

    private static int baseWidth = 296;

    private static int baseHeight = 120;

    public static int marginSmall = 8;

    public static int panelHeight = 70;

    /**
     * Equals baseX + baseWidth (16 + 296), the right edge of the base rectangle.
     */
    public static int panelWidth = 312;

    public static int panelOffset = 130;

    public static int rect1X;

    public static int rect1Y;

    public static int rect1Width;

    public static int rect1Height;

    public static int rect2X;

    public static int rect2Y;

    public static int rect2Width;

    public static int rect2Height;

    public static int rect3X;

    public static int rect3Y;

    public static int rect3Width;

    public static int rect3Height;

    public static int rect4X;

    public static int rect4Y;

    public static int rect4Width;

    public static int rect4Height;

    public static int rect5X;

    public static int rect5Y;

    public static int rect5Width;

    public static int rect5Height;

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

    public static int rect9X;

    public static int rect9Y;

    public static int rect9Width;

    public static int rect9Height;

    public static int rect10X;

    public static int rect10Y;

    public static int rect10Width;

    public static int rect10Height;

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

    public static int kartSlotX;

    public static int kartSlotY;

    public static int kartSlotWidth;

    public static int kartSlotHeight;

    public static int kartIconX;

    public static int kartIconY;

    public static int kartIconWidth;

    public static int kartIconHeight;

    public static int kartSlotX2;

    public static int kartSlotY2;

    public static int kartSlotWidth2;

    public static int kartSlotHeight2;

    public static int kartIconX2;

    public static int kartIconY2;

    public static int kartIconWidth2;

    public static int kartIconHeight2;

    static {
        // All thirteen rects start as the same box, x 16..312 and y 68..188, but rect3, whose
        // results list has a row per kart, is taller. Each can be changed here on its own.
        rect1X = baseX;
        rect1Y = baseY;
        rect1Width = baseWidth;
        rect1Height = baseHeight;
        rect2X = baseX;
        rect2Y = baseY;
        rect2Width = baseWidth;
        rect2Height = baseHeight;
        rect3X = baseX;
        rect3Y = baseY;
        rect3Width = baseWidth;
        rect3Height = baseHeight + 40;
        rect4X = baseX;
        rect4Y = baseY;
        rect4Width = baseWidth;
        rect4Height = baseHeight;
        rect5X = baseX;
        rect5Y = baseY;
        rect5Width = baseWidth;
        rect5Height = baseHeight;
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
        rect9X = baseX;
        rect9Y = baseY;
        rect9Width = baseWidth;
        rect9Height = baseHeight;
        rect10X = baseX;
        rect10Y = baseY;
        rect10Width = baseWidth;
        rect10Height = baseHeight;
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
        // Track selection reads the first kart slot and icon set, and kart selection reads the
        // second, so the two screens can be laid out apart.
        kartSlotX = 120;
        kartSlotY = 144;
        kartSlotWidth = 208;
        kartSlotHeight = 72;
        kartIconX = 32;
        kartIconY = 62;
        kartIconWidth = 160;
        kartIconHeight = 100;
        kartSlotX2 = 120;
        kartSlotY2 = 144;
        kartSlotWidth2 = 208;
        kartSlotHeight2 = 72;
        kartIconX2 = 32;
        kartIconY2 = 62;
        kartIconWidth2 = 160;
        kartIconHeight2 = 100;
    }
}
