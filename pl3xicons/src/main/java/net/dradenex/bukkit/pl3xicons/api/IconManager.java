package net.dradenex.bukkit.pl3xicons.api;

import java.util.List;

public abstract class IconManager {
    private static IconManager manager;

    /**
     * Set the current Icon Manager.
     * Will not change if already set. Even by self.
     *
     * @param manager Default manager
     * @return IconManager of this plugin
     */
    public static IconManager setManager(IconManager manager) {
        // The first call with a non-null manager wins. Later calls, even with the same manager,
        // change nothing, and passing null leaves the slot open.
        if (IconManager.manager == null) {
            IconManager.manager = manager;
        }
        // Returns the argument, which is the installed manager only when the slot was empty.
        return manager;
    }

    /**
     * Get the current Icon Manager.
     *
     * @return IconManager of this plugin
     */
    public static IconManager getManager() {
        return manager;
    }

    public abstract void addIcon(Icon icon);

    public abstract List<Icon> getAll();

    public abstract void clearIcons();

    public abstract List<String> getMatching(String chars);

    public abstract Icon getIconByCode(String code);

    public abstract Icon getIconByHex(String hex);

    public abstract Icon getIconByChar(Character ch);

    public abstract String translate(String inputString);

    public abstract String translate(String inputString, boolean translateWebEmojis);

    public abstract String untranslate(String inputString);

    public abstract void reloadIconConfig();
}
