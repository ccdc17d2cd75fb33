package net.dradenex.bukkit.pl3xicons.api;

/**
 * One icon: its code (heart), the hex code point it stands for (2764) and that character.
 */
public class Icon {
    private final String code;
    private final String hex;
    private final Character character;

    public Icon(String code, String hex) {
        this.code = code;
        this.hex = hex;
        this.character = (char) Integer.parseInt(hex, 16);
    }

    public String getCode() {
        return code;
    }

    public String getHex() {
        return hex;
    }

    public Character getCharacter() {
        return character;
    }
}
