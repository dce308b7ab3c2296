/*
 * Builds a fresh sidebar scoreboard for one player and assigns it, replacing whatever board they
 * had. The first entries of the sorted kill and death maps from the stats store are taken as
 * leaders, falling back to the player themself when nothing is recorded. Lines are laid out by the
 * number given to each score, not by the order of the getScore calls.
 */
package me.eldaren.nuoliperseessa.Scoreboard;

import java.util.ArrayList;
import java.util.UUID;

import me.eldaren.nuoliperseessa.Managers.StatsManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.ScoreboardManager;

public class Scoreboard {

    public static void updateBoard(Player p) {

        ScoreboardManager m = Bukkit.getScoreboardManager();
        org.bukkit.scoreboard.Scoreboard b = m.getNewScoreboard();
        Objective o = b.registerNewObjective("Kuolemakoittaa", "");
        o.setDisplaySlot(DisplaySlot.SIDEBAR);
        o.setDisplayName(ChatColor.AQUA + "§b§lOne Arrow one kill");

        // Defaults to the viewer so the leader line still has a name when no kills are recorded
        // yet.
        OfflinePlayer topPlayer = p;
        ArrayList<UUID> topKillers = new ArrayList<>(StatsManager.getTopKills().keySet());
        if(!topKillers.isEmpty()) {
            topPlayer = Bukkit.getOfflinePlayer(topKillers.get(0));
        }

        OfflinePlayer topDeaths = p;
        ArrayList<UUID> topDeat = new ArrayList<>(StatsManager.getTopDeaths().keySet());
        if(!topDeat.isEmpty()) {
            topDeaths = Bukkit.getOfflinePlayer(topDeat.get(0));
        }

        //Määritellään rivejä, 15 riviä yhteensä
        Score tyhja = o.getScore("");
        Score TopTappaja = o.getScore(ChatColor.GOLD + topPlayer.getName() + ": §c" + StatsManager.getKills(topPlayer));
        // Blank lines use strings of different lengths because a score entry is keyed by its text,
        // so two identical blank strings would collapse into one line.
        Score tyhja5 = o.getScore("   ");
        Score tyhja4 = o.getScore("    ");
        Score nimi = o.getScore(ChatColor.AQUA + "Name: " + ChatColor.RED + p.getName());
        Score tyhja2 = o.getScore(" ");
        Score tapot = o.getScore(ChatColor.AQUA + "Kills: " + ChatColor.RED + StatsManager.getKills(p));
        Score kuolemat = o.getScore(ChatColor.AQUA + "Deaths: " + ChatColor.RED + StatsManager.getDeaths(p));
        Score tyhja3 = o.getScore("  ");
        Score osoite = o.getScore(ChatColor.LIGHT_PURPLE + "Made by PluginAuthor");

        //numeroidaan rivit oikein
        tyhja.setScore(9);
        nimi.setScore(5);
        tyhja2.setScore(4);
        tapot.setScore(3);
        kuolemat.setScore(2);
        tyhja3.setScore(1);
        tyhja5.setScore(7);
        tyhja4.setScore(6);
        TopTappaja.setScore(8);

        osoite.setScore(0);

        // Each call creates a new board and objective, so repeated updates never register the same
        // objective name twice on one board.
        p.setScoreboard(b);
    }
    }
