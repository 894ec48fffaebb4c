// Stand-in for Forge's Side, Forge 14.23.5 for Minecraft 1.12.2.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
