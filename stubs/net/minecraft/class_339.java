// Stand-in for the game's widget, drawn as one printed line.
package net.minecraft;

public abstract class class_339 {
    private final String kind;
    final String label;
    int x;
    int y;
    int width;
    int height;

    /**
     * Size starts at zero; the game's constructor takes position and size.
     */
    class_339(String kind, class_2561 label) {
        this.kind = kind;
        this.label = label.getString();
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    String text() {
        return label;
    }

    void press() {
    }

    void draw() {
        System.out.println(kind + " " + text() + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
