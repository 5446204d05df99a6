/*
 * Sets up the mod's Fabric networking in two steps. register, meant for common setup, declares the
 * stream codec of each payload type, seven clientbound and one serverbound, and attaches the
 * server handler for the hat toggle. registerClient then attaches a client receiver for each of
 * the seven clientbound types, and each lambda drops the context and hands only the payload to
 * ClientNetworkHandler. A payload type needs its codec registered in register before it is sent or
 * received, so register has to run before any of these payloads move.
 */
package com.dalrilix.minecraft.ribbits.fabric.module;

import com.dalrilix.minecraft.ribbits.network.ClientNetworkHandler;
import com.dalrilix.minecraft.ribbits.network.ServerNetworkHandler;
import com.dalrilix.minecraft.ribbits.network.payload.RequestSupporterHatStatePayload;
import com.dalrilix.minecraft.ribbits.network.payload.RibbitStartMusicAllPayload;
import com.dalrilix.minecraft.ribbits.network.payload.RibbitStartMusicSinglePayload;
import com.dalrilix.minecraft.ribbits.network.payload.RibbitStopMusicSinglePayload;
import com.dalrilix.minecraft.ribbits.network.payload.StartHearingMaracaPayload;
import com.dalrilix.minecraft.ribbits.network.payload.StopHearingMaracaPayload;
import com.dalrilix.minecraft.ribbits.network.payload.ToggleSupporterHatPayloadC2S;
import com.dalrilix.minecraft.ribbits.network.payload.ToggleSupporterHatPayloadS2C;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/**
 * Manages all mod networking on the Fabric platform.
 * <p>
 * Two phases:
 * <li> Mod setup: Register all server->client and client->server packets.
 * <li> Client setup: Register all client-side receivers for packets.
 */
public class NetworkModuleFabric {
    /**
     * Register all network payloads. Call during common mod setup.
     */
    public static void register() {
        // S2C
        PayloadTypeRegistry.clientboundPlay().register(RibbitStartMusicSinglePayload.TYPE, RibbitStartMusicSinglePayload.STREAM_CODEC);
        // Each clientbound type is registered with its own TYPE and STREAM_CODEC. A type missing
        // from this list has no codec to encode or decode it, and its receiver in registerClient
        // would never see a payload.
        PayloadTypeRegistry.clientboundPlay().register(RibbitStopMusicSinglePayload.TYPE, RibbitStopMusicSinglePayload.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(RibbitStartMusicAllPayload.TYPE, RibbitStartMusicAllPayload.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(StartHearingMaracaPayload.TYPE, StartHearingMaracaPayload.STREAM_CODEC);
        PayloadTypeRegistry.clientboundPlay().register(StopHearingMaracaPayload.TYPE, StopHearingMaracaPayload.STREAM_CODEC);
        // Despite its name this request payload is clientbound: SupporterEventsFabric sends it to
        // a joining player with the UUIDs of players who have the supporter hat.
        PayloadTypeRegistry.clientboundPlay().register(RequestSupporterHatStatePayload.TYPE, RequestSupporterHatStatePayload.STREAM_CODEC);
        // The hat toggle uses two payload classes, this clientbound one and a serverbound C2S one,
        // because each direction is registered on its own.
        PayloadTypeRegistry.clientboundPlay().register(ToggleSupporterHatPayloadS2C.TYPE, ToggleSupporterHatPayloadS2C.STREAM_CODEC);
        // C2S
        PayloadTypeRegistry.serverboundPlay().register(ToggleSupporterHatPayloadC2S.TYPE, ToggleSupporterHatPayloadC2S.STREAM_CODEC);

        // Register server-side handlers
        ServerPlayNetworking.registerGlobalReceiver(
            ToggleSupporterHatPayloadC2S.TYPE,
            (payload, context) -> ServerNetworkHandler.handleToggleSupporterHatC2S(payload)
        );
    }

    /**
     * Register all client-side network receivers. Call during client mod setup.
     */
    public static void registerClient() {
        // Register client-side handlers
        ClientPlayNetworking.registerGlobalReceiver(RibbitStartMusicSinglePayload.TYPE, (payload, context) -> ClientNetworkHandler.handleStartMusicSingleS2C(payload));
        // As with every receiver here, the context argument is ignored and only the payload
        // reaches the handler.
        ClientPlayNetworking.registerGlobalReceiver(RibbitStopMusicSinglePayload.TYPE, (payload, context) -> ClientNetworkHandler.handleStopMusicSingleS2C(payload));
        ClientPlayNetworking.registerGlobalReceiver(RibbitStartMusicAllPayload.TYPE, (payload, context) -> ClientNetworkHandler.handleStartMusicAllS2C(payload));
        ClientPlayNetworking.registerGlobalReceiver(StartHearingMaracaPayload.TYPE, (payload, context) -> ClientNetworkHandler.handleStartHearingMaracaS2C(payload));
        ClientPlayNetworking.registerGlobalReceiver(StopHearingMaracaPayload.TYPE, (payload, context) -> ClientNetworkHandler.handleStopHearingMaracaS2C(payload));
        // Receives the list of supporter hat UUIDs sent when this client joins a server.
        ClientPlayNetworking.registerGlobalReceiver(RequestSupporterHatStatePayload.TYPE, (payload, context) -> ClientNetworkHandler.handleRequestSupporterHatStateS2C(payload));
        ClientPlayNetworking.registerGlobalReceiver(ToggleSupporterHatPayloadS2C.TYPE, (payload, context) -> ClientNetworkHandler.handleToggleSupporterHatS2C(payload));
    }
}
