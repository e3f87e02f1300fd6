// The console host's start: loads the mod and reads commands from standard input, one a line. Not the game's code.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class ConsoleHost {
    public static void main(String[] args) throws Exception {
        Game game = Game.get();
        Out.flush().forEach(System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            game.run(line).forEach(System.out::println);
        }
    }
}
