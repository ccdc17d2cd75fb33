/*
 * Builds BungeeCord chat components so vote broadcasts and service entries show the service as a
 * clickable link that opens its URL, with a hover hint. Each message is split around its
 * placeholder: the text before is converted from legacy codes, a link component is inserted, and
 * the text after gets the prefix's last color prepended so styling carries on past the link.
 * Messages with no visible text are not sent.
 */
package net.dradenex.bukkit.votelistener.manager;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.dradenex.bukkit.votelistener.Service;
import net.dradenex.bukkit.votelistener.configuration.Lang;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpigotChatManager {
    public static void broadcastVote(Service service, String voter) {
        String message = Lang.VOTE_BROADCAST.get().replace("{username}", voter);
        TextComponent component = new TextComponent("");
        // E.g. "&eVoted on &b{service}&e!" splits into "&eVoted on &b" and "&e!", and the link
        // takes aqua from the prefix's last code §b. A message without the placeholder comes back
        // whole and the link is still appended at its end; the else branch runs only when the
        // split leaves no pieces, as with a message made only of the placeholder.
        String[] splitStr = message.split("\\{service\\}");
        if (splitStr.length > 0) {
            add(component, convert(splitStr[0]));
            String lastColor = org.bukkit.ChatColor.getLastColors(ChatColor.translateAlternateColorCodes('&', splitStr[0]));
            component.addExtra(compileLink(service.getName(), service.getURL(), lastColor));
            if (splitStr.length > 1) {
                add(component, convert(lastColor + splitStr[1]));
            }
        } else {
            add(component, convert(message));
        }
        for (Player target : Bukkit.getOnlinePlayers()) {
            if (target.getName().equals(voter)) {
                continue;
            }
            sendMessage(target, component);
        }
    }

    /**
     * Same layout as broadcastVote, but split on {url} with the URL as both link text and target,
     * and sent to one player.
     */
    public static void sendServiceEntry(Player sender, Service service) {
        String message = Lang.SERVICE_ENTRY.get().replace("{name}", service.getName());
        TextComponent component = new TextComponent("");
        String[] splitStr = message.split("\\{url\\}");
        if (splitStr.length > 0) {
            add(component, convert(splitStr[0]));
            String lastColor = org.bukkit.ChatColor.getLastColors(ChatColor.translateAlternateColorCodes('&', splitStr[0]));
            component.addExtra(compileLink(service.getURL(), service.getURL(), lastColor));
            if (splitStr.length > 1) {
                add(component, convert(lastColor + splitStr[1]));
            }
        } else {
            add(component, convert(message));
        }
        sendMessage(sender, component);
    }

    public static TextComponent compileLink(String text, String url, String color) {
        TextComponent link = new TextComponent(text);
        // color is a run of § codes such as "§b§l"; its second character picks the link color, and
        // each formatting code present switches on the matching style.
        if (color.contains(Character.toString(ChatColor.COLOR_CHAR)) && color.length() > 1) {
            link.setColor(ChatColor.getByChar(color.charAt(1)));
            link.setObfuscated(color.contains("§k"));
            link.setBold(color.contains("§l"));
            link.setStrikethrough(color.contains("§m"));
            link.setUnderlined(color.contains("§n"));
            link.setItalic(color.contains("§o"));
        }
        link.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, url));
        link.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(Lang.OPEN_LINK.get()).create()));
        return link;
    }

    public static BaseComponent[] convert(String string) {
        return TextComponent.fromLegacyText(ChatColor.translateAlternateColorCodes('&', string));
    }

    /**
     * Appends each component as an extra and returns the same target, not a copy.
     */
    public static BaseComponent add(TextComponent component, BaseComponent[] components) {
        for (BaseComponent add : components) {
            component.addExtra(add);
        }
        return component;
    }

    public static void sendMessage(Player player, BaseComponent message) {
        // The component is rendered back to legacy text so the same visible-text check as the
        // plain-text sender applies.
        if (message == null || ChatColor.stripColor(TextComponent.toLegacyText(message)).equals("")) {
            return;
        }

        player.spigot().sendMessage(message);
    }

    public static void sendMessage(Player player, BaseComponent[] message) {
        if (message == null || ChatColor.stripColor(TextComponent.toLegacyText(message)).equals("")) {
            return;
        }

        player.spigot().sendMessage(message);
    }

    public static void sendMessage(CommandSender sender, String message) {
        if (message == null || ChatColor.stripColor(message).equals("")) {
            return; // nothing visible to send
        }

        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
