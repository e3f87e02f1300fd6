/*
 * Client start-up wiring: pairs the reactor screen handler type with the NuclearReactorScreen
 * constructor and adds a RadiationNoiseOverlay to the HUD render event. It also registers a global
 * receiver for RadiationSyncPayload. Each payload's dose rate is handed to the client's execute
 * queue and stored in ClientRadiationData, which is where the overlay reads it on its next frame.
 */
package com.example.radiationmod.client;

import com.example.radiationmod.RadiationMod;
import com.example.radiationmod.network.RadiationSyncPayload;
import com.example.radiationmod.screen.NuclearReactorScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_3929;

public class RadiationModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(RadiationMod.NUCLEAR_REACTOR_SCREEN_HANDLER_TYPE, NuclearReactorScreen::new);
        HudRenderCallback.EVENT.register(new RadiationNoiseOverlay());

        // Register RadiationSyncPayload reception
        ClientPlayNetworking.registerGlobalReceiver(RadiationSyncPayload.TYPE, (payload, context) -> {
            context.client().execute(() -> {
                ClientRadiationData.setDoseRate(payload.doseRate());
            });
        });
    }
}
