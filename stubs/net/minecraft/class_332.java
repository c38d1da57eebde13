// Stand-in for the game's drawing: prints a line for each call.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int colour) {
        System.out.printf("fill %d,%d to %d,%d colour %08X%n", x1, y1, x2, y2, colour);
    }

    public void method_27534(class_327 font, class_2561 text, int centreX, int y, int colour) {
        // Prints the text and ignores font and colour; the game draws the text.
        System.out.println("text \"" + text.getString() + "\" centred at " + centreX + "," + y);
    }

    public void method_25303(class_327 font, String text, int x, int y, int colour) {
        System.out.println("text \"" + text + "\" at " + x + "," + y);
    }
}
