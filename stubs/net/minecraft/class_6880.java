// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

public class class_6880<T> {
    private final T value;

    class_6880(T value) { this.value = value; }

    public T comp_349() { return value; }
}
