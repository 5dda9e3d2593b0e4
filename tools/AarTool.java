/*
 * Unpacks Android library archives into class and resource directories, then runs the aapt v1 tool
 * over the app's and the libraries' resources. The two commands share state only through files:
 * unpack writes res-dirs.txt and packages.txt under aar-res, and aapt reads them back. So unpack
 * must run first with the same target directory. Library values XML is rewritten on copy so the
 * older tool accepts it, and both commands delete and recreate their outputs before writing.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run as a JDK single-file program (java AarTool.java ...), so it needs nothing but the JDK.
 *
 *   unpack TARGET  - unzips TARGET/aar-files/{main,test}/*.aar into TARGET/aars/NAME, extracts every
 *                    classes.jar (+ libs/*.jar) into TARGET/classes (main) or TARGET/test-classes (test),
 *                    copies each res/ to TARGET/aar-res/NAME with fix-ups for aapt v1, and writes
 *                    TARGET/aar-res/res-dirs.txt and TARGET/aar-res/packages.txt.
 *   aapt APPDIR LIBSTARGET OUT - runs aapt v1 over APPDIR/src/main/{AndroidManifest.xml,res,assets} + the
 *                    library res dirs; writes R.java for the app + every library package to
 *                    OUT/generated-sources/aapt and the resource APK to OUT/resources.ap_.
 */
public class AarTool {
  public static void main(String[] args) throws Exception {
    switch (args[0]) {
      case "unpack" -> unpack(Paths.get(args[1]).toAbsolutePath());
      // The aapt result becomes the JVM exit status: 0 on success, 2 when the tool or framework
      // resources are unavailable, otherwise aapt's own code.
      case "aapt" -> System.exit(aapt(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3])));
      default -> throw new IllegalArgumentException(args[0]);
    }
  }

  // ---------------------------------------------------------------- unpack
  static void unpack(Path target) throws IOException {
    Path aars = target.resolve("aars"), aarRes = target.resolve("aar-res");
    // Clearing these first means an archive removed from aar-files leaves no stale directory or
    // res entry behind.
    deleteTree(aars);
    deleteTree(aarRes);
    Files.createDirectories(aarRes);
    List<String> resDirs = new ArrayList<>();
    // A TreeSet keeps packages sorted and drops duplicates, so two libraries declaring the same
    // package yield one entry.
    Set<String> packages = new TreeSet<>();
    for (String kind : List.of("main", "test")) {
      Path dir = target.resolve("aar-files").resolve(kind);
      if (!Files.isDirectory(dir)) continue;
      Path classesOut = target.resolve(kind.equals("main") ? "classes" : "test-classes");
      List<Path> files;
      try (Stream<Path> s = Files.list(dir)) {
        // Sorting fixes the extraction order, so when two archives hold the same class path the
        // alphabetically later one deterministically wins, because unzip replaces existing files.
        files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
      for (Path aar : files) {
        // For example, "core-1.2.aar" becomes "core-1.2", which names both its unpack directory
        // and its aar-res directory.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dest = aars.resolve(name);
        unzip(aar, dest, e -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
        if (Files.isDirectory(dest.resolve("libs"))) {
          try (Stream<Path> s = Files.list(dest.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
          }
        }
        // Each jar's manifest is skipped so libraries sharing one output directory do not
        // overwrite each other's MANIFEST.MF.
        for (Path jar : jars) unzip(jar, classesOut, e -> !e.equals("META-INF/MANIFEST.MF"));
        if (Files.isDirectory(dest.resolve("res"))) {
          copyResFixed(dest.resolve("res"), aarRes.resolve(name));
          resDirs.add(name);
        }
        Path rtxt = dest.resolve("R.txt");
        // Only libraries with a non-empty R.txt get their package recorded for R generation. The
        // package is the first package="..." match in the manifest.
        if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
          String manifest = Files.readString(dest.resolve("AndroidManifest.xml"));
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
          if (m.find()) packages.add(m.group(1));
        }
        System.out.println("[aar] " + kind + " " + name + " jars=" + jars.size()
            + (Files.isDirectory(dest.resolve("res")) ? " res" : ""));
      }
    }
    // Files.write puts one element per line. An empty list yields an empty file, which aapt later
    // reads as no library dirs.
    Files.write(aarRes.resolve("res-dirs.txt"), resDirs);
    Files.write(aarRes.resolve("packages.txt"), packages);
  }

  // aapt v1 (Android 10) cannot read some constructs that AAPT2-era AARs contain.
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Accepts either attribute order but only self-closing tags, so exactly one of the two capture
   * groups is set.
   */
  static final Pattern ANDROID_ATTR_WITH_FORMAT =
      Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")\\s*/>");

  /**
   * For example, <id name="btn"/> becomes <item type="id" name="btn"/>, and <attr format="string"
   * name="android:text"/> becomes <attr name="android:text"/>. Attrs without the android: prefix
   * are left alone.
   */
  static String fixValuesXml(String xml) {
    // <id name="x"/> (AAPT2 shorthand) -> <item type="id" name="x"/>
    xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
    // <attr name="android:foo" format="..."/> inside declare-styleable: aapt v1 sees a re-definition
    xml = ANDROID_ATTR_WITH_FORMAT.matcher(xml).replaceAll(mr ->
        "<attr name=\"" + (mr.group(1) != null ? mr.group(1) : mr.group(2)) + "\"/>");
    return xml;
  }

  static void copyResFixed(Path src, Path dst) throws IOException {
    try (Stream<Path> walk = Files.walk(src)) {
      for (Path p : (Iterable<Path>) walk::iterator) {
        // Files.walk yields a directory before its contents, so the output directory exists before
        // any file in it is written.
        Path out = dst.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p)) { Files.createDirectories(out); continue; }
        String dirName = p.getParent().getFileName().toString();
        // Only XML files directly inside values, values-v21 and similar directories are rewritten.
        // Everything else is copied byte for byte.
        if (dirName.startsWith("values") && p.toString().endsWith(".xml")) {
          Files.writeString(out, fixValuesXml(Files.readString(p, StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        } else {
          Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  // ---------------------------------------------------------------- aapt
  static int aapt(Path appDir, Path libsTarget, Path out) throws Exception {
    // The AAPT and ANDROID_FRAMEWORK_RES environment variables override the tool and framework
    // locations.
    String aapt = System.getenv().getOrDefault("AAPT", "aapt");
    String frameworkRes = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
        "/usr/share/android-framework-res/framework-res.apk");
    Path gen = out.resolve("generated-sources/aapt");
    Path apk = out.resolve("resources.ap_");
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.deleteIfExists(apk);
    Path main = appDir.resolve("src/main");
    Path aarRes = libsTarget.resolve("aar-res");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors",
        "-M", main.resolve("AndroidManifest.xml").toString(),
        "-I", frameworkRes,
        "-J", gen.toString(),
        "-F", apk.toString()));
    // -S directories go app first, then libraries in res-dirs.txt order. With --auto-add-overlay,
    // resources found only in a later directory are added.
    if (Files.isDirectory(main.resolve("res"))) { cmd.add("-S"); cmd.add(main.resolve("res").toString()); }
    // Reading this throws if unpack has not run against libsTarget.
    for (String d : Files.readAllLines(aarRes.resolve("res-dirs.txt"))) {
      if (!d.isBlank()) { cmd.add("-S"); cmd.add(aarRes.resolve(d).toString()); }
    }
    if (Files.isDirectory(main.resolve("assets"))) { cmd.add("-A"); cmd.add(main.resolve("assets").toString()); }
    List<String> pkgs = Files.readAllLines(aarRes.resolve("packages.txt")).stream()
        .filter(s -> !s.isBlank()).collect(Collectors.toList());
    // Packages are joined with colons, e.g. a.b and c.d give "a.b:c.d", so an R.java is generated
    // for each besides the app's.
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    System.out.println("[aapt] " + String.join(" ", cmd));
    // The check comes after printing the command, so the log still shows what would have run.
    if (!Files.exists(Paths.get(frameworkRes))) {
      System.err.println("[aapt] " + frameworkRes + " missing: apt-get install -y aapt android-framework-res");
      return 2;
    }
    Process p;
    try {
      // inheritIO sends aapt's output straight to this console. start throws IOException when the
      // binary cannot be found.
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      System.err.println("[aapt] cannot run '" + aapt + "' (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
      return 2;
    }
    int rc = p.waitFor();
    // The count is the library packages plus one for the app.
    if (rc == 0) System.out.println("[aapt] wrote " + apk + " and R.java for " + (pkgs.size() + 1) + " packages");
    return rc;
  }

  // ---------------------------------------------------------------- util
  interface EntryFilter { boolean accept(String name); }

  static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
    Files.createDirectories(dest);
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (!filter.accept(e.getName())) continue;
        // Normalizing and then checking the prefix rejects entries such as "../x" that would land
        // outside dest.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        // Files.copy reads the stream only up to the end of the current entry, so the loop can
        // move on to the next one.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> walk = Files.walk(p)) {
      // Reverse order puts children before their parents, so each directory is already empty when
      // deleted. The paths are collected first so nothing is deleted while the walk is still
      // iterating.
      for (Path q : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
