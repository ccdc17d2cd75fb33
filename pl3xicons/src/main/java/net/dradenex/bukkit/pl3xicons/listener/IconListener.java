/*
 * Answers each IconTranslateEvent in both directions, using the shared IconManager: codes become
 * characters, and characters become codes again.
 */
package net.dradenex.bukkit.pl3xicons.listener;

import net.dradenex.bukkit.pl3xicons.api.IconManager;
import net.dradenex.bukkit.pl3xicons.api.event.translate.IconTranslateEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class IconListener implements Listener {
    @EventHandler
    public void onIconTranslate(IconTranslateEvent event) {
        event.setTranslatedString(IconManager.getManager().translate(event.getString()));
        // Both directions start from the event's original string, not from the translated result
        // set on the line above.
        event.setUntranslatedString(IconManager.getManager().untranslate(event.getString()));
    }
}
