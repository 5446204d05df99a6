/*
 * Runs the mod's main initializer once against the in-memory registries. It then checks that the
 * ribbit data serializer is registered and that the config screen returns to its parent on close.
 * It checks that a structure-placed Ribbit adds one guard of the guardribbits type while a natural
 * one adds none, and that the maraca render hook cancels vanilla rendering for a maraca in use but
 * not for an idle maraca or another item. The render tests invoke the hook by reflection on an
 * anonymous subclass that records which arm it was asked to transform, and keep copies of each
 * submitted pose.
 */
package com.dalrilix.minecraft.ribbits;

import static org.junit.jupiter.api.Assertions.*;

import com.dalrilix.minecraft.ribbits.client.screen.RibbitsConfigScreen;
import com.dalrilix.minecraft.ribbits.mixin.mixins.client.maraca.FirstPersonHandsAndItemsRendererMixin;
import com.dalrilix.minecraft.ribbits.module.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityDataRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class RibbitsTest {
    /**
     * assertSame against this one instance tells a guard of this type apart from one built from
     * ribbits:guard_ribbit, which is a different EntityType.
     */
    static final EntityType<Mob> GUARD = new EntityType<>(Mob::new);
    static Item maraca;
    /**
     * JUnit makes a new test instance for each method, so these four fields start fresh in each
     * test; tests set the avatar's use flags before calling render().
     */
    final AvatarRenderState avatar = new AvatarRenderState();
    final PoseStack poseStack = new PoseStack();
    /**
     * Copies of each pose matrix the hook submits, in order.
     */
    final List<Matrix4f> submitted = new ArrayList<>();
    /**
     * Set only by the overridden applyItemArmTransform, so null means the hook never transformed
     * an arm.
     */
    HumanoidArm arm;

    @BeforeAll
    static void start() throws Exception {
        // The guard compat scans the registry at the first spawn, so other mods' types come first.
        Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("guardribbits", "ribbit_guard"), GUARD);
        // A second guard type under this mod's own namespace, so the spawn test can show which
        // namespace the guard comes from.
        Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ribbits", "guard_ribbit"), new EntityType<>(Mob::new));
        ((ModInitializer) Example.entrypoint("main")).onInitialize();
        // Must follow onInitialize, since the supplier reads the item registry each time it is
        // called.
        maraca = ItemModule.MARACA.get();
    }

    @Test
    void ribbitDataSerializerIsRegistered() {
        // assertSame, so an equal but different serializer object under ribbits:ribbit_data would
        // fail.
        assertSame(EntityDataSerializerModule.RIBBIT_DATA_SERIALIZER, FabricEntityDataRegistry.get(Identifier.fromNamespaceAndPath("ribbits", "ribbit_data")));
    }

    @Test
    void modMenuConfigScreenClosesBackToItsParent() throws Exception {
        Screen parent = new Screen(Component.literal("Mods")) {};
        Minecraft minecraft = Minecraft.getInstance();
        // Opening the screen through setScreen runs init, which gives the screen the Minecraft
        // instance that its onClose needs.
        minecraft.setScreen(((ModMenuApi) Example.entrypoint("modmenu")).getModConfigScreenFactory().create(parent));
        assertInstanceOf(RibbitsConfigScreen.class, minecraft.screen);
        minecraft.screen.onClose();
        assertSame(parent, minecraft.screen);
    }

    /**
     * Each call makes a new ServerLevel and never adds the Ribbit itself, so the returned list
     * holds only what finalizeSpawn added.
     */
    static List<Entity> spawnRibbit(EntitySpawnReason reason) {
        var level = new ServerLevel();
        Mob ribbit = (Mob) BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.fromNamespaceAndPath("ribbits", "ribbit")).create(level, reason);
        // x 10.5 and z -3.5 floor to block (10, 64, -4), the home that the guard test expects.
        ribbit.snapTo(10.5, 64, -3.5, 0, 0);
        ribbit.finalizeSpawn(level, level.getCurrentDifficultyAt(ribbit.blockPosition()), reason, null);
        return level.getAllEntities();
    }

    @Test
    void structureRibbitBringsOneGuardOfAnotherMod() {
        // Repeated: this mod's own guard type, if counted, would be picked at random.
        for (int i = 0; i < 16; i++) {
            List<Entity> added = spawnRibbit(EntitySpawnReason.STRUCTURE);
            assertEquals(1, added.size());
            Mob guard = (Mob) added.get(0);
            assertSame(GUARD, guard.getType());
            // Only x and z are checked, each within 0.2 of the Ribbit's position.
            assertEquals(10.5, guard.getX(), 0.2);
            assertEquals(-3.5, guard.getZ(), 0.2);
            assertTrue(guard.isPersistenceRequired());
            // floor(10.5) = 10 and floor(-3.5) = -4, so the guard's home is the Ribbit's block.
            assertEquals(new BlockPos(10, 64, -4), guard.getHomePosition());
        }
        // A natural spawn must add no entity at all.
        assertEquals(List.of(), spawnRibbit(EntitySpawnReason.NATURAL));
    }

    // Calls the mixin handler as Mixin inlines it into the renderer, right after vanilla's pushPose.
    boolean render(InteractionHand hand, Item item) throws Exception {
        var player = new PlayerRenderState();
        player.avatarRenderState = avatar;
        var state = new FirstPersonHandsAndItemsRenderState();
        state.useItemRemainingTicks = 20;
        // Takes the first declared method that carries @Inject as the handler to call.
        var handler = Arrays.stream(FirstPersonHandsAndItemsRendererMixin.class.getDeclaredMethods())
            .filter(m -> m.isAnnotationPresent(Inject.class)).findFirst().orElseThrow();
        handler.setAccessible(true);
        // Cancellable, so the handler may cancel it and isCancelled reports that.
        var ci = new CallbackInfo("submitArmWithItem", true);
        // Leaves two poses on the stack; isEmpty() afterwards, with only the base pose left, means
        // the handler popped this one.
        poseStack.pushPose();
        // The override records the arm instead of moving the pose. The collector copies last()
        // because it returns the live top matrix, which later translates would change.
        handler.invoke(new FirstPersonHandsAndItemsRendererMixin() {
            @Override
            protected void applyItemArmTransform(PoseStack poseStack, HumanoidArm arm, float inverseArmHeight) {
                RibbitsTest.this.arm = arm;
            }
        }, player, state, 0.5F, 0F, hand, 0F, new ItemStack(item), 0F, poseStack,
            (SubmitNodeCollector) (pose, light, overlay, outline) -> submitted.add(new Matrix4f(pose.last())), 0, ci);
        // True means the handler cancelled, so the rest of the target method would not run.
        return ci.isCancelled();
    }

    @Test
    void maracaUsedInAHandIsShakenOnThatArm() throws Exception {
        Player player = new Player(new Level());
        // Starting use through the item sets the player's used hand, which the avatar state copies
        // next.
        maraca.use(new Level(), player, InteractionHand.OFF_HAND);
        avatar.isUsingItem = true;
        avatar.useItemHand = player.getUsedItemHand();
        assertTrue(render(InteractionHand.OFF_HAND, maraca));
        // The avatar's main arm is RIGHT, so the off hand maps to the left arm.
        assertEquals(HumanoidArm.LEFT, arm);
        assertEquals(1, submitted.size());
        // A non-identity matrix shows that the hook moved the pose before submitting.
        assertNotEquals(new Matrix4f(), submitted.get(0));
        assertTrue(poseStack.isEmpty());
    }

    @Test
    void otherItemsAndIdleMaracaAreLeftToVanilla() throws Exception {
        avatar.useItemHand = InteractionHand.MAIN_HAND;
        // isUsingItem is still false here, so the maraca in hand is idle.
        assertFalse(render(InteractionHand.MAIN_HAND, maraca));
        avatar.isUsingItem = true;
        // ItemStack.is compares item identity, so a new Item never matches the maraca.
        assertFalse(render(InteractionHand.MAIN_HAND, new Item(new Item.Properties())));
        assertEquals(List.of(), submitted);
        assertNull(arm);
    }
}
