/*
 * Turns Android libraries and resources into plain class files and a linked resource APK for a
 * JDK-only build, in one ordered pass. It unpacks the AARs, rewrites their resources and the app's
 * for aapt v1, links everything with a single aapt call, then generates, extends and compiles the
 * R classes and writes the Robolectric properties. The methods share state through static fields.
 * main must fill opt, out, prep and classes first. collectMacros must fill macros before any
 * copyRes, and appFiles must hold the app's file resources before library resources are copied. A
 * SHA-256 stamp, written only after every step succeeds, lets an unchanged rerun return at once.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The build's Android step, run by exec-maven-plugin in generate-sources (JDK only).
 *
 * Maven puts no AAR on a class path and has no aapt, so this program:
 * unpacks every AAR's classes.jar and libs/*.jar into target/classes; rewrites the AARs' and the
 * app's resources for Debian's aapt (v1); links them once against the API-29 framework-res.apk
 * and a small "android" extension package holding the newer framework attrs (android:lStar ...);
 * writes the app's R, an R for each AAR package and module package whose classes extend the
 * app's (same ids everywhere), compiles them into target/classes, and writes Robolectric's
 * com/android/tools/test_config.properties.
 */
public class AndroidPrep {
    /**
     * Command-line options keyed without their first two characters, so --package=com.example
     * becomes package -> com.example. The keys read are out, aars, manifest, res, assets,
     * framework, android-all, package and the optional stub-packages.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * The absolute output root, its android-prep scratch tree and the classes directory. The
     * scratch tree is wiped on every real run; classes only gains or overwrites files.
     */
    static Path out, prep, classes;
    /**
     * Maps a macro name to its trimmed body, gathered from every library's values files; a later
     * definition of the same name replaces an earlier one.
     */
    static final Map<String, String> macros = new HashMap<>();
    /** "type/name" of each file resource of the app (layout/calendar_view_grid), in any configuration */
    static final Set<String> appFiles = new HashSet<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            // Each argument must look like --name=value; an argument without '=' makes substring
            // throw.
            opt.put(a.substring(2, i), a.substring(i + 1));
        }
        out = Paths.get(opt.get("out")).toAbsolutePath();
        prep = out.resolve("android-prep");
        classes = out.resolve("classes");
        List<Path> aars = new ArrayList<>();
        // The aars option names a file listing AAR paths separated by the platform path separator;
        // blank entries are dropped, so a trailing separator does no harm.
        for (String p : Files.readString(Paths.get(opt.get("aars"))).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Paths.get(p.trim()));
        }
        Path manifest = Paths.get(opt.get("manifest")).toAbsolutePath();
        Path res = Paths.get(opt.get("res")).toAbsolutePath();
        Path assets = Paths.get(opt.get("assets")).toAbsolutePath();

        // The digest changes whenever an option value, this script, an AAR path, or any manifest,
        // res or assets file changes; only then does the run go on.
        Path stamp = classes.resolve(".android-prep-stamp");
        String digest = digest(aars, manifest, res, assets);
        if (Files.exists(stamp) && Files.readString(stamp).equals(digest)) {
            System.out.println("AndroidPrep: up to date");
            return;
        }
        long t0 = System.currentTimeMillis();
        // Wiping prep keeps rewritten resources from an earlier run out of this link.
        deleteTree(prep);
        Files.createDirectories(prep);
        Files.createDirectories(classes);

        // 1. AAR classes, resources and assets
        Path mergedAssets = prep.resolve("assets");
        Files.createDirectories(mergedAssets);
        List<Path> libRes = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        int n = 0;
        for (Path aar : aars) {
            // The index prefix keeps unpack directories distinct even for AARs with the same file
            // name: a third foo.aar unpacks to 002-foo.
            String name = String.format("%03d-%s", n++, aar.getFileName().toString().replace(".aar", ""));
            Path dir = prep.resolve("aar").resolve(name);
            unzip(aar, dir);
            Path cj = dir.resolve("classes.jar");
            // Classes from every AAR share one directory, so a class present in two jars keeps the
            // copy unpacked last.
            if (Files.exists(cj)) unzipClasses(cj, classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                        unzipClasses(j, classes);
                    }
                }
            }
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // Only the first package attribute in the library manifest is used; it becomes one
                // of the R stub packages.
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (pm.find()) libPackages.add(pm.group(1));
            }
            if (Files.isDirectory(dir.resolve("res"))) libRes.add(dir.resolve("res"));
            // Assets merge by relative path with REPLACE_EXISTING, so a later AAR overrides an
            // earlier one.
            copyTree(dir.resolve("assets"), mergedAssets);
        }
        // the app's own assets win over the libraries' (as in Gradle's asset merge)
        copyTree(assets, mergedAssets);
        // the app's file resources win over a library's of the same type and name in every configuration
        // (aapt would keep a library's drawable-hdpi file next to the app's drawable/ one, and pick it)
        if (Files.isDirectory(res)) {
            try (Stream<Path> s = Files.walk(res, 2)) {
                s.filter(Files::isRegularFile).filter(p -> !p.getParent().getFileName().toString().startsWith("values"))
                        .forEach(p -> appFiles.add(resourceName(p)));
            }
        }
        // macros first: material declares them in one AAR and uses them in others
        for (Path r : libRes) collectMacros(r);
        List<Path> fixedLib = new ArrayList<>();
        // Each library's rewritten resources go to res-lib/<prefixed AAR name>, which later
        // becomes one -S directory per AAR.
        for (Path r : libRes) {
            Path dst = prep.resolve("res-lib").resolve(r.getParent().getFileName());
            copyRes(r, dst, true);
            fixedLib.add(dst);
        }
        Path appRes = prep.resolve("res-app");
        Set<String> navigation = new TreeSet<>();
        if (Files.isDirectory(res)) {
            // With library=false, no app file is filtered out and app directories qualified above
            // API 29 are kept.
            copyRes(res, appRes, false);
            try (Stream<Path> s = Files.list(res)) {
                // Graph names come from the original res tree, because copyRes writes navigation
                // directories as xml. For example, res/navigation/main.xml later gives
                // navigation.main = xml.main.
                for (Path d : s.filter(p -> p.getFileName().toString().startsWith("navigation")).collect(Collectors.toList())) {
                    try (Stream<Path> f = Files.list(d)) {
                        f.forEach(p -> navigation.add(p.getFileName().toString().replaceAll("\\.xml$", "")));
                    }
                }
            }
        } else {
            Files.createDirectories(appRes);
        }

        // 2. framework extension: the API 30+ attrs that API 29's framework-res.apk lacks
        Path fwext = buildFrameworkExtension();

        // 3. link once
        Path gen = prep.resolve("gen");
        Files.createDirectories(gen);
        Path apk = prep.resolve("resources.apk");
        // One link assigns every id once for app and libraries together. --auto-add-overlay lets
        // library -S directories add new resources, -m with -J writes R.java under gen, and both
        // framework packages are included with -I.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
                "-M", manifest.toString(), "-I", opt.get("framework"), "-I", fwext.toString(),
                "-m", "-J", gen.toString(), "-F", apk.toString(), "--custom-package", opt.get("package"),
                "-S", appRes.toString()));
        for (Path r : fixedLib) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.add("-A");
        cmd.add(mergedAssets.toString());
        run(cmd, prep.resolve("aapt.log"));

        // 4. R classes
        String pkg = opt.get("package");
        // aapt places R.java under gen in the directory of the custom package.
        Path rJava = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        String r = Files.readString(rJava);
        // Removing final from the nested classes lets each stub package's R subclass them.
        r = r.replace("public static final class ", "public static class ");
        List<String> inner = new ArrayList<>();
        // Collects the name of every resource-type class in the rewritten R; the stubs extend
        // exactly these.
        Matcher im = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (im.find()) inner.add(im.group(1));
        StringBuilder extra = new StringBuilder();
        // Navigation graphs were linked as xml resources, so R gains a navigation class whose
        // constants copy the xml ids; this lets R.navigation references compile.
        if (!navigation.isEmpty()) {
            extra.append("    public static class navigation {\n");
            for (String nav : navigation) {
                extra.append("        public static final int ").append(nav).append(" = xml.").append(nav).append(";\n");
            }
            extra.append("    }\n");
            inner.add("navigation");
        }
        // The extra class goes just before R's final closing brace.
        int end = r.lastIndexOf('}');
        r = r.substring(0, end) + extra + "}\n";
        Path rsrc = prep.resolve("r-src");
        List<Path> sources = new ArrayList<>();
        sources.add(write(rsrc.resolve(pkg.replace('.', '/')).resolve("R.java"), r));
        // Stub packages are the libraries' manifest packages plus the comma-separated
        // stub-packages option. The app package is removed because its R is the real one written
        // above.
        Set<String> stubPkgs = new TreeSet<>(libPackages);
        for (String s : opt.getOrDefault("stub-packages", "").split(",")) {
            if (!s.isBlank()) stubPkgs.add(s.trim());
        }
        stubPkgs.remove(pkg);
        for (String p : stubPkgs) {
            // Each stub R holds one subclass, with a private constructor, per type class of the
            // app's R. Static constants are inherited, so lib.R.string.ok has the same value as
            // the app's R.string.ok.
            StringBuilder sb = new StringBuilder("package " + p + ";\n\npublic final class R {\n    private R() {}\n");
            for (String c : inner) {
                sb.append("    public static class ").append(c).append(" extends ").append(pkg).append(".R.").append(c)
                        .append(" { private ").append(c).append("() {} }\n");
            }
            sb.append("}\n");
            sources.add(write(rsrc.resolve(p.replace('.', '/')).resolve("R.java"), sb.toString()));
        }
        // The system compiler is null on a runtime without javac, so this step needs a JDK.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // The R classes compile straight into classes, next to the unpacked library classes.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "--release", "17", "-nowarn"), null,
                    fm.getJavaFileObjectsFromPaths(sources)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }

        // 5. Robolectric's view of the linked app
        Path props = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_merged_assets", mergedAssets.toString());
        p.setProperty("android_custom_package", pkg);
        try (Writer w = Files.newBufferedWriter(props)) {
            p.store(w, "written by build-tools/AndroidPrep.java");
        }
        // The stamp is written last, so any exception above leaves the old stamp and the next run
        // redoes everything.
        Files.writeString(stamp, digest);
        // The R package count adds one for the app's own R.
        System.out.printf("AndroidPrep: %d AARs, %d R packages, %.1f s%n", aars.size(), stubPkgs.size() + 1,
                (System.currentTimeMillis() - t0) / 1000.0);
    }

    /**
     * Hashes the sorted option values, this script's source as read from the working directory,
     * each AAR path (paths only), and the path and bytes of the manifest and every res and assets
     * file, in sorted order.
     */
    static String digest(List<Path> aars, Path manifest, Path res, Path assets) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(String.join("\n", opt.values().stream().sorted().collect(Collectors.toList())).getBytes());
        md.update(Files.readAllBytes(Paths.get("build-tools/AndroidPrep.java")));
        for (Path a : aars) md.update(a.toString().getBytes());
        List<Path> files = new ArrayList<>(List.of(manifest));
        for (Path d : List.of(res, assets)) {
            if (Files.isDirectory(d)) {
                try (Stream<Path> s = Files.walk(d)) {
                    s.filter(Files::isRegularFile).sorted().forEach(files::add);
                }
            }
        }
        for (Path f : files) {
            md.update(f.toString().getBytes());
            // A missing manifest adds only its path.
            if (Files.exists(f)) md.update(Files.readAllBytes(f));
        }
        return HexFormat.of().formatHex(md.digest());
    }

    /**
     * Builds a small package named android that holds the framework attrs newer than API 29, each
     * at its real id, so library resources that use them can link against the API 29 framework.
     */
    static Path buildFrameworkExtension() throws Exception {
        Path dir = prep.resolve("fwext");
        Path values = dir.resolve("res/values");
        Files.createDirectories(values);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder attrs = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        try (ZipFile z = new ZipFile(opt.get("android-all"))) {
            ZipEntry e = z.getEntry("android/R$attr.class");
            // The int constants of android.R.attr in the android-all jar give the names and ids.
            byte[] b = z.getInputStream(e).readAllBytes();
            // Keeps only ids above that end that stay in the 0x0101xxxx block; the first such id
            // is 0x01010607.
            for (Map.Entry<String, Integer> a : intConstants(b).entrySet()) {
                // API 29's attr table ends at 0x01010606
                if (a.getValue() > 0x01010606 && (a.getValue() & 0xffff0000) == 0x01010000) {
                    // lStar gets format float; every other attr is declared without a format.
                    String format = a.getKey().equals("lStar") ? " format=\"float\"" : "";
                    attrs.append("  <attr name=\"").append(a.getKey()).append('"').append(format).append("/>\n");
                    pub.append("  <public type=\"attr\" name=\"").append(a.getKey()).append("\" id=\"0x")
                            .append(Integer.toHexString(a.getValue())).append("\"/>\n");
                }
            }
        }
        Files.writeString(values.resolve("attrs.xml"), attrs + "</resources>\n");
        Files.writeString(values.resolve("public.xml"), pub + "</resources>\n");
        Path apk = dir.resolve("fwext.apk");
        // -x links the package as a non-application package, so public.xml can pin each attr to
        // its framework id.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"));
        return apk;
    }

    /** name -> value of the static final int fields of a class file (its ConstantValue attributes). */
    static Map<String, Integer> intConstants(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        // Skips the magic number and the minor and major versions, which come before the constant
        // pool.
        in.readInt();
        in.readUnsignedShort();
        in.readUnsignedShort();
        int cpCount = in.readUnsignedShort();
        // Slot 0 is unused. Only UTF-8 strings and int constants are stored, so every other slot
        // stays null.
        Object[] cp = new Object[cpCount];
        for (int i = 1; i < cpCount; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                // Tag 1 is a modified-UTF-8 string and tag 3 an int; the other tags are read only
                // to skip their bytes.
                case 1: cp[i] = in.readUTF(); break;
                case 3: cp[i] = in.readInt(); break;
                case 4: in.readInt(); break;
                // Long and double entries take two pool slots, hence the extra i++.
                case 5: case 6: in.readLong(); i++; break;
                case 7: case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
                case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
                case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Skips the access flags, this class and super class, then the interface list.
        in.readUnsignedShort();
        in.readUnsignedShort();
        in.readUnsignedShort();
        int ifaces = in.readUnsignedShort();
        for (int i = 0; i < ifaces; i++) in.readUnsignedShort();
        Map<String, Integer> result = new LinkedHashMap<>();
        int fields = in.readUnsignedShort();
        for (int f = 0; f < fields; f++) {
            // Each field is read as access flags, name index, descriptor index, then its
            // attributes.
            in.readUnsignedShort();
            String name = (String) cp[in.readUnsignedShort()];
            in.readUnsignedShort();
            int attrs = in.readUnsignedShort();
            for (int a = 0; a < attrs; a++) {
                String an = (String) cp[in.readUnsignedShort()];
                int len = in.readInt();
                // A ConstantValue attribute is exactly a two-byte pool index. A value that is not
                // an int, such as a String, finds no Integer in the pool and is ignored.
                if (an.equals("ConstantValue") && len == 2) {
                    Object v = cp[in.readUnsignedShort()];
                    if (v instanceof Integer) result.put(name, (Integer) v);
                } else {
                    // Every other attribute is skipped by its stated length.
                    in.skipBytes(len);
                }
            }
        }
        return result;
    }

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Matches an API qualifier at the end of a directory name or before another qualifier:
     * values-night-v31 gives 31 and layout-v21 gives 21.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=$|-)");

    /**
     * Copies each type directory of src into dst, passing XML through fixXml and copying other
     * files byte for byte. For libraries, it drops directories qualified above API 29 and skips
     * files the app also defines by type/name.
     */
    static void copyRes(Path src, Path dst, boolean library) throws IOException {
        try (Stream<Path> dirs = Files.list(src)) {
            for (Path d : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
                String dn = d.getFileName().toString();
                Matcher v = VERSION.matcher(dn);
                // A library's values-v31 is skipped while values-v29 is kept; app directories are
                // never skipped here.
                if (library && v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                // Qualifiers survive the rename, so navigation-land becomes xml-land.
                if (dn.startsWith("navigation")) dn = "xml" + dn.substring("navigation".length());
                // The values flag, decided after the rename, selects the values-file rewrites in
                // fixXml.
                boolean values = dn.startsWith("values");
                Path to = dst.resolve(dn);
                Files.createDirectories(to);
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                        // resourceName sees the source directory, so a library's navigation/x is
                        // matched against the app's navigation/x.
                        if (library && appFiles.contains(resourceName(f))) continue;
                        Path t = to.resolve(f.getFileName().toString());
                        if (f.toString().endsWith(".xml")) {
                            Files.writeString(t, fixXml(Files.readString(f), values));
                        } else {
                            Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /** "type/name" of a file resource: res/drawable-hdpi-v4/ic_arrow_left.png is drawable/ic_arrow_left. */
    static String resourceName(Path f) {
        // The type is the directory name before the first '-' and the name is the file name before
        // the first '.', so foo.9.png gives drawable/foo; a file without a dot keeps its whole
        // name.
        String file = f.getFileName().toString();
        int dot = file.indexOf('.');
        return f.getParent().getFileName().toString().split("-")[0] + "/" + (dot < 0 ? file : file.substring(0, dot));
    }

    /** Rewrites aapt2-only syntax into what aapt v1 reads. */
    static String fixXml(String x, boolean values) {
        // Macro declarations are removed from the output; macros now live only in the macros map.
        x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        if (x.contains("@macro/")) {
            // An unknown macro name leaves its @macro reference unchanged, and quoteReplacement
            // keeps any $ or backslash in a body literal.
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            x = sb.toString();
        }
        // This matches the rename of navigation directories to xml in copyRes.
        x = x.replace("@navigation/", "@xml/");
        // Both block types are dropped whole; the lazy match ends each block at its first closing
        // tag.
        x = x.replaceAll("<staging-public-group[\\s\\S]*?</staging-public-group>", "")
                .replaceAll("<overlayable[\\s\\S]*?</overlayable>", "");
        if (values) {
            // Self-closing and empty-bodied id elements both become id items, and a percentage
            // dimen such as 50% becomes a fraction item.
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Inside each declare-styleable, android: attrs lose their format in either attribute
            // order, so they refer to framework attrs rather than redefine them.
            Matcher m = Pattern.compile("(<declare-styleable[^>]*>)([\\s\\S]*?)(</declare-styleable>)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String body = m.group(2).replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                Set<String> seen = new HashSet<>();
                // Within one styleable, a repeated self-closing attr is dropped and the first is
                // kept; attrs with child elements are left as they are.
                Matcher a = Pattern.compile("<attr name=\"([^\"]+)\"[^>]*/>").matcher(body);
                StringBuilder bb = new StringBuilder();
                while (a.find()) a.appendReplacement(bb, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
                a.appendTail(bb);
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + bb + m.group(3)));
            }
            m.appendTail(sb);
            x = sb.toString();
        } else {
            // Outside values files, every quoted @id/ reference becomes @+id/, which declares the
            // id wherever nothing else does.
            x = x.replace("\"@id/", "\"@+id/");
        }
        return x;
    }

    /**
     * Unpacks every file entry under dir and replaces existing files; parent directories come from
     * the entry paths.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path t = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dir, such as ../x, is skipped.
                if (!t.startsWith(dir)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // The jar manifest, signature files and module descriptors are left out, so the
                // merged directory carries none from any single library.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                        || n.endsWith("module-info.class")) continue;
                Path t = dir.resolve(n).normalize();
                if (!t.startsWith(dir)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Path write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, s);
        return p;
    }

    /**
     * Merges stdout and stderr into the log. On a non-zero exit it prints up to 60 log lines
     * containing "rror", which matches both Error and error, then throws.
     */
    static void run(List<String> cmd, Path log) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        if (p.waitFor() != 0) {
            List<String> lines = Files.readAllLines(log);
            lines.stream().filter(l -> l.contains("rror")).limit(60).forEach(System.err::println);
            throw new IllegalStateException(cmd.get(0) + " failed (" + lines.size() + " lines in " + log + ")");
        }
    }

    /**
     * Copies the files under from to the same relative paths under to and replaces existing files;
     * a missing from does nothing.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parent, so each directory is empty when it
            // is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
