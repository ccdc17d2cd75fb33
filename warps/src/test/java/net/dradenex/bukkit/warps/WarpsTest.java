/*
 * Checks /listwarps end to end: each call of listWarps builds a fresh CraftServer in the temporary
 * folder, loads the Warps plug-in from target/classes and returns the single message Steve
 * receives.
 */
package net.dradenex.bukkit.warps;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WarpsTest {
    @TempDir
    File folder;

    /**
     * What /listwarps tells an op, or a player without ops, with the given warps.yml (none for null).
     */
    private String listWarps(String warps, boolean op) throws Exception {
        if (warps != null) {
            new File(folder, "plugins/Warps").mkdirs();
            Files.write(new File(folder, "plugins/Warps/warps.yml").toPath(), warps.getBytes());
        }
        CraftServer server = new CraftServer(folder);
        server.loadPlugin(new File("target/classes"));
        Player steve = server.join("Steve");
        steve.setOp(op);
        server.dispatchCommand(steve, "listwarps");
        // Exactly one message, whether it is the list, the empty notice or the refusal.
        assertEquals(1, steve.messages.size());
        return steve.messages.get(0);
    }

    @Test
    void listsEveryWarpInWarpsYml() throws Exception {
        // Two top-level keys give spawn then shop in file order; the nested world and x keys are
        // not warps.
        assertEquals("\u00A7dWarps: \u00A7espawn\u00A77, \u00A7eshop",
                listWarps("spawn:\n  world: world\n  x: 0\nshop:\n  world: world\n  x: 10\n", true));
    }

    @Test
    void saysWhenThereAreNoWarpsAndRefusesWithoutPermission() throws Exception {
        assertEquals("\u00A74There are no warps yet.", listWarps(null, true));
        // With the same empty setup but no op, Steve is refused rather than told the list is
        // empty.
        assertEquals("\u00A74You do not have permission for that command!", listWarps(null, false));
    }
}
