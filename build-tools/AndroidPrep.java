// Single-file Java program (run with `java AndroidPrep.java key=value ...`, no compile step).
// Makes a plain Maven build understand Android AARs and resources:
//   1. unzips every AAR on the Maven class path: classes.jar + libs/*.jar -> target/classes
//      (test-scope AARs -> target/test-classes), res/ -> target/android/aar/NN-name/res
//   2. rewrites AAR resource XML that only aapt2 accepts into aapt v1 syntax
//   3. runs Debian's aapt v1 against framework-res.apk (API 29): resource apk + R.java for the
//      app package and the extra packages; each library's R.java is written from its R.txt
//   4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
//   0. copies the source roots (src/main/java, stubs/<library>/) less the pom's leaveOut list into target/src
//   5. (optional) rewrites kotlin-parcelize-compiler for kotlin-maven-plugin's unshaded compiler
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares a Maven project for Android compilation and Robolectric tests, configured entirely by
 * key=value arguments collected into opt. main first locates aapt, installing it when allowed, and
 * copies the source roots. It then unpacks AARs into the class directories and per-library
 * folders, rewrites their resource XML, merges assets, runs aapt, writes library R classes and
 * writes the test config. Each step reads what an earlier one produced: writeLibraryRClasses needs
 * the R.txt that aapt writes, and aapt needs the sanitized res folders and merged assets.
 * Generated folders are deleted and rebuilt on every run, but the class directories are only
 * created and never cleared.
 */
public class AndroidPrep {
  /**
   * Option values keyed by the text before the first '='; main fills this before anything reads
   * it.
   */
  static Map<String, String> opt = new HashMap<>();

  /**
   * Missing and blank values both fall back to def, so an argument like res= keeps the default
   * path.
   */
  static String opt(String k, String def) { String v = opt.get(k); return v == null || v.isBlank() ? def : v; }

  public static void main(String[] args) throws Exception {
    // An argument with no '=', or one starting with '=', is skipped, and a repeated key keeps its
    // last value; everything after the first '=' is the value, so a=b=c sets a to b=c.
    for (String a : args) { int i = a.indexOf('='); if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path base = Paths.get(opt("basedir", ".")).toAbsolutePath();
    Path build = base.resolve(opt("buildDir", "target"));
    Path classes = build.resolve(opt("classesDir", "classes"));
    Path testClasses = build.resolve(opt("testClassesDir", "test-classes"));
    Path out = build.resolve("android");
    Path manifest = base.resolve(opt("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(opt("res", "src/main/res"));
    Path appAssets = base.resolve(opt("assets", "src/main/assets"));
    Path rDir = build.resolve(opt("rDir", "generated-sources/r"));
    String frameworkRes = opt("frameworkRes", "/usr/share/android-framework-res/framework-res.apk");
    // aapt is found or installed before any output is touched, so a missing tool stops the run
    // before anything is deleted.
    String aapt = ensureAapt(frameworkRes);
    gatherSources(base, build.resolve(opt("srcDir", "src")));

    List<Path> mainAars = readList(build.resolve(opt("aarsMain", "android/aars-main.txt")));
    List<Path> testAars = readList(build.resolve(opt("aarsTest", "android/aars-test.txt")));
    // An AAR on both lists is handled only as a main one, so its classes go to classes and not
    // also to test-classes.
    testAars.removeAll(mainAars);

    // Cleared on every run so that AARs dropped from the build leave no res, assets or R.java
    // behind.
    deleteTree(out.resolve("aar")); deleteTree(out.resolve("res-app")); deleteTree(out.resolve("assets")); deleteTree(rDir);
    Files.createDirectories(rDir); Files.createDirectories(classes); Files.createDirectories(testClasses);

    // 1. unpack AARs (order = Maven resolution order; it is also the -S overlay priority order)
    List<Path> resDirs = new ArrayList<>();
    LinkedHashSet<String> libPackages = new LinkedHashSet<>();          // R.java written by aapt (no R.txt)
    Map<String, List<Path>> rTxtPackages = new LinkedHashMap<>();        // R.java written from the AAR's R.txt
    boolean fullLibR = opt("libraryR", "txt").equals("aapt");
    int n = 0;
    for (Path aar : mainAars) {
      // The two-digit counter gives each AAR its own folder and keeps the folder names sorted in
      // resolution order, e.g. the third AAR, foo-1.0.aar, unpacks to aar/02-foo-1.0.
      Path dir = out.resolve("aar").resolve(String.format("%02d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", "")));
      unpackAar(aar, dir, classes);
      Path res = dir.resolve("res");
      // Only a res folder holding at least one file is sanitized and later passed to aapt as an -S
      // overlay.
      if (Files.isDirectory(res) && hasFiles(res)) { sanitizeTree(res); resDirs.add(res); }
      // An AAR without a manifest, or whose manifest has no package attribute, contributes classes
      // and res only, and no R class is written for it.
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (pkg == null) continue;
      // When R.txt is present and libraryR is not aapt, a non-empty R.txt queues the package for
      // writeLibraryRClasses, and an empty one means no R class; several AARs can share a package,
      // hence the list. In every other case aapt writes the R class through --extra-packages, if
      // the library has res files or a non-empty R.txt.
      if (!fullLibR && Files.exists(dir.resolve("R.txt"))) {
        if (nonEmpty(dir.resolve("R.txt"))) rTxtPackages.computeIfAbsent(pkg, k -> new ArrayList<>()).add(dir.resolve("R.txt"));
      } else if (hasFiles(res) || nonEmpty(dir.resolve("R.txt"))) libPackages.add(pkg);
    }
    // Test AARs only add classes to test-classes; their res and manifest are unpacked but never
    // given to aapt, and each folder is cleared here because aar-test is not cleared with the
    // others.
    for (Path aar : testAars) {
      Path dir = out.resolve("aar-test").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      deleteTree(dir);
      unpackAar(aar, dir, testClasses);
    }

    // 2. app resources (copied so they can get the same aapt v1 fixes)
    Path res = out.resolve("res-app");
    // An empty folder is still created when the app has no resources, because aapt always receives
    // it as the first -S.
    if (Files.isDirectory(appRes)) { copyTree(appRes, res); sanitizeTree(res); } else Files.createDirectories(res);

    // assets: app first, then libraries (first one wins)
    Path assets = out.resolve("assets");
    Files.createDirectories(assets);
    // copyTree never overwrites, so an app asset shadows any library asset with the same path.
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);
    // The aar folder exists only when some main AAR was unpacked; a build with none raises
    // NoSuchFileException, which is ignored.
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(out.resolve("aar"))) {
      for (Path d : ds) if (Files.isDirectory(d.resolve("assets"))) copyTree(d.resolve("assets"), assets);
    } catch (NoSuchFileException ignored) { }

    // 3. aapt
    String appPackage = manifestPackage(manifest);
    LinkedHashSet<String> extra = new LinkedHashSet<>();
    // The extraPackages option may separate names with colons, commas or whitespace.
    for (String p : opt("extraPackages", "").split("[:,\\s]+")) if (!p.isBlank()) extra.add(p);
    extra.addAll(libPackages);
    // The manifest given with -M already makes aapt write the app package's R class, so the app
    // package is kept out of both sets.
    extra.remove(appPackage);
    // A package that aapt writes through --extra-packages is dropped from the R.txt set, so that
    // no package gets two R.java files in rDir.
    rTxtPackages.keySet().removeAll(extra);
    rTxtPackages.remove(appPackage);
    Path apk = out.resolve("resources.ap_");
    // -m places R.java under package folders in rDir, and --output-text-symbols writes the merged
    // R.txt into out, which writeLibraryRClasses reads after this run.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--max-res-version", opt("maxResVersion", "29"),
        "-M", manifest.toString(), "-I", frameworkRes, "-S", res.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    cmd.addAll(List.of("-A", assets.toString(), "-J", rDir.toString(), "-F", apk.toString(),
        "--output-text-symbols", out.toString()));
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    // Passed only when the option parses as true, ignoring case.
    if (Boolean.parseBoolean(opt("nonConstantId", "false"))) cmd.add("--non-constant-id");
    // The command is saved before it runs, so a failed run can be repeated by hand from
    // aapt-command.txt.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The output, with stderr merged in, is read to the end before waitFor, so aapt cannot stall
    // on a full pipe.
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // Output that contains error: counts as a failure even when the exit code is 0.
    if (rc != 0 || log.contains("error:")) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed (exit " + rc + "); command in " + out.resolve("aapt-command.txt"));
    }

    // library R classes: only the symbols in the library's own R.txt, with the app's final ids
    // (what AGP does; aapt --extra-packages would give every library the whole app R class)
    int missing = writeLibraryRClasses(out.resolve("R.txt"), rTxtPackages, rDir);

    // optional: the Kotlin parcelize compiler plugin, rewritten for kotlin-maven-plugin's unshaded compiler
    String parcelize = opt("parcelizeJar", "");
    // parcelizeJar is resolved against basedir, and the rewritten jar always goes to
    // android/kotlin-parcelize-compiler.jar.
    if (!parcelize.isBlank()) unshade(base.resolve(parcelize), out.resolve("kotlin-parcelize-compiler.jar"));

    // 4. Robolectric build-system config (read by org.robolectric.internal.DefaultManifestFactory)
    Properties cfg = new Properties();
    cfg.setProperty("android_merged_manifest", manifest.toString());
    cfg.setProperty("android_resource_apk", apk.toString());
    cfg.setProperty("android_custom_package", appPackage);
    // Written under test-classes, which puts it on the test class path as
    // com/android/tools/test_config.properties.
    Path cfgFile = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfgFile.getParent());
    try (Writer w = Files.newBufferedWriter(cfgFile)) { cfg.store(w, "generated by build-tools/AndroidPrep.java"); }

    // The first count includes AARs without res; resDirs.size() counts only the folders passed to
    // aapt.
    System.out.printf("[android-prep] %d AARs (%d with res), %d test AARs; R: %s + %d from aapt, %d from R.txt"
        + " (%d symbols not in the app, set to 0); %d ms%n", mainAars.size(), resDirs.size(), testAars.size(),
        appPackage, extra.size(), rTxtPackages.size(), missing, System.currentTimeMillis() - t0);
  }

  // ---- sources: every root's files, less the leaveOut entries (files or folders, '#' starts a comment)
  static void gatherSources(Path base, Path dest) throws IOException {
    // Each leaveOut line is resolved against base and normalized, so that it can be compared with
    // the normalized source paths.
    Set<Path> leaveOut = new HashSet<>();
    for (String line : opt("leaveOut", "").split("\\R")) {
      // '#' and everything after it is dropped, so a line holding only a comment adds nothing.
      String entry = line.replaceAll("#.*", "").trim();
      if (!entry.isEmpty()) leaveOut.add(base.resolve(entry).normalize());
    }
    // dest is rebuilt from scratch, so a source deleted from a root also leaves the compile.
    deleteTree(dest);
    Files.createDirectories(dest);
    int copied = 0, left = 0;
    // sources is a comma-separated list of roots relative to base; a root that is not a folder is
    // skipped.
    for (String root : opt("sources", "src/main/java").split(",")) {
      Path r = base.resolve(root.trim());
      if (!Files.isDirectory(r)) continue;
      // stubs/ holds one folder per library, each a source root of its own
      List<Path> roots = new ArrayList<>();
      if (r.getFileName().toString().equals("stubs")) {
        // stubs/backend stands in for the app's server: the tests and the start command build it, the app doesn't
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(r, Files::isDirectory)) {
          ds.forEach(d -> { if (!d.getFileName().toString().equals("backend")) roots.add(d); });
        }
      } else roots.add(r);
      for (Path sr : roots) {
        List<Path> files;
        try (Stream<Path> s = Files.walk(sr)) {
          // Only .java and .kt files are copied; other files in a root are neither copied nor
          // counted as left out.
          files = s.filter(f -> Files.isRegularFile(f) && f.toString().matches(".*\\.(java|kt)")).collect(Collectors.toList());
        }
        for (Path f : files) {
          if (isLeftOut(f.normalize(), leaveOut)) { left++; continue; }
          // Each file keeps its path relative to its own root, so when two roots hold the same
          // relative path the later copy replaces the earlier one in dest.
          Path t = dest.resolve(sr.relativize(f).toString());
          Files.createDirectories(t.getParent());
          Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
          copied++;
        }
      }
    }
    System.out.printf("[android-prep] sources: %d files to compile, %d left out%n", copied, left);
  }

  static boolean isLeftOut(Path f, Set<Path> leaveOut) {
    // Walks from the file up through its parents, so a leaveOut folder excludes everything below
    // it, e.g. an entry for base/src/main/java/a excludes base/src/main/java/a/b/C.kt.
    for (Path p = f; p != null; p = p.getParent()) if (leaveOut.contains(p)) return true;
    return false;
  }

  // ---- library R classes from R.txt ------------------------------------------------------------
  static int writeLibraryRClasses(Path appRTxt, Map<String, List<Path>> libs, Path rDir) throws IOException {
    Map<String, String[]> app = new HashMap<>();   // "type name" -> {javaType, value}
    for (String line : Files.readAllLines(appRTxt)) {
      // An R.txt line reads javaType type name value, e.g. int id button 0x7f010000; the split
      // limit of 4 keeps a styleable array's whole { ... } list as the value, and lines with fewer
      // than four parts are ignored.
      String[] t = line.trim().split(" ", 4);
      if (t.length == 4) app.put(t[1] + " " + t[2], new String[] {t[0], t[3]});
    }
    int missing = 0;
    for (Map.Entry<String, List<Path>> lib : libs.entrySet()) {
      // The TreeMaps sort the nested classes by type and the fields by name, and a symbol listed
      // in two R.txt files of one package is written only once.
      TreeMap<String, TreeMap<String, String>> types = new TreeMap<>();
      for (Path rTxt : lib.getValue()) {
        for (String line : Files.readAllLines(rTxt)) {
          String[] t = line.trim().split(" ", 4);
          if (t.length < 3) continue;
          // The value always comes from the app's R.txt and never from the library's, so the ids
          // match the resource apk that aapt built.
          String[] v = app.get(t[1] + " " + t[2]);
          String decl;
          if (v != null) decl = v[0] + " " + t[2] + " = " + v[1];
          else { missing++; decl = t[0].equals("int[]") ? "int[] " + t[2] + " = {}" : "int " + t[2] + " = 0"; }
          types.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], decl);
        }
      }
      StringBuilder sb = new StringBuilder("/* Generated by build-tools/AndroidPrep.java from the AAR's R.txt. */\n");
      sb.append("package ").append(lib.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeMap<String, String>> type : types.entrySet()) {
        sb.append("  public static final class ").append(type.getKey()).append(" {\n    private ")
            .append(type.getKey()).append("() {}\n");
        for (String decl : type.getValue().values()) sb.append("    public static final ").append(decl).append(";\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      // Package dots become folders, so package a.b is written to rDir/a/b/R.java.
      Path f = rDir.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
    return missing;
  }

  // ---- kotlin-parcelize-compiler is built for kotlin-compiler-embeddable (com.intellij relocated to
  // org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the plain kotlin-compiler. Rewrite the
  // class files' constant pools back to com/intellij (only UTF8 entries change; pool indexes stay).
  static void unshade(Path in, Path outJar) throws IOException {
    byte[] from = "org/jetbrains/kotlin/com/intellij/".getBytes(StandardCharsets.ISO_8859_1);
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(outJar))) {
      // Every entry is copied, but only .class files are rewritten, and each new entry carries
      // only its name.
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        byte[] b = zin.readAllBytes();
        if (e.getName().endsWith(".class")) b = rewritePool(b, "org/jetbrains/kotlin/com/intellij/", "com/intellij/");
        zout.putNextEntry(new ZipEntry(e.getName()));
        zout.write(b);
        zout.closeEntry();
      }
    }
  }

  /**
   * Parses only up to the end of the constant pool, rewriting UTF8 entries, and copies the
   * remaining bytes untouched; the rest of the class refers to pool entries by index, so a change
   * in their byte length does not affect it.
   */
  static byte[] rewritePool(byte[] c, String from, String to) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(c.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    // The magic number and the minor and major versions are copied as they are.
    out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
    int count = in.readUnsignedShort();
    out.writeShort(count);
    // Pool indexes run from 1 to count - 1.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          byte[] u = new byte[in.readUnsignedShort()];
          in.readFully(u);
          // Each byte maps to one char and back, so bytes outside the match come back exactly.
          // Removing the prefix shortens a name by 21 bytes, e.g.
          // org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes com/intellij/psi/PsiElement,
          // and the length field is written to match.
          String s = new String(u, StandardCharsets.ISO_8859_1);    // ASCII-safe view of modified UTF-8
          if (s.contains(from)) u = s.replace(from, to).getBytes(StandardCharsets.ISO_8859_1);
          out.writeShort(u.length); out.write(u);
          break;
        }
        // Four-byte entries: integer, float, field, method and interface-method refs,
        // name-and-type, dynamic and invokedynamic.
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // A long or double fills two pool slots, so the index skips one.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        // Two-byte entries: class, string, method type, module and package.
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        // A method handle holds a one-byte kind followed by a two-byte reference.
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag means the layout can no longer be followed, so the class is rejected
        // instead of being copied with the wrong boundaries.
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    in.transferTo(out);
    out.flush();
    return bos.toByteArray();
  }

  // ---- aapt availability -------------------------------------------------------------------
  static String ensureAapt(String frameworkRes) throws Exception {
    // Returns at once when aapt is on PATH and the framework apk exists; otherwise it installs
    // both packages unless install=false, then checks both again.
    String aapt = which("aapt");
    if (aapt != null && Files.exists(Paths.get(frameworkRes))) return aapt;
    if (!Boolean.parseBoolean(opt("install", "true")))
      throw new IllegalStateException("aapt / " + frameworkRes + " missing: apt-get install aapt android-framework-res");
    System.out.println("[android-prep] installing aapt + android-framework-res with apt-get");
    run(List.of("apt-get", "update", "-q"));
    run(List.of("apt-get", "install", "-y", "-q", "--no-install-recommends", "aapt", "android-framework-res"));
    aapt = which("aapt");
    if (aapt == null || !Files.exists(Paths.get(frameworkRes))) throw new IllegalStateException("aapt install failed");
    return aapt;
  }

  static String which(String exe) {
    // The first executable match in PATH order wins, and an unset PATH falls back to
    // /usr/bin:/bin.
    for (String d : System.getenv().getOrDefault("PATH", "/usr/bin:/bin").split(File.pathSeparator)) {
      Path f = Paths.get(d, exe);
      if (Files.isExecutable(f)) return f.toString();
    }
    return null;
  }

  static void run(List<String> cmd) throws Exception {
    ProcessBuilder pb = new ProcessBuilder(cmd).inheritIO();
    // noninteractive keeps apt-get from waiting on prompts, and inheritIO shows its output as it
    // runs.
    pb.environment().put("DEBIAN_FRONTEND", "noninteractive");
    Process p = pb.start();
    if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd);
  }

  // ---- AAR handling --------------------------------------------------------------------------
  static List<Path> readList(Path f) throws IOException {
    List<Path> l = new ArrayList<>();
    if (!Files.exists(f)) return l;
    // The file holds one list joined by the path separator, like a class path; entries not ending
    // in .aar are dropped, and a missing or empty file gives an empty list.
    for (String s : Files.readString(f).trim().split(Pattern.quote(File.pathSeparator)))
      if (s.trim().endsWith(".aar")) l.add(Paths.get(s.trim()));
    return l;
  }

  static void unpackAar(Path aar, Path dir, Path classesOut) throws IOException {
    Files.createDirectories(dir);
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String name = e.getName();
        // Directory entries and names containing .. are skipped, and the folders are made from the
        // file paths instead.
        if (e.isDirectory() || name.contains("..")) continue;
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
          // The nested jar is read straight from the AAR stream; NonClosing stops the inner stream
          // from closing the outer one.
          unpackJar(new ZipInputStream(new NonClosing(zin)), classesOut);
        } else if (name.startsWith("res/") || name.startsWith("assets/") || name.equals("AndroidManifest.xml")
            || name.equals("R.txt") || name.equals("public.txt")) {
          Path f = dir.resolve(name);
          Files.createDirectories(f.getParent());
          // Files.copy reads only the current entry, because ZipInputStream ends each entry at its
          // boundary.
          Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void unpackJar(ZipInputStream jar, Path outDir) throws IOException {
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String name = e.getName();
      // The jar manifest, module-info and signature files are skipped because many jars merge into
      // one folder, where a later jar overwrites an earlier jar's file of the same name.
      if (e.isDirectory() || name.contains("..") || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
          || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
      Path f = outDir.resolve(name);
      Files.createDirectories(f.getParent());
      Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /**
   * close does nothing, so the wrapped AAR stream stays open for its next entry.
   */
  static final class NonClosing extends FilterInputStream {
    NonClosing(InputStream in) { super(in); }
    @Override public void close() { }
  }

  /**
   * DOTALL lets the manifest tag span several lines; [^>] keeps the match inside the opening tag,
   * so only a package attribute of manifest itself counts.
   */
  static final Pattern PKG = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  /**
   * Returns null when the manifest is missing or its tag has no package attribute.
   */
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = PKG.matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  // ---- aapt2 -> aapt v1 resource syntax ----------------------------------------------------
  static final Pattern[] VALUE_FIX = {
      Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>"),                                   // <id name=x/>
      Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>"),
      Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\""),           // re-declared framework attr
      Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\""),
      Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>"),     // <dimen>30%</dimen>
  };
  /**
   * Paired with VALUE_FIX by index. Ids become item declarations, a redeclared android: attr loses
   * its format, and a percentage dimen becomes a fraction item, e.g. <dimen name="w">30%</dimen>
   * becomes <item name="w" type="dimen" format="fraction">30%</item>.
   */
  static final String[] VALUE_REPL = {
      "<item type=\"id\" name=\"$1\"/>",
      "<item type=\"id\" name=\"$1\"/>",
      "<attr name=\"$1\"",
      "<attr name=\"$1\"",
      "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>",
  };

  static void sanitizeTree(Path res) throws IOException {
    List<Path> xmls;
    // Every .xml file at any depth is checked, and its parent folder's name decides which fix
    // applies.
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    for (Path f : xmls) {
      String dir = f.getParent().getFileName().toString();
      String src = Files.readString(f, StandardCharsets.UTF_8), dst = src;
      // values and every qualified variant such as values-v21 get the regex fixes, applied in
      // array order.
      if (dir.startsWith("values")) {
        for (int i = 0; i < VALUE_FIX.length; i++) dst = VALUE_FIX[i].matcher(dst).replaceAll(VALUE_REPL[i]);
      } else {
        dst = dst.replace("=\"@id/", "=\"@+id/");   // aapt v1 has no forward references to ids
      }
      // A file is written back only when a fix changed it.
      if (!dst.equals(src)) Files.writeString(f, dst, StandardCharsets.UTF_8);
    }
  }

  // ---- file utils ------------------------------------------------------------------------------
  static boolean hasFiles(Path d) throws IOException {
    // True only for a directory that holds at least one regular file at any depth.
    if (!Files.isDirectory(d)) return false;
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static boolean nonEmpty(Path f) throws IOException { return Files.exists(f) && Files.size(f) > 0; }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      // Files.walk visits a directory before its contents, so each target folder exists before its
      // files arrive; an existing target file is never overwritten.
      for (Path f : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else if (!Files.exists(t)) Files.copy(f, t);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Files are deleted as they are visited and each directory after its contents, so every
    // directory is empty when it is deleted.
    Files.walkFileTree(d, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      @Override public FileVisitResult postVisitDirectory(Path f, IOException e) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
    });
  }
}
