/*
 * Holds the deferred menu-type register for the structure_maze namespace and one entry, keypad,
 * built by IForgeMenuType.create from KeypadScreenHandler's constructor. MENUS must be registered
 * to an event bus before KEYPAD_MENU resolves.
 */
package net.mcreator.structuremaze;

import net.mcreator.structuremaze.screen.KeypadScreenHandler;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MenuTypeRegistry {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "structure_maze");

    public static final RegistryObject<MenuType<KeypadScreenHandler>> KEYPAD_MENU = MENUS.register("keypad",
            () -> IForgeMenuType.create(KeypadScreenHandler::new));
}
