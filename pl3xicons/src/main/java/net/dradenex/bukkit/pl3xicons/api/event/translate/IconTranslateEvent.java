/*
 * Carries an input string through Bukkit's event system so that listeners can attach translated
 * and untranslated forms of it. One static handler list is shared by every instance, and Bukkit
 * reaches it through the static getter.
 */
package net.dradenex.bukkit.pl3xicons.api.event.translate;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class IconTranslateEvent extends Event {
    private static final HandlerList handlers = new HandlerList();

    private final String string;
    /**
     * Both results start null, and each getter returns null until its setter is called.
     */
    private String translated;
    private String untranslated;

    public IconTranslateEvent(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public String getTranslatedString() {
        return translated;
    }

    public String getUntranslatedString() {
        return untranslated;
    }

    public void setTranslatedString(String string) {
        translated = string;
    }

    public void setUntranslatedString(String string) {
        untranslated = string;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
