// Run as a single-file program: java tools/UnpackAars.java <dir with *.aar, *.jar> <classes out dir|-> [<res out dir>]
// Expands classes.jar and libs/*.jar of every AAR, and every plain jar, into the classes dir (first one wins on clashes),
// and, if a res out dir is given, each AAR's res/, AndroidManifest.xml and R.txt into <res out>/<aar name>/.
import java.io.*; import java.nio.file.*; import java.util.*; import java.util.zip.*;
public class UnpackAars {
  public static void main(String[] a) throws Exception {
    Path in = Paths.get(a[0]); Path classes = a[1].equals("-") ? null : Paths.get(a[1]); Path res = a.length > 2 ? Paths.get(a[2]) : null;
    List<Path> aars = new ArrayList<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(in, "*.aar")) { ds.forEach(aars::add); }
    Collections.sort(aars);
    int n = 0;
    if (classes != null) {
      List<Path> jars = new ArrayList<>();
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(in, "*.jar")) { ds.forEach(jars::add); }
      Collections.sort(jars);
      for (Path jar : jars) try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) { n += expand(z, classes); }
    }
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          String en = e.getName();
          if (classes != null && !e.isDirectory() && (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar")))) {
            n += expand(new ZipInputStream(new ByteArrayInputStream(z.readAllBytes())), classes);
          } else if (res != null && !e.isDirectory() && (en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt"))) {
            Path t = res.resolve(name).resolve(en).normalize(); if (!t.startsWith(res.resolve(name).normalize())) continue; Files.createDirectories(t.getParent());
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
    System.out.println("UnpackAars: " + aars.size() + " AARs, " + n + " class-path entries");
  }
  static int expand(ZipInputStream z, Path out) throws IOException {
    int n = 0;
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String en = e.getName();
      if (e.isDirectory() || en.startsWith("META-INF/") && (en.endsWith(".SF") || en.endsWith(".RSA") || en.endsWith("MANIFEST.MF"))) continue;
      Path t = out.resolve(en).normalize(); if (!t.startsWith(out)) continue;
      if (Files.exists(t)) continue;
      Files.createDirectories(t.getParent()); Files.copy(z, t); n++;
    }
    return n;
  }
}
