// Stand-in for Minecraft: a type, a position and a random source.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private final RandomSource random = new RandomSource();
    private double x, y, z;

    /**
     * Level is ignored; Minecraft's Entity keeps it.
     */
    public Entity(EntityType<?> type, Level level) { this.type = type; }
    public EntityType<?> getType() { return type; }
    public RandomSource getRandom() { return random; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Rotations ignored; Minecraft's snapTo sets them.
     */
    public void snapTo(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; }
}
