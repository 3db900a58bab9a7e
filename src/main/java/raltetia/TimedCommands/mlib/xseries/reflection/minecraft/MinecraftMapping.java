package raltetia.TimedCommands.mlib.xseries.reflection.minecraft;

/**
 * The three naming schemes a reflected Minecraft name can be written in.
 */
public enum MinecraftMapping {
	/**
	 * Mojang mapping.
	 */
	MOJANG,
	
	/**
	 * Obfuscated mapping.
	 */
	OBFUSCATED,
	
	/**
	 * Spigot mapping.
	 */
	SPIGOT;
}
