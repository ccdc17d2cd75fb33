package net.dradenex.bukkit.votelistener;

/**
 * A server list that votes come from, and the URL to vote there.
 */
public class Service {
    private final String name;
    private final String url;

    public Service(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getURL() {
        return url;
    }
}
