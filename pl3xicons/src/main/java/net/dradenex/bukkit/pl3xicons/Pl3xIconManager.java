/*
 * Keeps icons by code in file order and reloads them from icons.yml in the plug-in's data folder.
 * Lookups by code go straight to the map, while lookups by hex (ignoring case) and by character
 * scan in load order and return the first match. translate replaces each icon's {code}, and :code:
 * when asked, with its character, one icon after another; untranslate turns each character back
 * into {code}.
 */
package net.dradenex.bukkit.pl3xicons;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.dradenex.bukkit.pl3xicons.api.Icon;
import net.dradenex.bukkit.pl3xicons.api.IconManager;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The icons of icons.yml (code: hex) by code. {code} stands for an icon's character in text, and
 * :code: too where web emojis are translated.
 */
public class Pl3xIconManager extends IconManager {
    /**
     * Insertion order is load order; re-adding a code replaces its icon but keeps its place.
     */
    private final Map<String, Icon> icons = new LinkedHashMap<>();

    @Override
    public void addIcon(Icon icon) {
        icons.put(icon.getCode(), icon);
    }

    @Override
    public List<Icon> getAll() {
        // A new list, so changes to it leave the map alone.
        return new ArrayList<>(icons.values());
    }

    @Override
    public void clearIcons() {
        icons.clear();
    }

    @Override
    public List<String> getMatching(String chars) {
        List<String> matching = new ArrayList<>();
        for (String code : icons.keySet()) {
            // A case-sensitive prefix match, so "hea" finds "heart".
            if (code.startsWith(chars)) {
                matching.add(code);
            }
        }
        return matching;
    }

    @Override
    public Icon getIconByCode(String code) {
        return icons.get(code);
    }

    @Override
    public Icon getIconByHex(String hex) {
        for (Icon icon : icons.values()) {
            if (icon.getHex().equalsIgnoreCase(hex)) {
                return icon;
            }
        }
        return null;
    }

    @Override
    public Icon getIconByChar(Character ch) {
        for (Icon icon : icons.values()) {
            if (icon.getCharacter().equals(ch)) {
                return icon;
            }
        }
        return null;
    }

    @Override
    public String translate(String inputString) {
        return translate(inputString, false);
    }

    @Override
    public String translate(String inputString, boolean translateWebEmojis) {
        for (Icon icon : icons.values()) {
            String character = icon.getCharacter().toString();
            // Replaces every occurrence, so both codes in "{heart}{heart}" change.
            inputString = inputString.replace("{" + icon.getCode() + "}", character);
            if (translateWebEmojis) {
                inputString = inputString.replace(":" + icon.getCode() + ":", character);
            }
        }
        return inputString;
    }

    @Override
    public String untranslate(String inputString) {
        for (Icon icon : icons.values()) {
            // Where two icons share a character, the first in load order takes every occurrence of
            // it.
            inputString = inputString.replace(icon.getCharacter().toString(), "{" + icon.getCode() + "}");
        }
        return inputString;
    }

    @Override
    public void reloadIconConfig() {
        // Cleared first so that codes dropped from the file don't survive a reload.
        clearIcons();
        File file = new File(Pl3xIcons.getPlugin(Pl3xIcons.class).getDataFolder(), "icons.yml");
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        // Only top-level keys are read: each key is a code and its string is the hex.
        for (String code : config.getKeys(false)) {
            addIcon(new Icon(code, config.getString(code)));
        }
    }
}
