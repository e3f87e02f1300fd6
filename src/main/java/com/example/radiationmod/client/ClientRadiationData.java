/*
 * Static holder for the latest dose rate sent by the server; the network receiver writes it and
 * the noise overlay reads it every HUD frame.
 */
package com.example.radiationmod.client;

public class ClientRadiationData {
    /**
     * Starts at 0.0, below the overlay's 30.0 threshold, so no noise is drawn until a sync payload
     * arrives.
     */
    private static double currentDoseRate = 0.0;

    public static void setDoseRate(double doseRate) {
        currentDoseRate = doseRate;
    }

    public static double getDoseRate() {
        return currentDoseRate;
    }
}
