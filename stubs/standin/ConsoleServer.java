// Stand-in for the Minecraft server (see README): the host's part, driven by lines on the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    private static final Location ORIGIN = new Location(new org.bukkit.World("world"), 0, 64, 0);

    private final JavaPlugin plugin;
    private final CommandSender console = message -> say("[console] " + message);
    private final List<Shot> flying = new ArrayList<>();

    private static class Shot extends Arrow {
        private int flown;

        Shot(Player shooter) { super(shooter, shooter.getLocation()); }

        void fly() {
            // Each tick moves an arrow one block along x, and it lands after ten ticks, whereas a
            // real server moves arrows by their velocity and gravity.
            location = new Location(location.getWorld(), location.getX() + 1, location.getY(), location.getZ());
            onGround = ++flown >= 10;
        }
    }

    /** Loads and enables the plugin that plugin.yml names. */
    @SuppressWarnings("unchecked")
    public ConsoleServer(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.reset();
        Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")),
                ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        ConsoleServer server = new ConsoleServer(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            server.run(line);
        }
        server.stop();
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Plays one console line (see README). */
    public void run(String line) {
        boolean known;
        try {
            known = play(line.trim().split("\\s+"));
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            known = false;
        }
        if (!known) say("unknown: " + line);
    }

    private boolean play(String[] w) {
        if (w.length > 1 && w[1].startsWith("/")) {
            return command(w[0].equals("console") ? console : Bukkit.getPlayerExact(w[0]), w);
        }
        if (w[0].equals("tick")) {
            for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) tick();
            return true;
        }
        if (w[0].equals("join")) return join(w[1]);
        Player p = Bukkit.getPlayerExact(w[1]);
        if (p == null) return false;
        switch (w[0]) {
            case "quit" -> {
                PlayerQuitEvent e = fire(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game"));
                say("[all] " + e.getQuitMessage());
                Bukkit.setOnline(p, false);
            }
            case "move" -> p.teleport(new Location(ORIGIN.getWorld(), Double.parseDouble(w[2]),
                    Double.parseDouble(w[3]), Double.parseDouble(w[4])));
            case "click" -> fire(new InventoryClickEvent(p.getOpenInventory(), Integer.parseInt(w[2])));
            case "shoot" -> {
                Shot arrow = new Shot(p);
                // The arrow joins the flight list before the launch event and stays there even if
                // a handler cancels it, whereas a real server removes a cancelled projectile.
                flying.add(arrow);
                fire(new ProjectileLaunchEvent(arrow));
            }
            case "hit" -> {
                return hit(p, Bukkit.getPlayerExact(w[2]));
            }
            case "respawn" -> {
                PlayerRespawnEvent e = fire(new PlayerRespawnEvent(p, ORIGIN));
                p.setHealth(20);
                p.teleport(e.getRespawnLocation());
            }
            case "drop" -> fire(new PlayerDropItemEvent());
            case "pickup" -> fire(new EntityPickupItemEvent());
            case "hunger" -> fire(new FoodLevelChangeEvent());
            case "look" -> look(p);
            default -> {
                return false;
            }
        }
        return true;
    }

    private static void say(String line) {
        System.out.println(line);
    }

    private <E extends Event> E fire(E event) {
        Bukkit.getPluginManager().callEvent(event);
        if (event instanceof Cancellable c && c.isCancelled()) say("cancelled");
        return event;
    }

    private boolean command(CommandSender sender, String[] w) {
        String label = w[1].substring(1);
        PluginCommand command = plugin.getCommand(label);
        if (sender == null || command == null) return false;
        command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(w, 2, w.length));
        return true;
    }

    private boolean join(String name) {
        if (Bukkit.getPlayerExact(name) != null) return false;
        Player p = new Player(name, Bukkit.getOfflinePlayer(name).getUniqueId(), ORIGIN);
        Bukkit.setOnline(p, true);
        PlayerJoinEvent e = fire(new PlayerJoinEvent(p, "§e" + name + " joined the game"));
        say("[all] " + e.getJoinMessage());
        return true;
    }

    private void tick() {
        flying.forEach(Shot::fly);
        flying.removeIf(Shot::isOnGround);
        Bukkit.getScheduler().tick();
    }

    /** The shooter's last arrow in flight hits the target, who dies once their health is gone. */
    private boolean hit(Player shooter, Player target) {
        Shot arrow = flying.stream().filter(a -> a.getShooter() == shooter).reduce((first, last) -> last).orElse(null);
        if (arrow == null || target == null || target.getHealth() <= 0) return false;
        // Damage is a fixed 6 and is dealt even when a handler cancels the event, whereas a real
        // server scales arrow damage with speed and deals none for a cancelled event.
        EntityDamageByEntityEvent e = fire(new EntityDamageByEntityEvent(arrow, 6));
        arrow.remove();
        flying.remove(arrow);
        say(target.getName() + " took " + e.getDamage() + " damage");
        target.setHealth(target.getHealth() - e.getDamage());
        if (target.getHealth() <= 0) {
            target.setKiller(shooter);
            fire(new PlayerDeathEvent(target));
            say(target.getName() + " died");
        }
        return true;
    }

    private static void look(Player p) {
        say(p.getName() + " at " + p.getLocation() + ", " + p.getGameMode());
        say("inventory:" + items(p.getInventory()));
        InventoryView view = p.getOpenInventory();
        if (view.getTopInventory() != p.getInventory()) {
            say("menu " + view.getTitle() + ":" + items(view.getTopInventory()));
        }
        Objective sidebar = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        if (sidebar != null) {
            say("sidebar " + sidebar.getDisplayName());
            p.getScoreboard().getEntries().stream()
                    .sorted(Comparator.comparingInt(entry -> -sidebar.getScore(entry).getScore()))
                    .forEach(entry -> say("| " + entry));
        }
    }

    private static String items(Inventory inventory) {
        StringJoiner joined = new StringJoiner(",");
        ItemStack[] items = inventory.getContents();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                String name = items[i].getItemMeta().getDisplayName();
                joined.add(" " + i + " " + items[i].getType() + (name == null ? "" : " " + name));
            }
        }
        return joined.toString();
    }
}
