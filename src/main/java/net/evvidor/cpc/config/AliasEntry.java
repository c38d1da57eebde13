/*
 * Bundles the widgets for one editable alias row: two class_342 widgets prefilled with the trigger
 * and command, and an "X" button that passes this row to onRemove so its owner can drop it. The
 * three parts sit at fixed horizontal offsets of 0, 110 and 300 from x.
 */
package net.evvidor.cpc.config;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_342;
import net.minecraft.class_4185;

public class AliasEntry {
    public final class_342 triggerBox;
    public final class_342 commandBox;
    public final class_4185 removeButton;

    public AliasEntry(class_327 font, int x, int y, String trigger, String command, Consumer<AliasEntry> onRemove) {
        this.triggerBox = new class_342(font, x, y, 100, 20, class_2561.method_43470("Trigger"));
        this.triggerBox.method_1880(Integer.MAX_VALUE);
        this.triggerBox.method_1852(trigger);
        this.triggerBox.method_1858(true);

        this.commandBox = new class_342(font, x + 110, y, 180, 20, class_2561.method_43470("Command"));
        this.commandBox.method_1880(Integer.MAX_VALUE);
        this.commandBox.method_1852(command);
        this.commandBox.method_1858(true);

        this.removeButton = class_4185.method_46430(class_2561.method_43470("X"), button -> onRemove.accept(this))
                .method_46434(x + 300, y, 20, 20)
                .method_46431();
    }

    /**
     * Keeps the constructor's offsets, so a row can be built at 0,0 and placed later by its owner.
     */
    public void setPosition(int x, int y) {
        triggerBox.method_48229(x, y);
        commandBox.method_48229(x + 110, y);
        removeButton.method_46421(x + 300);
        removeButton.method_46419(y);
    }
}
