package com.example.radiationmod;

import org.junit.jupiter.api.BeforeEach;
import standin.Game;

/** Starts each test on a fresh server of the console host, with the mod loaded once through fabric.mod.json. */
abstract class GameTest {
    protected Game game;

    @BeforeEach
    void startGame() throws Exception {
        game = Game.get();
        standin.Out.flush();
    }

    /** Runs console lines and returns everything they printed, a line each. */
    protected String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) game.run(line).forEach(l -> out.append(l).append('\n'));
        return out.toString();
    }
}
