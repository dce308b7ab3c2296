/*
 * Saves and loads the stats store to playerdata.yml in the plugin data folder, with one section
 * per player UUID holding Kills and Deaths values. Saving writes into the file's existing
 * contents, and loading pushes each section back into the stats store.
 */
package me.eldaren.nuoliperseessa.YML;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import me.eldaren.nuoliperseessa.Main;
import me.eldaren.nuoliperseessa.Managers.StatsManager;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class StatsSLAPI {

    private final Main main;
    public StatsSLAPI(Main main){
        this.main=main;
    }

    public void saveStats(){

        File file = new File(main.getDataFolder(), "playerdata.yml");
        // Loading the existing file first keeps sections for players absent from memory when the
        // file is written back.
        FileConfiguration f = YamlConfiguration.loadConfiguration(file);

        try {

            for(UUID uuid : StatsManager.returnKills().keySet()) {
                OfflinePlayer p = Bukkit.getOfflinePlayer(uuid);
                f.set(uuid + ".Kills", StatsManager.getKills(p));
            }

            for(UUID uuid : StatsManager.returnDeaths().keySet()) {
                OfflinePlayer p = Bukkit.getOfflinePlayer(uuid);
                f.set(uuid + ".Deaths", StatsManager.getDeaths(p));
            }

            f.save(file);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void loadStats(){

        File file = new File(main.getDataFolder(),"playerdata.yml");
        FileConfiguration f = YamlConfiguration.loadConfiguration(file);

        if(f.getKeys(false).size() > 0) {

            for(String s : f.getKeys(false)) {

                // Each top-level key must be a UUID string, as written by saveStats.
                UUID uuid = UUID.fromString(s);
                // getInt gives 0 when a value is absent, so a player saved with only kills is
                // loaded with 0 deaths.
                int kills = f.getInt(s + ".Kills");
                int deaths = f.getInt(s + ".Deaths");
                OfflinePlayer p = Bukkit.getOfflinePlayer(uuid);
                StatsManager.setDeaths(p, deaths);
                StatsManager.setKills(p, kills);

            }

        }

    }
}
