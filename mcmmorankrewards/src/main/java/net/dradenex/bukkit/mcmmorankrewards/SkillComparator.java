/*
 * Orders player stats by stat value, highest first.
 */
package net.dradenex.bukkit.mcmmorankrewards;

import com.gmail.nossr50.datatypes.database.PlayerStat;

import java.util.Comparator;

public class SkillComparator implements Comparator<PlayerStat> {

    @Override
    public int compare(PlayerStat o1, PlayerStat o2) {
        // For 50 and 80 this returns 30, so 80 sorts first.
        return o2.statVal - o1.statVal;
    }

}
