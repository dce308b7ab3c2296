/*
 * Resets the stored death count of a named player through StatsManager, then redraws the
 * scoreboard of the player who ran the command.
 */
package me.eldaren.nuoliperseessa.Commands;

import me.eldaren.nuoliperseessa.Managers.StatsManager;
import me.eldaren.nuoliperseessa.Scoreboard.Scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clearDeaths implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player p) {
            // The command needs exactly one argument, so both zero and more than one argument
            // print the usage text.
            if (args.length == 0) {
                p.sendMessage("Usage /cleardeaths <Player>");
            } else if(args.length == 1){
                String nimi = args[0];
                OfflinePlayer player = Bukkit.getOfflinePlayer(nimi);
                // The reset runs only while the named player is online. getPlayer() is null for an
                // offline player, and then nothing changes and no message is sent.
                if(player.getPlayer() != null) {
                    StatsManager.clearDeaths(player);
                    // The board refreshed here is the sender's, not the target's.
                    Scoreboard.updateBoard(p);
                }
            } else {
                p.sendMessage("Usage /cleardeaths <Player>");
            }

        }
        return true;
    }
}
