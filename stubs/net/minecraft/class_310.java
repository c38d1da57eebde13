// Stand-in for the game's client: its player, the open screen and a running integrated server.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public boolean method_1496() {
        return true;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            // Fixed 400x240; the game uses the scaled window size.
            screen.field_22789 = 400;
            screen.field_22790 = 240;
            screen.field_22793 = new class_327();
            screen.method_25426();
        }
    }
}
