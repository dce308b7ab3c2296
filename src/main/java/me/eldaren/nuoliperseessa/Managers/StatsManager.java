/*
 * Keeps per-player kill and death counts in two static maps keyed by UUID, shared by every caller
 * in the plugin. The set and clear methods change one player's entry, the getters read it and give
 * 0 for absent players, and the return methods hand out the live maps themselves. The top methods
 * build a new insertion-ordered copy sorted by count, highest first, which the scoreboard reads
 * for its leader line.
 */
package me.eldaren.nuoliperseessa.Managers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.OfflinePlayer;

public class StatsManager {

    private static HashMap<UUID, Integer> kills = new HashMap<>();
    private static HashMap<UUID, Integer> deaths = new HashMap<>();

    public static void setKills(OfflinePlayer player, Integer amnt){
        UUID uuid = player.getUniqueId();
        kills.put(uuid, amnt);
    }

    public static int getKills(OfflinePlayer player){
        UUID uuid = player.getUniqueId();
        // A player with no entry, including one just cleared, counts as 0 rather than null.
        if(kills.get(uuid) == null) return 0;
        return kills.get(uuid);
    }

    public static void clearKills(OfflinePlayer player){
        UUID uuid = player.getUniqueId();
        kills.remove(uuid);
    }

    public static void setDeaths(OfflinePlayer player, Integer amnt){
        UUID uuid = player.getUniqueId();
        deaths.put(uuid, amnt);
    }

    public static int getDeaths(OfflinePlayer player){
        UUID uuid = player.getUniqueId();
        if(deaths.get(uuid) == null) return 0;
        return deaths.get(uuid);
    }

    public static void clearDeaths(OfflinePlayer player){
        UUID uuid = player.getUniqueId();
        deaths.remove(uuid);
    }

    /**
     * Returns the stored map itself, not a copy, so the save code iterates the same entries the
     * setters change.
     */
    public static HashMap<UUID, Integer> returnKills(){
        return kills;
    }

    public static HashMap<UUID, Integer> returnDeaths(){
        return deaths;
    }

    /**
     * Example: {A=3, B=7, C=5} comes out as B, C, A, and the LinkedHashMap keeps that order; the
     * source keys are already unique, so the merge function is never reached.
     */
    private static HashMap<UUID, Integer> sortHashMap(HashMap<UUID, Integer> hashMap){

        return hashMap
                .entrySet()
                .stream()
                .sorted(Map.Entry.<UUID, Integer>comparingByValue().reversed())
                .collect(
                        Collectors.toMap(
                                Map.Entry::getKey,
                                Map.Entry::getValue,
                                (value1, value2) -> {return value1;},
                                LinkedHashMap::new
                        )
                );
    }

    public static HashMap<UUID, Integer> getTopKills(){
        return sortHashMap(kills);
    }
    public static HashMap<UUID, Integer> getTopDeaths(){
        return sortHashMap(deaths);
    }

}
