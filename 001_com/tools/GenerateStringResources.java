/*
 * Build step of 001_com (run by exec-maven-plugin in generate-sources; see 001_com/pom.xml).
 *
 * The Compose resources library reads string resources at run time from ".cvr" files on the class
 * path: one line per string, "string|<key>|<Base64 of the UTF-8 text>", each accessor naming its
 * line by byte offset and size. This turns the resource files, the one source of the texts,
 *   <resources>/values/strings.xml, <resources>/values-it/strings.xml, ...
 * into
 *   <classes>/values.../strings.commonMain.cvr   (not checked in) and
 *   <accessors>                                  (String0.commonMain.kt, checked in so the
 *                                                 sources compile without a build; rewritten here)
 *
 * Usage: java GenerateStringResources.java <resources dir> <classes dir> <accessor file>
 * where both dirs end in composeResources/com.dalberia.quavaZaLive.generated.resources.
 */

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Runs as a single-file Java program. main writes one .cvr per values folder and collects each
 * line's byte position, then writeAccessors turns those positions into Kotlin. Both walk sorted
 * keys, so the same XML always gives the same bytes.
 */
public class GenerateStringResources {
    /**
     * Written into the accessor file as DIR, the class-path prefix of every ResourceItem path. It
     * must match the folder both argument dirs end in.
     */
    private static final String PACKAGE_DIR = "composeResources/com.dalberia.quavaZaLive.generated.resources";
    private static final String CVR = "strings.commonMain.cvr";

    /** One line of a .cvr file: where it starts and how many bytes it has (without the newline). */
    record Line(long offset, long size) {}

    public static void main(String[] args) throws Exception {
        // Arguments are taken by position with no count check, so fewer than three ends in an
        // ArrayIndexOutOfBoundsException.
        File resources = new File(args[0]);
        File classes = new File(args[1]);
        File accessors = new File(args[2]);

        // Folder name ("values", "values-it") -> key -> line; sorted so the output is stable.
        Map<String, Map<String, Line>> lines = new TreeMap<>();
        // listFiles gives null when resources is not a readable directory. That case counts as no
        // folders, and an accessor file with no strings is still written.
        File[] dirs = resources.listFiles((dir, name) -> name.equals("values") || name.startsWith("values-"));
        for (File dir : dirs == null ? new File[0] : dirs) {
            File xml = new File(dir, "strings.xml");
            // A values folder without strings.xml gets no .cvr and never reaches lines, so no
            // accessor points at a missing file.
            if (!xml.isFile()) continue;
            Map<String, String> texts = readStrings(xml);
            StringBuilder cvr = new StringBuilder();
            Map<String, Line> placed = new TreeMap<>();
            long offset = 0;
            for (Map.Entry<String, String> text : texts.entrySet()) {
                String line = "string|" + text.getKey() + "|"
                    + Base64.getEncoder().encodeToString(text.getValue().getBytes(StandardCharsets.UTF_8));
                // Size is counted in UTF-8 bytes because the reader seeks by byte. The Base64 part
                // is ASCII, so only a non-ASCII key makes bytes and chars differ.
                long size = line.getBytes(StandardCharsets.UTF_8).length;
                placed.put(text.getKey(), new Line(offset, size));
                cvr.append(line).append('\n');
                // The extra 1 skips the newline. A first line of 20 bytes gets offset 0 and size
                // 20, and the next line starts at 21.
                offset += size + 1;
            }
            File out = new File(new File(classes, dir.getName()), CVR);
            // Creates classes/<folder> when the classes dir does not have it yet.
            out.getParentFile().mkdirs();
            Files.write(out.toPath(), cvr.toString().getBytes(StandardCharsets.UTF_8));
            lines.put(dir.getName(), placed);
        }
        writeAccessors(lines, accessors);
    }

    /** Reads every string element as key -> text, undoing the escapes Compose resources allow. */
    static Map<String, String> readStrings(File xml) throws Exception {
        // A TreeMap fixes the line order in the .cvr, and with it every offset. A name repeated in
        // one file keeps its last text.
        Map<String, String> texts = new TreeMap<>();
        NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)
            .getElementsByTagName("string");
        for (int i = 0; i < strings.getLength(); i++) {
            Element string = (Element) strings.item(i);
            // getTextContent joins the text of nested elements too, so markup inside a string is
            // flattened to plain text.
            texts.put(string.getAttribute("name"), unescape(string.getTextContent()));
        }
        return texts;
    }

    /** \n, \t and backslash-u followed by four hex digits become the character; a doubled backslash one. */
    static String unescape(String text) {
        // Only a backslash followed by a backslash, n, t or u with four hex digits is replaced.
        // Any other escape stays as written. Matches run left to right, so a doubled backslash
        // followed by n gives one backslash and a plain n.
        Matcher m = Pattern.compile("\\\\(\\\\|n|t|u[0-9a-fA-F]{4})").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String e = m.group(1);
            String c = e.equals("n") ? "\n" : e.equals("t") ? "\t" : e.equals("\\") ? "\\"
                : String.valueOf((char) Integer.parseInt(e.substring(1), 16));
            // quoteReplacement keeps a resulting backslash or dollar sign from being read as an
            // escape or group reference by appendReplacement.
            m.appendReplacement(out, Matcher.quoteReplacement(c));
        }
        return m.appendTail(out).toString();
    }

    /** "values" -> no qualifier; "values-it" -> language; "values-it-rCH" -> language and region. */
    static String qualifiers(String dir) {
        List<String> q = new ArrayList<>();
        for (String part : dir.split("-")) {
            if (part.equals("values")) continue;
            // "values-it-rCH" gives LanguageQualifier("it"), RegionQualifier("CH"). Any
            // three-letter part starting with r counts as a region, and every other part as a
            // language.
            if (part.length() == 3 && part.startsWith("r")) q.add("RegionQualifier(\"" + part.substring(1) + "\")");
            else q.add("LanguageQualifier(\"" + part + "\")");
        }
        // The plain "values" folder gives setOf(), the variant with no qualifier.
        return "setOf(" + String.join(", ", q) + ")";
    }

    static void writeAccessors(Map<String, Map<String, Line>> lines, File file) throws IOException {
        Map<String, List<String>> items = new TreeMap<>();
        // Qualified folders first ("values-it" sorts before "values" by path, as the plugin does).
        List<String> dirs = new ArrayList<>(lines.keySet());
        // Appending "/" makes a bare prefix compare on its next char. '-' sorts below '/', so
        // "values-it/" comes before "values/", whereas "values" alone would come first.
        dirs.sort((a, b) -> (a + "/").compareTo(b + "/"));
        for (String dir : dirs) {
            for (Map.Entry<String, Line> line : lines.get(dir).entrySet()) {
                // Variants of one key are collected in the folder order just set, and the keys
                // themselves are sorted by the TreeMap.
                items.computeIfAbsent(line.getKey(), k -> new ArrayList<>()).add(
                    "        ResourceItem(" + qualifiers(dir) + ", \"$DIR/" + dir + "/" + CVR + "\", "
                        + line.getValue().offset() + ", " + line.getValue().size() + "),\n");
            }
        }
        StringBuilder kt = new StringBuilder();
        String all = String.join("", dirs);
        kt.append("package com.dalberia.quavaZaLive.generated.resources\n\n")
            .append(all.contains("-") ? "import org.jetbrains.compose.resources.LanguageQualifier\n" : "")
            .append(all.contains("-r") ? "import org.jetbrains.compose.resources.RegionQualifier\n" : "")
            .append("import org.jetbrains.compose.resources.ResourceItem\n")
            .append("import org.jetbrains.compose.resources.StringResource\n\n")
            .append("/*\n")
            .append(" * Written by 001_com/tools/GenerateStringResources.java from the strings.xml files under\n")
            .append(" * src/main/resources/composeResources; every build rewrites it, so edit the XML instead.\n")
            .append(" */\n")
            .append("private const val DIR = \"" + PACKAGE_DIR + "\"\n\n")
            .append("/**\n")
            .append(" * Each string has one variant per values folder. Offset and size pick its line in that\n")
            .append(" * folder's strings.commonMain.cvr; the unqualified variant serves every other language.\n")
            .append(" */\n");
        // Each key becomes a lazy property with id "string:<key>", listing one ResourceItem per
        // folder that defines it. A key missing from the plain folder gets only qualified
        // variants.
        for (Map.Entry<String, List<String>> entry : items.entrySet()) {
            String key = entry.getKey();
            kt.append("internal val Res.string.").append(key).append(": StringResource by lazy {\n")
                .append("      StringResource(\"string:").append(key).append("\", \"").append(key).append("\", setOf(\n");
            entry.getValue().forEach(kt::append);
            kt.append("      ))\n    }\n\n");
        }
        // Trailing whitespace is cut to exactly one newline, so the equality check below sees
        // identical text on every run.
        String text = kt.toString().stripTrailing() + "\n";
        // Left alone when unchanged, so a build does not touch the checked-in file for nothing.
        if (file.isFile() && Files.readString(file.toPath()).equals(text)) return;
        // writeString and readString both use UTF-8, so the comparison above matches what is
        // written.
        Files.writeString(file.toPath(), text);
    }
}
