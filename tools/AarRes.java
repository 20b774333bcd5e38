import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build-time helper, run from the pom by exec-maven-plugin as "java tools/AarRes.java key=value ...".
 * 1. unpacks every AAR listed (Maven order) in aars= (written by dependency:build-classpath includeTypes=aar);
 *    with jetify=true (Jetifier on the class path) pre-AndroidX AARs are rewritten to androidx first;
 * 2. unzips each AAR's classes.jar and libs/*.jar into classes= (target/classes: compile + test class path);
 * 3. rewrites the aapt2-only constructs in library res that Debian's aapt v1 rejects (<id>, <macro>,
 *    <font> aliases, % dimens, android: attrs re-declared with a format, forward @id refs), and drops
 *    res dirs qualified -vNN above maxApi=;
 * 4. runs aapt v1 (app res first, then the AARs' res) against framework= -> app R.java (gen=) and the
 *    binary resource package apk= that Robolectric loads; then writes each library's R.java from its
 *    own R.txt with the final ids. dropR=PKG deletes the generated R for PKG (hand-written R).
 */
public class AarRes {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    Path work = Paths.get(opt.get("work"));
    Path classes = Paths.get(opt.get("classes"));
    Path gen = Paths.get(opt.get("gen"));
    Path apk = Paths.get(opt.get("apk"));
    int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "99"));
    String list = Files.readString(Paths.get(opt.get("aars"))).trim();
    List<String> aars = list.isEmpty() ? List.of() : Arrays.asList(list.split(File.pathSeparator));
    Files.createDirectories(work);
    Files.createDirectories(classes);

    // framework given as an unpacked dir (resources.arsc + AndroidManifest.xml): zip it for aapt -I
    if (opt.containsKey("frameworkDir")) {
      Path fw = Paths.get(opt.get("framework")), src = Paths.get(opt.get("frameworkDir"));
      if (!Files.exists(fw)) {
        Files.createDirectories(fw.toAbsolutePath().getParent());
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(fw))) {
          for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
            z.putNextEntry(new ZipEntry(n));
            Files.copy(src.resolve(n), z);
            z.closeEntry();
          }
        }
      }
    }
    List<String> resDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    Map<String, List<Path>> libRtxt = new LinkedHashMap<>();
    for (String aar : aars) {
      Path f = Paths.get(aar);
      String name = f.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = work.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      if (!Files.exists(stamp)) {
        deleteTree(dir);
        if (opt.containsKey("jetify") && usesSupportLibrary(f)) {
          Path jf = work.resolve(name + "-jetified.aar");
          jetify(f, jf);
          System.out.println("[aar-res] jetified " + f.getFileName());
          f = jf;
        }
        unzip(f, dir, null);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) fixRes(res, maxApi);
        Files.writeString(stamp, aar);
      }
      // classes of the library (and its bundled libs/*.jar) onto the class path
      Path cj = dir.resolve("classes.jar");
      if (Files.exists(cj)) unzip(cj, classes, "META-INF/MANIFEST.MF");
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs))
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
          for (Path j : ds) unzip(j, classes, "META-INF/MANIFEST.MF");
        }
      if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
      Path mf = dir.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        Matcher m = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(mf));
        if (m.find()) {
          // with an R.txt, the library's R.java is written below from its own symbols only (as AGP does);
          // without one, aapt writes a full R for it (--extra-packages)
          if (Files.exists(dir.resolve("R.txt"))) libRtxt.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(dir.resolve("R.txt"));
          else if (Files.isDirectory(dir.resolve("res"))) packages.add(m.group(1));
        }
      }
    }
    for (String p : opt.getOrDefault("extraPackages", "").split("[:,]")) if (!p.isBlank()) packages.add(p.trim());

    // aapt v1: first -S wins; app res first, then libraries in Maven dependency order
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "-M", opt.get("manifest"), "-I", opt.get("framework")));
    if (opt.containsKey("nonConstantId")) cmd.add("--non-constant-id");
    String appRes = opt.get("res");
    if (appRes != null && Files.isDirectory(Paths.get(appRes)) && opt.containsKey("pinFrom"))
      appRes = pinIds(Paths.get(appRes), Paths.get(opt.get("pinFrom")), work.resolve("app-res")).toString();
    if (appRes != null && Files.isDirectory(Paths.get(appRes))) { cmd.add("-S"); cmd.add(appRes); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    String assets = opt.get("assets");
    if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    Path symbols = apk.toAbsolutePath().getParent().resolve("symbols");
    Files.createDirectories(symbols);
    cmd.add("--output-text-symbols"); cmd.add(symbols.toString());
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
    System.out.println("[aar-res] " + aars.size() + " AARs, " + resDirs.size() + " res dirs, " + packages.size() + " R packages");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[aar-res] aapt failed (" + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }
    writeLibraryRs(symbols.resolve("R.txt"), libRtxt, gen);
    // the app may ship its own hand-written R.java: drop the generated one for that package
    String drop = opt.get("dropR");
    if (drop != null && !drop.isBlank()) Files.deleteIfExists(gen.resolve(drop.replace('.', '/')).resolve("R.java"));
  }

  /**
   * Copies the app's res to out and pins every resource that both res and the given R.java name to R.java's id
   * (values/public.xml); an id that res only gives as "@+id/x" is declared in values/pinned_ids.xml as well.
   */
  static Path pinIds(Path res, Path rJava, Path out) throws IOException {
    Map<String, Integer> given = new LinkedHashMap<>();
    String type = null;
    Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{"), fld = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)");
    for (String l : Files.readAllLines(rJava)) {
      Matcher c = cls.matcher(l), f = fld.matcher(l);
      if (c.find() && !l.contains("class R ")) type = c.group(1);
      else if (type != null && f.find())
        given.put(type + "/" + f.group(1), (int) Long.decode(f.group(2).toLowerCase()).longValue());
    }
    deleteTree(out);
    Set<String> defined = new HashSet<>(), plusIds = new TreeSet<>();
    Map<String, String> resName = new HashMap<>();  // "type/R_name" -> name as written in res
    Pattern valueDecl = Pattern.compile("<(string|color|dimen|style|fraction|bool|integer|string-array|integer-array|array|plurals|item)\\b([^>]*)>");
    Pattern attr = Pattern.compile("(name|type)=\"([^\"]+)\"");
    Pattern plusId = Pattern.compile("@\\+id/(\\w+)");
    try (var w = Files.walk(res)) {
      for (Path x : w.filter(Files::isRegularFile).toList()) {
        Path to = out.resolve(res.relativize(x).toString());
        Files.createDirectories(to.getParent());
        Files.copy(x, to);
        String dir = x.getParent().getFileName().toString().split("-")[0];
        String file = x.getFileName().toString().replaceFirst("(\\.9)?\\.[^.]+$", "");
        if (!dir.equals("values")) defined.add(dir + "/" + file);
        if (!x.toString().endsWith(".xml")) continue;
        String txt = Files.readString(x);
        if (dir.equals("values")) {
          Matcher m = valueDecl.matcher(txt);
          while (m.find()) {
            String name = null, t = m.group(1).replace("string-array", "array").replace("integer-array", "array");
            Matcher a = attr.matcher(m.group(2));
            while (a.find()) if (a.group(1).equals("name")) name = a.group(2); else t = a.group(2);
            if (name != null) { defined.add(t + "/" + name.replace('.', '_')); resName.put(t + "/" + name.replace('.', '_'), name); }
          }
        }
        Matcher m = plusId.matcher(txt);
        while (m.find()) plusIds.add(m.group(1));
      }
    }
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int n = 0;
    for (Map.Entry<String, Integer> e : given.entrySet()) {
      String[] tn = e.getKey().split("/");
      boolean isPlusId = tn[0].equals("id") && plusIds.contains(tn[1]) && !defined.contains(e.getKey());
      if (!defined.contains(e.getKey()) && !isPlusId) continue;
      if (isPlusId) ids.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], resName.getOrDefault(e.getKey(), tn[1]), e.getValue()));
      n++;
    }
    Files.createDirectories(out.resolve("values"));
    Files.writeString(out.resolve("values/public.xml"), pub.append("</resources>\n"));
    Files.writeString(out.resolve("values/pinned_ids.xml"), ids.append("</resources>\n"));
    System.out.println("[aar-res] " + n + " of " + given.size() + " ids of " + rJava.getFileName() + " pinned");
    return out;
  }

  /** R.java per library package holding only the names in the library's R.txt, with the app's final ids */
  static void writeLibraryRs(Path finalRtxt, Map<String, List<Path>> libs, Path gen) throws IOException {
    Map<String, String> ids = new HashMap<>();     // "type name" -> "int"/"int[]" + value
    for (String l : Files.readAllLines(finalRtxt)) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) ids.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    int missing = 0;
    for (Map.Entry<String, List<Path>> e : libs.entrySet()) {
      Map<String, Map<String, String>> byType = new TreeMap<>();
      for (Path rt : e.getValue())
        for (String l : Files.readAllLines(rt)) {
          String[] f = l.split(" ", 4);
          if (f.length < 4) continue;
          String v = ids.get(f[1] + " " + f[2]);
          if (v == null) { missing++; continue; }
          byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], v);
        }
      StringBuilder b = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      for (var t : byType.entrySet()) {
        b.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (var n : t.getValue().entrySet()) {
          String[] tv = n.getValue().split(" ", 2);
          b.append("    public static final ").append(tv[0]).append(' ').append(n.getKey()).append(" = ")
              .append(tv[1].replace("{", "{ ").replace("}", " }")).append(";\n");
        }
        b.append("  }\n");
      }
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, b.append("}\n"));
    }
    System.out.println("[aar-res] " + libs.size() + " library R classes from R.txt" + (missing > 0 ? " (" + missing + " symbols not in the app table, left out)" : ""));
  }

  /** true when the AAR's classes or XML still name android.support.* (pre-AndroidX library) */
  static boolean usesSupportLibrary(Path aar) throws IOException {
    boolean support = false;
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (n.equals("classes.jar")) {
          String txt = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
          if (n.equals("classes.jar")) {  // nested jar: scan its entries
            try (ZipInputStream cj = new ZipInputStream(new ByteArrayInputStream(txt.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)))) {
              for (ZipEntry c; (c = cj.getNextEntry()) != null; ) {
                if (!c.getName().endsWith(".class")) continue;
                String cls = new String(cj.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
                if (cls.contains("androidx/")) return false;   // already AndroidX
                if (cls.contains("Landroid/support/")) support = true;
              }
            }
          }
        }
      }
    }
    return support;
  }

  /** Jetifier (com.android.tools.build.jetifier:jetifier-processor, on the class path), called by reflection */
  static void jetify(Path in, Path out) throws Exception {
    Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
    Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
    Class<?> proc = Class.forName("com.android.tools.build.jetifier.processor.Processor");
    Object companion = proc.getField("Companion").get(null);
    Object p = companion.getClass().getMethod("createProcessor3", config.getClass(), boolean.class, boolean.class,
        boolean.class, boolean.class, boolean.class, String.class)
        .invoke(companion, config, false, false, true, false, true, null);
    Class<?> fm = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
    Object mapping = fm.getConstructor(File.class, File.class).newInstance(in.toFile(), out.toFile());
    Files.deleteIfExists(out);
    proc.getMethod("transform2", Set.class, boolean.class, boolean.class).invoke(p, Set.of(mapping), true, false);
  }

  /** aapt v1 rejects a few constructs that aapt2 (and so every modern AAR) uses. */
  static void fixRes(Path res, int maxApi) throws Exception {
    List<Path> dirs;
    try (var s = Files.list(res)) { dirs = s.filter(Files::isDirectory).toList(); }
    Pattern v = Pattern.compile(".*-v(\\d+)$");
    for (Path d : dirs) {
      Matcher m = v.matcher(d.getFileName().toString());
      if (m.matches() && Integer.parseInt(m.group(1)) > maxApi) { deleteTree(d); continue; }
      if (!d.getFileName().toString().startsWith("values")) continue;
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(d, "*.xml")) {
        for (Path x : ds) fixValues(x);
      }
    }
    // <macro name="m">value</macro> (aapt2 only): inline every @macro/m, then drop the definitions
    Map<String, String> macros = new HashMap<>();
    Pattern mac = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    try (var w = Files.walk(res)) {
      for (Path x : w.filter(q -> q.getParent().getFileName().toString().startsWith("values")).toList()) {
        String txt = Files.readString(x);
        if (!txt.contains("<macro")) continue;
        Matcher m = mac.matcher(txt);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        Files.writeString(x, m.replaceAll(""));
      }
    }
    if (!macros.isEmpty()) {
      Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
      try (var w = Files.walk(res)) {
        for (Path x : w.filter(q -> q.toString().endsWith(".xml")).toList()) {
          String txt = Files.readString(x);
          if (!txt.contains("@macro/")) continue;
          for (int i = 0; i < 5 && txt.contains("@macro/"); i++)
            txt = use.matcher(txt).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
          Files.writeString(x, txt);
        }
      }
    }
    // aapt v1 cannot resolve "@id/x" when "@+id/x" only appears later (or in another file):
    // declare every id the library's XML mentions in an extra values file.
    Set<String> ids = new TreeSet<>();
    Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    try (var w = Files.walk(res)) {
      for (Path x : w.filter(q -> q.toString().endsWith(".xml")).toList()) {
        Matcher m = idRef.matcher(Files.readString(x));
        while (m.find()) ids.add(m.group(1));
      }
    }
    // ...except those the library's values already declare (aapt v1: "Resource entry x is already defined")
    Pattern decl = Pattern.compile("<item\\s+(?:type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\")");
    try (var w = Files.walk(res)) {
      for (Path x : w.filter(q -> q.getParent().getFileName().toString().startsWith("values")).toList()) {
        Matcher m = decl.matcher(Files.readString(x));
        while (m.find()) ids.remove(m.group(1) != null ? m.group(1) : m.group(2));
      }
    }
    if (!ids.isEmpty()) {
      StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String id : ids) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      Files.createDirectories(res.resolve("values"));
      Files.writeString(res.resolve("values/aapt1_ids.xml"), b.append("</resources>\n"));
    }
  }

  static void fixValues(Path x) throws Exception {
    String s = Files.readString(x);
    boolean changed = false;
    // <id name="x"/>  ->  <item type="id" name="x"/>
    if (s.contains("<id ")) {
      s = s.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
      changed = true;
    }
    // <font name="x">@font/y</font> alias (aapt2 only) -> <item type="font">
    if (s.contains("<font ")) {
      s = s.replaceAll("<font(\\s+name=\"[^\"]+\")\\s*>([^<]*)</font>", "<item type=\"font\"$1>$2</item>");
      changed = true;
    }
    // <dimen name="x">30%</dimen>: aapt v1 says "Fraction types not allowed"
    String t = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>",
        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    if (!t.equals(s)) { s = t; changed = true; }
    // in <declare-styleable>: duplicate <attr>s, and android: attrs given a format (aapt2 tolerates both,
    // aapt v1 says 'Attribute "android:x" has already been defined')
    if (s.contains("<declare-styleable")) {
      DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      Document doc = db.parse(new ByteArrayInputStream(s.getBytes("UTF-8")));
      boolean removed = false;
      NodeList ds = doc.getElementsByTagName("declare-styleable");
      for (int i = 0; i < ds.getLength(); i++) {
        Set<String> seen = new HashSet<>();
        List<Node> dup = new ArrayList<>();
        for (Node n = ds.item(i).getFirstChild(); n != null; n = n.getNextSibling()) {
          if (!(n instanceof Element e) || !e.getTagName().equals("attr")) continue;
          if (!seen.add(e.getAttribute("name"))) { dup.add(n); continue; }
          if (e.getAttribute("name").startsWith("android:") && (e.hasAttribute("format") || e.hasChildNodes())) {
            e.removeAttribute("format");
            while (e.getFirstChild() != null) e.removeChild(e.getFirstChild());
            removed = true;
          }
        }
        for (Node n : dup) { n.getParentNode().removeChild(n); removed = true; }
      }
      if (removed) {
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
        s = w.toString();
        changed = true;
      }
    }
    if (changed) Files.writeString(x, s);
  }

  static void unzip(Path zip, Path to, String skip) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.getName().equals(skip)) continue;
        Path out = to.resolve(e.getName()).normalize();
        if (!out.startsWith(to)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
    }
  }
}
