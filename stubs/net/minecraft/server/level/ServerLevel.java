// Stand-in for Minecraft: keeps the entities added to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final List<Entity> entities = new ArrayList<>();

    public ServerLevel getLevel() { return this; }
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
    /**
     * Only records it; Minecraft also adds its passengers.
     */
    public void addFreshEntityWithPassengers(Entity entity) { entities.add(entity); }
    public List<Entity> getAllEntities() { return entities; }
}
