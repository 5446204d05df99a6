package com.dalrilix.minecraft.ribbits.fabric.supporters;

import com.dalrilix.minecraft.ribbits.network.payload.RequestSupporterHatStatePayload;
import com.dalrilix.minecraft.ribbits.supporters.SupportersListServer;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PacketSender;

/**
 * Fabric-side join hook for syncing supporter hat state.
 */
public class SupporterEventsFabric {
    /**
     * Called when a player joins the server.
     *
     * @param sender Packet sender for the player that joined
     */
    public static void onPlayerJoin(PacketSender sender) {
        // toList gives an unmodifiable copy, so the payload holds the state as of this join.
        List<UUID> playersWithSupporterHat = SupportersListServer.getPlayersWithSupporterHat()
            .stream()
            .toList();
        // Goes only to the joining player; others are not resent the list.
        sender.sendPacket(new RequestSupporterHatStatePayload(playersWithSupporterHat));
    }
}
