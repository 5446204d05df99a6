// Stand-in for Minecraft: spawn set-up, persistence and home.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
    private boolean persistenceRequired;
    private BlockPos home;

    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    /**
     * Returns data unchanged; Minecraft's also sets handedness.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData data) { return data; }
    public void setPersistenceRequired() { persistenceRequired = true; }
    public boolean isPersistenceRequired() { return persistenceRequired; }
    /**
     * Radius ignored, unlike Minecraft.
     */
    public void setHomeTo(BlockPos pos, int radius) { home = pos; }
    public BlockPos getHomePosition() { return home; }
}
