/*
 * Starts a particle trail for each projectile launched by a player who has an entry in the static
 * particle map. The particle is read once at launch, so a later menu choice does not change arrows
 * already in flight. A repeating task spawns one particle at the projectile's current location
 * each tick. It cancels itself once the projectile is on the ground or dead.
 */
package me.eldaren.nuoliperseessa.Events;

import java.util.HashMap;
import java.util.UUID;

import me.eldaren.nuoliperseessa.Main;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Draws the trail that the shooter chose in the trail menu behind each of their projectiles.
 */
public class ProjectileShootEvent implements Listener {

    /**
     * The chosen trail particle per player UUID, filled by ClickEvent.
     */
    public static HashMap<UUID, Particle> particle = new HashMap<>();

    private final Main main;

    public ProjectileShootEvent(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onShoot(ProjectileLaunchEvent e) {
        Projectile projectile = e.getEntity();
        if (projectile.getShooter() instanceof Player p && particle.containsKey(p.getUniqueId())) {
            Particle trail = particle.get(p.getUniqueId());
            // Delay 0 and period 1 give one particle per server tick while the projectile flies.
            new BukkitRunnable() {
                @Override
                public void run() {
                    if (projectile.isOnGround() || projectile.isDead()) {
                        cancel();
                        return;
                    }
                    Location loc = projectile.getLocation();
                    loc.getWorld().spawnParticle(trail, loc, 1);
                }
            }.runTaskTimer(main, 0, 1);
        }
    }
}
