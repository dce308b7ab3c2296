package me.eldaren.nuoliperseessa.Commands;

import me.eldaren.nuoliperseessa.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stores the sending player's location as "spawn" in the plugin config, which Spawn,
 * JoinLeaveEvent and RespawnEvent read.
 */
public class setSpawn implements CommandExecutor {
    private final Main main;

    public setSpawn(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders, such as the console, get no reply and nothing happens.
        if (sender instanceof Player p) {
            main.getConfig().set("spawn", p.getLocation());
            main.saveConfig();
            p.sendMessage("§bSpawn point set");
        }
        return true;
    }
}
