// Stand-in for Minecraft.
package net.minecraft.resources;

public record Identifier(String namespace, String path) implements Comparable<Identifier> {
    /**
     * No character check; Minecraft's throws on invalid ids.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public String getNamespace() { return namespace; }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public int compareTo(Identifier other) { return toString().compareTo(other.toString()); }
}
