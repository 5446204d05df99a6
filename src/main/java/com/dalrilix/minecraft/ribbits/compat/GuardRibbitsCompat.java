package com.dalrilix.minecraft.ribbits.compat;

import com.dalrilix.minecraft.ribbits.RibbitsCommon;
import com.dalrilix.minecraft.ribbits.entity.RibbitEntity;

import java.util.List;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Guard Ribbits Mod compat.
 */
public final class GuardRibbitsCompat {
    private static final int GUARD_HOME_RADIUS = 32;
    /**
     * Null means the registry has not been scanned yet. An empty list is cached too, so a registry
     * with no guard types is scanned only once. Volatile makes a list built on one thread visible
     * to others; a race can only repeat the scan.
     */
    private static volatile List<EntityType<?>> guardTypes;

    private GuardRibbitsCompat() {
    }

    /**
     * Spawns a guard Ribbit near the position of the given Ribbit. Does nothing if the registry
     * doesn't contain any guard variants.
     *
     * @param ribbit the Ribbit to base the guard on
     * @param level  the level to spawn the guard in
     */
    public static void spawnVillageGuard(RibbitEntity ribbit, ServerLevelAccessor level) {
        List<EntityType<?>> types = getGuardTypes();
        if (types.isEmpty()) {
            return;
        }

        RandomSource random = ribbit.getRandom();
        // The list is non-empty here, so the bound given to nextInt is at least 1.
        Entity created = types.get(random.nextInt(types.size())).create(level.getLevel(), EntitySpawnReason.STRUCTURE);
        // create may return null or a non-Mob entity; instanceof is false for both, so no guard
        // spawns.
        if (!(created instanceof Mob guard)) {
            return;
        }

        BlockPos home = ribbit.blockPosition();
        // Each axis is offset by at most 0.2 blocks. For example, nextDouble 0.75 gives +0.1. Yaw
        // is random from 0 to 360 and pitch is level.
        guard.snapTo(ribbit.getX() + (random.nextDouble() - 0.5) * 0.4, ribbit.getY(),
            ribbit.getZ() + (random.nextDouble() - 0.5) * 0.4, random.nextFloat() * 360.0f, 0.0f);
        // Difficulty is taken at the Ribbit's block, which is also the guard's home.
        guard.finalizeSpawn(level, level.getCurrentDifficultyAt(home), EntitySpawnReason.STRUCTURE, null);
        // keep the guard from despawning
        guard.setPersistenceRequired();
        // guard at village instead of roaming around
        guard.setHomeTo(home, GUARD_HOME_RADIUS);

        level.addFreshEntityWithPassengers(guard);
    }

    private static List<EntityType<?>> getGuardTypes() {
        List<EntityType<?>> types = guardTypes;
        if (types == null) {
            List<Identifier> ids = BuiltInRegistries.ENTITY_TYPE.keySet().stream()
                .filter(GuardRibbitsCompat::isGuardRibbit)
                .sorted()
                .toList();
            types = ids.stream().map(BuiltInRegistries.ENTITY_TYPE::getValue).toList();
            guardTypes = types;
            // Logs only when guards exist; the empty result stays cached without a message.
            if (!ids.isEmpty()) {
                RibbitsCommon.LOGGER.info("Guard Ribbits found ({}); each Ribbit a village places will bring a guard", ids);
            }
        }

        return types;
    }

    /**
     * Matches entity types from other mods whose id contains both "guard" and "ribbit". Only the
     * registry name is matched, so there is no compile-time dependency on the Guard Ribbits jar.
     *
     * @param id the registry id to test
     */
    private static boolean isGuardRibbit(Identifier id) {
        // This mod's own ids never count, even if they contain both words.
        if (id.getNamespace().equals("ribbits")) {
            return false;
        }

        // Matches on the full "namespace:path" in lower case, so either part may hold the words,
        // e.g. namespace "guard" with path "ribbit".
        String name = id.toString().toLowerCase(Locale.ROOT);
        return name.contains("guard") && name.contains("ribbit");
    }
}
