/*
 * Declares a way to send chat components to a player at a chosen position.
 */
package net.dradenex.bukkit.mcmmorankrewards.api;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.entity.Player;

public interface ChatComponentPacket {
    void sendMessage(final Player player, final ChatMessageType position,
            final BaseComponent... components);
}
