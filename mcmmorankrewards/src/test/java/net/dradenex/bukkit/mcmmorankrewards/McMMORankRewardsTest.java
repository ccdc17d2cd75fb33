/*
 * Checks that SkillComparator sorts PlayerStats by statVal from highest down, and that
 * Pl3xIconsHook.translate answers through a Pl3xIcons plug-in loaded on a server.
 */
package net.dradenex.bukkit.mcmmorankrewards;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.gmail.nossr50.datatypes.database.PlayerStat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.dradenex.bukkit.mcmmorankrewards.hook.Pl3xIconsHook;
import net.dradenex.bukkit.pl3xicons.Pl3xIcons;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class McMMORankRewardsTest {
    @Test
    void skillComparatorPutsHighestStatFirst() {
        List<PlayerStat> stats = new ArrayList<>(Arrays.asList(new PlayerStat("Alex", 30), new PlayerStat("Steve", 50), new PlayerStat("Ann", 40)));

        stats.sort(new SkillComparator());

        assertEquals(Arrays.asList(50, 40, 30), Arrays.asList(stats.get(0).statVal, stats.get(1).statVal, stats.get(2).statVal));
    }

    @Test
    void pl3xIconsHookTranslatesThroughTheLoadedPl3xIcons(@TempDir File folder) throws Exception {
        // Loads Pl3xIcons from the jar or folder its class was loaded from, so the hook finds a
        // running instance.
        new CraftServer(folder).loadPlugin(new File(Pl3xIcons.class.getProtectionDomain().getCodeSource().getLocation().toURI()));

        // The braced code is replaced by its icon's character, as Pl3xIconManager.translate does.
        assertEquals("I \u2764 you", Pl3xIconsHook.translate("I {heart} you"));
    }
}
