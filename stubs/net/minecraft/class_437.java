// Stand-in for the game's screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {
    }

    protected void method_37063(class_339 widget) {
        widgets.add(widget);
    }

    protected void method_37067() {
        widgets.clear();
    }

    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Returns false without passing the scroll to widgets, as the game's screen does.
        return false;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        // Prints widgets only; no background is drawn as in the game.
        for (class_339 widget : widgets) {
            widget.draw();
        }
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public class_339 click(double mouseX, double mouseY) {
        for (class_339 widget : widgets) {
            if (mouseX >= widget.x && mouseX < widget.x + widget.width && mouseY >= widget.y && mouseY < widget.y + widget.height) {
                widget.press();
                return widget;
            }
        }
        return null;
    }
}
