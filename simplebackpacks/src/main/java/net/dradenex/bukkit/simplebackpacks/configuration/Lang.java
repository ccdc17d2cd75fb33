/*
 * Fixed player-facing messages. toString returns the text with & codes untranslated, and they
 * become section-sign codes only where a sender translates them.
 */
package net.dradenex.bukkit.simplebackpacks.configuration;

public enum Lang {
    PLAYER_COMMAND("&4This command is only available to players!"),
    COMMAND_NO_PERMS("&4You do not have permission for that command!"),
    USER_NOT_FOUND("&4Cannot find a player by that name!"),
    BACKPACK_NOT_FOUND("&4Unable to get or create that backpack!"),
    BACKPACK_OPENED("&dBackpack opened.");

    private final String message;

    Lang(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
