/*
 * Teleports the player who runs the command to the location stored under "spawn" in the plugin
 * config, or tells them that no spawn is set; senders that are not players get no reply.
 */
package me.eldaren.nuoliperseessa.Commands;

import me.eldaren.nuoliperseessa.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {
    private final Main main;

    public Spawn(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player p) {
            Location loc = main.getConfig().getLocation("spawn");
            if (loc != null) {
                p.teleport(loc);
                p.sendMessage("§bYou have been teleported to the spawn");
            } else {
                p.sendMessage("§bThere is no spawn point set");
            }
        }
        // Returning true stops Bukkit from printing the command's usage text, even for console
        // senders.
        return true;
    }
}
