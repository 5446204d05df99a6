package com.dalrilix.minecraft.ribbits.entity;

import com.dalrilix.minecraft.ribbits.compat.GuardRibbitsCompat;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * The Ribbit, the frog folk of the swamp villages.
 */
public class RibbitEntity extends Mob {
    /**
     * Matches the EntityType factory shape, so RibbitEntity::new can serve as the type's factory.
     */
    public RibbitEntity(EntityType<? extends RibbitEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData data) {
        // Each Ribbit a village places will bring a guard, when a guard mod is present.
        if (reason == EntitySpawnReason.STRUCTURE) {
            // Only STRUCTURE spawns get here; natural and other spawns never bring a guard.
            GuardRibbitsCompat.spawnVillageGuard(this, level);
        }
        // The incoming group data goes to the base class unchanged, whatever the reason.
        return super.finalizeSpawn(level, difficulty, reason, data);
    }
}
