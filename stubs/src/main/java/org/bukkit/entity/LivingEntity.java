// Stand-in for the Bukkit 1.12 API's LivingEntity; a plain mob when spawned as it is.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
    private Player killer;

    public LivingEntity(Location location) {
        super(location, 0.6, 1.8);
    }

    public Player getKiller() {
        return killer;
    }

    /** Stand-in only: the player who dealt the killing blow. */
    public void setKiller(Player killer) {
        this.killer = killer;
    }
}
