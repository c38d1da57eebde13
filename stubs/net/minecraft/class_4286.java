// Stand-in for the game's checkbox, its own builder.
package net.minecraft;

public class class_4286 extends class_339 {
    private boolean checked;

    private class_4286(class_2561 label) {
        super("checkbox", label);
        // Fixed size; the game sizes a checkbox from its label text.
        width = 150;
        height = 20;
    }

    public static class_4286 method_54787(class_2561 label, class_327 font) {
        return new class_4286(label);
    }

    public class_4286 method_54794(boolean checked) {
        this.checked = checked;
        return this;
    }

    public class_4286 method_54789(int x, int y) {
        method_48229(x, y);
        return this;
    }

    public class_4286 method_54788() {
        return this;
    }

    public boolean method_20372() {
        return checked;
    }

    @Override
    void press() {
        checked = !checked;
    }

    @Override
    String text() {
        return (checked ? "[x] " : "[ ] ") + label;
    }
}
