// Stand-in for mcMMO's PlayerStat: one player's value of one skill.
package com.gmail.nossr50.datatypes.database;

public class PlayerStat {
    public final String name;
    public final int statVal;

    public PlayerStat(String name, int value) {
        this.name = name;
        this.statVal = value;
    }
}
