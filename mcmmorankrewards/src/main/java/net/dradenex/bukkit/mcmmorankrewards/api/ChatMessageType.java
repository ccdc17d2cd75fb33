/*
 * Lists the display positions a chat component message can target.
 */
package net.dradenex.bukkit.mcmmorankrewards.api;

public enum ChatMessageType {

    CHAT,

    SYSTEM,

    ACTION_BAR,
}
