// Stand-in for the game's text field.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        super("field", message);
        method_48229(x, y);
        this.width = width;
        this.height = height;
    }

    /**
     * Ignored; the game cuts typed and set text to this length.
     */
    public void method_1880(int maxLength) {
    }

    public void method_1852(String text) {
        this.text = text;
    }

    public String method_1882() {
        return text;
    }

    public void method_1858(boolean bordered) {
    }

    @Override
    String text() {
        return "[" + text + "]";
    }
}
