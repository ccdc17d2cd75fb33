// Stand-in for the Bukkit 1.12 API's ChatColor; translating and stripping hand on to the BungeeCord chat API.
package org.bukkit;

public final class ChatColor {
    public static final char COLOR_CHAR = '\u00A7';

    private ChatColor() {
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
    }

    public static String stripColor(String input) {
        return net.md_5.bungee.api.ChatColor.stripColor(input);
    }

    /**
     * The codes still in force at the end of input: the last colour and the formats after it.
     */
    public static String getLastColors(String input) {
        String result = "";
        for (int i = input.length() - 2; i >= 0; i--) {
            char code = Character.toLowerCase(input.charAt(i + 1));
            if (input.charAt(i) != COLOR_CHAR || "0123456789abcdefklmnor".indexOf(code) < 0) {
                continue;
            }
            result = COLOR_CHAR + String.valueOf(code) + result;
            if ("klmno".indexOf(code) < 0) {
                break;
            }
        }
        return result;
    }
}
