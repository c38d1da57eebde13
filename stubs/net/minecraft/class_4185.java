// Stand-in for the game's button, its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
    private final Consumer<class_4185> action;

    private class_4185(class_2561 label, Consumer<class_4185> action) {
        super("button", label);
        this.action = action;
    }

    public static class_4185 method_46430(class_2561 label, Consumer<class_4185> action) {
        return new class_4185(label, action);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        method_48229(x, y);
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Returns the same object; the game's Builder creates a new ButtonWidget on build().
     */
    public class_4185 method_46431() {
        return this;
    }

    @Override
    void press() {
        action.accept(this);
    }
}
