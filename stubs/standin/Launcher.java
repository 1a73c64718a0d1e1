// Stand-in host's launcher: loads the mod, starts the server, logs one player in, ticks 20 times a second and runs console lines as that player's commands.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public final class Launcher {
    public static void main(String[] args) throws InterruptedException {
        Host.echoing = true;
        Host host = Host.get();
        System.out.println(host.summary());
        ServerPlayer player = host.server.join("Player", Level.f_46428_, 0.5, 65.0, 0.5);
        System.out.println("Player logged in at the overworld spawn; type commands (e.g. out_maze), 'stop' ends.");
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread console = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line.trim());
                }
            } catch (IOException e) {
                System.out.println("Console closed: " + e.getMessage());
            }
            lines.add("stop");
        });
        console.setDaemon(true);
        console.start();
        while (true) {
            // Each loop waits at most 50 ms and never catches up, so a typed line brings the next
            // tick early, unlike the server's fixed tick schedule.
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if ("stop".equals(line)) {
                break;
            } else if (line != null && !line.isEmpty()) {
                System.out.println("> " + line + " (result " + host.server.command(new CommandSourceStack(player), line) + ")");
            }
            host.server.tick();
        }
        host.server.leave(player);
        System.out.println("Player logged out; stopped after " + host.server.tickCount() + " ticks.");
    }
}
