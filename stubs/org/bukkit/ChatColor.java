// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only four colours, unlike Bukkit's full set.
     */
    AQUA('b'), GOLD('6'), LIGHT_PURPLE('d'), RED('c');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "§" + code; }
}
