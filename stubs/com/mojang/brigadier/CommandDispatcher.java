// Stand-in for brigadier: dispatches a typed line to its literal command.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        literals.put(command.getLiteral(), command);
    }

    public Set<String> literals() {
        return literals.keySet();
    }

    /**
     * Only an exact match of the whole trimmed line runs. A failed requirement gets its own
     * message here, where brigadier reports the command as unknown.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> command = literals.get(input.trim());
        if (command == null || command.getCommand() == null) {
            throw new CommandSyntaxException("Unknown command: " + input.trim());
        }
        if (!command.getRequirement().test(source)) {
            throw new CommandSyntaxException("You may not run this command: " + input.trim());
        }
        return command.getCommand().run(new CommandContext<>(source));
    }
}
