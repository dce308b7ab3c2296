// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.projectiles.ProjectileSource;

public class Projectile extends Entity {
    private final ProjectileSource shooter;

    public Projectile(ProjectileSource shooter, Location location) {
        super(UUID.randomUUID(), location);
        this.shooter = shooter;
    }

    /**
     * Fixed at construction; Bukkit also offers setShooter.
     */
    public ProjectileSource getShooter() { return shooter; }
}
