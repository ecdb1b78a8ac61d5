/*
 * Turns the app's sources and Android resources into inputs for a plain Java build. main links the
 * app sources, unpacks the listed library archives into class and resource folders, and rewrites
 * resource XML that aapt v1 would reject. It then writes a public.xml that pins app resource ids,
 * runs aapt once, and compares the R.txt it writes against the pinned ids. The static base and
 * target paths are set at the start of main and are read by linkSources and unpack, so those
 * helpers only work after main has set them. writePublicXml and the final check both walk
 * definedNames over the same rewritten app-res copy and both skip the types from unpinned, so the
 * ids that are pinned and the ids that are checked come from one list.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (exec-maven-plugin, generate-sources) as `java tools/AndroidRes.java <basedir>`.
 *  1. unzips every AAR listed (in Maven resolution order) in target/aar-order.txt into target/aar/NAME,
 *     and the classes of its classes.jar and libs/*.jar into target/classes
 *     (AARs of target/aar-test-order.txt go into target/test-classes);
 *  2. copies src/main/res to target/app-res and writes values/public_from_r_java.xml there, pinning every resource
 *     that the app defines to the id that src/main/java/com/pelnerex/R.java gives it;
 *  3. runs Debian's aapt (v1) once over app res + all AAR res: target/resources.ap_ and one R.java per
 *     library package in target/generated-sources/r (the app's own aapt R.java is deleted: the shipped one is used);
 *  4. checks that every id aapt assigned to the app's resources equals the one in the shipped R.java.
 */
public class AndroidRes {
    /**
     * base is the project root and target is the output folder; main sets both before it calls any
     * helper.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Path.of(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        // A second argument overrides the output folder; without one it is base/target.
        target = args.length > 1 ? Path.of(args[1]).toAbsolutePath().normalize() : base.resolve("target");
        String appPkg = "com.pelnerex";
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        linkSources(base.resolve("src/main/java"), target.resolve("app-src"), base.resolve("excluded-sources.txt"));
        // A relative rIds value is resolved from the project root; an absolute one is used as
        // given.
        Path shippedR = base.resolve(System.getProperty("rIds", "src/main/r-ids/com/pelnerex/R.java"));   // ids to pin; not compiled
        Path framework = Path.of(System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk"));

        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        LinkedHashSet<String> pkgs = new LinkedHashSet<>();
        // Res and assets folders are collected in list order. A library's manifest package is
        // recorded only when the library has a res folder, because only those packages get an R
        // class.
        for (Path aar : list(target.resolve("aar-order.txt"))) {
            Path dir = unpack(aar, target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res"));
                pkgs.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            }
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
        }
        // Test-only AARs contribute classes alone: their res is unpacked but never passed to aapt.
        for (Path aar : list(target.resolve("aar-test-order.txt"))) unpack(aar, target.resolve("test-classes"));
        // Dropping the app's own package keeps --extra-packages from producing a second app R
        // class.
        pkgs.remove(appPkg);

        // app resources + generated public.xml
        Path appRes = target.resolve("app-res");
        // app-res is rebuilt on every run, so a resource removed from src/main/res, or an old
        // generated public.xml, does not linger.
        deleteTree(appRes);
        Path srcRes = base.resolve("src/main/res");
        if (Files.isDirectory(srcRes)) copyTree(srcRes, appRes);
        fixForAaptV1(appRes);
        // With no R.java at that path the map is empty, so public.xml pins nothing and the check
        // below compares zero ids.
        Map<String, Long> shipped = Files.exists(shippedR) ? parseRJava(shippedR) : Map.of();
        writePublicXml(appRes, shipped);

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m with -J writes R.java sources under rDir, and --output-text-symbols writes R.txt into
        // target, which is read back below. The app's res is the first -S folder; the AAR folders
        // follow in resolution order.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-J", rDir.toString(),
                "--output-text-symbols", target.toString(), "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path appAssets = base.resolve("src/main/assets");
        // App assets are put ahead of every library's assets in the -A list.
        if (Files.isDirectory(appAssets)) assetDirs.add(0, appAssets);
        for (Path as : assetDirs) { cmd.add("-A"); cmd.add(as.toString()); }
        // Packages are joined with ':'. For example, libraries a.b and c.d give "a.b:c.d", and
        // aapt writes one R.java for each of them under rDir.
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        System.out.println("[AndroidRes] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any id check; aapt's own output goes to this
        // console through inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // keep the shipped com.pelnerex.R; verify it against what aapt assigned
        Path genAppR = rDir.resolve(appPkg.replace('.', '/')).resolve("R.java");
        Map<String, Long> assigned = parseRTxt(target.resolve("R.txt"));
        // This tests the source tree's R.java, which is a different path from shippedR (the ids
        // file under r-ids by default).
        boolean keepShipped = Files.exists(base.resolve("src/main/java/com/pelnerex/R.java"));
        if (keepShipped) Files.deleteIfExists(genAppR);   // a shipped R.java in the source tree wins
        int checked = 0;
        List<String> bad = new ArrayList<>();
        // Keys are "type/name" from the resource sources. Dots become underscores to match R field
        // names, so style/Theme.App is looked up as style/Theme_App. Names absent from the shipped
        // R.java are not checked.
        for (String key : definedNames(appRes)) {
            Long want = shipped.get(key.replace('.', '_'));
            if (want == null) continue;
            Long got = assigned.get(key.replace('.', '_'));
            // Types left unpinned in public.xml (attr and anim by default) are free to get other
            // ids from aapt, so they are not compared.
            if (unpinned().contains(key.split("/")[0])) continue;
            checked++;
            // got is null when aapt produced no such resource. Every mismatch is collected before
            // failing, so a single run reports all of them.
            if (!want.equals(got)) bad.add(key + " R.java=0x" + Long.toHexString(want) + " aapt=" + (got == null ? "none" : "0x" + Long.toHexString(got)));
        }
        System.out.println("[AndroidRes] " + resDirs.size() + " AAR res dirs, " + pkgs.size() + " library R classes, "
                + checked + " app ids checked against R.java");
        if (!bad.isEmpty()) throw new IllegalStateException("ids differ from R.java:\n" + String.join("\n", bad));
    }

    /** target/app-src: a link to every source file of src/main/java except those listed (one path a line, # comments). */
    static void linkSources(Path src, Path out, Path excludes) throws IOException {
        // Exclude lines are paths relative to base, and text after '#' is dropped.
        Set<String> skip = new HashSet<>();
        if (Files.exists(excludes))
            for (String l : Files.readAllLines(excludes)) {
                String t = l.replaceAll("#.*", "").trim();
                if (!t.isEmpty()) skip.add(t);
            }
        deleteTree(out);
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = base.relativize(f).toString();
                // An entry excludes either the exact file or everything below it. "a/b" skips
                // "a/b/C.java" but not "a/bc/D.java", because "/" is appended before the prefix
                // test.
                if (skip.stream().anyMatch(x -> rel.equals(x) || rel.startsWith(x.endsWith("/") ? x : x + "/"))) continue;
                Path link = out.resolve(src.relativize(f).toString());
                Files.createDirectories(link.getParent());
                // Symbolic links mean edits to existing sources need no rerun, but added or
                // removed files do.
                Files.createSymbolicLink(link, f);
                n++;
            }
        }
        System.out.println("[AndroidRes] " + n + " source files linked into " + base.relativize(out) + ", " + skip.size() + " entries left out");
    }

    static List<Path> list(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return List.of();
        // The order files hold one line of paths joined by the platform path separator. For
        // example, "x.aar:y.aar" gives two paths; a missing or blank file gives an empty list.
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(Path::of).collect(Collectors.toList());
    }

    /** Unzips an AAR into target/aar/NAME (once) and the classes of its jars into classesDir. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        Path done = dir.resolve(".unpacked");
        Path classesDone = classesDir.resolve("META-INF/aar/" + name);
        // The .unpacked marker is written last. An interrupted extraction therefore leaves no
        // marker, and the next run wipes the folder and starts again.
        if (!Files.exists(done)) {
            deleteTree(dir);
            try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    Path out = dir.resolve(e.getName()).normalize();
                    // An entry whose normalized path leaves dir, such as "../x", is skipped.
                    if (!out.startsWith(dir)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            // Creates dir even for an archive with no file entries, so the marker can still be
            // written.
            Files.createDirectories(dir);
            fixForAaptV1(dir.resolve("res"));
            Files.writeString(done, "");
        }
        // A second marker, kept inside classesDir under META-INF/aar/NAME and holding the AAR
        // path, lets one unpacked AAR be copied into classes and into test-classes separately.
        // Wiping a class folder causes its copy to be redone.
        if (!Files.exists(classesDone)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars) {
                try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                        String n = e.getName();
                        // Jar manifests and module descriptors are left out so that none of them
                        // lands in the shared class folder. Other same-named entries from later
                        // jars replace earlier ones.
                        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                        Path out = classesDir.resolve(n).normalize();
                        if (!out.startsWith(classesDir)) continue;
                        Files.createDirectories(out.getParent());
                        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Files.createDirectories(classesDone.getParent());
            Files.writeString(classesDone, aar.toString());
        }
        return dir;
    }

    /** Rewrites the two aapt2-only constructs found in AndroidX values files so that aapt v1 accepts them. */
    static void fixForAaptV1(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        Pattern idTag = Pattern.compile("<id\\s+name=");                       // <id name="x"/> -> <item type="id" name="x"/>
        // The first alternative matches format written before an android: name and stops at the
        // name prefix. The second matches an android: name followed by format and captures that
        // name in group 1.
        Pattern androidAttrFormat = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:|<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
        // aapt v1 rejects a reference @id/x that comes before x's @+id/x: make every such reference create the id
        try (Stream<Path> s = Files.walk(res)) {
            // Non-values folders only: every "@id/ becomes "@+id/, which declares the id when it
            // is missing and refers to it otherwise. For example, layout_below="@id/title" becomes
            // "@+id/title".
            for (Path f : s.filter(x -> x.toString().endsWith(".xml") && !res.relativize(x).getName(0).toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                String t = Files.readString(f);
                if (t.contains("\"@id/")) Files.writeString(f, t.replace("\"@id/", "\"@+id/"));
            }
        }
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.filter(x -> x.getFileName().toString().startsWith("values")).collect(Collectors.toList()))
                try (Stream<Path> fs = Files.list(d)) {
                    for (Path f : fs.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                        String t = Files.readString(f);
                        String u = idTag.matcher(t).replaceAll("<item type=\"id\" name=");
                        // re-declaring a framework attr with a format inside declare-styleable: aapt v1 says "already been defined"
                        u = androidAttrFormat.matcher(u).replaceAll(m -> m.group(1) != null
                                ? "<attr name=\"" + m.group(1) + "\"" : "<attr name=\"android:");
                        // Either replacement drops only the format. For example, <attr
                        // name="android:text" format="string"/> becomes <attr
                        // name="android:text"/>. A file is rewritten only when something changed.
                        if (!u.equals(t)) Files.writeString(f, u);
                    }
                }
        }
    }

    static String manifestPackage(Path m) throws IOException {
        Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        // A library manifest without a package attribute stops the build.
        if (!x.find()) throw new IllegalStateException("no package in " + m);
        return x.group(1);
    }

    /** R.java as written by the app: "class TYPE {" ... "public static int NAME = 2130771992;" */
    static Map<String, Long> parseRJava(Path r) throws IOException {
        Map<String, Long> m = new LinkedHashMap<>();
        String type = null;
        // The field pattern accepts an optional final and a decimal or 0x value; Long.decode
        // parses both forms.
        Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{"), fld = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line);
            // The outer class R is ignored, so type is always the nested class name. Styleable
            // fields are skipped because they are attribute indexes and arrays, not resource ids.
            // Keys look like string/app_name.
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            Matcher f = fld.matcher(line);
            if (f.find() && type != null && !type.equals("styleable")) m.put(type + "/" + f.group(1), Long.decode(f.group(2)));
        }
        return m;
    }

    /** R.txt from aapt --output-text-symbols: "int TYPE NAME 0x7f0c001c" */
    static Map<String, Long> parseRTxt(Path r) throws IOException {
        Map<String, Long> m = new HashMap<>();
        for (String line : Files.readAllLines(r)) {
            String[] t = line.split(" ");
            // A line such as "int string app_name 0x7f0c001c" gives key string/app_name. "int[]"
            // lines fail the first test, and styleable index lines are dropped, so only plain ids
            // remain.
            if (t.length == 4 && t[0].equals("int") && !t[1].equals("styleable")) m.put(t[1] + "/" + t[2], Long.decode(t[3]));
        }
        return m;
    }

    /** type/name of every resource the app's res defines (file resources, values, @+id). */
    static Set<String> definedNames(Path res) throws IOException {
        Set<String> out = new TreeSet<>();
        if (!Files.isDirectory(res)) return out;
        Pattern value = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|drawable|bool|integer|array|attr|item|plurals|fraction)\\s[^>]*?\\bname=\"([^\"]+)\"([^>]*)>");
        Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The type is the folder name up to the first '-': "layout-land/main.xml" gives
                // layout, and "values-v21" gives values.
                String dirType = res.relativize(f).getName(0).toString().split("-")[0];
                String fname = f.getFileName().toString();
                // public*.xml files, including the generated one, are skipped so that pinning
                // declarations are not counted as resources.
                if (fname.startsWith("public")) continue;
                // The name is cut at the first dot, so "drawable/bg.9.png" gives drawable/bg.
                if (!dirType.equals("values")) out.add(dirType + "/" + fname.replaceAll("\\..*$", ""));
                if (!fname.endsWith(".xml")) continue;
                String text = Files.readString(f);
                Matcher id = plusId.matcher(text);
                while (id.find()) out.add("id/" + id.group(1));
                if (dirType.equals("values")) {
                    // Tags inside declare-styleable blocks are not matched as values. Non-android
                    // attrs anywhere, styleable ones included, are added by the attr scan below,
                    // which reads the full text.
                    String noStyleable = text.replaceAll("(?s)<declare-styleable.*?</declare-styleable>", "");
                    Matcher v = value.matcher(noStyleable);
                    while (v.find()) {
                        String tag = v.group(1);
                        if (tag.equals("item")) {
                            Matcher t = typeAttr.matcher(v.group(0));
                            // An item with a type attribute names its own type, so <item type="id"
                            // name="x"/> gives id/x.
                            if (!t.find()) continue;   // a style item
                            tag = t.group(1);
                        }
                        // string-array and integer-array both map to the array type that R uses.
                        if (tag.endsWith("-array")) tag = "array";
                        out.add(tag + "/" + v.group(2));
                    }
                    Matcher attrs = Pattern.compile("<attr\\s+name=\"([^\":]+)\"").matcher(text);
                    while (attrs.find()) out.add("attr/" + attrs.group(1));
                }
            }
        }
        return out;
    }

    /** aapt v1 aborts ("First type is not attr!") unless attr is type 0x01, while R.java has anim=0x01, attr=0x04. */
    static Set<String> unpinned() {
        // The unpinnedTypes property is a comma-separated type list that replaces the default of
        // attr and anim.
        return new HashSet<>(Arrays.asList(System.getProperty("unpinnedTypes", "attr,anim").split(",")));
    }

    static void writePublicXml(Path appRes, Map<String, Long> shipped) throws IOException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java by tools/AndroidRes.java -->\n<resources>\n");
        int n = 0;
        Set<String> skip = unpinned();
        for (String key : definedNames(appRes)) {
            Long id = shipped.get(key.replace('.', '_'));
            // A resource missing from the shipped R.java, or of an unpinned type, gets no public
            // line, so aapt chooses its id freely.
            if (id == null || skip.contains(key.split("/")[0])) continue;
            String[] tn = key.split("/", 2);
            // ids created by @+id in layouts do not exist yet when aapt v1 applies <public>: declare them here
            if (tn[0].equals("id")) sb.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", tn[1]));
            // Ids are written as eight hex digits: 2130771992 gives 0x7f010018.
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], id));
            n++;
        }
        sb.append("</resources>\n");
        // The values folder is created in case app-res has none, for example when src/main/res is
        // absent.
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/public_from_r_java.xml"), sb.toString());
        System.out.println("[AndroidRes] public.xml pins " + n + " app resources to R.java ids");
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts a folder's contents before the folder itself, so each folder is
            // empty by the time it is deleted. The walk does not follow links, so deleting app-src
            // removes the links and leaves the sources in place.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
