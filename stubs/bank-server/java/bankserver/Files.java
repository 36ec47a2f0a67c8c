/*
 * Stands in for the bank server's document output: statements, receipts and payment orders as PDF
 * (one page per 60 lines; Helvetica, so Russian text is written in Latin transliteration), the
 * statement exports (CSV for Excel, 1C exchange text), and the PNG picture of the reverse-SMS code.
 */
package bankserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

final class Files {
    private Files() {
    }

    private static final String RU = "абвгдеёжзийклмнопрстуфхцчшщъыьэюя";
    private static final String[] LAT = {"a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y", "k", "l", "m", "n", "o", "p",
            "r", "s", "t", "u", "f", "kh", "ts", "ch", "sh", "shch", "", "y", "", "e", "yu", "ya"};

    static String latin(String text) {
        StringBuilder out = new StringBuilder();
        for (char ch : text.toCharArray()) {
            char lower = Character.toLowerCase(ch);
            int i = RU.indexOf(lower);
            if (i >= 0) {
                String l = LAT[i];
                out.append(ch != lower && !l.isEmpty() ? Character.toUpperCase(l.charAt(0)) + l.substring(1) : l);
            } else if (ch == '№') {
                out.append("No");
            } else if (ch == '«' || ch == '»') {
                out.append('"');
            } else if (ch == '₽') {
                out.append("RUB");
            } else if (ch < 128) {
                out.append(ch);
            } else {
                out.append('?');
            }
        }
        return out.toString();
    }

    /** A PDF of text lines: the title, then the lines. */
    static byte[] pdf(String title, List<String> lines) {
        List<String> all = new ArrayList<>();
        all.add(title);
        all.add("");
        all.addAll(lines);
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < all.size(); i += 60) pages.add(all.subList(i, Math.min(all.size(), i + 60)));
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder content = new StringBuilder("BT /F1 10 Tf 40 800 Td 13 TL\n");
            for (String line : pages.get(i)) {
                content.append('(').append(latin(line).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static byte[] text(String text, String charset) {
        return text.getBytes(Charset.forName(charset));
    }

    private static final String[] GLYPHS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110", "01110100010000100010001000100011111",
            "11111000100010000010000011000101110", "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000", "01110100011000101110100011000101110",
            "01110100011000101111000010001001100"};

    /** Digits drawn in a 5x7 grid (a dash for anything else), colours as "r,g,b". */
    static byte[] digitsPng(String text, String fg, String bg) {
        int scale = 4;
        int w = (text.length() * 6 + 1) * scale;
        int h = 9 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int back = rgb(bg, 0x0090FF);
        int fore = rgb(fg, 0xFFFFFF);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, back);
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            String g = ch >= '0' && ch <= '9' ? GLYPHS[ch - '0'] : "00000000000000011111000000000000000";
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if (g.charAt(row * 5 + col) == '1') {
                        for (int dy = 0; dy < scale; dy++) for (int dx = 0; dx < scale; dx++) {
                            img.setRGB((1 + i * 6 + col) * scale + dx, (1 + row) * scale + dy, fore);
                        }
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int rgb(String text, int fallback) {
        try {
            String[] p = text.split(",");
            return Integer.parseInt(p[0].trim()) << 16 | Integer.parseInt(p[1].trim()) << 8 | Integer.parseInt(p[2].trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
