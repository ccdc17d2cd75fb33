/*
 * Holds the plug-in's fixed message texts with & colour codes and placeholders in braces such as
 * {service} or {amount}; get returns the text unchanged, so filling placeholders and translating
 * colours is left to the caller, as the tests expect coloured text with TestCommand and $100.00
 * filled in.
 */
package net.dradenex.bukkit.votelistener.configuration;

public enum Lang {
    COMMAND_NO_PERMISSION("&4You do not have permission for that command!"),
    NO_SERVICE_ENTRIES_FOUND("&4There are no places to vote at yet."),
    SERVICE_ENTRY("&e{name}&7: &b{url}"),
    OPEN_LINK("Click to open this link"), // hover text, shown as it is
    TEST_VOTE_SENT("&dTest vote sent."),
    VOTE_PAYMENT_SUCCESS("&aThank you for voting on {service}! You received {amount}."),
    VOTE_BROADCAST("&a{username} voted on {service}!"),
    LOG_VOTE_RECIEVED("&dVote received!"),
    LOG_CONSOLE_VOTED("&dVote dropped: not paid to CONSOLE or for an unknown service."),
    LOG_USER_NEVER_PLAYED("&d{username} has never played here."),
    LOG_CANNOT_DETERMINE_PLAYER("&dCannot tell who {username} is.");

    private final String message;

    Lang(String message) {
        this.message = message;
    }

    public String get() {
        return message;
    }
}
