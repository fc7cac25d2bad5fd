/*
 * Copies a jar entry by entry, rewriting class files so that every UTF-8 constant naming
 * org.jetbrains.kotlin.com.intellij, in slash or dot form, names com.intellij instead; other
 * entries pass through unchanged. main does nothing when out is at least as new as in. rewrite
 * re-emits the constant pool item by item and then the rest of the class verbatim. This works
 * because every other structure refers to constants by index, and the count stays the same.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * The Maven-published kotlin-parcelize-compiler is built for the embeddable compiler, whose IntelliJ classes live
 * under org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain compiler (com.intellij), so the
 * plugin's diagnostics class fails to load as soon as it reports anything. This copies the jar with those names
 * pointed back at com.intellij (constant pool only).
 * Usage: java build-tools/UnshadePlugin.java in.jar out.jar
 */
public class UnshadePlugin {
    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]);
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) >= 0) return;
        Files.createDirectories(out.getParent());
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) data = rewrite(data);
                // A new ZipEntry carries only the name, so the output stream computes size and
                // checksum for the rewritten bytes.
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
            }
        }
    }

    static byte[] rewrite(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(in.readLong()); // magic, minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // writeUTF re-encodes the shortened string with its new length prefix; strings
                // without the prefix are written back unchanged.
                case 1 -> out.writeUTF(in.readUTF().replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
                        .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij."));
                // Long and double take two pool slots, so the index skips one.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool is copied unchanged.
        in.transferTo(out);
        return bytes.toByteArray();
    }
}
