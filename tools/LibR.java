import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Writes the R class of each AAR (its manifest package, its R.txt symbols) valued from the app's
 * R.txt that aapt wrote. Args: app R.txt, the folder of unpacked AARs, the R source folder, and the
 * source folder whose own R classes stay (no R is written for a package that already has one).
 */
public class LibR {
  public static void main(String[] a) throws IOException {
    Map<String, String> app = new HashMap<>();
    for (String l : Files.readAllLines(Path.of(a[0]))) {
      String[] p = l.split(" ", 4);
      app.put(p[1] + " " + p[2], l);
    }
    Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
    Set<String> done = new HashSet<>();
    List<Path> libs;
    try (Stream<Path> s = Files.walk(Path.of(a[1]))) {
      libs = s.filter(p -> p.endsWith("unpacked/R.txt")).collect(Collectors.toList());
    }
    for (Path rtxt : libs) {
      Matcher m = pkg.matcher(Files.readString(rtxt.resolveSibling("AndroidManifest.xml")));
      if (!m.find()) continue;
      String name = m.group(1);
      Path dir = Path.of(a[2], name.split("\\."));
      if (!done.add(name) || Files.exists(dir.resolve("R.java"))
          || Files.exists(Path.of(a[3], name.split("\\.")).resolve("R.java"))) continue;
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String l : Files.readAllLines(rtxt)) {
        String[] p = l.split(" ", 4);
        if (p.length < 4) continue;
        String line = app.get(p[1] + " " + p[2]);
        if (line == null) line = app.get(p[1] + " " + p[2].replace("_android_lStar", "_lStar"));
        if (line == null) continue; // a stale symbol of an older version of the library
        String[] v = line.split(" ", 4);
        String type = p[0].equals("int[]") ? "int[]" : "int";
        types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static final ")
            .append(type).append(' ').append(p[2]).append(" = ").append(v[3]).append(";\n");
      }
      StringBuilder out = new StringBuilder("package " + name + ";\n\npublic final class R {\n");
      types.forEach((t, b) -> out.append("  public static final class ").append(t).append(" {\n")
          .append(b).append("  }\n"));
      Files.createDirectories(dir);
      Files.writeString(dir.resolve("R.java"), out.append("}\n"));
    }
  }
}
