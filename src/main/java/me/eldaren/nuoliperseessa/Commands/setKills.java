/*
 * Sets a named player's kill count to a given whole number through StatsManager, then redraws the
 * sender's scoreboard.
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

public class setKills implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(command.getName().equalsIgnoreCase("setkills")){
            if(sender instanceof Player p) {
                // The command needs exactly two arguments, the name and then the amount; any other
                // count prints usage and stops.
                if(args.length != 2) {
                    p.sendMessage("Usage /setKills <Player> <Amount>");
                    return true;
                }
                String nimi = args[0];
                String amount = args[1];
                OfflinePlayer player = Bukkit.getOfflinePlayer(nimi);
                Integer amnt;
                try {
                    // Integer.valueOf accepts an optional sign, so "-3" passes and is stored as
                    // given. Input such as "3.5", "ten" or "3000000000" (beyond int range) throws
                    // NumberFormatException and prints usage instead.
                    amnt = Integer.valueOf(amount);
                } catch (NumberFormatException ex) {
                    p.sendMessage("Usage /setKills <Player> <Amount>");
                    return true;
                }
                StatsManager.setKills(player,amnt);
                Scoreboard.updateBoard(p);
            }
        }
        return true;
    }
}
