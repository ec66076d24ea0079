/*
 * Buffers the entire stream in memory, then reads the font's big-endian table directory
 * (ByteBuffer's default order) to find the name table's offset. It scans that table's records for
 * name id 4. Truncated or malformed data surfaces as buffer exceptions, which readTTF catches,
 * giving an empty name.
 */
package com.gartavan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads a TrueType/OpenType font file's full name (name id 4 of its "name" table).
 */
public class FontFileReader {
    public final String fullName;

    public FontFileReader(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    /** Reads the whole stream and closes it; an unreadable table gives an empty name. */
    public static FontFileReader readTTF(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        ByteBuffer font = ByteBuffer.wrap(out.toByteArray());
        try {
            // The masks read 16-bit fields as unsigned, so values above 32767 do not turn
            // negative. Table records start at offset 12 and are 16 bytes each, with the tag first
            // and the table offset at +8. For example, i = 2 reads the record at 12 + 32 = 44.
            int numTables = font.getShort(4) & 0xffff;
            for (int i = 0; i < numTables; i++) {
                int record = 12 + i * 16;
                if (font.getInt(record) == 0x6e616d65) { // "name"
                    return new FontFileReader(fullName(font, font.getInt(record + 8)));
                }
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException | BufferUnderflowException ignored) {
        }
        return new FontFileReader("");
    }

    // Prefers a Unicode or Windows record (UTF-16BE); a Macintosh one is single-byte text.
    private static String fullName(ByteBuffer font, int table) {
        // Offsets are relative to the name table: count at +2 and string storage at +4. Records
        // start at +6 and are 12 bytes each, with platform at +0, name id at +6, length at +8 and
        // string offset at +10.
        int count = font.getShort(table + 2) & 0xffff;
        int strings = table + (font.getShort(table + 4) & 0xffff);
        String macName = "";
        for (int i = 0; i < count; i++) {
            int record = table + 6 + i * 12;
            int platform = font.getShort(record) & 0xffff;
            if ((font.getShort(record + 6) & 0xffff) != 4) {
                continue;
            }
            byte[] text = new byte[font.getShort(record + 8) & 0xffff];
            // The duplicate gets its own position, so moving it to the string leaves font
            // untouched for the absolute reads that follow.
            ByteBuffer at = font.duplicate();
            at.position(strings + (font.getShort(record + 10) & 0xffff));
            at.get(text);
            // A Macintosh record is only remembered and can be replaced by a later one. The first
            // record from any other platform returns at once.
            if (platform == 1) {
                macName = new String(text, StandardCharsets.ISO_8859_1);
            } else {
                return new String(text, StandardCharsets.UTF_16BE);
            }
        }
        return macName;
    }
}
