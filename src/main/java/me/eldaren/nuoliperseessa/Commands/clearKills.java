/*
 * Resets the stored kill count of a named player through StatsManager, then redraws the sender's
 * scoreboard.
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

public class clearKills implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The handler acts only when the command name is clearkills, compared without regard to
        // case.
        if (command.getName().equalsIgnoreCase("clearkills")) {
            if (sender instanceof Player p) {
                if (args.length == 0) {
                    p.sendMessage("Usage /clearkills <Player>");
                } else if(args.length == 1){
                    String nimi = args[0];
                    // There is no online check here, unlike clearDeaths. getOfflinePlayer returns
                    // a player object for any name, so even an unknown name reaches StatsManager.
                    OfflinePlayer player = Bukkit.getOfflinePlayer(nimi);
                    StatsManager.clearKills(player);
                    // Only the sender's board is redrawn.
                    Scoreboard.updateBoard(p);
                } else {
                    p.sendMessage("Usage /clearkills <Player>");
                }

            }
        }
        return true;
    }
}
