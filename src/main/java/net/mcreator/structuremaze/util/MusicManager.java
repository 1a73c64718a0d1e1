/*
 * Two shared static collections keyed by player UUID: one set of players and one integer per
 * player.
 */
package net.mcreator.structuremaze.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class MusicManager {
    public static final Set<UUID> playersWithMusic = new HashSet<>();
    public static final Map<UUID, Integer> musicTimers = new HashMap<>();
}
