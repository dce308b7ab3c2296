// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends HumanEntity implements OfflinePlayer, CommandSender, ProjectileSource {
    private Scoreboard scoreboard;

    public Player(String name, UUID uniqueId, Location location) { super(name, uniqueId, location); }

    public String getDisplayName() { return getName(); }

    public Player getPlayer() { return this; }

    /**
     * Prints with the name in brackets instead of sending to the player's chat.
     */
    public void sendMessage(String message) { System.out.println("[" + getName() + "] " + message); }

    public Scoreboard getScoreboard() { return scoreboard; }

    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
