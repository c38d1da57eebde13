/*
 * Edits the alias list and the Hypixel party flag held in ConfigManager.CONFIG. Initialization
 * copies each stored alias into an AliasEntry row, and rebuildWidgets lays out only the rows
 * inside the scroll window, plus the Add, Save and checkbox controls. Edits stay in the rows until
 * saveAndClose writes them back, saves and rebuilds the aliases; leaving any other way leaves
 * CONFIG unchanged.
 */
package net.evvidor.cpc.screen;

import java.util.ArrayList;
import java.util.List;

import net.evvidor.cpc.config.Alias;
import net.evvidor.cpc.config.AliasEntry;
import net.evvidor.cpc.config.ConfigManager;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;

public class ModConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<AliasEntry> entries = new ArrayList<>();
    private class_4286 hypixelPartyCheckbox;
    private int scrollAmount = 0;

    public ModConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Custom Commands"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Cleared first because this runs again on re-initialization; without it, rows would be
        // duplicated.
        entries.clear();

        // Add entries
        for (Alias alias : ConfigManager.CONFIG.aliases) {
            addAlias(alias.trigger, alias.command);
        }

        // Built once here rather than in rebuildWidgets, so its checked state survives every
        // rebuild.
        this.hypixelPartyCheckbox = class_4286.method_54787(class_2561.method_43470("Only detect Hypixel party chat"), this.field_22793)
                .method_54794(ConfigManager.CONFIG.hypixelPartyOnly)
                .method_54789(this.field_22789 - 185, 20)
                .method_54788();

        rebuildWidgets();
    }

    private void addAlias(String trigger, String command) {
        AliasEntry entry = new AliasEntry(this.field_22793, 0, 0, trigger, command, e -> {
            entries.remove(e);
            rebuildWidgets();
        });
        entries.add(entry);
    }

    private void rebuildWidgets() {
        this.method_37067();

        // Position and add each entry
        int y = 45 - scrollAmount;
        for (AliasEntry entry : entries) {
            entry.setPosition(this.field_22789 / 2 - 160, y);
            // Rows sit 25 apart from y 45 minus the scroll offset and are added only if they reach
            // y 35 and start no lower than height minus 50; with height 240 and no scroll, rows at
            // 45 through 170 are added, six in all.
            if (y + 20 >= 35 && y <= this.field_22790 - 50) {
                method_37063(entry.triggerBox);
                method_37063(entry.commandBox);
                method_37063(entry.removeButton);
            }
            y += 25;
        }

        method_37063(
                class_4185.method_46430(class_2561.method_43470("Add"), button -> {
                    addAlias("!alias", "/command");
                    rebuildWidgets();
                })
                        .method_46434(this.field_22789 / 2 - 100, this.field_22790 - 30, 95, 20)
                        .method_46431()
        );

        method_37063(
                class_4185.method_46430(class_2561.method_43470("Save"), button -> saveAndClose())
                        .method_46434(this.field_22789 / 2 + 5, this.field_22790 - 30, 95, 20)
                        .method_46431()
        );

        // Finally, re-add the Hypixel party checkbox
        method_37063(this.hypixelPartyCheckbox);
    }

    private void saveAndClose() {
        ConfigManager.CONFIG.aliases.clear();
        for (AliasEntry entry : entries) {
            // Rows whose trimmed trigger or command is empty are dropped, so clearing a row's
            // fields deletes that alias on save.
            String trigger = entry.triggerBox.method_1882().trim();
            String command = entry.commandBox.method_1882().trim();
            if (!trigger.isEmpty() && !command.isEmpty()) {
                ConfigManager.CONFIG.aliases.add(new Alias(trigger, command));
            }
        }

        ConfigManager.CONFIG.hypixelPartyOnly = this.hypixelPartyCheckbox.method_20372();

        ConfigManager.save();
        ConfigManager.rebuildAliases();
        this.method_25419();
    }


    @Override
    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        // E.g. 10 rows with height 240 give 250 minus 150, so maxScroll is 100; a scrollY of 1
        // lowers scrollAmount by 25, and method_15340 is given bounds 0 and maxScroll.
        int maxScroll = Math.max(0, entries.size() * 25 - (this.field_22790 - 90));
        scrollAmount -= (int)(scrollY * 25);
        scrollAmount = class_3532.method_15340(scrollAmount, 0, maxScroll);
        rebuildWidgets();
        return true;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Draw a translucent background
        graphics.method_25294(0, 0, this.field_22789, this.field_22790, 0xAA000000);

        super.method_25394(graphics, mouseX, mouseY, partialTick);

        // Render column headers
        graphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
        graphics.method_25303(this.field_22793, "Trigger", this.field_22789 / 2 - 160, 30, 0xFFFFFF);
        // Matches the row columns: rows start at width/2 - 160, and their command field is 110
        // further, at width/2 - 50.
        graphics.method_25303(this.field_22793, "Command", this.field_22789 / 2 - 50, 30, 0xFFFFFF);

        int contentHeight = entries.size() * 25;
        int visibleHeight = this.field_22790 - 90;

        if (contentHeight > visibleHeight) {
            // Thumb height is visible squared over content, at least 20; with visible 150 and
            // content 250 it is 90, and at scrollAmount 50 its top is 30 below 45, at 75.
            int barHeight = Math.max(20, (visibleHeight * visibleHeight) / contentHeight);
            int maxScroll = contentHeight - visibleHeight;
            int barTop = 45;
            if (maxScroll > 0) {
                int scrollBarY = (visibleHeight - barHeight) * scrollAmount / maxScroll;
                barTop += scrollBarY;
            }
            int x = this.field_22789 - 12;
            graphics.method_25294(x, 45, x + 4, this.field_22790 - 40, 0xFF555555);
            graphics.method_25294(x, barTop, x + 4, barTop + barHeight, 0xFFFFFFFF);
        }
    }

    @Override
    public void method_25419() {
        // Passes the parent to method_1507, the call that also shows this screen, and does not
        // touch CONFIG.
        this.field_22787.method_1507(parent);
    }
}
