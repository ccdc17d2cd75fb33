/*
 * Tests that load the built plugin from target/classes into a fresh CraftServer rooted in a
 * temporary folder before each test. They then check the shared IconManager's translation,
 * lookups, event answer and config reload against the shipped icons.yml.
 */
package net.dradenex.bukkit.pl3xicons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import net.dradenex.bukkit.pl3xicons.api.IconManager;
import net.dradenex.bukkit.pl3xicons.api.event.translate.IconTranslateEvent;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Pl3xIconsTest {
    @TempDir
    File folder;
    IconManager manager;

    @BeforeEach
    void start() throws Exception {
        new CraftServer(folder).loadPlugin(new File("target/classes"));
        manager = IconManager.getManager();
    }

    @Test
    void translatesCodesToIconsAndBack() {
        assertEquals("I \u2764 you", manager.translate("I {heart} you"));
        assertEquals("I {heart} you", manager.untranslate("I \u2764 you"));
    }

    @Test
    void webEmojisOnlyWhenAskedAndUnknownCodesStay() {
        // Plain translate leaves the colon form :heart: alone, and the overload given true also
        // converts it. An unknown {code} stays as written either way.
        assertEquals("I :heart: you {unknown}", manager.translate("I :heart: you {unknown}"));
        assertEquals("I \u2764 you {unknown}", manager.translate("I :heart: you {unknown}", true));
    }

    @Test
    void findsIconsByCodeHexCharacterAndPrefix() {
        assertEquals("2764", manager.getIconByCode("heart").getHex());
        assertEquals("music", manager.getIconByHex("266b").getCode());
        assertEquals("star", manager.getIconByChar('\u2605').getCode());
        assertNull(manager.getIconByCode("tree"));
        // subList(1, 4) skips the first icon whose code starts with s and checks the next three in
        // the order getMatching returns them.
        assertEquals(Arrays.asList("sun", "snowman", "smile"), manager.getMatching("s").subList(1, 4));
    }

    @Test
    void answersIconTranslateEvent() {
        // The input mixes a code and a character, so each direction of the answer converts one
        // part and keeps the other as it is.
        IconTranslateEvent event = new IconTranslateEvent("{star} \u2764");

        Bukkit.getPluginManager().callEvent(event);

        assertEquals("\u2605 \u2764", event.getTranslatedString());
        assertEquals("{star} {heart}", event.getUntranslatedString());
    }

    @Test
    void reloadReadsIconsAddedToIconsYml() throws Exception {
        // Appends a new icon to the copy onEnable saved. The count of 9 then shows that the reload
        // re-read the file rather than keeping the icons it already had.
        Files.write(new File(folder, "plugins/Pl3xIcons/icons.yml").toPath(), "tree: '2663'\n".getBytes(), StandardOpenOption.APPEND);

        manager.reloadIconConfig();

        assertEquals("\u2663", manager.translate("{tree}"));
        assertEquals(9, manager.getAll().size());
    }
}
